/*
 * Edits one stored call record: its subscriber name, number, comment and favorite mark. loadItem
 * reads a row from RecordFileTable into a CallRecordItem and bindRecord copies it into the views.
 * saveChanges writes the edits back, renames the audio file when the name or number changed, and
 * adjusts the cloud sync set. A loadItem call that arrives before the view is ready is kept in
 * pendingLoad/pendingItemId and replayed from X0. When lockEdit is set, a lock column on the open
 * row is set to 1 and later cleared by B1, l1 or loading another record.
 */
package app.callrecords.ui;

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

import java.io.File;
import java.util.ArrayList;

import com.ElmeRen.R;
import com.PelvoVia.General.Providers.CloudStatusTable;
import com.PelvoVia.General.Providers.RecordCloudTable;
import com.PelvoVia.General.Providers.RecordFileTable;
import app.recorder.db.CallCursorReader;
import app.recorder.db.CallRecordItem;
import app.recorder.db.CountQuery;
import prefs.AppPrefs;
import settings.ViewUtils;
import com.PelvoVia.CallRecorder.Utils.CRFileNameUtils;
import sync.FavoriteHelper;
import utils.ActivityLauncher;
import util.FileNames;
import util.SyncNotifier;

public class RecordEditFragment extends base.BaseFragment {

    private View rootView;
    private EditText nameInput;
    private EditText numberInput;
    private TextView durationValue;
    private EditText commentInput;
    private TextView fileNameValue;
    private TextView fileTypeValue;
    private TextView pathValue;
    private TextView fileSizeValue;
    private TextView fileNameLabel;
    private TextView fileTypeLabel;
    private TextView pathLabel;
    private ImageView favoriteIcon;
    private LinearLayout favoriteLayout;

    /**
     * Read from the ARG_MODE argument in Z0.
     */
    private int mode = -1;
    /**
     * Replaced by loadItem; an id of zero or less is treated everywhere as "no record shown".
     */
    private CallRecordItem record = new CallRecordItem();
    private androidx.appcompat.app.AppCompatActivity activity;
    private RecordEditListener listener;
    /**
     * Favorite state shown in the UI. The favorite row toggles it, and only saveChanges writes it
     * to the record and table.
     */
    private boolean favorite;

    private FavoriteHelper syncHelper;
    public static int defaultFavorite = 2;

    /**
     * Set when loadItem runs before the view is ready. Only the last requested id is kept, and X0
     * replays it.
     */
    private boolean pendingLoad;
    private int pendingItemId;
    /**
     * Set through setPendingRefresh and read only in X0, where it triggers updateTitle.
     */
    private boolean refreshFlag = false;

    /**
     * From ARG_LOCK_EDIT. When true, the open record's lock column is held at 1 while this
     * fragment shows it.
     */
    private boolean lockEdit;

    /**
     * Each view is null-checked, so this can be called before h1 has found them without failing.
     */
    private void bindRecord() {
        if (nameInput != null) nameInput.setText(record.getName());
        if (numberInput != null) numberInput.setText(record.getNumber());
        if (durationValue != null) durationValue.setText(record.getDuration());
        if (commentInput != null) commentInput.setText(record.getComment());
        CountQuery.readInt(
            RecordCloudTable.getByRecordId(activity, (int) record.getId()),
            "FileLocationReal",
            true, true
        );

        // record.getFileSize() is formatted through ActivityLauncher.formatFileSize with the
        // activity and true.
        if (fileSizeValue != null)
            fileSizeValue.setText(ActivityLauncher.formatFileSize(activity, record.getFileSize(), true));

        // Reloads favorite from the record, which discards any unsaved toggle. This is how the
        // Cancel menu item reverts it.
        if (favoriteIcon != null) {
            favorite = record.isFavorite();
            setFavoriteIcon(favorite);
        }
    }

    /**
     * Returns true only when three things hold: at least one active cloud-status row of cloud type
     * 1 exists, cloud settings are enabled, and auto-sync is on. For example, with two active rows
     * but auto-sync off, it returns false.
     */
    private boolean canSyncRecord() {
        int count = CountQuery.readInt(
            CloudStatusTable.getActiveByCloudType(activity, 1),
            "_id",
            true, true
        );
        AppPrefs prefs = new AppPrefs(activity);
        return count > 0 && prefs.getCloudSettings().isEnabled()
            && prefs.getCloudSettings().isAutoSync();
    }

