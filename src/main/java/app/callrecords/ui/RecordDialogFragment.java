/*
 * Builds and shows the app's modal dialogs for call records from one DialogFragment: deleting
 * records, dialing a caller, choosing sort and grouping, turning call recording off, and editing a
 * time mark. Static show methods pack a dialog type code and record, mark and time ids into the
 * fragment arguments. onCreateDialog reads them back, stores the host activity and dispatches on
 * the code to at most one builder method, which fills a shared AlertDialog.Builder. Button and
 * list listeners then act through the host activity, its preferences and record services, and the
 * record, mark and cloud tables. Fields sortType and deleteChoice carry a list selection from the
 * item listener to the button listener.
 */
package app.callrecords.ui;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import com.ElmeRen.R;
import com.PelvoVia.General.Providers.RecordCloudTable;
import com.PelvoVia.General.Providers.RecordFileTable;
import com.PelvoVia.General.Providers.RecordTimeMarkTable;
import main.MainActivity2;
import app.recorder.db.CallCursorReader;
import app.recorder.db.CountQuery;
import app.recorder.db.CursorReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.settings2.Flags;
import settings.RecordDeleter;
import util.SyncNotifier;
import utils.Utils;

public class RecordDialogFragment extends DialogFragment {
    /**
     * Host activity, assigned in onCreateDialog before any builder runs; every builder and
     * listener reaches preferences, services and the content tables through it.
     */
    MainActivity2 activity;
    /**
     * Index into the five sort choices. The sort dialog seeds it from the saved preference, the
     * item listener overwrites it on each tap, and both order buttons read it to pick the field
     * key.
     */
    int sortType = 0;
    /**
     * Dialog type code read from the arguments, matching the switch in onCreateDialog: 1 delete, 2
     * call, 3 sort, 4 group, 5 disable, 6 mark.
     */
    int dialogType = -1;
    /**
     * Index of the chosen delete option, passed to the record deleter. It starts at 0, which
     * matches the preselected first item, and stays 0 when the dialog shows a plain message
     * instead of the choices.
     */
    int deleteChoice = 0;

