package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import com.PelvoVia.General.Service.PlayerService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.pelrelin.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command,
 *   mvn -o -B -pl app-res,app test -Dtest=StartCommand -Dsurefire.failIfNoSpecifiedTests=false
 * starts the Application from the manifest, then the launcher activity,
 * or the activity given by -Dstart.activity with the extras of -Dstart.extras (key=value pairs,
 * separated by commas; "i:" before a value makes it an int, "b:" a boolean). An activity that
 * the started one opens at once (the launcher handing over to the hub) is followed the way the
 * program starts it, with the company's server stand-in (StubServer) up on 127.0.0.1. It prints the texts on the screen and writes a PNG of the window
 * (-Dstart.png, default target/start.png). Its name keeps it out of the ordinary test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand {

    private static StubServer server;

    /** The server is up, and its URL set, before the Application reads the server URL setting. */
    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.startForApp();
        System.out.println("server: " + server.url());
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void start() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, name);
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        addExtras(intent, System.getProperty("start.extras", ""));
        bindService(context, PlayerService.class);
        // Frames come as the clock moves, so that an endless animation (a progress ring) lets the looper idle.
        ShadowChoreographer.setPaused(true);
        System.out.println("application: " + context.getClass().getName());

        Activity activity = null;
        // Only the app's own screens are followed; an intent with no component (a permission
        // request, a share) stays with the system.
        for (int hop = 0; intent != null && intent.getComponent() != null && hop < 5; hop++) {
            activity = start(intent);
            intent = shadowOf(activity).getNextStartedActivity();
        }
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("text: " + text);
        }
        File png = new File(System.getProperty("start.png", "target/start.png"));
        writePng(activity.getWindow().getDecorView(), png);
        System.out.println("png: " + png.getAbsolutePath());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        String className = intent.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            type = Class.forName(className).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new ClassNotFoundException(className + " is not in the build (left-out.txt)", e);
        }
        System.out.println("activity: " + className);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Compose draws on frame callbacks, so the clock is moved on a little.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * Android hands the service's own binder (from its onBind) to a connection that binds it; Robolectric does so
     * for a service registered here. The program binds the player service on its start.
     */
    static void bindService(Context context, Class<? extends Service> type) {
        Intent intent = new Intent(context, type);
        IBinder binder = Robolectric.buildService(type, intent).create().get().onBind(intent);
        shadowOf((Application) context.getApplicationContext())
                .setComponentNameAndServiceForBindService(new ComponentName(context, type), binder);
    }

    private static void addExtras(Intent intent, String extras) {
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1).trim();
            if (value.startsWith("i:")) {
                intent.putExtra(key, Integer.parseInt(value.substring(2)));
            } else if (value.startsWith("b:")) {
                intent.putExtra(key, Boolean.parseBoolean(value.substring(2)));
            } else {
                intent.putExtra(key, value);
            }
        }
    }

    /** The texts on the screen: TextViews and the Compose semantics text of the window. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof RootForTest) {
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                out.add(text.getText());
            }
        }
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())) {
            out.add(node.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    private static void writePng(View root, File file) throws Exception {
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
