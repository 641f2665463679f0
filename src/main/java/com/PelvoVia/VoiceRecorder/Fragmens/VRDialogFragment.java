/*
 * Shows one of four AlertDialogs for voice recordings: sort order, grouping, deleting selected
 * records, or adding and editing a time mark comment. An integer type passed through the fragment
 * arguments picks which one. The static show helpers pack the type and ids into a Bundle and show
 * the fragment, and onCreateDialog reads them back and sends control to one builder method per
 * type. Each builder wires list and button listeners that write settings or database rows through
 * the host MainActivity and DBContentProviderManager, then ask the activity to refresh its
 * recording fragments. The fields mIndxSort and mIndxDel carry the current list choice from a list
 * listener to the button listener of the same dialog.
 */
package com.PelvoVia.VoiceRecorder.Fragmens;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.PelvoVia.General.Activity.MainActivity;
import com.PelvoVia.General.DataModel.ContentValuesHelper;
import com.PelvoVia.General.DataModel.CursorHelper;
import com.PelvoVia.General.Providers.DBContentProviderManager;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.General.Utils.WorkerUtils;
import com.PelvoVia.R;
import com.PelvoVia.VoiceRecorder.DataModel.VRCCHelper;
import com.PelvoVia.VoiceRecorder.DataModel.VRCHelper;

import java.io.File;
import java.util.ArrayList;

public class VRDialogFragment extends DialogFragment
{
    /**
     * Integer codes stored under ARG_DIALOG_TYPE. onCreateDialog switches on them, and a value
     * that matches no case reaches builder.create() with nothing set on the builder.
     */
    public class DialogType
    {
        public static final int DELETE         = 1;
        public static final int SORT           = 3;
        public static final int GROUP          = 4;
        public static final int EDIT_MARK      = 5;

    }

    /**
     * Set in onCreateDialog and used by every listener. Listeners can only fire after the dialog
     * has been created, so it is assigned by the time they run.
     */
    MainActivity    mActivity;
    /**
     * Index into the sort field arrays. It is seeded from the saved SortCol and updated on each
     * list tap, and it keeps its previous value (0 at first) if SortCol matches none of the four
     * names.
     */
    int             mIndxSort = 0;
    int             mDialogType = -1;
    /**
     * Position of the row chosen in the three-item delete list (0, 1 or 2). It stays 0 when the
     * list is not shown, so the plain confirm dialog takes the branch for row 0.
     */
    int             mIndxDel = 0;

    /**
     * Bundle keys. showDialog writes all five for every dialog type, with -1 or null for the ones
     * a type does not use.
     */
    public static final String ARG_DIALOG_TYPE      = "ARG_DIALOG_TYPE";
    public static final String ARG_ID   	         = "ARG_ID";
    public static final String ARG_IDS	             = "ARG_IDS";
    public static final String ARG_ID_MARK	         = "ARG_ID_MARK";
    public static final String ARG_TIME_MARK	     = "ARG_TIME_MARK";