    private void setFavoriteFlag(boolean v) {
        // Only the eleventh buildValues slot gets a real value (1 or 0); the others are passed as
        // null or -1.
        ContentValues vls = CallCursorReader.buildValues(null, null, -1, null, null, -1, -1, null, -1, -1, v ? 1 : 0, null);
        // The in-memory lock state follows the table only when the update touched at least one
        // row, so isLocked matches the stored row.
        if (RecordFileTable.updateById(activity, vls, (int) record.getId()) > 0)
            record.setLocked(v);
    }

    /**
     * The three values are stored under ARG_LOCK_EDIT, ARG_FAVORITE and ARG_MODE. Z0 and X0 read
     * the same keys back through L().
     */
    public static RecordEditFragment newInstance(int mode, int favorite, boolean lock) {
        RecordEditFragment fragment = new RecordEditFragment();
        Bundle args = new Bundle();
        args.putBoolean("ARG_LOCK_EDIT", lock);
        args.putInt("ARG_FAVORITE", favorite);
        args.putInt("ARG_MODE", mode);
        fragment.m2(args);
        return fragment;
    }

    @Override
    public void A1() {
        super.A1();

        /* Блокируем запись, пока открыто окно редактирования */
        if (lockEdit && record.getId() > 0 && !record.isLocked())
            setFavoriteFlag(true);
    }

    @Override
    public void B1() {
        /* Снимаем блокировку */
        if (lockEdit && record.getId() > 0 && record.isLocked())
            setFavoriteFlag(false);

        super.B1();
    }

    public void loadItem(int recordId) {

        // The previous record's lock column is cleared even when lockEdit is false, before the
        // fields are replaced.
        if (record.getId() > 0) setFavoriteFlag(false);

        // If the view is not ready, the id is remembered and the load returns without binding. X0
        // calls loadItem again later.
        if (!M0() || F0() == null) { // fragment not Inited
            pendingLoad = true;
            pendingItemId = recordId;
            return;
        }

        Cursor c = null;
        boolean isEmpty = true;
        try {
            // An id of zero or less, or an id with no row, leaves isEmpty true. That shows the
            // empty state with a fresh CallRecordItem.
            if (recordId > 0) {
                c = RecordFileTable.getById(activity, recordId);
                if (c.moveToFirst()) {
                    record = new CallRecordItem(c);
                    isEmpty = false;
                    if (lockEdit) setFavoriteFlag(true);
                }
            }

            if (isEmpty) record = new CallRecordItem();
            setContentEmpty(isEmpty);
            bindRecord();
        } finally {
            // The cursor is closed on every path, including when the constructor or binding
            // throws.
            if (c != null)
                c.close();
        }
    }

    /**
     * Despite the name, this returns record.isChanged for the current input texts and favorite
     * flag, so unchanged input gives false. The three input views must already exist.
     */
    public boolean isInputValid() {
        String comment = commentInput.getText().toString();
        String subscName = nameInput.getText().toString();
        String subscNumber = numberInput.getText().toString();
        return record.isChanged(subscName, subscNumber, comment, favorite);
    }

