package net.pelrelin.stubserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.http.InputStreamContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.ParentReference;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import javax.net.ssl.HttpsURLConnection;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Drive client built the way SyncGoogleDriveIService builds it, against the Drive stand-in. */
public class DriveServerTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Drive drive(String token) {
        GoogleCredential credential = new GoogleCredential().setAccessToken(token);
        return new Drive.Builder(new NetHttpTransport(), new JacksonFactory(), credential).build();
    }

    @Test
    public void aRecordUploadedIntoAFolderIsFoundAndDownloadsBack() throws Exception {
        Drive drive = drive("token");
        String rootId = drive.about().get().execute().getRootFolderId();
        File folder = drive.files().insert(new File().setTitle("CVRecorder")
                .setMimeType("application/vnd.google-apps.folder")
                .setParents(Collections.singletonList(new ParentReference().setId(rootId)))).execute();

        File file = new File().setTitle("call 'one'.mp3").setMimeType("audio/mpeg")
                .setParents(Collections.singletonList(new ParentReference().setId(folder.getId())));
        Drive.Files.Insert insert = drive.files().insert(file,
                new InputStreamContent("audio/mpeg", new ByteArrayInputStream(new byte[]{1, 2, 3})));
        insert.getMediaHttpUploader().setDirectUploadEnabled(true);
        File uploaded = insert.execute();
        assertEquals(Long.valueOf(3), uploaded.getFileSize());

        String query = String.format("title = '%s' and '%s' in parents and mimeType = '%s' and trashed = false",
                "CVRecorder", rootId, "application/vnd.google-apps.folder");
        assertEquals(folder.getId(), drive.files().list().setQ(query).execute().getItems().get(0).getId());
        String childId = drive.children().list(folder.getId())
                .setQ("fullText contains 'call \\'one\\'' and trashed = false").execute().getItems().get(0).getId();
        assertEquals(uploaded.getId(), childId);

        Drive.Files.Get get = drive.files().get(childId);
        MediaHttpDownloader downloader = get.getMediaHttpDownloader();
        downloader.setDirectDownloadEnabled(true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        get.executeMediaAndDownloadTo(out);
        assertArrayEquals(new byte[]{1, 2, 3}, out.toByteArray());

        drive.files().trash(childId).execute();
        assertTrue(drive.children().list(folder.getId()).setQ("trashed = false").execute().getItems().isEmpty());
    }

    @Test
    public void aRequestWithoutTokenIsRefused() throws Exception {
        try {
            drive(null).about().get().execute();
            throw new AssertionError("no token let in");
        } catch (HttpResponseException e) {
            assertEquals(401, e.getStatusCode());
        }
    }

    @Test
    public void otherHttpsHostsAreLeftAlone() throws Exception {
        assertTrue(new URL("https://example.org/").openConnection() instanceof HttpsURLConnection);
    }
}
