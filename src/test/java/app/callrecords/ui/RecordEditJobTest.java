package app.callrecords.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.ElmeRen.R;
import com.PelvoVia.CallRecorder.Activity.CREditActivity;
import com.PelvoVia.General.Providers.RecordCloudTable;
import com.PelvoVia.General.Providers.RecordFileTable;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import app.recorder.db.CallCursorReader;
import main.MainActivity2;
import net.pelrelin.stubserver.StubServer;
import settings.RecordDeleter;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.StartHelpers;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/**
 * A call record opened from the call records list (MainActivity2, as the hub's call recorder item opens it; its
 * action mode's Edit): the
 * record editor (CREditActivity with RecordEditFragment) shows it, saves the name and note the user
 * typed (renaming the file after the name); Play in hands the record's file to the device's player,
 * Share waits for a licence, Add to favourites marks it; and the delete of a record that is also in the cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordEditJobTest {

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

    private static int store(Context context, File file, String name, String phone) {
        Uri uri = RecordFileTable.insert(context, CallCursorReader.buildContentValues(file.getName(), file.getAbsolutePath(),
                2048L, name, phone, 1, 61000, "2021-03-05 14:07:09", 0, 0, 0, "note of " + name));
        return Integer.parseInt(uri.getLastPathSegment());
    }

    private static void waitForRows(ListView list, int rows) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (list.getAdapter() != null && list.getAdapter().getCount() - 2 == rows) return;
            Thread.sleep(20);
        }
    }

    @Test
    public void aRecordOpenedFromTheCallListIsEditedAndSaved() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File file = new File(context.getFilesDir(), "[Anna]_[+15550001]_[05.03.2021]_[14-07-09].mp3");
        assertTrue(file.createNewFile());
        int id = store(context, file, "Anna", "+15550001");

        MainActivity2 main = StartHelpers.INSTANCE.openRecords().get();
        waitForRows(main.findViewById(R.id.crfm_lv_Data), 1);
        CallRecordsFragment page = (CallRecordsFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.main2_container);
        page.getAdapter().addCheckedIds(new ArrayList<>(Collections.singletonList(id)));
        assertTrue(page.onActionItemClicked(null, new RoboMenuItem(R.id.crcmEdit)));

        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("the editor is started", started);
        assertEquals(CREditActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<CREditActivity> controller = Robolectric.buildActivity(CREditActivity.class, started).setup();
        CREditActivity editor = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        EditText name = editor.findViewById(R.id.cre_etNameSubscrider);
        EditText note = editor.findViewById(R.id.cre_etComment);
        assertEquals("Anna", name.getText().toString());
        assertEquals("+15550001", ((EditText) editor.findViewById(R.id.cre_etNumberSubscrider)).getText().toString());
        assertEquals("note of Anna", note.getText().toString());
        assertEquals("Anna", editor.getSupportActionBar().getTitle().toString());

        name.setText("Anna Lee");
        note.setText("call back on Monday");
        RecordEditFragment fragment = (RecordEditFragment) editor.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment.onOptionsItemSelected(new RoboMenuItem(R.id.crem_Ok)));

        assertTrue(editor.isFinishing());
        File renamed = new File(context.getFilesDir(), "[Anna Lee]_[+15550001]_[05.03.2021]_[14-07-09].mp3");
        assertTrue(renamed.exists());
        assertFalse(file.exists());
        try (Cursor c = RecordFileTable.queryById(context, id)) {
            assertTrue(c.moveToFirst());
            assertEquals("Anna Lee", c.getString(c.getColumnIndexOrThrow("NameSubscr")));
            assertEquals("call back on Monday", c.getString(c.getColumnIndexOrThrow("Comment")));
            assertEquals(renamed.getAbsolutePath(), c.getString(c.getColumnIndexOrThrow("PathFile")));
        }
    }

    @Test
    public void playInOpensTheRecordsFileShareWithoutALicenceOnlyTellsSoAndAddFavouriteMarksIt() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File file = new File(context.getFilesDir(), "[Dora]_[+15550004]_[08.03.2021]_[11-00-00].mp3");
        assertTrue(file.createNewFile());
        int id = store(context, file, "Dora", "+15550004");

        MainActivity2 main = StartHelpers.INSTANCE.openRecords().get();
        waitForRows(main.findViewById(R.id.crfm_lv_Data), 1);
        CallRecordsFragment page = (CallRecordsFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.main2_container);
        page.getAdapter().addCheckedIds(new ArrayList<>(Collections.singletonList(id)));

        assertTrue(page.onActionItemClicked(null, new RoboMenuItem(R.id.crcmPlayIn)));
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("audio/*", play.getType());
        assertEquals("content", play.getData().getScheme());
        assertTrue(play.getData().getPath().endsWith(file.getName()));
        assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        assertTrue(page.onActionItemClicked(null, new RoboMenuItem(R.id.crcmShare)));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertEquals(context.getString(R.string.share_record), ShadowToast.getTextOfLatestToast());

        // Marking: the action mode's Add to favourites marks the record.
        page.getAdapter().addCheckedIds(new ArrayList<>(Collections.singletonList(id)));
        RoboMenuItem favorite = new RoboMenuItem(R.id.crcmAddFavorite);
        favorite.setTitle(context.getString(R.string.cm_label_AddFavorite));
        assertTrue(page.onActionItemClicked(null, favorite));
        try (Cursor c = RecordFileTable.queryById(context, id)) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(c.getColumnIndexOrThrow("Favorite")));
        }
    }

    @Test
    public void anUnchangedRecordIsNotWrittenAndAnEditorWithoutARecordShowsItIsEmpty() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_EDIT, null, context, CREditActivity.class);
        CREditActivity editor = Robolectric.buildActivity(CREditActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(context.getString(R.string.msg_NoItemForDisplay), editor.getSupportActionBar().getTitle().toString());
        RecordEditFragment fragment = (RecordEditFragment) editor.getSupportFragmentManager().findFragmentById(R.id.container);
        // Nothing typed: nothing is saved, and the editor still closes.
        assertFalse(fragment.saveChanges());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void deletingFromDeviceAndCloudKeepsTheRowOfARecordInTheCloudMarkedForRemoval() throws IOException {
        Context context = ApplicationProvider.getApplicationContext();
        MainActivity2 main = StartHelpers.INSTANCE.openRecords().get();
        File inCloud = new File(context.getFilesDir(), "[Boris]_[+15550002]_[06.03.2021]_[09-15-00].mp3");
        File onDevice = new File(context.getFilesDir(), "[Clara]_[+15550003]_[07.03.2021]_[10-00-00].mp3");
        assertTrue(inCloud.createNewFile());
        assertTrue(onDevice.createNewFile());
        int cloudId = store(context, inCloud, "Boris", "+15550002");
        int deviceId = store(context, onDevice, "Clara", "+15550003");
        // A Google Drive account (type 1) is active; Boris's file is on the device and in the cloud (2).
        ContentValues cloud = new ContentValues();
        cloud.put("EMail", "user@example.com");
        cloud.put("TypeCloud", 1);
        cloud.put("Status", 1);
        Uri account = context.getContentResolver().insert(RecordCloudTable.cloudUri, cloud);
        ContentValues pair = new ContentValues();
        pair.put("Fk_id_record", cloudId);
        pair.put("Fk_id_cloud", Integer.parseInt(account.getLastPathSegment()));
        pair.put("FileLocationReal", 2);
        RecordCloudTable.insert(context, pair);

        int deleted = new RecordDeleter().delete(main, java.util.Arrays.asList(cloudId, deviceId), 0);

        assertEquals(1, deleted);
        assertFalse(inCloud.exists());
        assertFalse(onDevice.exists());
        try (Cursor c = RecordFileTable.queryById(context, deviceId)) {
            assertFalse(c.moveToFirst());
        }
        try (Cursor c = RecordCloudTable.getByRecordId(context, cloudId)) {
            assertTrue("the cloud row stays for the sync", c.moveToFirst());
            assertEquals(1, c.getInt(c.getColumnIndexOrThrow("FileLocationReal")));
            assertEquals(2, c.getInt(c.getColumnIndexOrThrow("ActionSync")));
            assertEquals(1, c.getInt(c.getColumnIndexOrThrow("ForcedSync")));
        }
    }
}