    /**
     * Asks whether to call the person of one record. The record is read once to build the message
     * and again when Yes is pressed to get the number to dial; with a recordId of 0 or less there
     * is no message and Yes does nothing.
     */
    private void buildCallDialog(Builder builder, final int recordId) {
        builder.setTitle(getString(R.string.dialog_title_Call));

        if (recordId > 0) {
            Cursor cursor = null;

            try {
                cursor = RecordFileTable.queryById(activity, recordId);

                // An empty cursor leaves the dialog without a message but still shows both
                // buttons.
                if (cursor.moveToFirst()) {
                    String callName = CallCursorReader.readName(cursor);
                    // Both sides are upper-cased so the match against the localized Unknown text
                    // ignores case; a stored name of unknown matches UNKNOWN and the phone number
                    // is shown instead.
                    String callNameUpper = callName.toUpperCase();
                    String unknown = getString(R.string.txt_Unknown).toUpperCase();

                    // номер берем, если вместо имени "неизвестный"
                    if (callNameUpper.equals(unknown)) {
                        callName = CallCursorReader.readPhone(cursor);
                    }

                    String message = String.format(
                        getString(R.string.msg_CallSubscriber),
                        callName
                    );

                    builder.setMessage(message);
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        }

        builder.setPositiveButton(getString(R.string.btn_label_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (recordId > 0) {
                    Cursor cursor = RecordFileTable.queryById(activity, recordId);
                    String phoneNumber = CallCursorReader.readCallNumber(cursor, true, true);

                    // ACTION_DIAL opens the dialer with the number filled in; the user still has
                    // to start the call.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                    startActivity(callIntent);
                }
            }
        });

        builder.setNegativeButton(getString(R.string.btn_label_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
        });
    }

    /**
     * Confirms deletion of the records in ids. When the deleter reports that records can be
     * removed, the cloud table is checked for where each file lives, and if the set spans device
     * and cloud the dialog offers a choice of what to delete instead of a plain message.
     */
    private void buildDeleteDialog(Builder builder, final ArrayList<Integer> ids) {
        boolean showClearCache = activity.appServices.recordService.getDeleter().isDeletable(activity);

        builder.setTitle(getString(R.string.dialog_title_Remove));

/**
 * text
 */
        String text = activity.appServices.recordService.buildDeleteMessage(ids);
        Flags flags;

        // When isDeletable is false no query runs and a fresh Flags is used unchanged.
        if (showClearCache) {
            flags = queryLocationStatus(ids);
        } else {
            flags = new Flags();
        }

        log.debug(String.format("Значение existCloudAndLocal: %s", flags.getLocked()));
        log.debug(String.format("Значение existLocal: %s", flags.getActive()));
        log.debug(String.format("Значение existCloud: %s", flags.getMuted()));

        // True when any file sits in both places, or when the ids mix device-only and cloud-only
        // files. Example: locations 0 and 1 across two records set active and muted, so the
        // choices appear; locations 0 and 0 set only active, so a plain message is shown.
        boolean showDeletes = (
            flags.getLocked() ||
            (flags.getActive() && flags.getMuted())
        );

        if (showDeletes) {

            // An AlertDialog cannot show a message and a choice list together, so the delete text
            // moves into the title, replacing the generic title set above.
            builder.setTitle(text);

            // The item index becomes deleteChoice: 0 for the device-and-cloud entry, 1 for device,
            // 2 for cloud, in this order.
            CharSequence[] choices = {
                getString(R.string.dialog_msg_DelRecFromDeviceAndCloud),
                getString(R.string.dialog_msg_DelRecFromDevice),
                getString(R.string.dialog_msg_DelRecFromCloud)
            };

            builder.setSingleChoiceItems(choices, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    deleteChoice = i;
                    log.debug(String.format("Выбрали тип удаления: %s", deleteChoice));
                }
            });

        } else {
            builder.setMessage(text);
        }

/**
 * buttons
 */
        builder.setPositiveButton(getString(R.string.btn_label_Delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The activity's prepareDelete runs first, then the deleter receives the same ids
                // and the current deleteChoice.
                activity.prepareDelete();
                RecordDeleter deleter = activity.appServices.recordService.getDeleter();
                deleter.delete(activity, ids, deleteChoice);
            }
        });

        builder.setNegativeButton(getString(R.string.btn_label_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
        });
    }

    /**
     * Confirms turning call recording off. Yes stores the setting as disabled and Cancel stores it
     * as enabled, so either button writes the preference; each then refreshes the activity views
     * and closes the dialog.
     */
    private void buildDisableDialog(Builder builder) {
        builder.setIcon(2131231183)
            .setTitle(R.string.dialog_title_DisableCallRecorder)
            .setMessage(R.string.dialog_msg_InfoDisableCallRecorder)
            .setPositiveButton(R.string.btn_label_yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    activity.getSettingsHolder().getPreferences().setCallRecordEnabled(false);
                    activity.refreshViews();
                    dialog.cancel();
                }
            })
            .setNegativeButton(R.string.btn_label_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    activity.getSettingsHolder().getPreferences().setCallRecordEnabled(true);
                    activity.refreshViews();
                    dialog.cancel();
                }
            });
    }

    /**
     * Edits the comment of a time mark in a record. A markId of 0 or less means a new mark at
     * timeMark for recordId; otherwise the existing mark is loaded to fill the comment and the
     * title time. On Yes the row is inserted or updated, the record list refreshed, the keyboard
     * hidden, and a sync requested when the record has cloud rows.
     */
    private void buildMarkDialog(
        Builder builder, final int recordId, final int markId, final int timeMark
    ) {
        final boolean isNewMark = (markId <= 0);
        LayoutInflater inflater = (LayoutInflater) activity.
            getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layoutEditMark = inflater.inflate(R.layout.layout_edit_mark, null);
        // The minimum width of 300 dp, converted to pixels, keeps the dialog from shrinking to the
        // size of its content.
        layoutEditMark.setMinimumWidth(Utils.dpToPx(300.0F, activity));

        final EditText commentEdit = (EditText) layoutEditMark.findViewById(R.id.em_etCommentMark);
        String formattedTime = "";

        if (isNewMark) {
            // A new mark with timeMark 0 or less keeps the empty time, which falls back to the
            // default text below.
            if (timeMark > 0) {
                formattedTime = Utils.formatTimeMarkSeconds(timeMark);
            }
        } else {
            Cursor cursor = null;

            try {
                cursor = RecordTimeMarkTable.queryById(activity, markId);

                if (cursor.moveToFirst()) {
                    commentEdit.setText(CursorReader.readComment(cursor));

                    String text = CursorReader.readTimeText(cursor);

                    // Stored time text is formatted only when present; an existing mark without it
                    // also gets the default.
                    if (!TextUtils.isEmpty(text)) {
                        formattedTime = Utils.formatTimeMarkText(text);
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        if (TextUtils.isEmpty(formattedTime)) {
            formattedTime = getString(R.string.msg_timeDefForView);
        }

        // The title reads as the mark label followed by the time, or by the default text when no
        // time was found.
        builder.setTitle(String.format("%s %s",
            getString(R.string.dialog_title_Mark),
            formattedTime
        ))
            .setView(layoutEditMark)
            .setPositiveButton(R.string.btn_label_yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // isNewMark is fixed when the dialog is built, so a given dialog always
                    // inserts or always updates.
                    if (isNewMark) {
                        ContentValues values = CursorReader.buildMarkValues(
                            recordId,
                            timeMark,
                            commentEdit.getText().toString()
                        );

                        RecordTimeMarkTable.insertRow(activity, values);

                    } else {
                        // The update passes -1 for record and time; only the comment is taken from
                        // the editor for the row with markId.
                        ContentValues values = CursorReader.buildMarkValues(
                            -1,
                            -1,
                            commentEdit.getText().toString()
                        );

                        RecordTimeMarkTable.updateById(activity, values, markId);
                    }
/**
 * Side effects
 */
                    activity.updateRecords(true, false);
                    // These run after the insert or update so the refreshed records include the
                    // changed mark.
                    activity.notifyDataChanged();
/**
 * hide keyboard
 */
                    try {
                        // Any failure here, such as no focused view, is caught and printed, so the
                        // save still reaches the sync check and closes the dialog.
                        AlertDialog dialogEdit = (AlertDialog) dialog;
                        View view = dialogEdit.getCurrentFocus();

                        InputMethodManager imm = (InputMethodManager) activity.
                            getSystemService(Context.INPUT_METHOD_SERVICE);

                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        activity.getCurrentFocus().clearFocus();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
/**
 * synchronize
 */
                    Cursor cursor = RecordCloudTable.queryWhere(
                        activity,
                        new String[]{"_id"},
                        String.format("%s = %s and %s != %s",
                            "Fk_id_record",
                            recordId,
                            "FileLocationReal",
                            0
                        ),
                        null,
                        null
                    );

                    // The query selects cloud rows of this record whose FileLocationReal is not 0,
                    // files in the cloud or in both places. A record with one row at location 2
                    // counts 1 and triggers a sync; one with only location 0 rows counts 0 and
                    // skips it.
                    boolean needSync = (CountQuery.countRows(cursor, "_id", true, true) > 0);

                    if (needSync) {
                        SyncNotifier.instance.requestSync(activity, true);
                    }

                    dialog.cancel();
                }
            })
            .setNegativeButton(R.string.btn_label_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel only hides the keyboard and closes; nothing is written.
                    try {
                        // hide keyboard
                        AlertDialog mydialog = (AlertDialog) dialog;
                        View view = mydialog.getCurrentFocus();
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        activity.getCurrentFocus().clearFocus();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialog.cancel();
                }
            });
    }

    /**
     * Picks how records are grouped. The saved value is mapped to a list index, a tap saves the
     * matching key at once and closes the dialog, and a reload runs only when the activity reports
     * its data is not loaded.
     */
    private void buildGroupDialog(Builder builder) {
        builder.setTitle(getString(R.string.dialog_title_Group));

        CharSequence[] choices = {
            getString(R.string.pref_GroupDate),
            getString(R.string.pref_GroupName),
            getString(R.string.pref_GroupPhone)
        };

        // An unrecognised saved value leaves item 0, date, preselected.
        int oldItem = 0;
        String pref = activity.getSettingsHolder().getPreferences().getGroupBy();

        if (pref.trim().equals("DateTimeRec")) {
            oldItem = 0;
        } else if (pref.trim().equals("NameSubscr")) {
            oldItem = 1;
        } else if (pref.trim().equals("PhoneSubscr")) {
            oldItem = 2;
        }

        builder.setSingleChoiceItems(choices, oldItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Keys follow the same order as choices, so which maps straight to a key; tapping
                // the second item stores NameSubscr.
                String[] arrValues = new String[]{"DateTimeRec", "NameSubscr", "PhoneSubscr"};

                activity.getSettingsHolder().getPreferences().setGroupBy(arrValues[which].toString());
                dialog.cancel();

                if (!activity.isDataLoaded()) {
                    activity.reloadData(true);
                }
            }
        });
    }

    /**
     * Picks a sort field and order. Tapping an item only records it in sortType; the ascending and
     * descending buttons both save the field from sortType, then save their own order key, close,
     * and reload when data is not loaded.
     */
    private void buildSortDialog(Builder builder) {
        builder.setTitle(getString(R.string.dialog_title_Sort));

        CharSequence[] choices = {
            getString(R.string.pref_SortDate),
            getString(R.string.pref_SortNameSubscr),
            getString(R.string.pref_SortPhone),
            getString(R.string.pref_SortDuration),
            getString(R.string.pref_SortFileSize)
        };

        String pref = activity.getSettingsHolder().getPreferences().getSortBy();

        // An unrecognised value keeps the current sortType, 0 on a new fragment. Example:
        // DurationRec selects index 3; tapping the file size item sets 4, and the descending
        // button then stores FileSize with the descending key.
        if (pref.trim().equals("DateTimeRec")) {
            sortType = 0;
        } else if (pref.trim().equals("NameSubscr")) {
            sortType = 1;
        } else if (pref.trim().equals("PhoneSubscr")) {
            sortType = 2;
        } else if (pref.trim().equals("DurationRec")) {
            sortType = 3;
        } else if (pref.trim().equals("FileSize")) {
            sortType = 4;
        }

        builder.setSingleChoiceItems(choices, sortType, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sortType = which;
            }
        });

        builder.setPositiveButton(getString(R.string.pref_SortAsc_t), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Same order as choices, so sortType picks the matching field key.
                String[] arrSort = new String[]{"DateTimeRec", "NameSubscr", "PhoneSubscr", "DurationRec", "FileSize"};
                activity.getSettingsHolder().getPreferences().setSortField(arrSort[sortType]);
                activity.getSettingsHolder().getPreferences().setSortOrder(getString(R.string.pref_SortAsc_k));
                dialog.cancel();
                if (!activity.isDataLoaded()) { activity.reloadData(true); }
            }
        });

        builder.setNeutralButton(getString(R.string.pref_SortDesc_t), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String[] arrSort = new String[]{"DateTimeRec", "NameSubscr", "PhoneSubscr", "DurationRec", "FileSize"};
                activity.getSettingsHolder().getPreferences().setSortField(arrSort[sortType]);
                activity.getSettingsHolder().getPreferences().setSortOrder(getString(R.string.pref_SortDesc_k));
                dialog.cancel();
                if (!activity.isDataLoaded()) { activity.reloadData(true); }
            }
        });

    }


    /**
     * Использование фрагмента диалога
     */

    private static void showDialog(
        MainActivity2 activity, int dialogType,
        ArrayList<Integer> ids, final int recordId, final int markId, final int timeMark
    ) {
        // Every value goes into the arguments bundle under the keys onCreateDialog reads back, so
        // the fragment can rebuild the same dialog when the system recreates it; unused ids arrive
        // as -1 and ids may be null.
        RecordDialogFragment newDialog = new RecordDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_DIALOG_TYPE", dialogType);
        bundle.putIntegerArrayList("ARG_IDS", ids);
        bundle.putInt("ARG_ID", recordId);
        bundle.putInt("ARG_ID_MARK", markId);
        bundle.putInt("ARG_TIME_MARK", timeMark);
        newDialog.setArguments(bundle);
        newDialog.show(activity.s1(), "dialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Keys match those written by showDialog.
        this.dialogType = L().getInt("ARG_DIALOG_TYPE");
        ArrayList<Integer> ids = L().getIntegerArrayList("ARG_IDS");
        int recordId = L().getInt("ARG_ID");
        int markId = L().getInt("ARG_ID_MARK");
        int timeMark = L().getInt("ARG_TIME_MARK");

        // The cast requires the host to be a MainActivity2. The builders use this field, so it
        // must be set before the switch.
        this.activity = (MainActivity2) E();

        Builder builder = new Builder(E());

        // A code outside 1 to 6 matches no case, and the untouched builder still yields an empty
        // dialog.
        switch (this.dialogType) {
            case 1: buildDeleteDialog(builder, ids); break;
            case 2: buildCallDialog(builder, recordId); break;
            case 3: buildSortDialog(builder); break;
            case 4: buildGroupDialog(builder); break;
            case 5: buildDisableDialog(builder); break;
            case 6: buildMarkDialog(builder, recordId, markId, timeMark); break;
        }

        return builder.create();
    }

    /**
     * Вызовы фрагмента диалога, всегда статические ...
     */

    public static void showDeleteDialog(MainActivity2 activity, ArrayList<Integer> ids) {
        // Type 1; the -1 record, mark and time ids are not read by the delete dialog.
        showDialog(activity, 1, ids, -1, -1, -1);
    }

    public static void showMarkDialog(
        MainActivity2 activity, int recordId, int markId, int timeMark
    ) {
        // Type 6 with no ids; a markId of 0 or less makes it a new mark.
        showDialog(activity, 6, null, recordId, markId, timeMark);
    }

    public static void showGroupDialog(MainActivity2 activity) {
        // Type 4; the group dialog needs only the preferences, so every id is -1.
        showDialog(activity, 4, null, -1, -1, -1);
    }

    public static void showSortDialog(MainActivity2 activity) {
        showDialog(activity, 3, null, -1, -1, -1);
    }


    /**
     * The delete dialog logs the three location flags and each chosen delete option through this
     * logger.
     */
    private Logger log = LoggerFactory.getLogger("CRDialogFragment");

    /**
     * Reads FileLocationReal for every cloud row of the given records and sets one flag per
     * location seen: 0 sets active, 1 muted, 2 locked, and any other value none. Flags only turn
     * on, so the result tells which locations occur anywhere in the set, not per record. A null
     * cursor returns a fresh Flags.
     */
    private Flags queryLocationStatus(ArrayList<Integer> ids) {
        Cursor cursor = null;
        Flags flags = new Flags();

        try {
            // The condition selects rows whose Fk_id_record is one of the ids, so records 3 and 7
            // match cloud rows of either.
            String ininows_id = Utils.buildInClause("Fk_id_record", ids);

            cursor = RecordCloudTable.queryFileWhere(activity, ininows_id);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int location = CountQuery.readInt(cursor, "FileLocationReal");

                    // 0 - only on the device, 1 - only in the cloud, 2 - both
                    switch (location) {
                        case 0:
                            flags.setActive(true);
                            break;
                        case 1:
                            flags.setMuted(true);
                            break;
                        case 2:
                            flags.setLocked(true);
                            break;
                    }
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return flags;
    }

    /** The host activity (Fragment.getActivity, obfuscated E). */
    private androidx.fragment.app.FragmentActivity E() {
        return getActivity();
    }

    /** The dialog's arguments (Fragment.getArguments, obfuscated L). */
    private Bundle L() {
        return getArguments();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
