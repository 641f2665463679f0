/*
 * Builds one of eleven alert dialogs, chosen by an integer type read through L(), and applies the
 * user's answer through the MainActivity2 returned by E() and its app settings. onCreateDialog
 * reads the type and an extra value and passes an AlertDialog.Builder to the matching build
 * method. That method fills in the title, message or view and the button listeners, and then the
 * dialog is created. Many listeners store a preference and call dialog.cancel(), which also
 * reaches this fragment's onCancel. The type is kept in a field so that onCancel and onDismiss can
 * close the activity when the rules dialog ends without acceptance.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.PelvoVia.General.Service.CVRDataScanService;
import com.PelvoVia.General.Service.DataTransferIService;
import com.PelvoVia.license.OfferActivityNew;

import app.storage.BrowserLauncher;
import devices.DeviceSettingsList;
import format.DateUtilsKt;
import main.MainActivity2;
import settings.ViewUtils;
import utils.ActivityLauncher;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import xw.b_2;
import xw.c_2;

public class AlertDialogFragment extends DialogFragment {
    private b_2 log = c_2.f("MainDialogFragment");
    /**
     * Row checked in the device settings list. buildSettingsDialog sets it to the matching device
     * or 0, and each tap on a row overwrites it; it starts at -1.
     */
    int selectedDeviceIndex = -1;
    /**
     * Set from ARG_DIALOG_TYPE in onCreateDialog. While it is still -1, onCancel and onDismiss
     * skip their handling, because they act only on type 1.
     */
    int dialogType = -1;

    /**
     * Type 9 asks the user to open the accessibility settings. The positive button calls
     * openAccessibilitySettings on the activity, and both buttons then cancel the dialog.
     */
    private void buildAccessibilityDialog(AlertDialog.Builder alertDialogBuilder) {
        MainActivity2 activity = (MainActivity2)this.E();

        DialogInterface.OnClickListener listenerPositive = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.openAccessibilitySettings();
                dialog.cancel();
            }
        };

        DialogInterface.OnClickListener listenerNegative = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };

        alertDialogBuilder.setTitle(this.getString(com.ElmeRen.R.string.dialog_title_open_accessibility));
        alertDialogBuilder.setMessage(Html.fromHtml(this.getString(com.ElmeRen.R.string.dialog_msg_accessibility_service)));
        alertDialogBuilder.setPositiveButton(com.ElmeRen.R.string.btn_label_open_accessibility, listenerPositive);
        alertDialogBuilder.setNegativeButton(com.ElmeRen.R.string.btn_label_CancelRules, listenerNegative);
    }

    /**
     * Type 4 reports a write-directory error with a single button. Its listener has no body, so
     * pressing it only closes the dialog through AlertDialog's own dismissal after a button click.
     */
    private void buildErrorWriteDirDialog(AlertDialog.Builder alertDialogBuilder) {
        final String dialogTitle = getString(com.ElmeRen.R.string.dialog_title_ErrWriteDir);
        alertDialogBuilder.setIcon(2131231183)
                .setTitle(dialogTitle);

        DialogInterface.OnClickListener listenerNone = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        };

        alertDialogBuilder.setMessage(getString(com.ElmeRen.R.string.dialog_msg_ErrWriteDir));
        alertDialogBuilder.setPositiveButton(com.ElmeRen.R.string.btn_label_yes, listenerNone);
    }

    /**
     * Type 11 shows the policy notice about the accessibility service. The positive button opens a
     * help page through BrowserLauncher.openUrl and then cancels; the negative button only
     * cancels.
     */
    private void buildGooglePolicyDialog(AlertDialog.Builder alertDialogBuilder) {
        MainActivity2 activity = (MainActivity2)this.E();

        DialogInterface.OnClickListener listenerPositive = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BrowserLauncher.openUrl(activity, "https://app.example/help/articles/1");
                dialog.cancel();
            }
        };

        DialogInterface.OnClickListener listenerNegative = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };

        alertDialogBuilder.setTitle(this.getString(com.ElmeRen.R.string.dialog_title_google_policy_accessibility_service_info));
        alertDialogBuilder.setMessage(Html.fromHtml(this.getString(com.ElmeRen.R.string.dialog_msg_google_policy_accessibility_service_info)));
        alertDialogBuilder.setPositiveButton(com.ElmeRen.R.string.btn_label_open_more, listenerPositive);
        alertDialogBuilder.setNegativeButton(com.ElmeRen.R.string.btn_label_close, listenerNegative);
    }

    /**
     * Type 2 lists what changed in this version, with the installed versionName appended to the
     * title in parentheses.
     */
    private void buildChangesDialog(AlertDialog.Builder alertDialogBuilder) {

        String dialogTitle = getString(com.ElmeRen.R.string.dialog_title_Changes_this_version);

        Context localContext = (MainActivity2)E();

        try {
            // Reads this package's versionName from the PackageManager. Any exception is printed,
            // and the title is then left without the version.
            String thisVersion = localContext.getApplicationContext().getPackageManager().getPackageInfo(
                    localContext.getApplicationContext().getPackageName(), 0).versionName;
            dialogTitle = dialogTitle + " (" + thisVersion + ")";
        } catch (Exception e) {
            e.printStackTrace();
        }
        alertDialogBuilder.setIcon(2131231183)
                .setTitle(dialogTitle);

        DialogInterface.OnClickListener listenerNeutral = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };

        alertDialogBuilder.setMessage(Html.fromHtml(getString(com.ElmeRen.R.string.dialog_msg_Changes_this_version)));
        alertDialogBuilder.setPositiveButton(com.ElmeRen.R.string.btn_label_close, listenerNeutral);
    }

    /**
     * Type 10 offers to move app data to the new output directory. The three trimmed paths are
     * computed once, when the dialog is built, so every listener compares and uses the same
     * values. Yes may start a transfer, No switches to the new directory without moving data and
     * restarts the app, and Cancel only closes. Only Yes and No clear the need-migration flag.
     */
    private void buildMigrationDialog(AlertDialog.Builder alertDialogBuilder) {
        // New output directory from ActivityLauncher.getOutputDir with N() and true; it becomes
        // the transfer target or the new setting.
        final String outputDir = ActivityLauncher.getOutputDir(N(), true).trim();

        final MainActivity2 activity = (MainActivity2)this.E();

        final String oldOutputDirName = activity.getAppSettings().getOutputDir().trim();

        final String oldDefaultOutputDirName = ActivityLauncher.getDefaultOutputDir(N()).trim();

        alertDialogBuilder.setIcon(2131231183)
                .setTitle(com.ElmeRen.R.string.dialog_title_NeedMigrationAppDataToAppSpecificStorage)
                .setMessage(com.ElmeRen.R.string.msg_NeedMigrationAppDataToAppSpecificStorage);

        DialogInterface.OnClickListener listenerPositive = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // A transfer starts only when the new directory differs from the stored one and
                // the stored one is not the default. Example: new X, stored Y and default Z start
                // it. New X with stored Z, the default, skips it, and so does stored X.
                if (!outputDir.equals(oldOutputDirName) && !oldOutputDirName.equals(oldDefaultOutputDirName)) {
                    activity.finish();

                    // The activity is finished and the close-all action is broadcast before
                    // DataTransferIService.startDataTransfer is called with the new path, the old
                    // path, true and 1000.
                    Intent intent = new Intent("com.PelvoVia.Intent.Action.ACTION_CLOSE_ALL_ACTIVITY");
                    activity.sendBroadcast(intent);

                    DataTransferIService.startDataTransfer(activity, outputDir, oldOutputDirName, true, 1000);
                }

                // The need-migration flag is cleared whether or not the check above started a
                // transfer.
                activity.getAppSettings().setNeedMigration(false);

                dialog.cancel();
            }
        };
        alertDialogBuilder.setPositiveButton(com.ElmeRen.R.string.btn_label_yes, listenerPositive);

        DialogInterface.OnClickListener listenerNegative = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // No keeps the data in place, points the output directory setting at the new path
                // and clears the need-migration flag.
                activity.getAppSettings().setOutputDir(outputDir);
                activity.getAppSettings().setNeedMigration(false);

                ViewUtils.flagChangeOutputDir = true;
                log.f("Установили флаг CVRApplication.flagChangeOutputDir = true;");

                dialog.cancel();

                // After the cancel, settings are reloaded and a record scan is started with false.
                // Both calls use the application context, since the activity finishes right after.
                ViewUtils.reloadSettings(activity.getApplicationContext());

                CVRDataScanService.startCallVoiceRecordsScan(activity.getApplicationContext(), false);

                // Relaunches the app through its own launch intent with FLAG_ACTIVITY_CLEAR_TASK,
                // then finishes this activity.
                Intent i = activity.getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                activity.finish();
            }
        };
        alertDialogBuilder.setNegativeButton(com.ElmeRen.R.string.btn_label_no, listenerNegative);

        // Cancel leaves the output directory setting and the need-migration flag unchanged.
        DialogInterface.OnClickListener listenerNeutral = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };
        alertDialogBuilder.setNeutralButton(com.ElmeRen.R.string.btn_label_cancel, listenerNeutral);
    }

    /**
     * Type 5 promotes the full version. extraValue picks the period word in the message: 1 gives
     * the weeks text, while 2 and any other value give the months text.
     */
    private void buildOfferDialog(AlertDialog.Builder alertDialogBuilder, int extraValue) {
        final MainActivity2 activity = (MainActivity2) this.E();

        DialogInterface.OnClickListener listenerClose;
        DialogInterface.OnClickListener listenerNeutral;
        DialogInterface.OnClickListener listenerBuy;

        alertDialogBuilder.setTitle(this.getString(com.ElmeRen.R.string.dialog_title_Offer));
        String boughtTime = "";

        switch (extraValue) {
            case 1:
                boughtTime = this.getString(com.ElmeRen.R.string.dialog_msg_Offer, this.getString(com.ElmeRen.R.string.txt_weeks));
                break;
            case 2:
                boughtTime = this.getString(com.ElmeRen.R.string.dialog_msg_Offer, this.getString(com.ElmeRen.R.string.txt_months));
                break;
            default:
                boughtTime = this.getString(com.ElmeRen.R.string.dialog_msg_Offer, this.getString(com.ElmeRen.R.string.txt_months));
        }

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date endSaleDate = null;
        // The end-of-sale moment is parsed from a fixed string. When DateUtilsKt.daysBetween from
        // the current time to it is zero or more, the sale note is appended; a ParseException only
        // skips the note.
        try {
            endSaleDate = df.parse("2015-11-05 00:00:01");
            Date date = Calendar.getInstance().getTime();
            int margin = DateUtilsKt.daysBetween(date, endSaleDate);
            if (margin >= 0) {
                boughtTime = boughtTime + this.getString(com.ElmeRen.R.string.dialog_msg_Sale);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The buy-full-version text always ends the message, and the whole string is rendered as
        // HTML. Example: extraValue 1 with the sale note gives the weeks offer, then the sale
        // note, then the buy text.
        boughtTime = boughtTime + this.getString(com.ElmeRen.R.string.dialog_msg_BuyFullVersion);
        alertDialogBuilder.setMessage(Html.fromHtml(boughtTime));

        // Close sets showOffer to false.
        listenerClose = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.getAppSettings().getPreferences().setShowOffer(false);
                dialog.cancel();
            }
        };
        // Later leaves showOffer unchanged and stores the current time in milliseconds as the
        // postponement moment.
        listenerNeutral = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.getAppSettings().getPreferences().setOfferPostponedTime(System.currentTimeMillis());
                dialog.cancel();
            }
        };

        // Buy opens the purchase screen through ActivityLauncher.openPurchase and also sets
        // showOffer to false.
        listenerBuy = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityLauncher.openPurchase(activity);
                activity.getAppSettings().getPreferences().setShowOffer(false);
                dialog.cancel();
            }
        };

        alertDialogBuilder.setNegativeButton(com.ElmeRen.R.string.btn_label_close, listenerClose);
        alertDialogBuilder.setNeutralButton(com.ElmeRen.R.string.btn_label_Later, listenerNeutral);
        alertDialogBuilder.setPositiveButton(com.ElmeRen.R.string.btn_label_Buy, listenerBuy);
    }

    /**
     * Type 8 offers either buying or watching a rewarded ad. It has a message but no title and no
     * negative button.
     */
    private void buildPremiumOrAdsDialog(AlertDialog.Builder alertDialogBuilder) {
        final MainActivity2 activity = (MainActivity2) this.E();

        DialogInterface.OnClickListener listenerNeutral;
        DialogInterface.OnClickListener listenerBuy;

        alertDialogBuilder.setMessage(Html.fromHtml(this.getString(com.ElmeRen.R.string.dialog_msg_premium_or_ads)));

        listenerNeutral = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The activity is fetched again through E() when the button is pressed, instead of
                // using the one captured at build time. This listener does not call cancel, so
                // AlertDialog's automatic dismissal closes the dialog without invoking onCancel.
                MainActivity2 activity = (MainActivity2) E();

                activity.showRewardedAd();
            }
        };

        // Buy opens OfferActivityNew and cancels.
        listenerBuy = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(activity, OfferActivityNew.class);
                activity.startActivity(intent);
                dialog.cancel();
            }
        };

        alertDialogBuilder.setNeutralButton(com.ElmeRen.R.string.btn_label_watch_ads, listenerNeutral);
        alertDialogBuilder.setPositiveButton(com.ElmeRen.R.string.btn_label_Buy, listenerBuy);
    }

    /**
     * Type 3 asks for a rating using the layout_rating view, whose rv_tvMessage text view shows
     * the HTML message. For free or trial builds the neutral button becomes Buy instead of Later.
     */
    private void buildRatingDialog(AlertDialog.Builder alertDialogBuilder) {
        final MainActivity2 activity = (MainActivity2) this.E();

        boolean decision = false;
        DialogInterface.OnClickListener listenerClose;
        DialogInterface.OnClickListener listenerNeutral;
        DialogInterface.OnClickListener listenerBuy;

        // No parent is passed because AlertDialog.Builder.setView attaches the view, so the layout
        // root's own layout parameters are not applied at inflation.
        ViewGroup nullParent = null;

        LayoutInflater inflater = activity.getLayoutInflater();
        alertDialogBuilder.setTitle(this.getString(com.ElmeRen.R.string.dialog_title_Rating));
        View content = inflater.inflate(com.ElmeRen.R.layout.layout_rating, nullParent);
        alertDialogBuilder.setView(content);

        TextView tvMsg = (TextView) content.findViewById(com.ElmeRen.R.id.rv_tvMessage);

        String boughtTime = this.getString(com.ElmeRen.R.string.dialog_msg_Rating);

        // decision becomes true when ActivityLauncher reports either the free or the trial version
        // for the app context from ViewUtils.
        boolean firstRun = ActivityLauncher.isFreeVersion(ViewUtils.getAppContext());
        firstRun = firstRun || ActivityLauncher.isTrialVersion(ViewUtils.getAppContext());
        if (firstRun) decision = true;

        tvMsg.setText(Html.fromHtml(boughtTime));

        // Close marks the rating as answered.
        listenerClose = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.getAppSettings().getPreferences().setRatingAnswered(true);
                dialog.cancel();
            }
        };
        // Later leaves the rating unanswered and stores the current time as the postponement
        // moment.
        listenerNeutral = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                activity.getAppSettings().getPreferences().setRatingAnswered(false);
                activity.getAppSettings().getPreferences().setRatingPostponedTime(System.currentTimeMillis());
                dialog.cancel();

            }
        };

        // Accept opens the rating page through ActivityLauncher.openRating and marks the rating
        // answered. It is the positive button in both button layouts.
        listenerBuy = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityLauncher.openRating(activity);
                activity.getAppSettings().getPreferences().setRatingAnswered(true);
                dialog.cancel();
            }
        };

        alertDialogBuilder.setNegativeButton(com.ElmeRen.R.string.btn_label_close, listenerClose);
        if (decision) {
            // The neutral Buy button opens the purchase flow. Like Later, it keeps the rating
            // unanswered and postpones it to the current time.
            alertDialogBuilder.setNeutralButton(com.ElmeRen.R.string.btn_label_Buy, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityLauncher.openPurchase(activity);
                    activity.getAppSettings().getPreferences().setRatingAnswered(false);
                    activity.getAppSettings().getPreferences().setRatingPostponedTime(System.currentTimeMillis());
                    dialog.cancel();
                }
            });
            alertDialogBuilder.setPositiveButton(com.ElmeRen.R.string.btn_label_Accept, listenerBuy);
        } else {
            alertDialogBuilder.setNeutralButton(com.ElmeRen.R.string.btn_label_Later, listenerNeutral);
            alertDialogBuilder.setPositiveButton(com.ElmeRen.R.string.btn_label_Accept, listenerBuy);
        }
    }

    /**
     * Type 7 tells the user a feature needs full access. Its single Buy button opens
     * OfferActivityNew and cancels.
     */
    private void buildFullAccessDialog(AlertDialog.Builder alertDialogBuilder) {
        String dialogTitle = "";
        final MainActivity2 activity = (MainActivity2) this.E();

        dialogTitle = getString(com.ElmeRen.R.string.dialog_title_FullAccessToFunctionality);

        alertDialogBuilder.setIcon(2131231183)
                .setTitle(dialogTitle);

        DialogInterface.OnClickListener listenerPositive = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(activity, OfferActivityNew.class);
                activity.startActivity(intent);
                dialog.cancel();
            }
        };

        alertDialogBuilder.setMessage(Html.fromHtml(getString(com.ElmeRen.R.string.dialog_msg_FullAccessToFunctionality)));
        alertDialogBuilder.setPositiveButton(com.ElmeRen.R.string.btn_label_Buy, listenerPositive);
    }

    /**
     * Type 1 shows the rules text. Rejecting it, or cancelling or dismissing the dialog without
     * acceptance, finishes the activity (see onCancel and onDismiss).
     */
    private void buildRulesDialog(AlertDialog.Builder alertDialogBuilder) {

        final MainActivity2 activity = (MainActivity2) this.E();
        alertDialogBuilder.setTitle(this.getString(com.ElmeRen.R.string.dialog_title_Rules));

        TextView textView = new TextView((Context)activity);
        // A custom TextView is used so that its movement method can be set to LinkMovementMethod,
        // making HTML links tappable. Padding is 24 dp left, 20 dp top and 24 dp right and bottom,
        // converted with dpToPx.
        textView.setPadding(ActivityLauncher.dpToPx(24.0f, activity), ActivityLauncher.dpToPx(20.0f, activity),
                ActivityLauncher.dpToPx(24.0f, activity), ActivityLauncher.dpToPx(24.0f, activity));
        textView.setText(Html.fromHtml(this.getString(com.ElmeRen.R.string.dialog_msg_Rule)));
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        DialogInterface.OnClickListener listenerPositive = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.onRulesAccepted();

                // While initial setup is not done, accepting also enables recording and the
                // service.
                if (activity.isInitialSetupDone() == false) {
                    activity.setRecordingEnabled(true);
                    activity.setServiceEnabled(true);
                }

                // Stored before dialog.cancel(), because cancel reaches onCancel, which finishes
                // the activity whenever isRulesAccepted is still false.
                activity.getAppSettings().getPreferences().setRulesAccepted(true);
                dialog.cancel();
            }
        };

        // Reject stores false, cancels the dialog and finishes the activity.
        DialogInterface.OnClickListener listenerNegative = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                activity.getAppSettings().getPreferences().setRulesAccepted(false);
                dialog.cancel();
                activity.finish();
            }
        };
        alertDialogBuilder.setView(textView);
        alertDialogBuilder.setPositiveButton(com.ElmeRen.R.string.btn_label_AcceptRules, listenerPositive);
        alertDialogBuilder.setNegativeButton(com.ElmeRen.R.string.btn_label_CancelRules, listenerNegative);
    }

    /**
     * Type 6 lets the user pick a device profile from DeviceSettingsList, preselecting the entry
     * that matches this phone's Build.MANUFACTURER and Build.MODEL.
     */
    private void buildSettingsDialog(AlertDialog.Builder alertDialogBuilder) {

        final MainActivity2 activity = (MainActivity2) this.E();

        alertDialogBuilder.setTitle(this.getString(com.ElmeRen.R.string.dialog_title_SettingsRecord));

        final DeviceSettingsList settingsList = new DeviceSettingsList(activity);
        settingsList.load();

        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;

        // определяем позицию для текущего устройства для выбора в листвью
        selectedDeviceIndex = settingsList.findDeviceIndex(manufacturer, model);
        // When no entry matches, the first row is preselected. Example: findDeviceIndex returns
        // -1, row 0 is checked, and Yes without a tap uses item 0.
        if (selectedDeviceIndex == -1) selectedDeviceIndex = 0;

        CharSequence[] cs = settingsList.getTitles();

        // Each tap stores the row index in selectedDeviceIndex, which the Yes listener reads
        // later.
        alertDialogBuilder.setSingleChoiceItems(cs, selectedDeviceIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedDeviceIndex = which;
            }
        });

        DialogInterface.OnClickListener listenerNegative = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();
            }
        };
        alertDialogBuilder.setNegativeButton(com.ElmeRen.R.string.btn_label_close, listenerNegative);

        DialogInterface.OnClickListener listenerPositive = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Yes logs the chosen item's name and turns off showDeviceSettings; Close leaves
                // that preference as it is.
                if (selectedDeviceIndex > -1) {
                    DeviceSettingsList.Item item =
                            (DeviceSettingsList.Item) settingsList.getItems().get(selectedDeviceIndex);
                    log.h(String.format("Установили настройки для устройства: " + item.name));
                }

                activity.getAppSettings().getPreferences().setShowDeviceSettings(false);
                dialog.cancel();
            }
        };
        alertDialogBuilder.setPositiveButton(com.ElmeRen.R.string.btn_label_yes, listenerPositive);
    }

    /**
     * Reads the type and the extra value, then dispatches to one build method. A type outside 1 to
     * 11 leaves the builder untouched, so an AlertDialog with no title, message or buttons is
     * created.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Kept in the field, not in a local, because onCancel and onDismiss check it after the
        // dialog closes.
        dialogType = L().getInt("ARG_DIALOG_TYPE");
        int extraValue = L().getInt("ARG_EXTRA_VALUE");

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(E());

        switch (dialogType) {
            case 1:
                buildRulesDialog(alertDialogBuilder);
                break;
            case 2:
                buildChangesDialog(alertDialogBuilder);
                break;
            case 3:
                buildRatingDialog(alertDialogBuilder);
                break;
            case 4:
                buildErrorWriteDirDialog(alertDialogBuilder);
                break;
            case 5:
                buildOfferDialog(alertDialogBuilder, extraValue);
                break;
            case 6:
                buildSettingsDialog(alertDialogBuilder);
                break;
            case 7:
                buildFullAccessDialog(alertDialogBuilder);
                break;
            case 8:
                buildPremiumOrAdsDialog(alertDialogBuilder);
                break;
            case 9:
                buildAccessibilityDialog(alertDialogBuilder);
                break;
            case 10:
                buildMigrationDialog(alertDialogBuilder);
                break;
            case 11:
                buildGooglePolicyDialog(alertDialogBuilder);
                break;
        }

        AlertDialog alertDialog = alertDialogBuilder.create();
        return alertDialog;
    }

    // общий для всех вариантов диалога метод
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // В этом методе ставим закрытие программы
        if (dialogType == 1) {
            // Only the rules dialog acts here. If the activity is not already finishing and the
            // rules were not accepted, the activity is finished, and any exception from finish is
            // ignored.
            MainActivity2 activity = (MainActivity2) this.E();
            if (activity.isFinishing() == false) {
                if (activity.getAppSettings().getPreferences().isRulesAccepted() == false)
                    try {
                        activity.finish();
                    } catch (Exception e) {
                    }
            }
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        if (this.dialogType == 1) {
            MainActivity2 activity = (MainActivity2) this.E();
            // Same rule as onCancel, plus a null check and a skip during configuration changes, so
            // a dialog dismissed while the activity is recreated does not finish it. When onCancel
            // has already finished the activity, isFinishing turns this into a no-op.
            if (activity != null && !activity.isFinishing() && !activity.isChangingConfigurations()
                    && !activity.getAppSettings().getPreferences().isRulesAccepted()) {
                try {
                    activity.finish();
                } catch (Exception e) {
                    return;
                }
            }
        }
    }
}
