package app.recordlist.ui;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ElmeRen.R;
import com.PelvoVia.General.Providers.DBContentProviderManager;

import java.io.IOException;

import main.MainActivity2;
import net.pelrelin.stubserver.StubServer;
import query.RecordingsQuery;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The voice records list's rows (RecordListAdapter over RecordingsQuery, in the records lists' host MainActivity2):
 * voice records stored through DBContentProvider come grouped by the day they were recorded, each day with its records.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordListAdapterTest {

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

    private static void store(Context context, String label, String date) {
        ContentValues values = new ContentValues();
        values.put("NameFile", label + ".m4a");
        values.put("PathFile", "/records/" + label + ".m4a");
        values.put("Label", label);
        values.put("DateTimeRec", date);
        values.put("DurationRec", 5000);
        DBContentProviderManager.VoiceRecords.insertRecord(context, values);
    }

    @Test
    public void storedVoiceRecordsAreGroupedByTheDayTheyWereRecorded() {
        Context context = ApplicationProvider.getApplicationContext();
        store(context, "Morning memo", "2021-03-05 09:00:00");
        store(context, "Evening memo", "2021-03-05 20:30:00");
        store(context, "Next day memo", "2021-03-06 10:15:00");

        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        Cursor groups = new RecordingsQuery(activity, false, "", "").getCursor();
        RecordListAdapter adapter = new RecordListAdapter(groups, activity, 1);
        adapter.setGroupColumn("value_1");

        assertEquals(2, adapter.getGroupCount());
        assertEquals(2, adapter.getChildrenCount(0));
        assertEquals(1, adapter.getChildrenCount(1));
        FrameLayout parent = new FrameLayout(activity);
        TextView title = adapter.getChildView(1, 0, true, null, parent).findViewById(R.id.vrlim_tvTitle);
        assertEquals("Next day memo", title.getText().toString());
    }
}