    /**
     * Creates a fresh fragment and passes its inputs through setArguments rather than fields. The
     * framework recreates fragments through the no-argument constructor and restores only the
     * arguments Bundle.
     */
    private static void showDialog(MainActivity activity, int dialogType,
                           ArrayList<Integer> ids,
                           int id, int idMark, int timeMark){
        VRDialogFragment dialogFragment = new VRDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DIALOG_TYPE, dialogType);
        args.putIntegerArrayList(ARG_IDS, ids);
        args.putInt(ARG_ID, id);
        args.putInt(ARG_ID_MARK, idMark);
        args.putInt(ARG_TIME_MARK, timeMark);
        dialogFragment.setArguments(args);
        dialogFragment.show(activity.getFragmentManager(), "dialog");
    }

    /**
     * Sort and group need no ids; their builders ignore the -1 and null values.
     */
    public static void showDialogSort(MainActivity activity){
        showDialog(activity, DialogType.SORT, null, -1, -1, -1);
    }

    public static void showDialogGroup(MainActivity activity){
        showDialog(activity, DialogType.GROUP, null, -1, -1, -1);
    }

    /**
     * An idMark of 0 or less makes the dialog add a new mark at timeMark for idRecord. A positive
     * idMark edits that existing comment row.
     */
    public static void showDialogEditMark(MainActivity activity, int idRecord, int idMark, int timeMark){
        showDialog(activity, DialogType.EDIT_MARK, null, idRecord, idMark, timeMark);
    }

    /**
     * ids are the record _id values to remove. The dialog uses them both for the confirmation text
     * and for the delete action.
     */
    public static void showDialogDelete(MainActivity activity, ArrayList<Integer> ids){
        showDialog(activity, DialogType.DELETE, ids, -1, -1, -1);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Arguments are read on every creation, including after recreation, so the dialog is
        // rebuilt the same way each time.
        mDialogType = getArguments().getInt(ARG_DIALOG_TYPE);
        final ArrayList<Integer> ids = getArguments().getIntegerArrayList(ARG_IDS);

        final int idRecord = getArguments().getInt(ARG_ID);
        final int idMark = getArguments().getInt(ARG_ID_MARK);
        final int timeMark = getArguments().getInt(ARG_TIME_MARK);

        // Throws ClassCastException if the host activity is not a MainActivity.
        mActivity = (MainActivity) getActivity();

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        switch (mDialogType){
            case DialogType.SORT:
                buildDialogSort(builder);
                break;
            case DialogType.GROUP:
                buildDialogGroup(builder);
                break;
            case DialogType.DELETE:
                buildDialogDelete(builder, ids);
                break;
            case DialogType.EDIT_MARK:
                buildDialogEditMark(builder, idRecord, idMark, timeMark);
                break;

        }


        return builder.create();
    }


    ///////////////////////////////////
    //
    //
    //  Dialog Group
    //
    //
    ///////////////////////////////////


    private void buildDialogGroup(AlertDialog.Builder builder){

        // Below API 21 an icon is set beside the title; from API 21 the title shows without one.
        if (Build.VERSION.SDK_INT < 21) {
            builder.setIcon(R.drawable.ic_group_light_blue_24dp);
        }

        builder.setTitle(getString(R.string.dialog_title_Group));

        // Only one grouping option exists, so the preselected index is 0 whatever GroupCol holds.
        CharSequence[] items = {getString(R.string.pref_GroupDate)};

        // Set GroupCol
        String grCol = mActivity.getSettings().getVoiceRecord().getGroupCol().trim();
        int itemSelect = 0;
        if (grCol.equals("DateTimeRec")){
            itemSelect = 0;
        }


        // set up the AlertDialog
        builder.setSingleChoiceItems(items, itemSelect, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A tap applies the choice at once, with no confirm button. which indexes
                // arrFields, so this array must stay parallel to items; the dialog then closes and
                // the fragments reload.
                String[] arrFields = {"DateTimeRec"};
                String strField = arrFields[which];
                mActivity.getSettings().getVoiceRecord().setGroupCol(strField.toString());

                dialog.cancel();
                mActivity.notifyVRFragmentsDataChanged(true);
            }
        });
    }



    ///////////////////////////////////
    //
    //
    //  Dialog Sort
    //
    //
    ///////////////////////////////////


    private void buildDialogSort(AlertDialog.Builder builder){

        if (Build.VERSION.SDK_INT < 21) {
            builder.setIcon(R.drawable.ic_sorting_light_blue_24px);
        }

        builder.setTitle(getString(R.string.dialog_title_Sort));

        // Row order must match arrFields in both button listeners and the if-chain below. For
        // example, the third row (index 2) maps to DurationRec.
        CharSequence[] items = {getString(R.string.pref_SortDate),
                                getString(R.string.pref_SortName),
                                getString(R.string.pref_SortDuration),
                                getString(R.string.pref_SortFileSize)};


        // Set SortCol
        String sortCol = mActivity.getSettings().getVoiceRecord().getSortCol().trim();
        // Maps the saved column to its row. trim() drops surrounding spaces, so " Label " still
        // selects row 1.
        if (sortCol.equals("DateTimeRec")){
            mIndxSort = 0;
        } else if (sortCol.equals("Label")){
            mIndxSort = 1;
        } else if (sortCol.equals("DurationRec")){
            mIndxSort = 2;
        } else if (sortCol.equals("FileSize")){
            mIndxSort = 3;
        }

        // set up the AlertDialog
        builder.setSingleChoiceItems(items, mIndxSort, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only records the choice; nothing is saved until the ascending or descending
                // button is pressed.
                mIndxSort = which;
            }
        });
        // The positive button saves the column and the ascending type together, so one press sets
        // both.
        builder.setPositiveButton(getString(R.string.pref_SortAsc_t), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                String[] arrFields = {"DateTimeRec",
                        "Label",
                        "DurationRec",
                        "FileSize"};

                String sortField = arrFields[mIndxSort];
                mActivity.getSettings().getVoiceRecord().setSortCol(sortField);
                mActivity.getSettings().getVoiceRecord().setSortType(getString(R.string.pref_SortAsc_k));

                dialog.cancel();
                mActivity.notifyVRFragmentsDataChanged(true);
            }
        });

        // Mirrors the positive button but stores the descending key. Both buttons rely on
        // mIndxSort staying within 0..3.
        builder.setNeutralButton(getString(R.string.pref_SortDesc_t), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                String[] arrFields = {"DateTimeRec",
                        "Label",
                        "DurationRec",
                        "FileSize"};

                String sortField = arrFields[mIndxSort];
                mActivity.getSettings().getVoiceRecord().setSortCol(sortField);
                mActivity.getSettings().getVoiceRecord().setSortType(getString(R.string.pref_SortDesc_k));

                dialog.cancel();
                mActivity.notifyVRFragmentsDataChanged(true);
            }
        });

    }


    ///////////////////////////////////
    //
    //
    //  Dialog Delete
    //
    //
    ///////////////////////////////////

    private void buildDialogDelete(AlertDialog.Builder builder, final ArrayList<Integer> ids){
        // A result above zero from the active cloud account query sets activeCloud. That flag
        // enables the file-location scan below and the cloud updates in the delete action.
        boolean activeCloud = CursorHelper.getInt(DBContentProviderManager.AccountsCloud.getOfTypeCloudIsActive(mActivity,
                1), "_id", true, true) > 0;

        if (Build.VERSION.SDK_INT < 21) {
            builder.setIcon(R.drawable.ic_delete_light_blue_24px);
        }

        builder.setTitle(getString(R.string.dialog_title_Remove));


        // msg stays empty when ids is empty, or when one id was passed but no row was found for
        // it.
        String msg = "";
        Cursor dataRecords;
        dataRecords = DBContentProviderManager.VoiceRecords.getOfIds(mActivity, ids);
        try {
            // Получим имя записи, если выбрана одна
            if (ids.size() == 1 && dataRecords.moveToFirst()){
                String curLabel = VRCHelper.getLabel(dataRecords);
                msg = String.format(getString(R.string.msg_RecOneDelete), curLabel);
            }

            // Для списка записей
            if (ids.size() > 1){
                // With several ids the text uses the requested count: three ids give "3", even if
                // fewer rows exist.
                msg = String.format(getString(R.string.msg_DelSelectedRec), String.valueOf(ids.size()));
            }

        } finally {
            // The cursor is closed here; the delete action queries again later.
            if (dataRecords != null){
                dataRecords.close();
            }
        }

        // Flags set from the grouped FileLocationReal values of the selected records' cloud rows.
        // Each of cases 0, 1 and 2 sets one flag, and any other value is ignored.
        boolean hasNoTransfer = false;
        boolean hasODNoTransfer = false;
        boolean hasODTransfer = false;
        if (activeCloud) {
            Cursor dataCloud = null;
            try {
                String section = Utils.genSectionIn("Fk_id_record", ids);
                dataCloud = DBContentProviderManager.VoiceRecordsDataCloud.getDataCountGrFileLocation(mActivity, section);
                if (dataCloud != null) {
                    while (dataCloud.moveToNext()) {
                        int fileLoc = CursorHelper.getInt(dataCloud, "FileLocationReal");
                        switch (fileLoc){
                            case 0:
                                hasODNoTransfer = true;
                                break;
                            case 1:
                                hasODTransfer = true;
                                break;
                            case 2:
                                hasNoTransfer = true;
                                break;
                        }
                    }
                }
            } finally {
                if (dataCloud != null) {
                    dataCloud.close();
                }
            }
        }

        // The three-way list appears when hasNoTransfer is set, or when both hasODNoTransfer and
        // hasODTransfer are set; otherwise only msg is shown and mIndxDel keeps 0. For example,
        // rows with values 0 and 1 give the list, while only value 1 gives the plain message.
        if (!hasNoTransfer && (!hasODNoTransfer || !hasODTransfer)) {

            builder.setMessage(msg);
        } else {
            // msg moves to the title and setMessage is left unset, because an AlertDialog message
            // replaces its item list.
            builder.setTitle(msg);
            CharSequence[] items = {getString(R.string.dialog_msg_DelRecFromDeviceAndCloud),
                    getString(R.string.dialog_msg_DelRecFromDevice),
                    getString(R.string.dialog_msg_DelRecFromCloud)};
            // Row 0 is preselected, which matches the default value of mIndxDel.
            builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mIndxDel = which;
                }
            });
        }

        String strDel = getString(R.string.btn_label_Delete);
        final boolean finalActiveCloud = activeCloud;
        builder.setPositiveButton(strDel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                mActivity.stopPlay();

                int countCurRecDel = 0;
                int countRecDel = 0;
                String msg = "";
                boolean hasNotDelFavoriteRecord = false;

                // Queried again because the first cursor was closed while the dialog was built.
                // This cursor stays open until the end so the toast can read a label from it.
                Cursor dataRecords = DBContentProviderManager.VoiceRecords.getOfIds(mActivity, ids);

                try {

                    ArrayList<Integer> idsFavorite = new ArrayList<>();


                    if (mIndxDel == 0 || mIndxDel == 1){
                        // Удаляем из устройства

                        ArrayList<Integer> idsClRec = new ArrayList<>();
                        // Favorite records (nonzero) are skipped and flagged. Every other record
                        // has its file deleted and its id added to idsClRec, whether or not
                        // File.delete returns true.
                        while (dataRecords.moveToNext()){

                            int favorite = VRCHelper.getFavorite(dataRecords);
                            if (favorite == 0) {
                                String pathFile = VRCHelper.getPathFile(dataRecords);
                                File fileDel = new File(pathFile);
                                fileDel.delete();

                                int idRec = VRCHelper.getId(dataRecords);
                                idsClRec.add(idRec);

                            } else {
                                hasNotDelFavoriteRecord = true;
                            }
                        }

                        // With cloud on, only records whose cloud row has FileLocationReal 0 are
                        // deleted from the records table. The others keep their row and only their
                        // cloud row is updated below. Without cloud, every non-favorite id is
                        // deleted.
                        ArrayList<Integer> idsClDRec = new ArrayList<>();
                        if (finalActiveCloud) {
                            String selectionRec = String.format("%s and %s = %s",
                                    Utils.genSectionIn("Fk_id_record", idsClRec),
                                    "FileLocationReal", 0);
                            Cursor dataSection = null;
                            try {
                                dataSection = DBContentProviderManager.VoiceRecordsDataCloud.getData(mActivity, new String[]{"Fk_id_record"}, selectionRec, null, null);
                                if (dataSection != null){
                                    while (dataSection.moveToNext()){
                                        int intVal = CursorHelper.getInt(dataSection, "Fk_id_record");
                                        idsClDRec.add(intVal);
                                    }
                                }
                            } finally {
                                if (dataSection != null){
                                    dataSection.close();
                                }
                            }

                        } else {
                            idsClDRec = idsClRec;
                        }

                        String deletionRec = Utils.genSectionIn("_id", idsClDRec);
                        // countCurRecDel is the number of VoiceRecords rows removed.
                        countCurRecDel = DBContentProviderManager.VoiceRecords.deleteRecord(mActivity, deletionRec, null);

                        // The cloud rows of all non-favorite ids get FileLocationReal 1, and row 0
                        // of the list also sets ActionSync 2 and ForcedSync 1. countRecDel adds
                        // the removed rows to the updated cloud rows: 2 deleted plus 3 updated
                        // gives 5.
                        if (finalActiveCloud) {
                            ContentValues cvDataCloud = new ContentValues();
                            ContentValuesHelper.setInt(cvDataCloud, "FileLocationReal", 1);
                            if (mIndxDel == 0) {
                                ContentValuesHelper.setInt(cvDataCloud, "ActionSync", 2);
                                ContentValuesHelper.setInt(cvDataCloud, "ForcedSync", 1);
                            }

                            String deletionDataCloud = Utils.genSectionIn("Fk_id_record", idsClRec);
                            countRecDel = countCurRecDel + DBContentProviderManager.VoiceRecordsDataCloud.update(mActivity, cvDataCloud, deletionDataCloud, null);
                        } else {
                            countRecDel = countCurRecDel;
                        }
                    } else
                    if (finalActiveCloud && mIndxDel == 2) {
                        // Удаляем из облака

                        String selectionIds = String.format("%s and %s != 1", Utils.genSectionIn("_id", ids), "Favorite");
                        // This branch selects only non-favorite ids. If fewer rows come back than
                        // ids were passed, at least one id was a favorite or missing, and
                        // hasNotDelFavoriteRecord is set. idsFavorite collects the ids that were
                        // returned.
                        Cursor dataC = null;
                        try {
                            dataC = DBContentProviderManager.VoiceRecords.getData(mActivity, new String[]{"_id"}, selectionIds, null, null);
                            if (dataC != null) {
                                hasNotDelFavoriteRecord = ids.size() != dataC.getCount();
                                while (dataC.moveToNext()) {
                                    idsFavorite.add(VRCHelper.getId(dataC));
                                }
                            } else {
                                hasNotDelFavoriteRecord = true;
                            }
                        } finally {
                            if (dataC != null) {
                                dataC.close();
                            }
                        }

                        // No file or record row is touched here. Only the cloud rows of the
                        // collected ids whose FileLocationReal is not 0 get ActionSync 2 and
                        // ForcedSync 1, and that update count becomes countRecDel.
                        ContentValues cvDataCloud = new ContentValues();
                        ContentValuesHelper.setInt(cvDataCloud, "ActionSync", 2);
                        ContentValuesHelper.setInt(cvDataCloud, "ForcedSync", 1);

                        String selection = Utils.genSectionIn("Fk_id_record", idsFavorite);
                        selection += " and " + String.format("%s != %s", "FileLocationReal", 0);
                        countRecDel = DBContentProviderManager.VoiceRecordsDataCloud.update(mActivity, cvDataCloud, selection, null);
                    }

                    // Fragments are refreshed before the toast is shown, whatever the counts turn
                    // out to be.
                    mActivity.notifyVRFragmentsDataChanged(false);

                    String endMsg = "";

                    // Sync work starts when cloud is off, when row 1 was chosen, or when the
                    // device is online. Otherwise endMsg tells the user that sync waits for a
                    // connection.
                    if (!finalActiveCloud || mIndxDel == 1 || Utils.isDeviceOnline(mActivity)){
                        WorkerUtils.INSTANCE.checkAndRunActionManualAllSyncGoogleDriveWork(mActivity, true);
                    } else {
                        endMsg = getString(R.string.msg_StartSyncAfterConnectInternet);
                    }

                    // Exactly one counted change shows a label, more than one shows the count, and
                    // zero with a blocked favorite shows the single-favorite error; if none match,
                    // msg stays empty. Because countRecDel includes cloud updates, one deleted
                    // record with one updated cloud row counts as 2 and takes the plural message.
                    int toastDuration = Toast.LENGTH_SHORT;
                    if (countRecDel == 1){
                        // The label comes from the first row of the re-queried cursor; the earlier
                        // loop left that cursor past its end, so it is moved back first.
                        dataRecords.moveToFirst();

                        String label = VRCHelper.getLabel(dataRecords);
                        msg = getString(R.string.msg_RecOneDeleted, label);
                        msg += " " + endMsg;
                    } else if (countRecDel > 1){
                        msg = getString(R.string.msg_RecDeleted, countRecDel);
                        msg += " " + endMsg;
                    } else if (countRecDel == 0 & hasNotDelFavoriteRecord) {
                        msg = getString(R.string.msg_ErrDeleteOneRecFavorite);
                        toastDuration = Toast.LENGTH_LONG;
                    } else if (dataRecords.getCount() > 1 & hasNotDelFavoriteRecord){
                        msg = getString(R.string.msg_ErrDeleteRecordsFavorite);
                        toastDuration = Toast.LENGTH_LONG;
                    }

                    Toast toast = Toast.makeText(mActivity, msg, toastDuration);
                    toast.show();

                } finally {
                    if (dataRecords != null){
                        dataRecords.close();
                    }
                }

                // Runs after the cursor has been closed, on every press of the delete button.
                mActivity.showInterstitialAd();
            }
        });
        // The listener does nothing itself; AlertDialog dismisses on any button press.
        builder.setNegativeButton(getString(R.string.btn_label_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });
    }


    ///////////////////////////////////
    //
    //
    //  Dialog AddEditMark
    //
    //
    ///////////////////////////////////

    private void buildDialogEditMark(AlertDialog.Builder builder, final int idRecord, final int idMark, final int timeMark){

        // An id of 0 or below means a new mark is being added.
        final boolean addMark = ( idMark <= 0)? true : false;

        String mes = "";
        LayoutInflater inflater = (LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the AlertDialog attaches the view itself through
        // setView.
        View dialogContainer = inflater.inflate(R.layout.layout_edit_mark, null);
        final EditText etCommentMark = (EditText) dialogContainer.findViewById(R.id.em_etCommentMark);

        // From API 21 the content is kept at least 300dp wide, converted to pixels for the current
        // screen density.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            dialogContainer.setMinimumWidth(Utils.convertDpToPixel(300, mActivity));
        }

         if (addMark){
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
                builder.setIcon(R.drawable.ic_new_mark_light_blue_24dp);
            }

            // A timeMark above 0 puts a formatted time in the title. A value of 0 or -1 falls back
            // to the default text further down.
            if (timeMark > 0) {
                mes = Utils.convertTimeUnixToNormal(timeMark);
            }

        } else {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
                builder.setIcon(R.drawable.ic_marks_light_blue_24dp);
            }

            Cursor dataCur = null;
            try {
                // Loads the existing comment row. If no row matches, the text field stays empty
                // and the title uses the default time text.
                dataCur = DBContentProviderManager.VoiceRecordsComments.getOfId(mActivity, idMark);

                if (dataCur.moveToFirst()){
                    etCommentMark.setText(VRCCHelper.getComment(dataCur));

                    String timeMarkDb = VRCCHelper.getTimeMark(dataCur);
                    if (!TextUtils.isEmpty(timeMarkDb))
                        mes = Utils.convertTimeDbMsToNormal(timeMarkDb);
                }
            } finally {
                if (dataCur != null){
                    dataCur.close();
                }
            }

        }

        // Reached whenever no time could be formatted, in both the add and the edit case.
        if (TextUtils.isEmpty(mes)){
            mes = getString(R.string.msg_timeDefForView);
        }

        builder.setTitle(String.format("%s %s", getString(R.string.dialog_title_Mark), mes));
        builder.setView(dialogContainer)
                .setPositiveButton(R.string.btn_label_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id){

                        if (addMark){
                            // New mark: inserts a row tied to idRecord at timeMark with the typed
                            // comment.
                            ContentValues cv = VRCCHelper.createContentValues(idRecord, timeMark, etCommentMark.getText().toString());
                            DBContentProviderManager.VoiceRecordsComments.insert(mActivity, cv);

                        } else {
                            // Edit: the update is keyed by idMark, and -1 is passed for the record
                            // and time arguments.
                            ContentValues cv = VRCCHelper.createContentValues(-1, -1, etCommentMark.getText().toString());
                            DBContentProviderManager.VoiceRecordsComments.update(mActivity, cv, idMark);
                        }

                        // The marks list and fragments are refreshed before the sync check below.
                        mActivity.notifyVRFragmentsDataChildSetChanged(true, false);
                        mActivity.updateVRMarks();

                        // Hides the keyboard. getCurrentFocus can return null, so any exception is
                        // only logged, and the sync check below still runs after the row has been
                        // written.
                        try {
                            AlertDialog ad = (AlertDialog) dialog;
                            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(ad.getCurrentFocus().getWindowToken(), 0);
                            mActivity.getCurrentFocus().clearFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // activeCloud starts false, so the query always runs. It becomes true when
                        // the record has any cloud row whose FileLocationReal is not 0.
                        boolean activeCloud = false;
                        if (!activeCloud) {
                            Cursor dataSection = null;
                            try {
                                String selectionRec = String.format("%s = %s and %s != %s",
                                        "Fk_id_record", idRecord,
                                        "FileLocationReal", 0);
                                dataSection = DBContentProviderManager.VoiceRecordsDataCloud.getData(mActivity, new String[]{"_id"}, selectionRec, null, null);
                                int countSection = CursorHelper.getInt(dataSection, "_id", true, true);
                                activeCloud = countSection > 0;
                            } finally {
                                if (dataSection != null){
                                    dataSection.close();
                                }
                            }
                        }

                        // Auto sync work is queued only in that case; otherwise no sync work is
                        // started.
                        if (activeCloud){
                            WorkerUtils.INSTANCE.checkAndRunActionAllAutoSyncGoogleDriveWork(mActivity, true);
                        }

                        dialog.cancel();

                    }
                })
                .setNegativeButton(R.string.btn_label_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Hides the keyboard the same way as the save path, then closes the dialog
                        // with nothing written.
                        try {
                            AlertDialog ad = (AlertDialog) dialog;
                            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(ad.getCurrentFocus().getWindowToken(), 0);
                            mActivity.getCurrentFocus().clearFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.cancel();
                    }
                });
    }
}
