/*
 * Shows one of several AlertDialogs for MainActivity, chosen by a type number and an optional
 * extra number from the fragment arguments. onCreateDialog saves the type in mDialogType and
 * passes one shared builder to a per-type method that sets the title, the message or a custom
 * view, and the buttons. The button handlers start other screens and write the user's choice into
 * MainActivity's general settings, such as rules accepted, rating state, postponement timestamps
 * and offer or record-settings flags. For the rules dialog, onCancel and onDismiss read the
 * rules-accepted flag afterwards and finish the activity if it is still false.
 */
package com.PelvoVia.General.Fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.PelvoVia.CallRecorder.Device.DeviceList;
import com.PelvoVia.General.Activity.MainActivity;
import com.PelvoVia.General.Core.CVRApplication;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.R;
import com.PelvoVia.license.OfferActivityNew;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Фрагмент для диалоговых окон по управлению общими функциями приложения
public class MainDialogFragment extends DialogFragment {

    // имена для аргументов, передаваемых в качестве параметров
    public static final String ARG_DIALOG_TYPE = "ARG_DIALOG_TYPE";
    /**
     * Only the OFFER_BUY_FULL_VERSION branch reads this value, where it chooses the offer wording;
     * the other types ignore it.
     */
    public static final String ARG_EXTRA_VALUE = "ARG_EXTRA_VALUE";

    // типы диалоговых окон
    public class DialogType {
        /**
         * Callers must pass one of these numbers as ARG_DIALOG_TYPE; the switch in onCreateDialog
         * has no default, so any other value gives a dialog with no title, message or buttons.
         */
        public static final int RULES = 1;
        public static final int INFO_UPDATING = 2;
        public static final int RATING = 3;
        public static final int ERR_WRITE_DIR = 4;
        public static final int OFFER_BUY_FULL_VERSION = 5;
        public static final int SETTINGS_RECORD = 6;
        public static final int REMOVAL_RESTRICTIONS = 7;
        public static final int PREMIUM_OR_ADS = 8;
        public static final int ACCESSIBILITY_SERVICE = 9;
    }

    private Logger log = LoggerFactory.getLogger("MainDialogFragment");

    /**
     * Row selected in the settings-record list. buildDialogSettingsRecord sets it to the detected
     * device or 0, each tap replaces it, and the Yes button reads it.
     */
    int mIndxSettings = -1;

    /**
     * Written in onCreateDialog and compared in onCancel and onDismiss; while it is -1, neither of
     * them acts.
     */
    int mDialogType = -1;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A missing key reads as 0, which no case matches.
        mDialogType = getArguments().getInt(ARG_DIALOG_TYPE);
        // A missing extra also reads as 0; the offer builder treats 0 like 2 and uses the months
        // wording.
        int extraValue = getArguments().getInt(ARG_EXTRA_VALUE);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        switch (mDialogType) {
            case DialogType.RULES:
                buildDialogRules(builder);
                break;
            case DialogType.INFO_UPDATING:
                buildDialogInfoUpdating(builder);
                break;
            case DialogType.RATING:
                buildDialogRating(builder);
                break;
            case DialogType.ERR_WRITE_DIR:
                buildDialogErrWriteDir(builder);
                break;
            case DialogType.OFFER_BUY_FULL_VERSION:
                buildDialogOfferBuyFullVersion(builder, extraValue);
                break;
            case DialogType.SETTINGS_RECORD:
                buildDialogSettingsRecord(builder);
                break;
            case DialogType.REMOVAL_RESTRICTIONS:
                buildDialogRemovalRestrictions(builder);
                break;
            case DialogType.PREMIUM_OR_ADS:
                buildDialogPremiumOrAds(builder);
                break;
            case DialogType.ACCESSIBILITY_SERVICE:
                buildDialogAccessibilityService(builder);
                break;
        }

