/*
 * Shows one recording's details in an editable form and saves edits to its label, comment and
 * favorite flag. loadRecord reads the row from FileTable into record, and updateViews copies it
 * into the views. saveChanges compares the form with record, renames the audio file when the label
 * changed, and updates the row. It then sends two broadcasts and may mark the recording's cloud
 * pairs for sync. The host activity must implement EditCallback, and a load requested before X0
 * runs is held in loadPending and pendingRecordId and replayed there.
 */
package recordedit.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ElmeRen.R;
import com.PelvoVia.General.Providers.CloudStatusTable;
import com.PelvoVia.General.Providers.FileTable;
import com.PelvoVia.General.Providers.RecordCloudPairTable;

import base.BaseFragment;

import app.recorder.db.ContentValuesUtil;
import app.recorder.db.CountQuery;
import app.recorder.db.CursorUtils;

import model.RecordModel;

import prefs.AppPrefs;

import settings.ViewUtils;

import utils.ActivityLauncher;
import util.FileNames;
import util.SyncNotifier;

import java.io.File;
import java.util.ArrayList;

public class RecordEditFragment extends BaseFragment  {
    /**Константы, определяющие способ создания фрагмента*/
    public static int DEFAULT_MODE = 2;

    /**Значения аргумента "ARG_FAVORITE"*/
    private static final int YES = 1, NO = 0;
    /**
     * Starts at -1 and is replaced in Z0 by the ARG_MODE argument when arguments are present.
     */
    private int mode = -1;

    /**Параметры записи, которая выводится во фрагменте*/
    private RecordModel record = new RecordModel();
    /**Флаг отложенного обновления заголовка*/
    private boolean titlePending = false;
    /**Впомогательные параметры, используемые для обнаружения изменения формы ввода. */
    private boolean favorite;

    /**
     * Assigned in Z0 and used as the Context for queries, toasts, broadcasts and the action bar,
     * so it is null before Z0 runs.
     */
    private AppCompatActivity activity;
    /**Представления формы ввода*/
    private EditText labelEdit, commentEdit;
    /**
     * Each label view is shown or hidden together with its value view in updateViews, depending on
     * the recording's cloud pair state.
     */
    private TextView fileNameLabel, fileNameText,
                    fileTypeLabel, fileTypeText,
                    pathLabel, pathText,
                    fileSizeText,
                    durationText;
    private ImageView favoriteIcon;
    private LinearLayout favoriteLayout;


    /**
     * Set when loadRecord cannot fill the form yet; X0 replays the load once and clears the flag,
     * and a later deferred call overwrites the stored id.
     */
    private boolean  loadPending;
    private int pendingRecordId;

    /**
     * Cast from the host activity in Z0 and cleared in l1; saveChanges and the Cancel item call it
     * without a null check, so they must run between those two points.
     */
    private EditCallback callback;

    /**
     * Inflated in h1 and handed to I2 in X0.
     */
    private View rootView;

    /**
     * Contract the host activity must implement, enforced by the cast in Z0.
     */
    public interface EditCallback {
        /**
         * Receives the Cancel menu item after the form has been reset from record.
         */
        void onEditCancel(MenuItem item);
        /**
         * Called by every saveChanges call, with true only when the form differed from record.
         */
        void onEditFinished(boolean saved);
    }

    //////////////////////////////////////////////////////////////////////
    ////////////////////  Методы, вызываемые активностью /////////////////
    //////////////////////////////////////////////////////////////////////

    /**Установить аргументы для создаваемого фрагмента*/
    public static RecordEditFragment newInstance(int mode, int favorite) {
        RecordEditFragment fragment = new RecordEditFragment();
        Bundle args = new Bundle();
        // Both keys are read back through L(): ARG_MODE in Z0 and ARG_FAVORITE in X0.
        args.putInt("ARG_FAVORITE", favorite);
        args.putInt("ARG_MODE", mode);

        fragment.m2(args);
        return fragment;
    }


