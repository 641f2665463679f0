/*
 * Shows one voice recording's details in a form and lets the user edit its label, comment and
 * favorite flag, writing changes back through the content provider. changeData loads a record by
 * id into mVRItem, and fillViewData copies that item into the views; if the views do not exist
 * yet, the id is stored and the load is replayed in onActivityCreated. Choosing Ok calls saveData,
 * which compares the form with mVRItem through isChange, renames the audio file when the label
 * changed, and updates the row. It then broadcasts notification and widget refreshes and may flag
 * the record for cloud sync. The hosting activity must implement OnVREditFragmentListener, which
 * receives both the save and the cancel outcomes.
 */
package com.PelvoVia.VoiceRecorder.Fragmens;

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

import com.PelvoVia.General.Core.CVRApplication;
import com.PelvoVia.General.DataModel.ContentValuesHelper;
import com.PelvoVia.General.DataModel.CursorHelper;
import com.PelvoVia.General.Fragments.ProgressFragment;
import com.PelvoVia.General.Providers.DBContentProviderManager;
import com.PelvoVia.General.Settings;
import com.PelvoVia.General.Utils.FileUtils;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.General.Utils.WorkerUtils;
import com.PelvoVia.R;
import com.PelvoVia.VoiceRecorder.DataModel.VRCHelper;
import com.PelvoVia.VoiceRecorder.DataModel.VoiceRecordItem;
import com.PelvoVia.ads.ManagerAds2;
import com.PelvoVia.ads.NativeAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.util.ArrayList;

/**
 * Builds on ProgressFragment, whose content, empty and shown states are driven through
 * setContentView, setContentEmpty and setContentShown.
 */
public class VREditFragment extends ProgressFragment {
    public static int MODE_REVIEW = 1;
    public static int MODE_EDIT = 2;
    private static final String ARG_MODE = "ARG_MODE";
    private static final String ARG_FAVORITE = "ARG_FAVORITE";
    private static final String ARG_ID_RECORD = "ARG_ID_RECORD";
    private static final String ARG_LOCK_EDIT = "ARG_LOCK_EDIT";
    /**
     * Stays -1 when there is no arguments bundle; otherwise it is read from ARG_MODE in onAttach.
     */
    private int mMode = -1;
    private AppCompatActivity mActivity;
    private boolean mFavorite;
    private ImageView ivFavorite;
    private LinearLayout llFavorite;
    private EditText etLabel;
    private TextView etDuration;
    private EditText etComment;
    private TextView etFileName;
    private TextView etFileType;
    private TextView etPath;
    private TextView etFileSize;
    /**
     * Holds the last loaded or saved record and is the baseline isChange compares the form
     * against; an id of 0 or less means no record is shown.
     */
    private VoiceRecordItem mVRItem = new VoiceRecordItem();
    /**
     * Set together with mIdRecordChange when changeData runs before the view exists, so
     * onActivityCreated can replay that load once.
     */
    private boolean mChangeDataOnActivityCreated;
    private boolean mUpdHeadActBarOnActivityCreated = false;
    private int mIdRecordChange;

    private OnVREditFragmentListener mListener;
    private View mContentView;
    private TextView tvFileName;
    private TextView tvFileType;
    private TextView tvPath;
    private NativeAd ad;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided mode .
     *
     * @param mode MODE_REVIEW or MODE_EDIT.
     * @param favorite 1 - favorite, 0 - not favorite.
     * @return A new instance of fragment VREditFragment.
     */

    public static VREditFragment newInstance(int mode, int favorite) {
        // Favorite is passed as an int and mapped in onActivityCreated: 1 sets the flag, 0 clears
        // it, and any other value leaves the flag as loaded.
        VREditFragment fragment = new VREditFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_FAVORITE, favorite);
        args.putInt(ARG_MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }

