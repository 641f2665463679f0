package recordedit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ElmeRen.R;
import com.PelvoVia.General.Providers.DBContentProviderManager;
import com.PelvoVia.General.Settings;
import com.PelvoVia.VoiceRecorder.Service.VoiceRecorderService;
import com.PelvoVia.VoiceRecorder.DataModel.VRCHelper;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.recordlist.ui.RecordListAdapter;
import main.MainActivity2;
import start.StartHelpers;
import net.pelrelin.stubserver.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The voice records list page (RecordsFragment with RecordListAdapter over RecordingsQuery) in the records lists'
 * host MainActivity2: voice records stored through DBContentProvider show grouped by the day they were recorded, the
 * search narrows them down by their labels, and the favourites page shows only the favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsFragmentTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The list's host, destroyed after each test: its loaders then close the lists' cursors on the main thread (left
     * to the finalizer, a cursor's close reaches the list's observers on the finalizer's thread). */
    private org.robolectric.android.controller.ActivityController<MainActivity2> host;

    @After
    public void stopKoin() {
        if (host != null) host.pause().stop().destroy();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void store(Context context, String label, String date, int favorite) {
        DBContentProviderManager.VoiceRecords.insertRecord(context, VRCHelper.createContentValues(label + ".m4a",
                "/records/" + label + ".m4a", 2048L, label, 5000, date, favorite, "", 0, 1));
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Opens the page of [listType] in the host and lets its loader hand the rows over ([rows]: groups and records). */
    private static ExpandableListView open(MainActivity2 activity, int listType, int rows) throws InterruptedException {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.main2_container, RecordsFragment.newInstance(listType)).commitNow();
        return waitForRows(activity.findViewById(R.id.fm_explv_Data), rows);
    }

    /** Lets the list's loader (a background thread) hand its rows to the main thread. */
    private static ExpandableListView waitForRows(ExpandableListView list, int rows) throws InterruptedException {
        for (int i = 0; i < 100 && list.getCount() - 2 != rows; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static RecordsFragment page(MainActivity2 activity) {
        return (RecordsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main2_container);
    }

    @Test
    public void storedVoiceRecordsShowGroupedByDayTheSearchNarrowsThemAndTheFavouritesPageShowsOnlyFavourites() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        store(context, "Morning memo", "2021-03-05 09:00:00", 0);
        store(context, "Evening memo", "2021-03-05 20:30:00", 1);
        store(context, "Next day memo", "2021-03-06 10:15:00", 0);
        // The voice player's notification opens the recorder's screen in its dictaphone mode (PlayerService's launch
        // intent), which opens the voice records' list page.
        MainActivity2 activity = (host = StartHelpers.INSTANCE.openRecords(MainActivity2.ACTION_MODE_DICTAPHONE)).get();

        // The header and footer rows stand besides two days and their three records.
        ExpandableListView list = waitForRows(activity.findViewById(R.id.fm_explv_Data), 5);
        RecordListAdapter adapter = page(activity).getAdapter();
        // The newest first (the voice records' sort: DateTimeRec DESC).
        assertEquals(2, adapter.getGroupCount());
        assertEquals(1, adapter.getChildrenCount(0));
        assertEquals(2, adapter.getChildrenCount(1));
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("Next day memo") && texts.contains("Evening memo"));
        // A date header shows just its own text; a record row holds no header view.
        int headers = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.lgm_tvListHeader) != null) {
                headers++;
                assertEquals(texts(row).toString(), 1, texts(row).stream().filter(t -> !t.isEmpty()).count());
                assertNull(row.findViewById(R.id.vrlim_cbChecked));
            } else {
                assertNull(row.findViewById(R.id.lgm_cbCheckGroup));
            }
        }
        assertEquals(2, headers);

        page(activity).onQueryTextChange("NEXT day");
        waitForRows(list, 2);
        assertEquals(1, adapter.getGroupCount());
        assertEquals(1, adapter.getChildrenCount(0));

        list = open(activity, 2, 2);
        adapter = page(activity).getAdapter();
        assertEquals(1, adapter.getGroupCount());
        assertEquals(1, adapter.getChildrenCount(0));
        texts = texts(list);
        assertTrue(texts.toString(), texts.contains("Evening memo") && !texts.contains("Morning memo"));
    }

    @Test
    public void aVoiceRecordingEndedByASecondStartIsListed() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        // The widget's record button starts the voice recorder; pressed again, it ends the recording.
        ServiceController<VoiceRecorderService> service = Robolectric.buildService(VoiceRecorderService.class,
                new Intent(context, VoiceRecorderService.class)).create().startCommand(0, 1);
        service.startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertTrue(shadowOf((android.app.Application) context).getBroadcastIntents().stream().anyMatch(
                i -> "com.PelvoVia.Intent.Action.ACTION_CHANGE_VOICE_RECORDS".equals(i.getAction())));

        MainActivity2 activity = (host = StartHelpers.INSTANCE.openRecords(MainActivity2.ACTION_MODE_DICTAPHONE)).get();
        waitForRows(activity.findViewById(R.id.fm_explv_Data), 2);
        RecordListAdapter adapter = page(activity).getAdapter();
        assertEquals(1, adapter.getGroupCount());
        assertEquals(1, adapter.getChildrenCount(0));
    }

    @Test
    public void sortedByLabelEachLabelIsAGroupHoldingItsRecords() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        store(context, "Beta", "2021-03-05 09:00:00", 0);
        store(context, "Alpha", "2021-03-05 20:30:00", 0);
        DBContentProviderManager.VoiceRecords.insertRecord(context, VRCHelper.createContentValues("Beta 2.m4a",
                "/records/Beta 2.m4a", 2048L, "Beta", 5000, "2021-03-06 10:15:00", 0, "", 0, 1));
        // As the voice list's sort dialog (VRDialogFragment) stores it.
        new Settings(context).getVoiceRecord().setSortCol("Label");
        new Settings(context).getVoiceRecord().setSortType("ASC");
        ShadowChoreographer.setPaused(true);
        MainActivity2 activity = (host = Robolectric.buildActivity(MainActivity2.class).setup()).get();

        open(activity, 1, 5);
        RecordListAdapter adapter = page(activity).getAdapter();
        assertEquals(2, adapter.getGroupCount());
        assertEquals(1, adapter.getChildrenCount(0));
        assertEquals(2, adapter.getChildrenCount(1));
    }

    @Test
    public void aPageWhoseViewIsOnTheBackStackSavesItsState() throws InterruptedException {
        MainActivity2 activity = (host = Robolectric.buildActivity(MainActivity2.class).setup()).get();
        open(activity, 1, 0);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.main2_container, RecordsFragment.newInstance(2)).addToBackStack(null).commit();
        activity.getSupportFragmentManager().executePendingTransactions();

        // The first page, its view gone, saves its state with the activity's.
        host.saveInstanceState(new Bundle());
    }
}