        return builder.create();
    }

    // окно вывода списка изменений после обновления
    private void buildDialogInfoUpdating(AlertDialog.Builder builder) {
        String title = getString(R.string.dialog_title_Changes_this_version);
        final MainActivity mActivity = (MainActivity) getActivity();
        try {
            // If the package lookup throws, the title keeps no suffix; with versionName "2.1" it
            // becomes "<title> (2.1)".
            PackageInfo pInfo = mActivity.getApplicationContext().getPackageManager().getPackageInfo(mActivity.getApplicationContext().getPackageName(), 0);
            title += " (" + pInfo.versionName + ")";
        } catch (Exception e) {
            e.printStackTrace();
        }

        builder.setIcon(R.drawable.ic_app).setTitle(title);
        // Html.fromHtml lets the string resource carry markup such as bold text or line breaks.
        builder.setMessage(Html.fromHtml(getString(R.string.dialog_msg_Changes_this_version)));
        builder.setPositiveButton(R.string.btn_label_close, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // cancel goes through onCancel, which acts only for RULES, so closing here changes
                // no settings.
                dialog.cancel();
            }
        });
    }

    // полный доступ к функциональности приложения
    private void buildDialogRemovalRestrictions(AlertDialog.Builder builder) {
        String title = getString(R.string.dialog_title_FullAccessToFunctionality);
        final MainActivity mActivity = (MainActivity) getActivity();

        builder.setIcon(R.drawable.ic_app).setTitle(title);
        builder.setMessage(Html.fromHtml(getString(R.string.dialog_msg_FullAccessToFunctionality)));
        // Buy opens OfferActivityNew and then closes the dialog without touching any setting.
        builder.setPositiveButton(R.string.btn_label_Buy, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent i = new Intent(mActivity, OfferActivityNew.class);
                mActivity.startActivity(i);
                dialog.cancel();
            }
        });
    }

    // сообщение для покупки подписки или показа рекламы
    private void buildDialogPremiumOrAds(AlertDialog.Builder builder) {
        // This dialog has no title or icon, only the message plus the Buy and watch-ads buttons.
        final MainActivity mActivity = (MainActivity) getActivity();
        builder.setMessage(Html.fromHtml(getString(R.string.dialog_msg_premium_or_ads)));
        builder.setPositiveButton(R.string.btn_label_Buy, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent i = new Intent(mActivity, OfferActivityNew.class);
                mActivity.startActivity(i);
                dialog.cancel();
            }
        });
        builder.setNeutralButton(R.string.btn_label_watch_ads, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The activity is looked up again at click time instead of using the captured one;
                // AlertDialog closes itself after the click even though cancel is not called.
                MainActivity mActivity = (MainActivity) getActivity();
                mActivity.showAd();
            }
        });
    }

    // окно для вызова настроек специальных возможностей
    private void buildDialogAccessibilityService(AlertDialog.Builder builder) {
        final MainActivity mActivity = (MainActivity) getActivity();
        builder.setTitle(getString(R.string.dialog_title_open_accessibility));
        builder.setMessage(Html.fromHtml(getString(R.string.dialog_msg_accessibility_service)));
        builder.setPositiveButton(R.string.btn_label_open_accessibility, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // MainActivity opens the accessibility settings screen first, then the dialog
                // closes.
                mActivity.openSettingsAccessibility();
                dialog.cancel();
            }
        });
    }

    // окно оценки приложения
    private void buildDialogRating(AlertDialog.Builder builder) {
        final MainActivity mActivity = (MainActivity) getActivity();
        // The application type decides whether the neutral button offers Buy or Later.
        final boolean isTypeFreeVersion =
                (Utils.isPelreLinFree(CVRApplication.getTypeApplication()) || Utils.isVoiceRecFree(CVRApplication.getTypeApplication()));
        LayoutInflater l = mActivity.getLayoutInflater();
        View v;
        builder.setTitle(getString(R.string.dialog_title_Rating));
        // The layout is inflated with no parent, so the builder's dialog hosts it once setView is
        // called.
        v = l.inflate(R.layout.layout_rating, null);
        builder.setView(v);
        TextView tvMessage = (TextView) v.findViewById(R.id.rv_tvMessage);
        String message = getString(R.string.dialog_msg_Rating);

        tvMessage.setText(Html.fromHtml(message));

        // Accept and Close both store rating accepted as true; only Accept also calls
        // Utils.openActivityThisVersion.
        builder.setPositiveButton(R.string.btn_label_Accept, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Utils.openActivityThisVersion(mActivity);
                mActivity.getSettings().getGeneral().setRatingAccept(true);
                dialog.cancel();
            }
        });

        builder.setNegativeButton(R.string.btn_label_close, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mActivity.getSettings().getGeneral().setRatingAccept(true);
                dialog.cancel();
            }
        });

        // Both neutral variants store rating accepted as false and save the current time in
        // milliseconds as the postponement date; the free variant also opens the full version
        // first.
        if (isTypeFreeVersion) {
            builder.setNeutralButton(R.string.btn_label_Buy, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Utils.openActivityFullVersion(mActivity);
                    mActivity.getSettings().getGeneral().setRatingAccept(false);
                    mActivity.getSettings().getGeneral().setRatingDateLater(System.currentTimeMillis());
                    dialog.cancel();
                }
            });
        } else {
            builder.setNeutralButton(R.string.btn_label_Later, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    mActivity.getSettings().getGeneral().setRatingAccept(false);
                    mActivity.getSettings().getGeneral().setRatingDateLater(System.currentTimeMillis());
                    dialog.cancel();
                }
            });
        }
    }

    // диалог предложения купить полную версию
    private void buildDialogOfferBuyFullVersion(AlertDialog.Builder builder, final int typeOffer) {
        final MainActivity mActivity = (MainActivity) getActivity();
        String message = "";

        builder.setTitle(getString(R.string.dialog_title_Offer));

        // typeOffer 1 fills dialog_msg_Offer with the weeks word; 2, 0 or any other value fills it
        // with the months word.
        switch (typeOffer) {
            case 1:
                message = getString(R.string.dialog_msg_Offer, getString(R.string.txt_weeks));
                break;
            case 2:
            default:
                message = getString(R.string.dialog_msg_Offer, getString(R.string.txt_months));
        }

        // The fixed text matches this pattern, so parsing succeeds; if a ParseException did occur,
        // only the sale text would be skipped and the rest of the message would still be built.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date currDate = Calendar.getInstance().getTime();
            Date eventDate = sdf.parse("2015-11-05 00:00:01");
            // The sale text is added when Utils.getCountDayDateDiff between now and the parsed
            // date is zero or more.
            if (Utils.getCountDayDateDiff(currDate, eventDate) >= 0)
                message += getString(R.string.dialog_msg_Sale);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The message is built in order: offer text, optional sale text, then buy text, all joined
        // before a single Html.fromHtml call.
        message += getString(R.string.dialog_msg_BuyFullVersion);

        builder.setMessage(Html.fromHtml(message));
        // Close turns the offer off, Later only stores a timestamp and leaves the offer enabled,
        // and Buy opens the full version and also turns the offer off.
        builder.setNegativeButton(R.string.btn_label_close, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mActivity.getSettings().getGeneral().setShowOfferDlgBuyFullVersion(false);
                dialog.cancel();
            }
        });
        builder.setNeutralButton(R.string.btn_label_Later, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mActivity.getSettings().getGeneral().setLaterDateShowDlgBuyFullVersion(System.currentTimeMillis());
                dialog.cancel();
            }
        });
        builder.setPositiveButton(R.string.btn_label_Buy, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Utils.openActivityFullVersion(mActivity);
                mActivity.getSettings().getGeneral().setShowOfferDlgBuyFullVersion(false);
                dialog.cancel();
            }
        });
    }

    // диалог для выбора типа настроек записи
    private void buildDialogSettingsRecord(AlertDialog.Builder builder) {
        final MainActivity mActivity = (MainActivity) getActivity();
        builder.setTitle(getString(R.string.dialog_title_SettingsRecord));
        // инициализируем список моделей устройств
        final DeviceList deviceList = new DeviceList(mActivity);
        // generateDevices must run before findDeviceOfKey and getTitle, because both work on the
        // list it fills.
        deviceList.generateDevices();
        // находим индекс в списке для текущего устройства
        mIndxSettings = deviceList.findDeviceOfKey(Build.MANUFACTURER, Build.MODEL);
        // -1 means the current manufacturer and model were not found, so the first row is
        // preselected instead.
        if (mIndxSettings == -1)
            mIndxSettings = 0;
        // создаем список выбора для диалога
        builder.setSingleChoiceItems(deviceList.getTitle(), mIndxSettings, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Tapping a row only records its index; nothing is applied until Yes is pressed.
                mIndxSettings = which;
            }
        });
        builder.setNegativeButton(R.string.btn_label_close, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.setPositiveButton(R.string.btn_label_yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // устанавливаем параметры записи для выбранного устройства
                if (mIndxSettings > -1) {
                    DeviceList.Device device = (DeviceList.Device) deviceList.getDevices().get(mIndxSettings);
                    log.trace(String.format("Установили настройки для устройства: " + device.DISPLAY));
                }
                // Only Yes clears the show-record-settings flag; Close just cancels, so the flag
                // keeps its value.
                mActivity.getSettings().getGeneral().setShowDlgSettingsRecord(false);
                dialog.cancel();
            }
        });
    }

    // диалог с правилами приложения
    private void buildDialogRules(AlertDialog.Builder builder) {
        final MainActivity mActivity = (MainActivity) getActivity();
        builder.setTitle(getString(R.string.dialog_title_Rules));
        // A TextView is built in code instead of using setMessage so that LinkMovementMethod can
        // make links in the rules text clickable; the padding of 24, 20, 24 and 24 dp is converted
        // to pixels.
        TextView tvRule = new TextView(mActivity);
        tvRule.setPadding(Utils.convertDpToPixel(24, mActivity), Utils.convertDpToPixel(20, mActivity), Utils.convertDpToPixel(24, mActivity), Utils.convertDpToPixel(24, mActivity));
        tvRule.setText(Html.fromHtml(getString(R.string.dialog_msg_Rule)));
        tvRule.setMovementMethod(LinkMovementMethod.getInstance());
        builder.setView(tvRule);
        builder.setPositiveButton(R.string.btn_label_AcceptRules, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Permissions are requested first, the lists are refreshed only when no scan is
                // running, and then the rules flag is set to true before cancel. This order
                // matters because onCancel and onDismiss read the flag and would finish the
                // activity if it were still false.
                mActivity.requestPermissions();
                // обновляем списки если списки не сканировались
                if (!mActivity.isDataScanning()) {
                    mActivity.notifyCRFragmentsDataChanged(true);
                    mActivity.notifyVRFragmentsDataChanged(true);
                }

                mActivity.getSettings().getGeneral().setRulesAccept(true);
                dialog.cancel();
            }
        });
        builder.setNegativeButton(R.string.btn_label_CancelRules, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Declining sets the flag to false and finishes directly; the isFinishing checks
                // in onCancel and onDismiss then stop a second finish once this has run.
                mActivity.getSettings().getGeneral().setRulesAccept(false);
                dialog.cancel();
                mActivity.finish();
            }
        });
    }

    // диалог с оповещением об ошибке записи на устройство
    private void buildDialogErrWriteDir(AlertDialog.Builder builder) {
        // Builds the same content as AppDialogFragment's write-error dialog, with a button whose
        // handler is empty.
        String title = getString(R.string.dialog_title_ErrWriteDir);
        builder.setIcon(R.drawable.ic_app).setTitle(title);
        builder.setMessage(getString(R.string.dialog_msg_ErrWriteDir));
        builder.setPositiveButton(R.string.btn_label_yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        // Only the rules dialog reacts to being cancelled, for example by back or by a tap
        // outside.
        if (mDialogType == DialogType.RULES) {
            MainActivity mActivity = (MainActivity) getActivity();
            // завершаем приложение если не приняли правила
            if (!mActivity.isFinishing() && !mActivity.getSettings().getGeneral().getRulesAccept())
                try {
                    mActivity.finish();
                } catch (Exception e) {
                }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // onDismiss also runs after every button and on configuration changes; the null check
        // covers a fragment that is no longer attached, and isChangingConfigurations stops
        // rotation from finishing the activity.
        if (mDialogType == DialogType.RULES) {
            MainActivity mActivity = (MainActivity) getActivity();
            if (mActivity == null)
                return;
            // завершаем приложение если не приняли правила
            if (!mActivity.isFinishing() && !mActivity.isChangingConfigurations()
                    && !mActivity.getSettings().getGeneral().getRulesAccept())
                try {
                    mActivity.finish();
                } catch (Exception e) {
                }
        }
    }
}