    public void updateHeadActionBar(){
        String title;
        String subTitle=null;
        // Title and date subtitle only apply to a loaded record; otherwise the subtitle stays
        // null, which clears any previous one. Reads etLabel, so it needs the views created in
        // onCreateView.
        if (mVRItem.getId() > 0) {
            title = etLabel.getText().toString();
            subTitle = DateUtils.formatDateTime(mActivity, mVRItem.getDate().getTime(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        } else {
            title = getActivity().getString(R.string.msg_NoItemForDisplay);
        }
        mActivity.getSupportActionBar().setTitle(title);
        mActivity.getSupportActionBar().setSubtitle(subTitle);
    }

    public VREditFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mContentView = inflater.inflate(R.layout.fragment_vr_edit, container, false);
        // The field views are cached in members here for later fills; the caption-only labels just
        // get the font.
        CVRApplication.setTypeFaceRegular((TextView) mContentView.findViewById(R.id.vre_tvGeneral));
        CVRApplication.setTypeFaceRegular((TextView) mContentView.findViewById(R.id.vre_tvLabel));
        CVRApplication.setTypeFaceRegular((TextView) mContentView.findViewById(R.id.vre_tvDuration));
        CVRApplication.setTypeFaceRegular((TextView) mContentView.findViewById(R.id.vre_tvFavorite));
        CVRApplication.setTypeFaceRegular((TextView) mContentView.findViewById(R.id.vre_tvAddit));
        CVRApplication.setTypeFaceRegular(tvFileName = (TextView) mContentView.findViewById(R.id.vre_tvFileName));
        CVRApplication.setTypeFaceRegular(tvFileType = (TextView) mContentView.findViewById(R.id.vre_tvFileType));
        CVRApplication.setTypeFaceRegular(tvPath = (TextView) mContentView.findViewById(R.id.vre_tvPath));
        CVRApplication.setTypeFaceRegular((TextView) mContentView.findViewById(R.id.vre_tvFileSize));

        CVRApplication.setTypeFaceRegular(etLabel = (EditText) mContentView.findViewById(R.id.vre_etLabel));
        CVRApplication.setTypeFaceRegular(etDuration = (TextView) mContentView.findViewById(R.id.vre_etDuration));
        CVRApplication.setTypeFaceRegular(etComment = (EditText) mContentView.findViewById(R.id.vre_etComment));
        CVRApplication.setTypeFaceRegular(etFileName = (TextView) mContentView.findViewById(R.id.vre_etFileName));
        CVRApplication.setTypeFaceRegular(etFileType = (TextView) mContentView.findViewById(R.id.vre_etFileType));
        CVRApplication.setTypeFaceRegular(etPath = (TextView) mContentView.findViewById(R.id.vre_etPath));
        CVRApplication.setTypeFaceRegular(etFileSize = (TextView) mContentView.findViewById(R.id.vre_etFileSize));
        ivFavorite = (ImageView) mContentView.findViewById(R.id.vre_ivFavorite);
        llFavorite = (LinearLayout) mContentView.findViewById(R.id.vre_llFavorite);
        // Tapping the row flips only the in-memory flag and icon; nothing is stored until
        // saveData, where isChange detects the difference.
        llFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFavorite = !mFavorite;
                setImageFavorite(mFavorite);
            }
        });

        // The ad is registered here and unregistered in onDestroyView, so both follow the view's
        // lifetime.
        ad = new NativeAd(getActivity()).init((NativeExpressAdView) mContentView.findViewById(R.id.nativeAdView));
        ManagerAds2.INSTANCE.registerAdsAndShow(ad);

        // The inflated layout is not returned directly; it is placed into the progress container
        // later by setContentView in onActivityCreated.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setContentView(mContentView);
        TextView et = (TextView) getView().findViewById(android.R.id.empty);
        setEmptyText(R.string.msg_NoItemForDisplay);
        et.setTextAppearance(mActivity, android.R.style.TextAppearance_Medium);
        CVRApplication.setTypeFace(et);

        setContentShown(true);

        // With no record loaded, the empty message is shown and the views are filled from the
        // blank item.
        if (mVRItem.getId() <= 0) {
            setContentEmpty(true);
            fillViewData();
        }

        // Replays a changeData call made before the view existed; the flag is cleared first so the
        // load runs only once.
        if (mChangeDataOnActivityCreated) {
            mChangeDataOnActivityCreated = false;
            changeData(mIdRecordChange);
        }
        if (mUpdHeadActBarOnActivityCreated) updateHeadActionBar();
        // Applied after any replayed load, so the argument value overrides the favorite flag that
        // fillViewData just took from the record.
        if (getArguments() != null) {
            switch (getArguments().getInt(ARG_FAVORITE)) {
                case 1:
                    mFavorite = true;
                    break;
                case 0:
                    mFavorite = false;
                    break;
            }
            setImageFavorite(mFavorite);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The hosting activity must implement the listener; otherwise attaching fails at once
            // with a ClassCastException.
            mListener = (OnVREditFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        mActivity = (AppCompatActivity) getActivity();
        if (getArguments() != null) {
            mMode = getArguments().getInt(ARG_MODE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.vr_edit_menu, menu);
        MenuItem mi = menu.findItem(R.id.vrem_Ok);
        // Ok is only offered when a record is loaded, since saving needs a row id.
        if (mi != null) mi.setVisible(mVRItem.getId() > 0);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.vrem_Ok) {
            saveData();
            return true;
        }
        if (id == R.id.vrem_Cancel) {
            // Refilling from mVRItem throws away unsaved edits before the activity is told of the
            // cancel.
            fillViewData();
            mListener.onCancel(item);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view is torn down, pairing with the registration in
        // onCreateView.
        ManagerAds2.INSTANCE.unRegisterAds(ad);
        super.onDestroyView();
    }

    /**
     * Must be called before onActivityCreated to take effect there.
     */
    public void setUp(boolean updateHeadActBarOnActivityCreated) {
        mUpdHeadActBarOnActivityCreated = updateHeadActBarOnActivityCreated;
    }

    public void changeData(int idRecord) {
        // Loads only when the fragment is added and has a view; otherwise the id is kept for
        // onActivityCreated.
        if (isAdded() && getView() != null) {
            Cursor cursor = null;
            boolean isEmpty = false;
            try {
                // An id of 0 or less, or an id with no matching row, both reset mVRItem to a blank
                // item and show the empty state.
                if (idRecord > 0) {
                    cursor = DBContentProviderManager.VoiceRecords.getOfId(mActivity, idRecord);
                    if (cursor.moveToFirst()) {
                        mVRItem = new VoiceRecordItem(cursor);
                        setContentEmpty(false);
                    } else {
                        isEmpty = true;
                    }
                } else {
                    isEmpty = true;
                }

                if (isEmpty) {
                    mVRItem = new VoiceRecordItem();
                    setContentEmpty(true);
                }
                fillViewData();
            } finally {
                // The cursor is closed on every path, including when building the VoiceRecordItem
                // throws.
                if (cursor != null) cursor.close();
            }
        } else {
            mChangeDataOnActivityCreated = true;
            mIdRecordChange = idRecord;
        }
    }

    /**
     * Writes mVRItem into the views and skips each view that is null, so it can be called before
     * onCreateView. Before filling the file fields it asks the cloud table whether the record's
     * FileLocationReal is 1; if so, the file name, type and path rows are hidden, otherwise they
     * are shown and filled.
     */
    private void fillViewData() {
        if (etLabel != null) etLabel.setText(mVRItem.getLabel());
        if (etDuration != null) etDuration.setText(mVRItem.getDuration());
        if (etComment != null) etComment.setText(mVRItem.getComment());
/* GOOGLE DRIVE - START */
        boolean recordFromCloud = CursorHelper.getInt(DBContentProviderManager.VoiceRecordsDataCloud.getOfVoiceRecordId(mActivity, (int) mVRItem.getId()), "FileLocationReal", true, true) == 1;
/* GOOGLE DRIVE - END */
        if (!recordFromCloud) {
            if (etFileName != null) {
                tvFileName.setVisibility(View.VISIBLE);
                etFileName.setVisibility(View.VISIBLE);
                etFileName.setText(mVRItem.getFileName());
            }
            if (etFileType != null) {
                tvFileType.setVisibility(View.VISIBLE);
                etFileType.setVisibility(View.VISIBLE);
                etFileType.setText(mVRItem.getFileFormat());
            }
            if (etPath != null) {
                tvPath.setVisibility(View.VISIBLE);
                etPath.setVisibility(View.VISIBLE);
                etPath.setText(mVRItem.getPath());
            }
        } else {
            // For cloud-located records both the caption and the value of each file field are
            // hidden.
            if (etFileName != null) {
                tvFileName.setVisibility(View.GONE);
                etFileName.setVisibility(View.GONE);
            }
            if (etFileType != null) {
                tvFileType.setVisibility(View.GONE);
                etFileType.setVisibility(View.GONE);
            }
            if (etPath != null) {
                tvPath.setVisibility(View.GONE);
                etPath.setVisibility(View.GONE);
            }
        }
        if (etFileSize != null)
            etFileSize.setText(Utils.getFileSizeForView(mActivity, mVRItem.getFileSize(), true));
        // Resets mFavorite from the record, so an unsaved toggle is discarded on refill.
        if (ivFavorite != null) {
            mFavorite = mVRItem.getFavorite();
            setImageFavorite(mFavorite);
        }
    }

    /**
     * Narrows the long id to int; the result is 0 or less when nothing is loaded.
     */
    public int getIdRecord() {
        return (int) mVRItem.getId();
    }

    /**
     * Uses non-short-circuit | so all three comparisons run; any difference in label, comment or
     * favorite counts as a change. Needs etLabel and etComment to exist.
     */
    public boolean isChange() {

        String label = etLabel.getText().toString();
        String comment = etComment.getText().toString();
        return (!label.equals(mVRItem.getLabel())
                | !comment.equals(mVRItem.getComment()) | mFavorite != mVRItem.getFavorite());
    }

    /**
     * Returns whether anything changed; the listener gets onSaveData with that value even when
     * nothing was written.
     */
    public boolean saveData() {
        boolean isChange = isChange();
        boolean limitSync = false;
        if (isChange) {
            String newLabel = etLabel.getText().toString();
            if (!newLabel.equals(mVRItem.getLabel())) {
                // The file is renamed only when the label text differs; the new name is built from
                // the cleaned label and the old file name, and placed in the old file's directory.
                String fileName = VoiceRecordItem.replaceLabel(FileUtils.removeIllegalCVRChar(newLabel), mVRItem.getFileName());
                String newPath = Utils.normalDir(Utils.getDirOfPath(mVRItem.getPath())) + fileName;
                File cf = new File(mVRItem.getPath());
                // If the rename fails, file name and path keep their old values while the label
                // below is still updated, so the row keeps pointing at the existing file.
                if (cf.renameTo(new File(newPath))) {
                    mVRItem.setFileName(fileName);
                    mVRItem.setPath(newPath);
                }
            }
            mVRItem.setLabel(newLabel);

            String comment = etComment.getText().toString();
            mVRItem.setComment(comment);
            mVRItem.setFavorite(mFavorite);
            // Only file name, path, label, favorite and comment come from the item; the -1, -1L,
            // null and 0 arguments are passed for the remaining fields.
            ContentValues values = VRCHelper.createContentValues(mVRItem.getFileName(), mVRItem.getPath(),
                    -1L, mVRItem.getLabel(), -1, null, mVRItem.getFavorite() ? 1 : 0, mVRItem.getComment(), 0, -1);

            long res = DBContentProviderManager.VoiceRecords.updateRecord(mActivity, values, (int) mVRItem.getId());
            // Notification and widget broadcasts are sent only when the update touched at least
            // one row.
            if (res > 0) {
                Toast.makeText(mActivity, getString(R.string.msg_ChangeSave), Toast.LENGTH_SHORT).show();
                Intent i = new Intent("com.PelvoVia.VoiceRecorder.Service.action.ACTION_RECEIVER_UPDATE_NOTIFICATION");
                mActivity.sendBroadcast(i);
                i = new Intent("com.PelvoVia.VoiceRecorder.Service.action.ACTION_UPDATE_WIDGET");
                i.putExtra("EXTRA_UPDATE_ALL", true);
                mActivity.sendBroadcast(i);
            }
            // Refreshes the file fields, since the rename above may have changed them.
            if (etFileName != null) etFileName.setText(mVRItem.getFileName());
            if (etPath != null) etPath.setText(mVRItem.getPath());

/* GOOGLE DRIVE - START */
            Cursor cursor = DBContentProviderManager.VoiceRecordsDataCloud.getData(mActivity, new String[]{"_id"},
                    String.format("%s = %s and %s != %s", "Fk_id_record", mVRItem.getId(), "FileLocationReal", 0), null, null);
            // For record id 42 the filter reads "Fk_id_record = 42 and FileLocationReal != 0"; a
            // positive _id from it means the record already has such a cloud row, so a sync check
            // is requested.
            int recordIsGoogleDrive = CursorHelper.getInt(cursor, "_id", true, true);
            boolean needSyncGoogleDrive = recordIsGoogleDrive > 0;
            // a favorite record synced only as favorite is marked for sync unless the free limit is reached
            if (mVRItem.getFavorite() && getSettingsSyncOnlyFavorite()) {
                // The single-id list feeds both the limit check and the IN section of the update
                // filter.
                ArrayList<Integer> arrayRec = new ArrayList<Integer>();
                arrayRec.add((int) mVRItem.getId());
                // Licensed users skip the limit check; otherwise the helper decides, and when it
                // returns true no sync is requested even if a cloud row exists.
                limitSync = (!CVRApplication.getLicensePurchase() ? Utils.maxLimitCountSyncCRecords(mActivity, arrayRec) : false);
                needSyncGoogleDrive = !limitSync;
                if (!limitSync) {
                    ContentValues cv = new ContentValues();
                    ContentValuesHelper.setInt(cv, "ActionSync", 1);
                    // Only the record's cloud rows with FileLocationReal = 0 get ActionSync set to
                    // 1.
                    String where = String.format("%s and %s = %s", Utils.genSectionIn("Fk_id_record", arrayRec), "FileLocationReal", 0);
                    DBContentProviderManager.VoiceRecordsDataCloud.update(mActivity, cv, where, null);
                }
            }
            // The limit toast is shown only on the favorite path, because limitSync stays false
            // everywhere else.
            if (limitSync) Toast.makeText(mActivity, R.string.msg_LimitSyncRecords, Toast.LENGTH_LONG).show();
            // Starts the auto-sync check whenever a cloud row exists or the favorite was flagged
            // within the limit.
            if (needSyncGoogleDrive)
                WorkerUtils.INSTANCE.checkAndRunActionAllAutoSyncGoogleDriveWork(mActivity, true);
        }
        // Reached on every call, so the activity is notified even when isChange is false and
        // nothing was saved.
        mListener.onSaveData(isChange);
        return isChange;
    }

    /**
     * True only when at least one active account of cloud type 1 exists and the general settings
     * enable both auto sync and favorite-only sync.
     */
    private boolean getSettingsSyncOnlyFavorite() {
        Cursor cursorAccount = DBContentProviderManager.AccountsCloud.getOfTypeCloudIsActive(mActivity, 1);
        int accCount = CursorHelper.getInt(cursorAccount, "_id", true, true);
        Settings settings = new Settings(mActivity);
        return accCount > 0 && settings.getGeneral().getAutoSyncGoogleDrive() && settings.getGeneral().getSyncGoogleDriveOnlyFavorite();
    }

    /**
     * Needs ivFavorite to be set; it is called from the click handler, from fillViewData and from
     * onActivityCreated.
     */
    private void setImageFavorite(boolean favorite) {
        if (!favorite) ivFavorite.setImageResource(R.drawable.ic_favorite_grey600_32dp);
        else ivFavorite.setImageResource(R.drawable.ic_favorite_amber_32px);
    }

    /**
     * Implemented by the hosting activity and checked in onAttach.
     */
    public interface OnVREditFragmentListener {
        void onSaveData(boolean isChange);

        void onCancel(MenuItem item);
    }
}
