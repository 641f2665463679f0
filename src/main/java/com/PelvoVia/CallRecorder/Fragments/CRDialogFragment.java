/*
 * Shows one of six alert dialogs for the call-record screens: choosing a sort column and
 * direction, choosing a grouping column, confirming a call to a subscriber, deleting records from
 * the device and/or cloud, turning recording off, and creating or editing a time mark on a record.
 * The static show methods pack the dialog type and any ids into the fragment arguments.
 * onCreateDialog reads these arguments back and calls one build method to fill an
 * AlertDialog.Builder. The button and list handlers change settings or database rows through the
 * host activity, then ask it to refresh its lists or start cloud sync work. mIndxSort and mIndxDel
 * hold a list choice until a button is pressed.
 */
package com.PelvoVia.CallRecorder.Fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.PelvoVia.CallRecorder.DataModel.CRCCHelper;
import com.PelvoVia.CallRecorder.DataModel.CRCHelper;
import com.PelvoVia.General.Activity.MainActivity;
import com.PelvoVia.General.DataModel.ContentValuesHelper;
import com.PelvoVia.General.DataModel.CursorHelper;
import com.PelvoVia.General.Providers.DBContentProviderManager;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.General.Utils.WorkerUtils;
import com.PelvoVia.R;

import java.io.File;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each instance shows one dialog, chosen by ARG_DIALOG_TYPE. Instances must be created through the
 * static show methods, because onCreateDialog reads the arguments without checking that they
 * exist.
 */
public class CRDialogFragment extends DialogFragment {

    /**
     * Bundle keys under which showDialog stores the dialog type, the record id list, one record
     * id, a mark id and a mark time.
     */
    public static final String ARG_DIALOG_TYPE = "ARG_DIALOG_TYPE";
    public static final String ARG_IDS = "ARG_IDS";
    public static final String ARG_ID = "ARG_ID";
    public static final String ARG_ID_MARK = "ARG_ID_MARK";
    public static final String ARG_TIME_MARK = "ARG_TIME_MARK";
    /**
     * Host activity, cast in onCreateDialog. Every handler reaches settings, the player, list
     * refresh and the database through it, so it is only usable once the dialog has been created.
     */
    MainActivity mActivity;
    /**
     * Sort column index chosen in the list. It is kept in a field because the row click and the
     * later Asc/Desc button click are separate callbacks.
     */
    int mIndxSort = 0;
    /**
     * Stays -1 until onCreateDialog reads the type from the arguments.
     */
    int mDialogType = -1;
    /**
     * Delete option index, matching the chooser order: 0 device and cloud, 1 device only, 2 cloud
     * only. When no chooser is shown it stays 0, so a plain delete follows the device-and-cloud
     * branch.
     */
    int mIndxDel = 0;
    private Logger log = LoggerFactory.getLogger("CRDialogFragment");