    /**
     * Установка данных в форму на основании записи, найденной по заданному идентификатору
     * */
    public void loadRecord(int recordId) {
        // If M0() is false or F0() is null, the id is stored and the call returns; X0 later calls
        // loadRecord again with that id.
        if (!M0() || F0() == null) {
            loadPending = true;
            pendingRecordId  = recordId;
            return;
        }
        Cursor cursor = null;
        boolean isNew = true;
        try {
            // A non-positive id or an id with no row both fall through to a blank RecordModel and
            // E2(true); for example, loadRecord(0) runs no query at all.
            if (recordId > 0) {
                cursor = FileTable.queryById(activity, recordId);
                if (cursor.moveToFirst()) {
                    record = new RecordModel(cursor);
                    isNew = false;
                    E2(false);
                }
            }
            if (isNew) {
                record = new RecordModel();
                E2(true);
            }
            // Overwrites whatever the user typed, including the favorite toggle, with the values
            // from record.
            updateViews();
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Выполнить сохранение изменений в записи, зафиксированных пользователем в форме.
     * @return true - изменения были записаны, false - изменений в форме не было.
     * */
    public boolean saveChanges() {
        boolean result = false;
        if (hasChanges()) {
            String label = labelEdit.getText().toString();
            // A label edit renames the file inside its current directory; if renameTo fails,
            // fileName and path keep their old values while the new label is still saved below.
            if (!label.equals(record.getLabel())) {

                // The new name is built from the sanitized label and the old file name, then
                // joined to the old path's directory with a separator; a path of /rec/old.ext
                // becomes /rec/ followed by the built name.
                String fileName = record.buildFileName(FileNames.sanitize(label), record.getFileName());
                String filePath =  ActivityLauncher.appendSeparator(ActivityLauncher.getDirectory(record.getPath())) + fileName;
                if (new File(record.getPath()).renameTo(new File(filePath))) {
                    record.setFileName(fileName);
                    record.setPath(filePath);
                }
            }
            record.setLabel(label);
            record.setComment(commentEdit.getText().toString());
            record.setFavorite(favorite);
            // Only the file name, path, label, favorite (as 1 or 0) and comment come from record;
            // every other argument is a fixed value.
            ContentValues values = CursorUtils.buildValues(record.getFileName(),
                    record.getPath(), -1L, record.getLabel(),
                    -1, null, record.getFavorite() ? 1 : 0, record.getComment(), 0, -1);

            // The toast and both broadcasts happen only when the update by record id changes at
            // least one row; the widget broadcast carries EXTRA_UPDATE_ALL set to true.
            if (FileTable.update(activity, values, (int) record.getId()) > 0) {
                Toast.makeText(activity, x0(R.string.msg_ChangeSave), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent("com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION");
                activity.sendBroadcast(intent);
                intent = new Intent("com.PelvoVia.VoiceRecorder.Service.action.ACTION_UPDATE_WIDGET");
                intent.putExtra("EXTRA_UPDATE_ALL", true);
                activity.sendBroadcast(intent);
            }

            // Refreshed because the rename may have changed the name and path, while the label and
            // comment views already show the typed values.
            if (fileNameText != null)
                fileNameText.setText(record.getFileName());
            if (pathText != null)
                pathText.setText(record.getPath());
            // Counts this recording's cloud pair rows whose FileLocationReal is not 0; for id 7
            // the filter reads "Fk_id_record = 7 and FileLocationReal != 0".
            Cursor dueCursor = RecordCloudPairTable.query(activity, new String[]{},
                   String.format("%s = %s and %s != %s", "Fk_id_record", record.getId(),
                           "FileLocationReal", 0), null, null);
            boolean notifySync = CountQuery.readInt(dueCursor, "", true, true)  > 0;
            // For a favorite recording with sync allowed, notifySync is overwritten by the limit
            // check. It becomes true and rows with FileLocationReal = 0 get ActionSync 1 when the
            // limit is not reached. Otherwise it becomes false and a long toast is shown.
            if (record.getFavorite() && isSyncAllowed()) {
                ArrayList<Integer> args = new ArrayList<>();
                args.add((int) record.getId());
                boolean limitReached = false;
                if (!ViewUtils.isFullVersion())
                        limitReached = ActivityLauncher.isSyncLimitReached(activity, args);
                if ((notifySync = !limitReached)) {
                    values = new ContentValues();
                    ContentValuesUtil.put(values, "ActionSync", 1);
                    String where = String.format("%s and %s = %s",
                            ActivityLauncher.buildInClause("Fk_id_record", args),
                            "FileLocationReal", 0);
                    RecordCloudPairTable.update(activity, values,  where, null);
                } else
                    Toast.makeText(activity, R.string.msg_LimitSyncRecords, Toast.LENGTH_LONG).show();
            }
            // Runs when either the pair count or the favorite branch above left notifySync true.
            if (notifySync)
                SyncNotifier.Companion.requestSync(activity, true);

            result = true;
        }

        // Reached whether or not anything was saved, so the host always learns that editing ended.
        callback.onEditFinished(result);
        return result;
    }

    public int getRecordId() {
        return (int) record.getId();
    }

    /**
     * All three comparisons are evaluated and any one difference returns true; a null label or
     * comment in record also counts as a change, since equals(null) is false.
     */
    public boolean hasChanges() {
        String label = labelEdit.getText().toString(),
                comment = commentEdit.getText().toString();

        return !label.equals(record.getLabel()) |
                !comment.equals(record.getComment()) |
                favorite != record.getFavorite();
    }

    /**
     * When set before X0 runs, X0 calls updateActionBar once the view is ready.
     */
    public void setTitlePending(boolean value) {
        titlePending = value;
    }

    //////////////////////////////////////////////////////////////
    ///////////////////// Обработчики событий фрагмента //////////
    //////////////////////////////////////////////////////////////

    /** Проверить, разрешена ли синхронизация записей*/
    private boolean isSyncAllowed() {
        // Sync requires a non-zero count from the CloudStatusTable query for id 1, with cloud
        // settings both enabled and set to auto-sync.
        int count = CountQuery.readInt(CloudStatusTable.queryById(activity, 1), "", true, true);
        AppPrefs prefs = new AppPrefs(activity);
        return count > 0 && prefs.getCloudSettings().isEnabled() && prefs.getCloudSettings().isAutoSync();
    }

    /**
     * Метод, вызываемый при освобождении активности
     * */
    @Override
    public void l1() {
        super.l1();
        // Dropping the reference prevents later saveChanges or Cancel calls from reaching the
        // detached activity; those calls would then fail.
        callback = null;
    }

    /**
     * Выполнение настройки после создания представления, связанного с фрагментом
     * @param savedInstanceState параметры, полученные после воссоздания фрагмента.
     */
    @Override
    public void X0(Bundle savedInstanceState) {
        // The favorite argument is applied after the pending load, so it overrides the loaded
        // flag. For example, newInstance(mode, 1) for a recording stored as not favorite shows the
        // filled icon, and hasChanges returns true right away.
        super.X0(savedInstanceState);
        I2(rootView);

        TextView emptyText = F0().findViewById(android.R.id.empty);
        J2(R.string.msg_NoItemForDisplay);
        emptyText.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
        ViewUtils.styleEmptyText(emptyText);

        F2(true);
        // With no positive id yet, the form is filled from the blank record so the views are not
        // left empty.
        if (record.getId() <= 0) {
            E2(true);
            updateViews();
        }

        if (loadPending) {
            loadPending = false;
            loadRecord(pendingRecordId);
        }
        if (titlePending)
            updateActionBar();

        if (L() != null) {
            // Values other than 0 or 1 leave favorite as it was, but the icon is still redrawn
            // from it.
            switch (L().getInt("ARG_FAVORITE")) {
                case NO : favorite = false; break;
                case YES : favorite = true;
            }
            updateFavoriteIcon(favorite);
        }
    }



    /**
     * Метод, вызываемый при прикреплении фрагмента к активности
     * @param activity  активность, к которой прикрепляется фрагмент
     */
    @Override
    public void Z0(Activity activity) {
        super.Z0(activity);

        try {
            // A host that does not implement EditCallback causes a ClassCastException with a
            // descriptive message.
            callback = (EditCallback) activity;
        } catch (ClassCastException e) {
            throw  new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        // Taken from E() rather than from the parameter; E() must return an AppCompatActivity for
        // this cast to succeed.
        this.activity = (AppCompatActivity) E();

        if (L() != null) {
            mode = L().getInt("ARG_MODE");
        }
    }

    @Override
    public void g1(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.vr_edit_menu, menu);
        MenuItem item;
        // The Ok item is visible only for a stored recording, so a blank form cannot be saved from
        // this menu.
        if ((item = menu.findItem(R.id.vrem_Ok)) != null)
            item.setVisible(record.getId() > 0);
        super.g1(menu, inflater);
    }

    /**
     * Обработчик события в компонентах панели меню фрагмента.
     * @param item выбранный элемент меню.
     * @return true - в случае если операция меню отработана успешно. */
    @Override
    public boolean r1(MenuItem item) {
        // Ok saves and Cancel resets the form before notifying the host; both consume the event,
        // and other items go to super.
        switch (item.getItemId()) {
            case R.id.vrem_Ok : {
                saveChanges();
                return true;
            }
            case R.id.vrem_Cancel : {
                updateViews();
                callback.onEditCancel(item);
                return true;
            }
        }
        return super.r1(item);
    }


    /**
     * Получение параметров из созданного фрагмента
     * @param savedInstanceState параметры, полученные после воссоздания фрагмента.
     * @return     представление, связанное с созданным фрагментом.
     */
    @Override
    public View h1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are captured here, so updateViews and saveChanges skip views that are still null
        // when they run before this point.
        rootView = inflater.inflate(R.layout.fragment_vr_edit, container, false);

        //Заголовки секций
        ViewUtils.applyFont((TextView) rootView.findViewById(R.id.vre_tvGeneral));
        ViewUtils.applyFont((TextView) rootView.findViewById(R.id.vre_tvLabel));
        ViewUtils.applyFont((TextView) rootView.findViewById(R.id.vre_tvDuration));
        ViewUtils.applyFont((TextView) rootView.findViewById(R.id.vre_tvFavorite));
        ViewUtils.applyFont((TextView) rootView.findViewById(R.id.vre_tvAddit));
        ViewUtils.applyFont(fileNameLabel = (TextView) rootView.findViewById(R.id.vre_tvFileName));
        ViewUtils.applyFont(fileTypeLabel = (TextView) rootView.findViewById(R.id.vre_tvFileType));
        ViewUtils.applyFont(pathLabel = (TextView) rootView.findViewById(R.id.vre_tvPath));
        ViewUtils.applyFont((TextView) rootView.findViewById(R.id.vre_tvFileSize));
        ViewUtils.applyFont(labelEdit = (EditText) rootView.findViewById(R.id.vre_etLabel));
        ViewUtils.applyFont(durationText = (TextView) rootView.findViewById(R.id.vre_etDuration));
        ViewUtils.applyFont(commentEdit = (EditText) rootView.findViewById(R.id.vre_etComment));
        ViewUtils.applyFont(fileNameText = (TextView) rootView.findViewById(R.id.vre_etFileName));
        ViewUtils.applyFont(fileTypeText = (TextView) rootView.findViewById(R.id.vre_etFileType));
        ViewUtils.applyFont(pathText = (TextView) rootView.findViewById(R.id.vre_etPath));
        ViewUtils.applyFont(fileSizeText = (TextView) rootView.findViewById(R.id.vre_etFileSize));

        favoriteIcon = rootView.findViewById(R.id.vre_ivFavorite);
        favoriteLayout = rootView.findViewById(R.id.vre_llFavorite);
        // Tapping the favorite row only flips the local flag and icon; record changes only in
        // saveChanges, and hasChanges detects the difference.
        favoriteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                favorite = !favorite;
                updateFavoriteIcon(favorite);
            }
        });
        // Returns the result of super.h1 rather than rootView itself; rootView reaches the base
        // class through I2 in X0.
        return  super.h1(inflater, container, savedInstanceState);
    }

    private void updateFavoriteIcon(boolean favorite) {
        // Chooses between two fixed drawable resources according to the flag.
        favoriteIcon.setImageResource( favorite ? 2131231302 : 2131231306);
    }

    @Override
    public void A1() {
        super.A1();
    }

    @Override
    public void B1() {
        super.B1();
    }


    @Override
    public void d1(Bundle outState) {
        super.d1(outState);

    }

    @Override
    public void k1() {
        super.k1();
    }

    /**
     * Every view access is null-checked because loadRecord can call this before h1 has created the
     * views.
     */
    private void updateViews() {

        if (labelEdit != null)
            labelEdit.setText(record.getLabel());
        if (durationText != null)
            durationText.setText(record.getDuration());
        if (commentEdit != null)
            commentEdit.setText(record.getComment());
        Cursor cursor = RecordCloudPairTable.queryByRecord(activity, (int) record.getId());
        // A FileLocationReal value of exactly 1 for this recording hides the name, type and path
        // rows; any other value shows them with the record's data.
        if (CountQuery.readInt(cursor, "FileLocationReal", true, true)  != 1) {
            if (fileNameText != null) {
                fileNameLabel.setVisibility(View.VISIBLE);
                fileNameText.setVisibility(View.VISIBLE);
                fileNameText.setText(record.getFileName());
            }
            if (fileTypeText != null) {
                fileTypeLabel.setVisibility(View.VISIBLE);
                fileTypeText.setVisibility(View.VISIBLE);
                fileTypeText.setText(record.getFileType());
            }
            if (pathText != null) {
                pathLabel.setVisibility(View.VISIBLE);
                pathText.setVisibility(View.VISIBLE);
                pathText.setText(record.getPath());
            }
        } else {
            if (fileNameText != null) {
                fileNameLabel.setVisibility(View.GONE);
                fileNameText.setVisibility(View.GONE);
            }
            if (fileTypeText != null) {
                fileTypeLabel.setVisibility(View.GONE);
                fileTypeText.setVisibility(View.GONE);
            }
            if (pathText != null) {
                pathLabel.setVisibility(View.GONE);
                pathText.setVisibility(View.GONE);
            }
        }
        // The size is formatted through ActivityLauncher.formatSize with its flag argument set to
        // true.
        if (fileSizeText != null)
            fileSizeText.setText(ActivityLauncher.formatSize(activity, record.getSize(), true));
        if (favoriteIcon != null)
            updateFavoriteIcon(favorite = record.getFavorite());
    }

    /**
     * Uses the text currently in labelEdit, not record's saved label, as the title, with the
     * recording date formatted as an abbreviated date and time for the subtitle.
     */
    public void updateActionBar() {
        String title = null, subTitle = null;
        if (record.getId() > 0) {
            title = labelEdit.getText().toString();
            long time = record.getDate().getTime();
            int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_TIME;
            subTitle = DateUtils.formatDateTime(activity, time, flags);
        } else
            title = E().getString(R.string.msg_NoItemForDisplay);

        // Assumes the host activity has a support action bar.
        activity.getSupportActionBar().setTitle(title);
        activity.getSupportActionBar().setSubtitle(subTitle);
    }

}
