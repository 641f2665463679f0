package main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ElmeRen.R;

import net.pelrelin.pelrelin_features.auth.Auth;

import org.koin.java.KoinJavaComponent;

import app.callrecords.ui.CallRecordsFragment;
import app.settings2.RecordingCallback;
import settings.RecordDeleter;

import java.util.List;
import com.PelvoVia.General.Service.PlayerService;
import permissions.PermissionList;
import com.PelvoVia.General.Providers.DBContentProvider;
import utils.ActivityLauncher;
import settings.ViewUtils;

/**
 * The recorder's main screen of the record lists: it hosts the call records list
 * (app.callrecords.ui.CallRecordsFragment, one page per list type) under its search menu, with the
 * bottom panel that the lists hide while scrolled down. It keeps what the lists ask of their host:
 * the page on screen, the record chosen, the lists registered by page (recordsCallbacks), the
 * user's session (recorder settings) and sign-in (authProvider), and opens a record in the
 * record editor.
 */
public class MainActivity2 extends AppCompatActivity implements CallRecordsFragment.CallRecordsListener,
        recordedit.ui.RecordsFragment.Listener {

    /** The bottom panel's state; the lists hide it while scrolled down and bring it back. */
    public enum PanelState { SHOWING, HIDDEN }

    /** The list type (page) shown first: all call records. */
    public static final String EXTRA_PAGE = "main.MainActivity2.extra.PAGE";
    public static final int REQUEST_PERMISSIONS = 1002;
    /** The launch intent's action of the voice records' mode (PlayerService's notification of a voice record). */
    public static final String ACTION_MODE_DICTAPHONE = "com.PelvoVia.ACTION_SET_MODE_ACTIVITY_DICTAPHONE";

    /** The sign-in the lists ask before a record is sent to the user's PelreLin space. */
    public final AuthProvider authProvider = new AuthProvider();

    /** The services the records' dialogs use (deleting records). */
    public final AppServices appServices = new AppServices();

    private final RecordsCallbacks recordsCallbacks = new RecordsCallbacks();
    private RecorderSession session;
    private Menu optionsMenu;
    private View panel;
    private PanelState panelState = PanelState.SHOWING;
    private int currentPage = CallRecordsFragment.RecordFilter.FILTER_ALL;
    private int selectedRecordId = -1;
    private boolean freshStart = true;
    private boolean loading;
    private boolean transitioning;
    private boolean swipeEnabled = true;

    public static Intent newIntent(Context context, int page) {
        return new Intent(context, MainActivity2.class).putExtra(EXTRA_PAGE, page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new RecorderSession(this);
        setContentView(R.layout.activity_main2);
        setSupportActionBar(findViewById(R.id.main2_toolbar));
        panel = findViewById(R.id.main2_panel);
        currentPage = getIntent().getIntExtra(EXTRA_PAGE, CallRecordsFragment.RecordFilter.FILTER_ALL);
        freshStart = savedInstanceState == null;
        if (savedInstanceState == null) {
            // The dictaphone mode (the voice player's notification) shows the voice records' list page.
            boolean voice = ACTION_MODE_DICTAPHONE.equals(getIntent().getAction());
            if (voice) currentPage = 1;
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main2_container, voice ? recordedit.ui.RecordsFragment.newInstance(currentPage)
                            : CallRecordsFragment.newInstance(currentPage), pageTag(currentPage))
                    .commitNow();
        } else {
            selectedRecordId = savedInstanceState.getInt("SS_SELECTED", -1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("SS_SELECTED", selectedRecordId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        freshStart = false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main2_menu, menu);
        optionsMenu = menu;
        MenuItem search = menu.findItem(R.id.menu_Search);
        SearchView searchView = (SearchView) search.getActionView();
        Fragment page = currentFragment();
        if (searchView != null && page instanceof SearchView.OnQueryTextListener) {
            searchView.setOnQueryTextListener((SearchView.OnQueryTextListener) page);
        }
        return true;
    }

    private static String pageTag(int page) {
        return "page_" + page;
    }

    private Fragment currentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.main2_container);
    }

    // ---- what the lists ask of their host

    public RecorderSession getSession() {
        return session;
    }

    public RecordsCallbacks getRecordsCallbacks() {
        return recordsCallbacks;
    }

    public Menu getOptionsMenu() {
        return optionsMenu;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isFreshStart() {
        return freshStart;
    }

    /** Whether the records are being loaded again as a whole (the lists then wait for it). */
    public boolean isLoading() {
        return loading;
    }

    /** Whether the pages are being switched (the lists leave the panel alone meanwhile). */
    public boolean isTransitioning() {
        return transitioning;
    }

    /** A bought licence lifts the free version's limits. */
    public boolean isPremiumUser() {
        return ViewUtils.isFullVersion();
    }

    public void setSelectedItem(int id) {
        selectedRecordId = id;
    }

    public int getSelectedRecordId() {
        return selectedRecordId;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void showPanel() {
        panelState = PanelState.SHOWING;
        if (panel != null) panel.setVisibility(View.VISIBLE);
    }

    public void hidePanel() {
        panelState = PanelState.HIDDEN;
        if (panel != null) panel.setVisibility(View.GONE);
    }

    /** Brings the panel back ([show]) and has the lists show their rows again ([lists], [resetTitle]). */
    public void refreshPanels(boolean reload, boolean lists, boolean resetTitle) {
        if (lists) updateView(reload, false);
        if (resetTitle) {
            RecordingCallback page = recordsCallbacks.get(currentPage);
            if (page != null) page.onRefresh();
        }
    }

    /** Has every registered list load its records again ([resetList] empties it meanwhile). */
    public void updateView(boolean reload, boolean resetList) {
        if (!reload) return;
        for (int i = 0; i < recordsCallbacks.callbacks.size(); i++) {
            recordsCallbacks.callbacks.valueAt(i).onStateChanged(resetList);
        }
    }

    /** Hands the call record [recordId] (its row of DBContentProvider) to the editor that edits it. */
    public void openRecordEditor(int recordId) {
        selectedRecordId = recordId;
        ActivityLauncher.launch(this, new Intent(Intent.ACTION_EDIT,
                android.content.ContentUris.withAppendedId(DBContentProvider.CallRecords.CONTENT_URI, recordId),
                this, com.PelvoVia.CallRecorder.Activity.CREditActivity.class));
    }

    /** Stops the record being played, so that another one can be opened. */
    public void releasePlayer() {
        stopService(new Intent(this, PlayerService.class));
    }

    /** Asks for the recorder's runtime permissions: the microphone, contacts and the call ones. */
    public void requestPermissions() {
        ActivityCompat.requestPermissions(this, PermissionList.INSTANCE.getPermissions(true).toArray(new String[0]), REQUEST_PERMISSIONS);
    }

    // ---- what the voice records list (recordedit.ui.RecordsFragment) asks of its host, by its names

    /** The user's session: its cloud and sort settings, its row style. */
    public RecorderSession getSettings() {
        return session;
    }

    public int getCurrentTab() {
        return getCurrentPage();
    }

    public RecordsCallbacks getActionModeManager() {
        return recordsCallbacks;
    }

    public boolean isBusy() {
        return isTransitioning();
    }

    public boolean isLoaderBusy() {
        return isLoading();
    }

    public void selectRecord(int id) {
        setSelectedItem(id);
    }

    public void prepareForPlayback() {
        releasePlayer();
    }

    /** The records changed: the lists load them again ([resetList] empties them meanwhile). */
    public void refreshRecords(boolean reload, boolean resetList) {
        updateView(reload, resetList);
    }

    public void updateRecordsUi(boolean reload, boolean lists, boolean resetTitle) {
        refreshPanels(reload, lists, resetTitle);
    }

    /** Opens the voice record [recordId] (its row of VOICE_RECORDS) in the voice record editor. */
    public void openEditor(int recordId) {
        selectedRecordId = recordId;
        ActivityLauncher.launch(this, new Intent(this, com.PelvoVia.VoiceRecorder.Activity.VREditActivity.class)
                .putExtra("EXT_ID_RECORD", recordId));
    }

    @Override
    public void onTypeChanged(int type) {
    }

    @Override
    public boolean onChildClick(android.widget.ExpandableListView parent, View view, int group, int child, long id) {
        play((int) id, 2);
        return true;
    }

    // ---- what the records' dialogs (RecordDialogFragment) ask of their host

    /** The fragment manager the dialogs are shown with (FragmentActivity.getSupportFragmentManager, obfuscated s1). */
    public FragmentManager s1() {
        return getSupportFragmentManager();
    }

    /** The user's session, whose preferences the dialogs set. */
    public RecorderSession getSettingsHolder() {
        return session;
    }

    /** Whether a load of the records is under way (the dialogs then leave the reload to it). */
    public boolean isDataLoaded() {
        return loading;
    }

    /** Has the lists load their records again ([resetList] empties them meanwhile). */
    public void reloadData(boolean resetList) {
        loading = true;
        updateView(true, resetList);
    }

    /** The records changed (a mark was added, records were deleted): the lists load them again. */
    public void updateRecords(boolean reload, boolean resetList) {
        updateView(reload, resetList);
    }

    /** The records changed: the page on screen sets its title and action mode anew. */
    public void notifyDataChanged() {
        RecordingCallback page = recordsCallbacks.get(currentPage);
        if (page != null) page.onRefresh();
    }

    /** Records are about to be deleted: the player lets go of them first. */
    public void prepareDelete() {
        releasePlayer();
    }

    /** The recorder's switches changed (recording on or off): the menu shows them anew. */
    public void refreshViews() {
        invalidateOptionsMenu();
    }

    // ---- CallRecordsFragment.CallRecordsListener

    @Override
    public void onRecordClicked(ListView listView, View view, int position, long id) {
        selectedRecordId = (int) id;
        play((int) id, 1);
    }

    /** A clicked record is played by the player service (its ACTION_PLAY; [type] 1: a call record, 2: a voice record). */
    private void play(int recordId, int type) {
        startService(new Intent(this, PlayerService.class).setAction("com.PelvoVia.Intent.action.ACTION_PLAY")
                .putExtra("ID_RECORD", recordId).putExtra("TYPE_RECORD", type));
    }

    @Override
    public void onRecordsLoaded(int listType) {
        loading = false;
    }

    @Override
    public void onCheck(View view) {
    }

    /** The lists registered under their page (list type); the host calls them back by page. */
    public static class RecordsCallbacks {
        final SparseArray<RecordingCallback> callbacks = new SparseArray<>();

        /** Registers [callback] for [page]; [replace] drops one registered before for it. */
        public void register(int page, RecordingCallback callback, boolean replace) {
            if (replace || callbacks.get(page) == null) callbacks.put(page, callback);
        }

        public RecordingCallback get(int page) {
            return callbacks.get(page);
        }
    }

    /** The services of the records' dialogs. */
    public class AppServices {
        public final RecordService recordService = new RecordService();
    }

    /** Deleting call records: the deleter, and the question the delete dialog asks. */
    public class RecordService {
        private final RecordDeleter deleter = new RecordDeleter() {
            @Override
            public int delete(android.app.Activity activity, List<Integer> ids, int choice) {
                int deleted = super.delete(activity, ids, choice);
                updateRecords(true, false);
                return deleted;
            }
        };

        public RecordDeleter getDeleter() {
            return deleter;
        }

        /** "Delete the selected records?" with their number. */
        public String buildDeleteMessage(List<Integer> ids) {
            return String.format("%s (%d)", getString(R.string.msg_DelSelectedRec), ids.size());
        }
    }

    /** The app's sign-in (net.pelrelin.pelrelin_features.auth.Auth, from Koin). */
    public static class AuthProvider {
        public Auth getAuth() {
            return KoinJavaComponent.get(Auth.class);
        }
    }
}
