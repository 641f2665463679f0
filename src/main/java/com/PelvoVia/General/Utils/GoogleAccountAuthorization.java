package com.PelvoVia.General.Utils;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.AccountPicker;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.io.IOException;

/**
 * Static helpers for choosing a Google account and getting an OAuth token with Drive scope.
 */
public class GoogleAccountAuthorization {

	
    /**
     * The "oauth2:" prefix is the scope format that GoogleAuthUtil.getToken expects.
     */
    public static final String SCOPE = "oauth2:https://www.googleapis.com/auth/drive";

    /**
     * Выбрать аккаунт Google
     * @param act
     * @param reqCode
     */
    public static void pickUserAccount(Activity act, int reqCode) {
        // Shows only Google accounts. Passing true always shows the picker, even when there is
        // only one account.
        String[] accountTypes = new String[] { "com.google" };
        Intent intent = AccountPicker.newChooseAccountIntent(null, null,
                accountTypes, true, null, null, null, null);
        act.startActivityForResult(intent, reqCode);
    }

    /**
     * Функция для получения электронной почты после выбора аккаунта
     *
     * @param data
     * @return
     */
    public static String getEMailForResultIntent(Intent data) {
        // Returns "" when there is no result intent; it may return null if the intent has no
        // account name.
        if (data != null) {
            String eMail = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            return eMail;
        }
        return "";
    }

    /**
     * Необходима для получения токена. Метод блокирующий
     *
     * @param act активити
     * @param reqCode код запроса после подключения
     * @return Токен доступа к диску
     * @throws IOException В случае, если возникла проблема с подключением к сети
     */
    public static String fetchToken(Activity act, int reqCode, String accountName, String scope) throws IOException {
        try {
            return GoogleAuthUtil.getToken(act, accountName, scope);

        } catch (UserRecoverableAuthException userAuthEx) {
            handleException(act, reqCode, userAuthEx);
        } catch (GoogleAuthException authEx) {
            /* This is likely unrecoverable. */
            Log.e("GoogleAccountAuthorization", "Произошла ошибка при получении токена от Google", authEx);
            authEx.printStackTrace();
        }
        return null;
    }

    /**
     * Обработчик исключений GooglePlayServices, используемых для показа диалогов
     * ошибки или восстановления.
     *
     * @param activity активити
     * @param reqCode запрос кода после подключения
     * @param e исключение
     */

    public static void handleException(final Activity activity, final int reqCode, final Exception e) {
        // Runs on the UI thread because fetchToken runs on a background thread, and dialogs and
        // activity starts need the main thread.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // GooglePlayServicesAvailabilityException is a subclass of
                // UserRecoverableAuthException, so it has to be checked first to show the Play
                // Services dialog.
                if (e instanceof GooglePlayServicesAvailabilityException) {
                    // Показать диалог ошибки Google Play Services
                    int statusCode = ((GooglePlayServicesAvailabilityException) e)
                            .getConnectionStatusCode();
                    Dialog dialog = GooglePlayServicesUtil.getErrorDialog(statusCode, activity, reqCode);
                    dialog.show();
                } else if (e instanceof UserRecoverableAuthException) {
                    // Пользователю необходимо выбрать аккаунт, либо предоставить доступ
                    Intent intent = ((UserRecoverableAuthException) e)
                            .getIntent();
                    activity.startActivityForResult(intent, reqCode);
                }
            }
        });
    }

}
