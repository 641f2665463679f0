/*
 * Builds the app's confirmation, information and settings dialogs over MainActivity from one
 * fragment, choosing the content by the int stored under argDialogType (with argIDRecord for
 * record dialogs). onCreateDialog switches on that type and fills a single AlertDialog.Builder,
 * either inline or through helper methods for the accessibility, policy and migration dialogs. The
 * button listeners call back into MainActivity, its repository and player, and write flags and
 * sort settings to Preferences. The type is also kept in a field so that onCancel can finish the
 * activity when the mandatory rules dialog is dismissed without the rules being accepted.
 */
package com.BraleMex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.recordings.AppHolder;
import app.recordings.AppUtils;
import app.recordings.Preferences;

import app.storage.BrowserLauncher;

import com.ElmeRen.R;
import com.BraleMex.license.LicenseActivity;

import display.DisplayUtils;

import model.Record;

/**
 * Dialog fragment whose content depends only on its two int arguments; the fields carry values
 * between onCreateDialog, the button listeners and onCancel.
 */
public class MainDialogFragment extends DialogFragment {
    private int spareCounter=0;
    private String spareText="";
    /**
     * Message text built for the call, delete and changes dialogs before it is handed to the
     * builder; the sort dialog resets it to empty because it shows a list instead of a message.
     */
    private String dialogMessage="";
    /**
     * Index 0–3 into the sort list (date, name, phone, duration); set from the stored sort field
     * when the sort dialog is built, changed on each list tap, and read by both direction buttons.
     */
    int sortOrder =0;
    /**
     * Stays -1 until onCreateDialog copies the argument in, so a cancel that arrives earlier never
     * matches the rules-dialog check in onCancel.
     */
    int dialogType = -1;


