package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ElmeRen.R;
import com.PelvoVia.General.Activity.MainFreeActivity;
import com.PelvoVia.General.Core.CVRApplication;
import com.PelvoVia.General.Service.PlayerService;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity;
import net.pelrelin.stubserver.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The program starts from the launcher, hands over to the hub, and the hub's main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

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

    @Test
    public void theLauncherOpensTheHubAndItsMainScreenShows() {
        Context context = ApplicationProvider.getApplicationContext();
        // The manifest's Application started Koin.
        assertTrue(context instanceof CVRApplication);
        assertTrue(GlobalContext.INSTANCE.getOrNull() != null);

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainFreeActivity.class.getName(), launch.getComponent().getClassName());
        StartCommand.bindService(context, PlayerService.class);
        // Frames come as the clock moves, so that an endless animation (a progress ring) lets the looper idle.
        ShadowChoreographer.setPaused(true);
        MainFreeActivity launcher = Robolectric.buildActivity(MainFreeActivity.class, launch).setup().get();

        Intent hub = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainComposeActivity.class.getName(), hub.getComponent().getClassName());
        MainComposeActivity screen = Robolectric.buildActivity(MainComposeActivity.class, hub).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // main_screen, the NavHost's start destination, shows the start page.
        List<String> texts = StartCommand.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.start_page_title)));
    }
}