    /**
     * Every value goes into one Bundle, with -1 or null for whatever the chosen type does not use.
     * The fragment is then shown under the tag "dialog".
     */
    private static void showDialog(MainActivity activity, int dialogType, ArrayList<Integer> entityIds, int entityId, int entityIdMark, int timeMark) {
        CRDialogFragment dialog = new CRDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DIALOG_TYPE, dialogType);
        args.putIntegerArrayList(ARG_IDS, entityIds);
        args.putInt(ARG_ID, entityId);
        args.putInt(ARG_ID_MARK, entityIdMark);
        args.putInt(ARG_TIME_MARK, timeMark);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "dialog");
    }

    /**
     * Вызов диалога сортировки
     *
     * @param activity
     */
    public static void showDialogSort(MainActivity activity) {
        // Sorting needs no records, so every id argument is -1 and the id list is null.
        showDialog(activity, DialogType.SORT, null, -1, -1, -1);
    }

    /**
     * Вызов диалога групировки
     *
     * @param activity
     */
    public static void showDialogGroup(MainActivity activity) {
        showDialog(activity, DialogType.GROUP, null, -1, -1, -1);
    }

    /**
     * Вызов диалога редактирования или создания закладки
     *
     * @param activity
     * @param entityId     ID записи
     * @param entityIdMark ID закладки
     * @param timeMark     Время метки
     */
    public static void showDialogEditMark(MainActivity activity, int entityId, int entityIdMark, int timeMark) {
        // An entityIdMark of 0 or less makes buildDialogEditMark create a new mark at timeMark
        // instead of loading an existing one.
        showDialog(activity, DialogType.EDIT_MARK, null, entityId, entityIdMark, timeMark);
    }

    /**
     * Вызов диалога вопроса - звонить абоненту или нет?
     *
     * @param activity
     * @param entityId ID записи
     */
    public static void showDialogCallSubscriber(MainActivity activity, int entityId) {
        showDialog(activity, DialogType.CALL_SUBSC, null, entityId, -1, -1);
    }

    /**
     * Вызов диалога удаление записи
     *
     * @param activity
     * @param entityIds массив ID записей
     */
    public static void showDialogDelete(MainActivity activity, ArrayList<Integer> entityIds) {
        // The same list is queried again when Delete is pressed, so it must hold CallRecords ids.
        showDialog(activity, DialogType.DELETE, entityIds, -1, -1, -1);
    }

    /**
     * Диалог вопроса отключения записи звонков или нет?
     *
     * @param activity
     */
    public static void showDialogDisabledCallRecorder(MainActivity activity) {
        showDialog(activity, DialogType.DISABLED_CALL_RECORDER, null, -1, -1, -1);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A Bundle returns 0 for a missing int key. A type that matches no case leaves the builder
        // untouched, which gives an empty dialog.
        mDialogType = getArguments().getInt(ARG_DIALOG_TYPE);
        ArrayList<Integer> ids = getArguments().getIntegerArrayList(ARG_IDS);
        int id = getArguments().getInt(ARG_ID);
        int idMark = getArguments().getInt(ARG_ID_MARK);
        int timeMark = getArguments().getInt(ARG_TIME_MARK);

        // Must be assigned before the switch, because every build method reads settings or queries
        // the database through the activity.
        mActivity = (MainActivity) getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        switch (mDialogType) {
            case DialogType.DELETE:
                buildDialogDelete(builder, ids);
                break;
            case DialogType.CALL_SUBSC:
                buildDialogCall(builder, id);
                break;
            case DialogType.SORT:
                buildDialogSort(builder);
                break;
            case DialogType.GROUP:
                buildDialogGroup(builder);
                break;
            case DialogType.DISABLED_CALL_RECORDER:
                buildDialogDisableCallRecorder(builder);
                break;
            case DialogType.EDIT_MARK:
                buildDialogEditMark(builder, id, idMark, timeMark);
                break;
        }
        return builder.create();
    }

    /***********************************
     * Типы используемых диалоговых окон
     */
    public class DialogType {
        /**
         * Values passed as ARG_DIALOG_TYPE and matched by the switch in onCreateDialog.
         */
        public static final int DELETE = 1;
        public static final int CALL_SUBSC = 2;
        public static final int SORT = 3;
        public static final int GROUP = 4;
        public static final int DISABLED_CALL_RECORDER = 5;
        public static final int EDIT_MARK = 6;

    }


    // region Реализация диалоговых окон
    private void buildDialogGroup(AlertDialog.Builder builder) {
        // An icon is set only below API 21, as in every build method here.
        if (Build.VERSION.SDK_INT < 21)
            builder.setIcon(R.drawable.ic_group_light_blue_24dp);
        builder.setTitle(getString(R.string.dialog_title_Group));
        final CharSequence[] data = {
                getString(R.string.pref_GroupDate),
                getString(R.string.pref_GroupName),
                getString(R.string.pref_GroupPhone),

        };
        int sectGroup;
        String grCol = mActivity.getSettings().getCallRecord().getGroupCol();
        // Maps the stored group column to a list position. An unrecognised value falls back to 0,
        // the date entry.
        if (grCol.trim().equals("DateTimeRec"))
            sectGroup = 0;
        else if (grCol.trim().equals("NameSubscr"))
            sectGroup = 1;
        else if (grCol.trim().equals("PhoneSubscr"))
            sectGroup = 2;
        else
            sectGroup = 0;
        // Choosing a row applies it at once, with no OK button. The position indexes dc, whose
        // order must match data; for example, item 2 stores "PhoneSubscr". The lists are refreshed
        // only while no data scan is running.
        builder.setSingleChoiceItems(data, sectGroup, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                String[] dc = {"DateTimeRec", "NameSubscr", "PhoneSubscr"};
                mActivity.getSettings().getCallRecord().setGroupCol(dc[item].toString());
                dialog.cancel();
                if (!mActivity.isDataScanning())
                    mActivity.notifyCRFragmentsDataChanged(true);
            }
        });
    }

    private void buildDialogSort(AlertDialog.Builder builder) {
        if (Build.VERSION.SDK_INT < 21)
            builder.setIcon(R.drawable.ic_sorting_light_blue_24px);
        builder.setTitle(getString(R.string.dialog_title_Sort));
        final CharSequence[] data = {
                getString(R.string.pref_SortDate),
                getString(R.string.pref_SortNameSubscr),
                getString(R.string.pref_SortPhone),
                getString(R.string.pref_SortDuration),
                getString(R.string.pref_SortFileSize),
        };

        String sortCol = mActivity.getSettings().getCallRecord().getSortCol();
        // An unrecognised column leaves mIndxSort unchanged, unlike the group dialog. The previous
        // index, 0 on a new fragment, is preselected.
        if (sortCol.trim().equals("DateTimeRec"))
            mIndxSort = 0;
        else if (sortCol.trim().equals("NameSubscr"))
            mIndxSort = 1;
        else if (sortCol.trim().equals("PhoneSubscr"))
            mIndxSort = 2;
        else if (sortCol.trim().equals("DurationRec"))
            mIndxSort = 3;
        else if (sortCol.trim().equals("FileSize"))
            mIndxSort = 4;

        builder.setSingleChoiceItems(data, mIndxSort, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Only remembers the row; nothing is saved until Asc or Desc is pressed.
                mIndxSort = item;
            }
        });
        // Asc and Desc differ only in the sort type key they store. For example, picking row 3 and
        // then Desc saves column "DurationRec" with pref_SortDesc_k. dc must stay in the same
        // order as data.
        builder.setPositiveButton(getString(R.string.pref_SortAsc_t), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                String[] dc = {"DateTimeRec", "NameSubscr", "PhoneSubscr", "DurationRec", "FileSize"};
                mActivity.getSettings().getCallRecord().setSortCol(dc[mIndxSort]);
                mActivity.getSettings().getCallRecord().setSortType(getString(R.string.pref_SortAsc_k));
                dialog.cancel();
                if (!mActivity.isDataScanning())
                    mActivity.notifyCRFragmentsDataChanged(true);
            }
        });
        builder.setNeutralButton(getString(R.string.pref_SortDesc_t), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                String[] dc = {"DateTimeRec", "NameSubscr", "PhoneSubscr", "DurationRec", "FileSize"};
                mActivity.getSettings().getCallRecord().setSortCol(dc[mIndxSort]);
                mActivity.getSettings().getCallRecord().setSortType(getString(R.string.pref_SortDesc_k));
                dialog.cancel();
                if (!mActivity.isDataScanning())
                    mActivity.notifyCRFragmentsDataChanged(true);
            }
        });
    }

    private void buildDialogCall(AlertDialog.Builder builder, final int id) {
        if (Build.VERSION.SDK_INT < 21)
            builder.setIcon(R.drawable.ic_call_light_blue_24px);
        builder.setTitle(getString(R.string.dialog_title_Call));
        // An id of 0 or less skips the lookup, so no message is shown and Yes does nothing.
        if (id > 0) {
            Cursor curs = null;
            try {
                curs = DBContentProviderManager.CallRecords.getOfId(mActivity, id);
                if (curs.moveToFirst()) {
                    String name = CRCHelper.getNameSubscr(curs);
                    // The name is compared case-insensitively with the localized unknown text. For
                    // an unnamed subscriber, the phone number is shown instead.
                    String sub = name.toUpperCase().equals(getString(R.string.txt_Unknown).toUpperCase()) ?
                            CRCHelper.getPhoneSubscr(curs) : name;
                    String mes = String.format(getString(R.string.msg_CallSubscriber), sub);
                    builder.setMessage(mes);
                }
            } finally {
                if (curs != null)
                    curs.close();
            }
        }
        builder.setPositiveButton(getString(R.string.btn_label_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (id > 0) {
                    Boolean justNumbers = true;
                    Boolean mobile = true;
                    // The record is queried again at click time, and the number is read with the
                    // justNumbers and mobile flags. ACTION_DIAL only opens the dialer with the
                    // number filled in; the user still starts the call.
                    String phone = CRCHelper.getPhoneSubscr(DBContentProviderManager.CallRecords.getOfId(mActivity, id), justNumbers, mobile);
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            }
        }).setNegativeButton(getString(R.string.btn_label_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // User cancelled the dialog
            }
        });
    }

    private void buildDialogDelete(AlertDialog.Builder builder, final ArrayList<Integer> ids) {
        boolean existLocalFileAndCloud = false;
        boolean existLocalFile = false;
        boolean existCloudFile = false;
        // The cloud counts as active when the account query yields a positive _id.
        int isActive = CursorHelper.getInt(DBContentProviderManager.AccountsCloud.getOfTypeCloudIsActive(mActivity, 1), "_id", true, true);
        boolean isActiveCloud = isActive > 0;
        if (Build.VERSION.SDK_INT < 21)
            builder.setIcon(R.drawable.ic_delete_light_blue_24px);
        builder.setTitle(getString(R.string.dialog_title_Remove));
        Cursor curs = null;
        try {
            // This cursor only supplies the title and is closed in the outer finally. The Delete
            // handler opens its own cursor later.
            curs = DBContentProviderManager.CallRecords.getOfIds(mActivity, ids);
            String title = "";
            // One id names the subscriber, falling back to the phone number as in the call dialog.
            // More than one id shows the count. An empty list leaves the title empty.
            if (ids.size() == 1) {
                if (curs.moveToFirst()) {
                    String nameSubscr = CRCHelper.getNameSubscr(curs);
                    String subscr = nameSubscr.toUpperCase().equals(getString(R.string.txt_Unknown).toUpperCase()) ?
                            CRCHelper.getPhoneSubscr(curs) : nameSubscr;
                    title = String.format(getString(R.string.msg_RecOneDelete), subscr);
                }
            }
            if (ids.size() > 1)
                title = String.format(getString(R.string.msg_DelSelectedRec), String.valueOf(ids.size()));
            // File locations are checked only when the cloud is active. Otherwise all three flags
            // stay false and a plain message is shown.
            if (isActiveCloud) {
                Cursor cursCR = null;
                try {
                    String where_cursCR = Utils.genSectionIn("Fk_id_record", ids);
                    cursCR = DBContentProviderManager.CallRecordsDataCloud.getDataCountGrFileLocation(mActivity, where_cursCR);
                    if (cursCR != null) {
                        while (cursCR.moveToNext()) {
                            int fileLocation = CursorHelper.getInt(cursCR, "FileLocationReal");
                            // Each row is one FileLocationReal group: 0 sets the local flag, 1 the
                            // cloud flag, 2 the both flag. Other values are ignored.
                            switch (fileLocation) {
                                case 0:
                                    existLocalFile = true;
                                    break;
                                case 1:
                                    existCloudFile = true;
                                    break;
                                case 2:
                                    existLocalFileAndCloud = true;
                                    break;
                            }
                        }
                    }

                } finally {
                    if (cursCR != null) {
                        cursCR.close();
                    }
                }
            }

            log.trace(String.format("Значение existCloudAndLocal: %s", existLocalFileAndCloud));
            log.trace(String.format("Значение existLocal: %s", existLocalFile));
            log.trace(String.format("Значение existCloud: %s", existCloudFile));

            // The chooser appears only when some files exist in both places or when the selection
            // mixes device and cloud files, for example one record with 0 and another with 1. The
            // text goes to the title, because an AlertDialog message would hide the list.
            if (existLocalFileAndCloud || (existLocalFile && existCloudFile)) {
                builder.setTitle(title);
                builder.setSingleChoiceItems(new CharSequence[]{getString(R.string.dialog_msg_DelRecFromDeviceAndCloud), getString(R.string.dialog_msg_DelRecFromDevice), getString(R.string.dialog_msg_DelRecFromCloud)}, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        mIndxDel = item;
                        log.trace(String.format("Выбрали тип удаления: %s", mIndxDel));
                    }
                });
            } else {
                builder.setMessage(title);
            }
            final boolean finalIsActiveCloud = isActiveCloud;
            builder.setPositiveButton(getString(R.string.btn_label_Delete), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Playback is stopped first, because the file being played may be deleted
                    // below.
                    mActivity.stopPlay();
                    Cursor curs = null;
                    try {
                        curs = DBContentProviderManager.CallRecords.getOfIds(mActivity, ids);
                        ArrayList<Integer> idsFilesDelete = new ArrayList<>();
                        ArrayList<Integer> idsRecDelete = new ArrayList<>();
                        String column = "_id";
                        int countDelRec = 0;
                        String mes = "";
                        int duration = Toast.LENGTH_SHORT;
                        Boolean isFavorite = false;
                        // Options 0 and 1 delete the local files. Favourite records keep their
                        // files and only set isFavorite, which is used for the toast.
                        if (mIndxDel == 0 | mIndxDel == 1) {
                            while (curs.moveToNext()) {
                                if (CRCHelper.getFavorite(curs) == 0) {
                                    File pathFile = new File(CRCHelper.getPathFile(curs));
                                    pathFile.delete();
                                    idsFilesDelete.add(CRCHelper.getId(curs));
                                    log.trace(String.format("Удалили файл: %s", CRCHelper.getId(curs)));
                                } else {
                                    isFavorite = true;
                                }
                            }
                            // With the cloud active, a CallRecords row is deleted only if its
                            // cloud data says the file was on the device only (FileLocationReal
                            // 0). Records that also exist in the cloud keep their row. Without the
                            // cloud, every record whose file was deleted loses its row.
                            if (finalIsActiveCloud) {
                                // Удаляем из БД только записи, файлы которых есть лишь на устройстве
                                String select = String.format("%s and %s = %s", Utils.genSectionIn("Fk_id_record", idsFilesDelete), "FileLocationReal", 0);
                                log.trace(String.format("Сформировали запрос: %s", select));
                                Cursor cursCloud = null;
                                try {
                                    cursCloud = DBContentProviderManager.CallRecordsDataCloud.getData(mActivity, new String[]{"Fk_id_record"}, select, null, null);
                                    if (cursCloud != null) {
                                        while (cursCloud.moveToNext()) {
                                            idsRecDelete.add(CursorHelper.getInt(cursCloud, "Fk_id_record"));
                                        }
                                    }
                                } finally {
                                    if (cursCloud != null) {
                                        cursCloud.close();
                                    }
                                }
                            } else {
                                idsRecDelete = idsFilesDelete;
                            }
                            String where = Utils.genSectionIn(column, idsRecDelete);
                            countDelRec = DBContentProviderManager.CallRecords.deleteRecord(mActivity, where, null);
                            log.trace(String.format("Удалили записей локальных: %s", countDelRec));
                            // Records whose local file was deleted are marked FileLocationReal 1.
                            // For option 0 they also get ActionSync 2 and ForcedSync 1, the pair
                            // the log names NEED_DELETE_FILE_CLOUD. The update count is added to
                            // the deletion count.
                            if (finalIsActiveCloud) {
                                ContentValues cv = new ContentValues();
                                ContentValuesHelper.setInt(cv, "FileLocationReal", 1);
                                if (mIndxDel == 0) {
                                    ContentValuesHelper.setInt(cv, "ActionSync", 2);
                                    ContentValuesHelper.setInt(cv, "ForcedSync", 1);
                                    log.trace(String.format("Добавили действие NEED_DELETE_FILE_CLOUD"));
                                }
                                countDelRec += DBContentProviderManager.CallRecordsDataCloud.update(mActivity, cv, Utils.genSectionIn("Fk_id_record", idsFilesDelete), null);
                                log.trace(String.format("Обновили записей (количество удаленных + количество обновленных): %s, с идентификаторами: %s", countDelRec, idsFilesDelete));
                            }
                        } else if (finalIsActiveCloud && mIndxDel == 2) {
                            log.trace(String.format("Выбрали удалить только с облака"));
                            String where_cursCloud = String.format("%s and %s != 1", Utils.genSectionIn("_id", ids), "Favorite");
                            Cursor CursCr = null;
                            try {
                                CursCr = DBContentProviderManager.CallRecords.getData(mActivity, new String[]{"_id"}, where_cursCloud, null, null);
                                if (CursCr != null) {
                                    if (ids.size() != CursCr.getCount()) {
                                        isFavorite = true;
                                    }
                                    while (CursCr.moveToNext()) {
                                        idsFilesDelete.add(CRCHelper.getId(CursCr));
                                    }
                                } else {
                                    isFavorite = true;
                                }
                            } finally {
                                if (CursCr != null) {
                                    CursCr.close();
                                }
                            }
                            ContentValues cvS = new ContentValues();
                            ContentValuesHelper.setInt(cvS, "ActionSync", 2);
                            ContentValuesHelper.setInt(cvS, "ForcedSync", 1);
                            String where_cloud = String.format("%s and %s != %s", Utils.genSectionIn("Fk_id_record", idsFilesDelete), "FileLocationReal", 0);
                            countDelRec = DBContentProviderManager.CallRecordsDataCloud.update(mActivity, cvS, where_cloud, null);
                        }
                        // The lists are refreshed before the toast, whichever branch ran.
                        mActivity.notifyCRFragmentsDataChanged(false);
                        String msgDelAqs = "";
                        // With the cloud active and an option that touches the cloud, an offline
                        // device gets a notice appended to the toast. In every other case,
                        // including an inactive cloud or option 1, the manual sync work is
                        // started.
                        if (finalIsActiveCloud && mIndxDel != 1 && !Utils.isDeviceOnline(mActivity))
                            msgDelAqs = getString(R.string.msg_StartSyncAfterConnectInternet);
                        else
                            WorkerUtils.INSTANCE.checkAndRunActionManualAllSyncGoogleDriveWork(mActivity, true);
                        // The message depends on the count: 1 names the subscriber of the first
                        // row of curs, more than 1 gives the number, and 0 with a skipped
                        // favourite gives a long error. For example, two non-favourite ids without
                        // the cloud give countDelRec 2 and msg_RecDeleted with 2.
                        if (countDelRec == 1) {
                            curs.moveToFirst();
                            String nameSubscr = CRCHelper.getNameSubscr(curs);
                            String subsc = nameSubscr.toUpperCase().equals(getString(R.string.txt_Unknown).toUpperCase()) ?
                                    CRCHelper.getPhoneSubscr(curs) : CRCHelper.getNameSubscr(curs);
                            mes = getString(R.string.msg_RecOneDeleted, subsc) + " " + msgDelAqs;
                        } else if (countDelRec > 1) {
                            mes = getString(R.string.msg_RecDeleted, countDelRec) + " " + msgDelAqs;
                        } else if (countDelRec == 0 & isFavorite) {
                            mes = getString(R.string.msg_ErrDeleteOneRecFavorite);
                            duration = Toast.LENGTH_LONG;
                        } else if (curs.getCount() > 1 & isFavorite) {
                            mes = getString(R.string.msg_ErrDeleteRecordsFavorite);
                            duration = Toast.LENGTH_LONG;
                        }
                        Toast.makeText(mActivity, mes, duration).show();
                    } finally {
                        if (curs != null)
                            curs.close();
                    }
                    // Runs after the cursor is closed, whichever branch ran.
                    mActivity.showInterstitialAd();
                }
            }).setNegativeButton(getString(R.string.btn_label_cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // User cancelled the dialog
                }
            });
        } finally {
            // Closes the title cursor once the builder is filled; the click handlers do not use
            // it.
            if (curs != null)
                curs.close();
        }
    }

    private void buildDialogDisableCallRecorder(AlertDialog.Builder builder) {
        builder
                .setIcon(R.drawable.ic_app)
                .setTitle(R.string.dialog_title_DisableCallRecorder)
                .setMessage(R.string.dialog_msg_InfoDisableCallRecorder)
                .setPositiveButton(R.string.btn_label_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Yes turns recording off, while Cancel explicitly sets it back on. Both
                        // refresh the navigation panel so it shows the current state.
                        mActivity.getSettings().getCallRecord().setPower(false);
                        mActivity.updateNavPanelData();
                        dialog.cancel();
                    }
                }).setNegativeButton(R.string.btn_label_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mActivity.getSettings().getCallRecord().setPower(true);
                mActivity.updateNavPanelData();
                dialog.cancel();
            }
        });
    }

    private void buildDialogEditMark(AlertDialog.Builder builder, final int idRecord, final int idMark, final int timeMark) {
        // A mark id of 0 or less means a new mark is created on idRecord at timeMark.
        final boolean newMark = idMark <= 0;
        String title = "";
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the builder hosts the view through setView. On API 21
        // and later it gets a minimum width of 300 dp, converted to pixels.
        View v = inflater.inflate(R.layout.layout_edit_mark, null);
        if (Build.VERSION.SDK_INT >= 21)
            v.setMinimumWidth(Utils.convertDpToPixel(300, mActivity));
        final EditText et = (EditText) v.findViewById(R.id.em_etCommentMark);
        if (newMark) {
            if (Build.VERSION.SDK_INT < 21)
                builder.setIcon(R.drawable.ic_new_mark_light_blue_24dp);
            // A new mark's title is timeMark formatted by convertTimeUnixToNormal. Zero or a
            // negative value leaves it empty, and it is replaced by the default below.
            title = timeMark > 0 ? Utils.convertTimeUnixToNormal(timeMark) : "";
        } else {
            if (Build.VERSION.SDK_INT < 21)
                builder.setIcon(R.drawable.ic_marks_light_blue_24dp);
            Cursor cursorEditMark = null;
            try {
                // An existing mark prefills its comment. Its stored time text is formatted with
                // the database-milliseconds converter, and an empty value also falls back to the
                // default title.
                cursorEditMark = DBContentProviderManager.CallRecordsComments.getOfId(mActivity, idMark);
                if (cursorEditMark.moveToFirst()) {
                    et.setText(CRCCHelper.getComment(cursorEditMark));
                    String timeMarka = CRCCHelper.getTimeMark(cursorEditMark);
                    if (!TextUtils.isEmpty(timeMarka))
                        title = Utils.convertTimeDbMsToNormal(timeMarka);
                }
            } finally {
                if (cursorEditMark != null)
                    cursorEditMark.close();
            }
        }
        if (TextUtils.isEmpty(title))
            title = getString(R.string.msg_timeDefForView);
        // The title is the mark label followed by the time, or the default text when no time is
        // known.
        builder.setTitle(String.format("%s %s", getString(R.string.dialog_title_Mark), title));
        builder.setView(v).setPositiveButton(R.string.btn_label_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A new mark is inserted with its record id, time and comment. An existing one is
                // updated by idMark, with -1 passed for the record and time.
                if (newMark) {
                    ContentValues cv = CRCCHelper.createContentValues(idRecord, timeMark, et.getText().toString());
                    DBContentProviderManager.CallRecordsComments.insert(mActivity, cv);
                } else {
                    ContentValues cv = CRCCHelper.createContentValues(-1, -1, et.getText().toString());
                    DBContentProviderManager.CallRecordsComments.update(mActivity, cv, idMark);
                }
                // The lists and marks are refreshed before the keyboard is hidden and the dialog
                // is closed.
                mActivity.notifyCRFragmentsDataChildSetChanged(true, false);
                mActivity.updateCRMarks();
                // getCurrentFocus can return null for the dialog or the activity. The resulting
                // exception is caught so the save still completes.
                try {
                    AlertDialog dialog1 = (AlertDialog) dialog;
                    InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(dialog1.getCurrentFocus().getWindowToken(), 0);
                    mActivity.getCurrentFocus().clearFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the record has cloud data whose FileLocationReal is not 0, automatic sync is
                // started so the changed mark reaches the cloud.
                Cursor cursor = DBContentProviderManager.CallRecordsDataCloud.getData(mActivity, new String[]{"_id"}, String.format("%s = %s and %s != %s", "Fk_id_record", idRecord, "FileLocationReal", 0), null, null);
                boolean isSyncAfterChange = CursorHelper.getInt(cursor, "_id", true, true) > 0;
                if (isSyncAfterChange) {
                    WorkerUtils.INSTANCE.checkAndRunActionAllAutoSyncGoogleDriveWork(mActivity, true);
                }
                dialog.cancel();
            }
        }).setNegativeButton(R.string.btn_label_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel saves nothing; it only hides the keyboard, with the same null-focus guard
                // as Yes.
                try {
                    AlertDialog dialog1 = (AlertDialog) dialog;
                    InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(dialog1.getCurrentFocus().getWindowToken(), 0);
                    mActivity.getCurrentFocus().clearFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.cancel();
            }
        });
    }
    // endregion Реализация диалоговых окон

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only delegates to DialogFragment. The dialog.cancel() calls above reach onCancel and
        // then this method.
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }
}
