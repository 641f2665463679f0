package com.PelvoVia.VoiceRecorder.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ElmeRen.R;
import com.PelvoVia.General.Core.CVRApplication;
import com.PelvoVia.General.Providers.FileTable;

import java.io.File;
import java.io.IOException;

import app.recorder.db.CursorUtils;
import net.pelrelin.stubserver.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.fakes.RoboMenuItem;
import main.MainActivity2;
import recordedit.ui.RecordsFragment;
import start.StartHelpers;
import java.util.ArrayList;
import java.util.Collections;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The voice recorder's record editor, after the program's start (the manifest's Application, the stub
 * server): a voice record stored in the recorder's own store (VOICE_RECORDS through DBContentProvider)
 * is opened by its id, its label and note are changed and saved.
 */
@RunWith(RobolectricTestRunner.class)
public class VREditActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The voice records list the editor was opened from, destroyed after the test (its loaders close their cursors). */
    private ActivityController<MainActivity2> list;

    @After
    public void stopKoin() {
        if (list != null) list.pause().stop().destroy();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A voice record of a real file, stored as the recorder stores it; its id. */
    private int storeRecord(Context context, File dir) throws IOException {
        File file = new File(dir, "[Memo]_05-03-2021_14-07-09.mp3");
        assertTrue(file.createNewFile());
        Uri uri = FileTable.insert(context, CursorUtils.buildValues(file.getName(), file.getAbsolutePath(), 1024L,
                "Memo", 5000, "2021-03-05 14:07:09", 0, "first take", 0, 1));
        return Integer.parseInt(uri.getLastPathSegment());
    }

    private ActivityController<VREditActivity> open(Context context, int id) {
        Intent intent = new Intent(context, VREditActivity.class).putExtra("EXT_ID_RECORD", id);
        return Robolectric.buildActivity(VREditActivity.class, intent).setup();
    }

    /** The editor as the program opens it: the voice records list (the recorder screen's dictaphone mode, from the
     *  start) edits its checked record. */
    private VREditActivity openFromList(int id) {
        list = StartHelpers.INSTANCE.openRecords(MainActivity2.ACTION_MODE_DICTAPHONE);
        RecordsFragment page = (RecordsFragment) list.get().getSupportFragmentManager().findFragmentById(R.id.main2_container);
        page.getAdapter().addCheckedIds(new ArrayList<>(Collections.singletonList(id)));
        assertTrue(page.onActionItemClicked(null, new RoboMenuItem(R.id.vrcmEdit)));
        Intent started = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(VREditActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(VREditActivity.class, started).setup().get();
    }

    private String column(Context context, int id, String name) {
        try (Cursor c = FileTable.queryById(context, id)) {
            assertTrue(c.moveToFirst());
            return c.getString(c.getColumnIndexOrThrow(name));
        }
    }

    @Test
    public void aVoiceRecordIsOpenedEditedAndSaved() throws IOException {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(context instanceof CVRApplication);
        File dir = new File(context.getFilesDir(), "voice");
        assertTrue(dir.mkdirs());
        int id = storeRecord(context, dir);

        VREditActivity activity = openFromList(id);
        EditText label = activity.findViewById(R.id.vre_etLabel);
        EditText comment = activity.findViewById(R.id.vre_etComment);
        assertEquals("Memo", label.getText().toString());
        assertEquals("first take", comment.getText().toString());

        label.setText("Interview");
        comment.setText("second take");
        assertTrue(shadowOf(activity).clickMenuItem(R.id.vrem_Ok));

        assertEquals("Interview", column(context, id, "Label"));
        assertEquals("second take", column(context, id, "Comment"));
        // The label is part of the file's name: the file was renamed with it.
        assertEquals("[Interview]_05-03-2021_14-07-09.mp3", column(context, id, "NameFile"));
        assertTrue(new File(dir, "[Interview]_05-03-2021_14-07-09.mp3").exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingByHomeDropsTheEditsButGoingToTheBackgroundKeepsThem() throws IOException {
        Context context = ApplicationProvider.getApplicationContext();
        File dir = new File(context.getFilesDir(), "voice2");
        assertTrue(dir.mkdirs());
        int id = storeRecord(context, dir);

        ActivityController<VREditActivity> home = open(context, id);
        ((EditText) home.get().findViewById(R.id.vre_etComment)).setText("dropped");
        assertTrue(shadowOf(home.get()).clickMenuItem(android.R.id.home));
        home.pause().stop();
        assertEquals("first take", column(context, id, "Comment"));

        ActivityController<VREditActivity> background = open(context, id);
        ((EditText) background.get().findViewById(R.id.vre_etComment)).setText("kept");
        background.pause().stop();
        assertEquals("kept", column(context, id, "Comment"));
    }
}