    /**
     * Fills the builder with an HTML explanation and one button that sends the user to the system
     * accessibility settings through the activity, then cancels the dialog.
     */
    private void buildAccessibilityDialog(final MainActivity activity, AlertDialog.Builder builder) {
        builder.setTitle(getString(R.string.dialog_title_open_accessibility));
        builder.setMessage(Html.fromHtml(getString(R.string.dialog_msg_accessibility_service)));
        builder.setPositiveButton(R.string.btn_label_open_accessibility, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        activity.openAccessibilitySettings();
                        di.cancel();
                    }
        });
    }

    /**
     * Policy notice with two buttons: one opens a help article in the browser and then cancels,
     * the other only cancels.
     */
    private void buildPolicyDialog(final MainActivity activity, AlertDialog.Builder builder) {
        builder.setTitle(getString(R.string.dialog_title_google_policy_accessibility_service_info));
        builder.setMessage(Html.fromHtml(getString(R.string.dialog_msg_google_policy_accessibility_service_info)));
        builder.setPositiveButton(R.string.btn_label_open_more, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        BrowserLauncher.openUrl(activity, "https://app.example/help/articles/1");
                        di.cancel();
                    }
        });
        builder.setNegativeButton(R.string.btn_label_close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        di.cancel();
                    }
        });
    }

    /**
     * Asks whether to migrate app data to app-specific storage; on yes it records the current
     * version, clears the migration flag and restarts the app.
     */
    private void buildMigrationDialog(AlertDialog.Builder builder) {
        // Version name is read and trimmed once, when the dialog is built, so the positive
        // listener stores that value.
        final String version = AppUtils.getVersionName(N(),true).trim();
        final MainActivity activity = (MainActivity) E();
        String absolutePath = AppHolder.getInstance(N()).getAbsolutePath().trim();
        builder.setIcon(R.drawable.ic_share_primary_color_24dp)
                .setTitle(R.string.dialog_title_NeedMigrationAppDataToAppSpecificStorage)
                .setMessage(R.string.msg_NeedMigrationAppDataToAppSpecificStorage)
                .setPositiveButton(R.string.btn_label_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        // перезапустим приложение
                        AppHolder.getInstance(N()).setVersionName(version);
                        // Both values are written before the restart below, so they are already
                        // stored when the new task starts.
                        AppHolder.getInstance(N()).setNeedMigration(false);
                        di.cancel();
                        // Launch intent for the app's own package; adding CLEAR_TASK drops the
                        // activities of the current task, so the app starts over from its entry
                        // activity, and the current activity is then finished.
                        Intent mStartActivity = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mStartActivity);
                        activity.finish();
                    }
                })
                .setNeutralButton(R.string.btn_label_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        di.cancel();
                    }
                })
        ;
    }

    /**
     * Inverse of saveSortOrder: turns a stored sort key into its list index, comparing trimmed
     * text, and falls back to 0 (date) for any unrecognised key; for example "DurationRec" gives
     * 3.
     */
    private int sortKeyToIndex(String sort) {
        int index = 0;
        if (sort.trim().equals("DateTimeRec")) {
            index = 0;
        } else if (sort.trim().equals("NameSubscr")) {
            index = 1;
        } else if (sort.trim().equals("PhoneSubscr")) {
            index = 2;
        } else if (sort.trim().equals("DurationRec")) {
            index = 3;
        }
        return index;
    }

    /**
     * Writes the sort key for index 0–3 and always writes the direction string; an index outside
     * 0–3 leaves the stored field as it was but still updates the direction.
     */
    private void saveSortOrder(Context ctx, int order, String orderSt) {
        Preferences preferences = new Preferences(ctx);
        switch (order) {
            case 0:  preferences.setSortField("DateTimeRec"); break;
            case 1:  preferences.setSortField("NameSubscr"); break;
            case 2:  preferences.setSortField("PhoneSubscr"); break;
            case 3:  preferences.setSortField("DurationRec"); break;
        }
        preferences.setSortDirection(orderSt);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The local variable shadows the field, which is set from it on the next lines.
        int dialogType = L().getInt("argDialogType");
        // A value above 0 names one record; otherwise the dialogs act on the selection held by the
        // records fragment's adapter.
        final int recordId = L().getInt("argIDRecord");
        // Kept in the field because onCancel runs as a separate callback and needs to know which
        // dialog was shown.
        this.dialogType = dialogType;
        final MainActivity mainActivity = ((MainActivity) E());
        final AlertDialog.Builder builder = new AlertDialog.Builder(E());
        // A type not listed here leaves the builder untouched, and an empty dialog is returned.
        switch (dialogType) {
            case 2:
                // звонок
                Record dm_record;
                // Type 2 asks before calling; the record comes from the database by id, or from
                // the adapter selection when no id was passed.
                if(recordId > 0) { dm_record = mainActivity.repository.recordDao().findById(recordId); }
                else { dm_record = mainActivity.getRecordsFragment().getAdapter().getSelectedRecord(); }
                if (dm_record != null) {
                    // The subscriber's name is shown unless it equals the "unknown" resource text
                    // in any letter case, in which case the phone number is shown instead.
                    dialogMessage = getString(R.string.msg_call_subscriber, dm_record.getName().toUpperCase().equals(getString(R.string.unknown).toUpperCase()) ? dm_record.getPhoneNumber() : dm_record.getName());
                } else {
                    // With no record found, the message is the format text without an argument,
                    // followed by "?".
                    dialogMessage = getString(R.string.msg_call_subscriber) + "?";
                }
                builder.setMessage(dialogMessage);
                builder.setPositiveButton(getString(R.string.button_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Record callRecord;
                        // The record is looked up again when the button is pressed, so the number
                        // dialled matches the record or selection at that moment; when it is null,
                        // nothing is dialled.
                        if(recordId > 0) { callRecord = mainActivity.repository.recordDao().findById(recordId); }
                        else { callRecord = mainActivity.getRecordsFragment().getAdapter().getSelectedRecord(); }
                        String callNumber = "";
                        if (callRecord != null) {
                            callNumber = callRecord.getPhoneNumber();
                            mainActivity.dialNumber(callNumber);
                        }
                    }
                })
                        .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                break;
            case 1:
                // удаление записи
                Record del_record = mainActivity.repository.recordDao().findById(recordId);
                if(del_record != null) {
                    dialogMessage = getString(R.string.msg_remove_record, del_record.getName().toUpperCase().equals(getString(R.string.unknown).toUpperCase()) ? del_record.getPhoneNumber() : del_record.getName());
                }else{
                    dialogMessage = getString(R.string.msg_remove_selected_records, mainActivity.getRecordsFragment().getAdapter().getSelectedRecords().size());
                }
                builder.setMessage(dialogMessage);
                builder.setPositiveButton(getString(R.string.button_remove), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // A positive id deletes that single record through the player; otherwise
                        // every selected record is passed to deleteSelectedRecords.
                        if(recordId > 0) {
                            mainActivity.player.deleteRecord(mainActivity.repository.recordDao().findById(recordId));
                        }else{
                            mainActivity.player.deleteSelectedRecords(false);
                        }
                    }
                })
                        .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        ;
                break;
            case 9:
                // функция "специальные возможности"
                buildAccessibilityDialog(mainActivity, builder);
                break;
            case 11:
                // информация о Google Play политиках
                buildPolicyDialog(mainActivity, builder);
                break;
            case 7:
                // информировать пользователя о покупках и рекламе
                builder.setMessage(Html.fromHtml(getString(R.string.dialog_msg_premium_or_ads)));
                builder.setPositiveButton(R.string.btn_label_buy, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di, int i) {
                                // перейти к покупкам
                                Intent intent = new Intent(mainActivity, LicenseActivity.class);
                                mainActivity.startActivity(intent);
                                di.cancel();
                            }
                        })
                        .setNeutralButton(R.string.btn_label_watch_ads, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di, int i) {
                            }
                        });
                // On cancel, the activity is finished unless it is already finishing or the rules
                // have been accepted; any exception from finish is swallowed.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // завершим работу приложения насильно
                        if (mainActivity.isFinishing() == false) {
                            Preferences preferences = new Preferences(mainActivity.context);
                            if (preferences.isRulesAccepted() == false) {
                                try {
                                    mainActivity.finish();
                                } catch (Exception e) {  }
                            }
                        }
                    }
                });
                break;
            case 3:
                // диалоги сортировки
                builder.setTitle(getString(R.string.action_sort));
                dialogMessage = "";
                // The initially checked item is computed through an assignment to sortOrder, so if
                // the user taps no item, the direction buttons save the preselected field; for
                // example, a stored "NameSubscr" checks item 1.
                builder.setSingleChoiceItems(new CharSequence[]{getString(R.string.sort_by_date), getString(R.string.sort_by_name), getString(R.string.sort_by_phone), getString(R.string.sort_by_duration)}, sortOrder = sortKeyToIndex((new Preferences(mainActivity.context)).getSortField()), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Only the field is updated here; nothing is saved until a direction
                        // button is pressed.
                        sortOrder = i;
                    }
                });
                builder.setPositiveButton(getString(R.string.sort_by_asc), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Saves the chosen field with the ascending key, reloads the list and
                        // closes the dialog; with item 1 checked this stores "NameSubscr" plus the
                        // ascending key.
                        saveSortOrder(mainActivity.context, sortOrder, getString(R.string.svSortAsc_k));
                        mainActivity.reloadAllRecords(false);
                        dialogInterface.cancel();
                    }
                });
                builder.setNeutralButton(getString(R.string.sort_by_desc), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Same as the ascending button, but it stores the descending key.
                        saveSortOrder(mainActivity.context, sortOrder, getString(R.string.svSortDesc_k));
                        mainActivity.reloadAllRecords(false);
                        dialogInterface.cancel();
                    }
                });
                break;
            case 4:
                // обязательный диалог
                builder.setTitle(getString(R.string.title_rules));
                // Type 4 shows the rules in a TextView instead of setMessage, so that the link
                // movement method can make links in the HTML text tappable.
                final TextView content = new TextView(N());
                // Padding of 24, 20, 24 and 24 dp for left, top, right and bottom, converted to
                // pixels for the current display.
                content.setPadding(
                        DisplayUtils.INSTANCE.dpToPx(24, N()),
                        DisplayUtils.INSTANCE.dpToPx(20, N()),
                        DisplayUtils.INSTANCE.dpToPx(24, N()),
                        DisplayUtils.INSTANCE.dpToPx(24, N())
                );
                content.setText(Html.fromHtml(getString(R.string.dialog_msg_rule)));
                content.setMovementMethod(LinkMovementMethod.getInstance());
                builder.setView(content);

                builder
                    .setPositiveButton(R.string.button_accept, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // On accept, the app requests permissions, checks the recorder dialogs and
                        // reloads records; acceptance is stored before dialog.cancel(), so the
                        // cancel handling finds it set and keeps the activity open.
                        mainActivity.requestPermissions();
                        mainActivity.checkRecorderDialogs();
                        mainActivity.reloadAllRecords(false);
                        Preferences preferences = new Preferences(mainActivity.context);
                        preferences.setRulesAccepted(true);
                        // сохраним версию
                        mainActivity.updateVersionIfChanged();
                        dialog.cancel();
                    } })
                        .setNegativeButton(R.string.button_negate, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // On decline, acceptance is stored as false before the dialog is
                                // cancelled and the activity finished, so any later check also
                                // sees the rules as not accepted.
                                Preferences preferences = new Preferences(mainActivity.context);
                                preferences.setRulesAccepted(false);
                                dialog.cancel();
                                // завершим работу приложения
                                mainActivity.finish();
                            }
                        });
                // A cancel by the back key or a touch outside counts as not accepting: the
                // activity is finished when it is not already finishing and no acceptance is
                // stored.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // завершим работу приложения насильно
                        if (mainActivity.isFinishing() == false) {
                            Preferences preferences = new Preferences(mainActivity.context);
                            if (preferences.isRulesAccepted() == false) {
                                try {
                                    mainActivity.finish();
                                } catch (Exception e) {  }
                            }
                        }
                    }
                });
                break;
            case 5:
                // Type 5 shows what changed in this version, with the version name added to the
                // title.
                dialogMessage = getString(R.string.msg_сhanges_in_version);
                String buildVersion = getString(R.string.dialog_title_сhanges_in_version);
                try {
                    // The installed versionName is appended in parentheses; if the lookup throws,
                    // the stack trace is printed and the plain title is kept.
                    android.content.Context ctx = mainActivity.getApplicationContext();
                    // получим версию приложения
                    buildVersion += " (" + ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName + ")";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                builder.setIcon(R.drawable.ic_share_primary_color_24dp)
                 .setTitle(buildVersion);
                builder.setMessage(dialogMessage);
                builder.setPositiveButton(R.string.button_close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    } });
                break;
            case 6:
                // Type 6 inflates the rating layout with no parent as the dialog's custom view.
                LayoutInflater layoutInflater = mainActivity.getLayoutInflater();
                builder.setTitle(getString(R.string.title_rating))
                .setIcon(R.drawable.ic_share_primary_color_24dp);
                builder.setView(layoutInflater.inflate(R.layout.rating_view, null));
                builder
                        .setPositiveButton(R.string.button_accept_rate, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Rating now opens the About screen and stores the rated flag as
                                // true.
                                mainActivity.openAbout();
                                Preferences preferences = new Preferences(mainActivity.context);
                                preferences.setRated(true);
                                dialog.cancel();
                            }
                        })
                        .setNegativeButton(R.string.button_close, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Closing stores the rated flag as false, with no timestamp.
                                Preferences preferences = new Preferences(mainActivity.context);
                                preferences.setRated(false);
                                dialog.cancel();
                            }
                        })
                        .setNeutralButton(R.string.button_later_rate, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // "Later" also stores the flag as false, and records the moment of
                                // the choice in epoch milliseconds.
                                Preferences preferences = new Preferences(mainActivity.context);
                                preferences.setRated(false);
                                preferences.setRateLaterTime(System.currentTimeMillis());
                                dialog.cancel();
                            }
                        });
                break;
            case 10:
                // Type 10 delegates to buildMigrationDialog, which reads its context and activity
                // itself instead of taking them as parameters.
                buildMigrationDialog(builder);
                break;
        }
        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface di) {
        super.onCancel(di);

        // Only the rules dialog (type 4) reacts: if it is cancelled while the activity is still
        // running and the rules are not accepted, the activity is finished; any exception from
        // finish is ignored.
        if(dialogType == 4) {
            // завершим работу приложения насильно, если при отображении правил ("обязательного диалога") нажали мимо и диалог закрылся
            MainActivity mainActivity = (MainActivity) E();
            if (mainActivity.isFinishing() == false) {
                Preferences preferences = new Preferences(mainActivity.context);
                if (preferences.isRulesAccepted() == false) {
                    try {
                        mainActivity.finish();
                    } catch (Exception e) {  }
                }
            }
        }
    }
}
