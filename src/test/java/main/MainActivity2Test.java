package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ElmeRen.R;
import com.PelvoVia.General.Core.CVRApplication;
import com.PelvoVia.General.Providers.RecordFileTable;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceFragmentCompat;

import app.callrecords.ui.CallRecordsFragment;
import start.StartHelpers;
import app.callrecords.ui.RecordDialogFragment;
import app.settings2.SettingsCategory;
import com.PelvoVia.General.Activity.CVRSettingsActivity;
import prefs.AppPrefs;
import app.recorder.db.CallCursorReader;
import net.pelrelin.stubserver.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import com.PelvoVia.General.Service.PlayerService;

/**
 * The recorder's call records list, after the program's start (the manifest's Application, the
 * stub server), opened from the hub's call recorder item: call records stored through the program's DBContentProvider show in the list
 * that MainActivity2 hosts, and its search narrows them down.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static int store(Context context, String name, String phone, String date) {
        return store(context, name, "/records/" + name + ".mp3", phone, date);
    }

    private static int store(Context context, String name, String path, String phone, String date) {
        Uri uri = RecordFileTable.insert(context, CallCursorReader.buildContentValues(name + ".mp3", path,
                2048L, name, phone, 1, 61000, date, 0, 0, 0, "note of " + name));
        return Integer.parseInt(uri.getLastPathSegment());
    }

    /** The records lists as the hub's call recorder item opens them (StartHelpers.openRecords). */
    private static MainActivity2 open(Context context) {
        return StartHelpers.INSTANCE.openRecords().get();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Lets the list's loader (a background thread) hand its rows to the main thread. */
    private static void waitForRows(ListView list, int rows) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The list holds a header and a footer besides the records.
            if (list.getAdapter() != null && list.getAdapter().getCount() - 2 == rows) return;
            Thread.sleep(20);
        }
    }

    @Test
    public void theStoredCallRecordsShowInTheListAndTheSearchNarrowsThem() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(context instanceof CVRApplication);
        store(context, "Anna", "+15550001", "2021-03-05 14:07:09");
        store(context, "Boris", "+15550002", "2021-03-06 09:15:00");

        MainActivity2 activity = open(context);
        ListView list = activity.findViewById(R.id.crfm_lv_Data);
        assertNotNull(list);
        waitForRows(list, 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("Anna"));
        assertTrue(texts.toString(), texts.contains("Boris"));
        // A call row holds no view of a group header.
        assertNull(list.findViewById(R.id.lgm_tvListHeader));
        assertNull(list.findViewById(R.id.lgm_cbCheckGroup));

        CallRecordsFragment page = (CallRecordsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main2_container);
        page.onQueryTextChange("bor");
        waitForRows(list, 1);
        assertEquals(1, list.getAdapter().getCount() - 2);
        list.layout(0, 0, 1080, 1920);
        texts = texts(list);
        assertTrue(texts.toString(), texts.contains("Boris"));
        assertTrue(texts.toString(), !texts.contains("Anna"));
    }

    @Test
    public void aClickedRecordIsPlayedByThePlayerService() throws IOException, InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        File file = new File(context.getFilesDir(), "Dora.mp3");
        assertTrue(file.createNewFile());
        int id = store(context, "Dora", file.getAbsolutePath(), "+15550004", "2021-03-08 11:00:00");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(61000, 0));

        MainActivity2 activity = open(context);
        ListView list = activity.findViewById(R.id.crfm_lv_Data);
        waitForRows(list, 1);
        int position = 0;
        while (list.getItemIdAtPosition(position) != id) position++;
        list.performItemClick(null, position, id);

        Intent play = shadowOf(activity).getNextStartedService();
        assertEquals("com.PelvoVia.Intent.action.ACTION_PLAY", play.getAction());
        PlayerService player = Robolectric.buildService(PlayerService.class, play).create().startCommand(0, 1).get();
        assertEquals(PlayerService.PlayerState.Playing, player.getState());
        assertEquals(id, player.getRecordId());
    }

    @Test
    public void aCheckedRecordIsDeletedThroughTheDeleteDialogFromTheStoreAndTheList() throws IOException, InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        File file = new File(context.getFilesDir(), "Clara.mp3");
        assertTrue(file.createNewFile());
        int id = store(context, "Clara", file.getAbsolutePath(), "+15550003", "2021-03-07 10:00:00");

        MainActivity2 activity = open(context);
        ListView list = activity.findViewById(R.id.crfm_lv_Data);
        waitForRows(list, 1);
        CallRecordsFragment page = (CallRecordsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main2_container);
        ArrayList<Integer> checked = new ArrayList<>();
        checked.add(id);
        page.getAdapter().addCheckedIds(checked);
        // The action mode's Delete opens the records in RecordDialogFragment.
        assertTrue(page.onActionItemClicked(null, new RoboMenuItem(R.id.crcmDelete)));
        // The windows' layout passes (sync barriers) hold the main looper's plain messages (the
        // dialog's transaction, the button's click and dismiss) until the paused Choreographer's
        // next frame, which comes as the clock moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertFalse(dialog.isShowing());
        try (Cursor c = RecordFileTable.queryById(context, id)) {
            assertFalse(c.moveToFirst());
        }
        assertFalse(file.exists());
        waitForRows(list, 0);
        assertEquals(0, list.getAdapter().getCount() - 2);
    }

    @Test
    public void theRecorderSettingsOpenAtTheSectionTheProgramAsksFor() {
        Context context = ApplicationProvider.getApplicationContext();
        MainActivity2 activity = open(context);
        // The program's settings controller (the Application's) opens the recording rules.
        ((CVRApplication) context).getAppManager().openSection(activity, SettingsCategory.RECORDING_RULES);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CVRSettingsActivity.class.getName(), started.getComponent().getClassName());

        CVRSettingsActivity settings = Robolectric.buildActivity(CVRSettingsActivity.class, started).setup().get();
        PreferenceFragmentCompat section = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        CheckBoxPreference askToSave = section.findPreference(settings.getString(R.string.pref_ShowDlgSaveRecord_k));
        assertTrue(askToSave.isChecked());
        askToSave.performClick();
        assertFalse(new AppPrefs(settings).getRecordPrefs().getShowDlgSaveRecord());
    }
}