    public boolean saveChanges () {
        // Nothing is written when nothing changed, but the listener still gets onEditSaved, with
        // false.
        boolean result = isInputValid();
        if (result) {
            /* Достаем описание записи */
            record.setComment(commentInput.getText().toString());
            record.setFavorite(favorite);

            String title = record.getFileName();
            boolean renameSubscr = false;
            // A new name is sanitized and placed into the file name. For example, renaming the
            // subscriber rewrites the name part of "title" through replaceNameSubscr.
            if (!record.getName().equals(nameInput.getText().toString())) {
                record.setName(nameInput.getText().toString());
                title = CRFileNameUtils.replaceNameSubscr(title, FileNames.sanitize(record.getName()));
                renameSubscr = true;
            }
            if (!record.getNumber().equals(numberInput.getText().toString())) {
                record.setNumber(numberInput.getText().toString());
                title = CRFileNameUtils.replacePhoneSubscr(title, FileNames.sanitize(record.getNumber()));
                renameSubscr = true;
            }

            // The new path keeps the file's current directory and swaps in the rebuilt file name.
            String newPath = ActivityLauncher.appendSeparator(
                ActivityLauncher.getParentPath(record.getFilePath())
            ) + title;

            // The file is renamed only when name or number changed. If the rename fails, the flag
            // becomes false, so the file name and path slots below stay null while the new name
            // and number are still saved.
            if (renameSubscr && new File(record.getFilePath()).renameTo(new File(newPath))) {
                record.setFileName(title);
                record.setFilePath(newPath);
                renameSubscr = true;
            } else {
                renameSubscr = false;
            }

            // The ninth argument carries the favorite flag as 1 or 0. The lock slot gets -1 here,
            // unlike setFavoriteFlag.
            ContentValues row = CallCursorReader.buildValues(
                renameSubscr ? record.getFileName() : null,
                renameSubscr ? record.getFilePath() : null,
                -1,
                record.getName(),
                record.getNumber(),
                -1,
                -1,
                null,
                (int) (record.isFavorite() ? 1 : 0),
                -1,
                -1,
                record.getComment()
            );

            // The toast and the update broadcast happen only when a row was actually updated.
            if (RecordFileTable.updateById(activity, row, (int) record.getId()) > 0) {
                Toast.makeText(activity,
                    x0(R.string.msg_ChangeSave),
                    Toast.LENGTH_SHORT).show();
                /* Broadcast event */
                activity.sendBroadcast(new Intent("com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION"));
            }

            /* Убираем синхронизацию */
            boolean limitSync = false;
            // The record is always removed from sync first. requestSync starts as the result of
            // that removal.
            ArrayList<Integer> fileIds = new ArrayList<Integer>();
            fileIds.add((int) record.getId());

            boolean requestSync = syncHelper.removeFromSync(fileIds);

            // A favorite is re-added only if sync is possible. In a non-full version the sync
            // limit is checked first. Example: limit reached, so the record is not added,
            // requestSync becomes false even if the removal returned true, and the limit toast is
            // shown.
            if (record.isFavorite() && canSyncRecord()) {
                if (!ViewUtils.isFullVersion())
                    limitSync = ActivityLauncher.isSyncLimitReached(activity, fileIds);
                requestSync = !limitSync;
                if (!limitSync)
                    syncHelper.addToSync(fileIds);
            }

            if (limitSync)
                Toast.makeText(activity, R.string.msg_LimitSyncRecords, Toast.LENGTH_LONG).show();

            if (requestSync)
                SyncNotifier.requestSync(activity, true);
        }

        // Called for both outcomes, so the host learns whether anything was saved.
        listener.onEditSaved(result);

        return result;
    }

    @Override
    public void X0(Bundle s) {
        super.X0(s);

        // rootView was inflated in h1 and is attached here as the content.
        setContentView(rootView);

        TextView emptyText = (TextView) F0().findViewById(android.R.id.empty);
        setEmptyText(R.string.msg_NoItemForDisplay);
        emptyText.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
        ViewUtils.styleEmptyText(emptyText);

        setContentShown(true);

        // With no record loaded, the empty state is shown and the fields are cleared.
        if (record.getId() <= 0) {
            setContentEmpty(true);
            bindRecord();
        }

        // Replays a loadItem call that arrived before the view was ready.
        if (pendingLoad) {
            pendingLoad = false;
            loadItem(pendingItemId);
        }

        if (refreshFlag)
            updateTitle();

        /* Favorite Icon */
        if (L() != null) {
            // Runs after any load, so ARG_FAVORITE overrides the record's stored mark. 0 forces
            // off and 1 forces on; other values, such as 2, keep the current state.
            switch (L().getInt("ARG_FAVORITE")) {
                case 0: favorite = false; break;
                case 1: favorite = true; break;
                default: break;
            }
            setFavoriteIcon(favorite);
        }
    }

    @Override
    public void Z0(Activity hostActivity) {
        super.Z0(hostActivity);
        try {
            // The host must implement RecordEditListener, because saveChanges and the Cancel item
            // call it.
            listener = (RecordEditListener) hostActivity;
        } catch (ClassCastException e) {
            throw new ClassCastException(hostActivity.toString() + " must implement OnCREditFragmentListener");
        }
        // Kept as an AppCompatActivity because updateTitle needs its support action bar.
        activity = (androidx.appcompat.app.AppCompatActivity) E();

        if (L() != null) {
            mode = L().getInt("ARG_MODE");
            lockEdit = L().getBoolean("ARG_LOCK_EDIT");
        }
    }

    @Override
    public void d1(Bundle savedInstanceState) {
        super.d1(savedInstanceState);
        // saveChanges uses syncHelper, so it must not run before this.
        syncHelper = new FavoriteHelper(E());
    }

    @Override
    public void g1(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.cr_edit_menu, menu);
        MenuItem item = menu.findItem(R.id.crem_Ok);
        // The Ok item is hidden while no record is loaded.
        if (item != null) item.setVisible(record.getId() > 0);
        super.g1(menu, inflater);
    }

    @Override
    public View h1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_cr_edit_2, container, false);

        ViewUtils.styleText((TextView) rootView.findViewById(R.id.cre_tvComment));

        /* Labels */
        ViewUtils.styleText((TextView) rootView.findViewById(R.id.cre_tvGeneral));
        ViewUtils.styleText((TextView) rootView.findViewById(R.id.cre_tvNameSubscrider_lbl));
        ViewUtils.styleText((TextView) rootView.findViewById(R.id.cre_tvNumberSubscrider));
        ViewUtils.styleText((TextView) rootView.findViewById(R.id.cre_tvDuration));
        ViewUtils.styleText((TextView) rootView.findViewById(R.id.cre_tvFavorite));
        ViewUtils.styleText((TextView) rootView.findViewById(R.id.cre_tvAddit));
        ViewUtils.styleText(fileNameLabel = (TextView) rootView.findViewById(R.id.cre_tvFileName));
        ViewUtils.styleText(fileTypeLabel = (TextView) rootView.findViewById(R.id.cre_tvFileType));
        ViewUtils.styleText(pathLabel = (TextView) rootView.findViewById(R.id.cre_tvPath));
        ViewUtils.styleText((TextView) rootView.findViewById(R.id.cre_tvFileSize));

        /* Editable text */
        nameInput = (EditText)rootView.findViewById(R.id.cre_etNameSubscrider);
        numberInput = (EditText)rootView.findViewById(R.id.cre_etNumberSubscrider);
        ViewUtils.styleText(nameInput);
        ViewUtils.styleText(numberInput);

        ViewUtils.styleText(durationValue = (TextView)rootView.findViewById(R.id.cre_etDuration));
        ViewUtils.styleText(commentInput = (EditText)rootView.findViewById(R.id.cre_etComment));

        ViewUtils.styleText(fileNameValue = (TextView)rootView.findViewById(R.id.cre_etFileName));
        ViewUtils.styleText(fileTypeValue = (TextView)rootView.findViewById(R.id.cre_etFileType));
        ViewUtils.styleText(pathValue = (TextView)rootView.findViewById(R.id.cre_etPath));
        ViewUtils.styleText(fileSizeValue = (TextView)rootView.findViewById(R.id.cre_etFileSize));

        favoriteIcon = (ImageView) rootView.findViewById(R.id.cre_ivFavorite);
        favoriteLayout = (LinearLayout) rootView.findViewById(R.id.cre_llFavorite);
        // Toggles only the on-screen favorite; nothing is written until saveChanges.
        favoriteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favorite = !favorite;
                setFavoriteIcon(favorite);
            }
        });

        // The inflated rootView is not returned here; X0 attaches it through setContentView.
        return super.h1(inflater, container, savedInstanceState);
    }

    @Override
    public void l1() {
        super.l1();

        // The lock column is written as 0 unconditionally, and the listener is dropped so the host
        // is no longer referenced.
        setFavoriteFlag(false);
        listener = null;
    }

    public void updateTitle() {
        String mainTitle = null;
        String subTitle = null;
        // The title uses the current name input, so unsaved edits show. The subtitle is the
        // record's date and time in abbreviated form. With no record, the subtitle is null and is
        // cleared.
        if (record.getId() > 0) {
            mainTitle = nameInput.getText().toString();
            subTitle = DateUtils.formatDateTime(activity, record.getDate().getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL
            );
        } else {
            mainTitle = E().getString(R.string.msg_NoItemForDisplay);
        }
        activity.getSupportActionBar().setTitle(mainTitle);
        activity.getSupportActionBar().setSubtitle(subTitle);
    }

    @Override
    public boolean r1(MenuItem mi) {
        switch (mi.getItemId()) {
            // Ok saves; Cancel rebinds the stored record, which drops unsaved edits, and then
            // tells the host.
            case R.id.crem_Ok:
                saveChanges();
                break;
            case R.id.crem_Cancel:
                bindRecord();
                listener.onEditCancel(mi);
                break;
            default:
                return super.r1(mi);
        }
        return true;
    }

    private void setFavoriteIcon(boolean check) {
        // checked / unchecked favorite drawables
        if (check) {
            favoriteIcon.setImageResource(2131231302);
        } else {
            favoriteIcon.setImageResource(2131231306);
        }
    }

    public int getRecordId() {
        // Narrows the record's long id to int, as the table calls here do.
        return (int)record.getId();
    }

    public void setPendingRefresh(boolean refresh) {
        // Takes effect only the next time X0 runs.
        refreshFlag = refresh;
    }

    @Override
    public void i1() {
        super.i1();
    }

    @Override
    public void k1() {
        super.k1();
    }

    @Override
    public void t1() {
        super.t1();
    }

    /**
     * Implemented by the host activity; Z0 enforces this.
     */
    public interface RecordEditListener {
        void onEditCancel(MenuItem item);
        void onEditSaved(boolean saveres);
    }
}
