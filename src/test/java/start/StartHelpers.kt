package start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.automation.ActionRouter
import app.main.MainViewModel
import main.MainActivity2
import com.PelvoVia.General.Activity.MainFreeActivity
import com.PelvoVia.General.Service.PlayerService
import net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.stubserver.StubServer
import org.junit.After
import org.junit.Before
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.net.HttpURLConnection
import java.lang.reflect.Modifier
import java.util.IdentityHashMap
import androidx.navigation.NavHostController
import java.net.URL
import java.time.Duration
import java.util.UUID

/** The program's start as StartTest makes it (launcher, then the hub), and the Compose screens' nodes for the jobs' tests. */
object StartHelpers {

    fun openHub(): MainComposeActivity = openHubController().get()

    /** The hub's controller, for a test that moves the hub through its lifecycle (a screen it opens covers it). */
    fun openHubController(): ActivityController<MainComposeActivity> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        prepare()
        val launcher = Robolectric.buildActivity(MainFreeActivity::class.java, launch).setup().get()
        val hub = shadowOf(launcher).nextStartedActivity
        val screen = Robolectric.buildActivity(MainComposeActivity::class.java, hub).setup()
        idle()
        return screen
    }

    /** As the program's start leaves it for a screen: its player service bound, frames coming as the clock moves (an
     *  endless animation lets the looper idle), and Compose's dispatchers fresh (see ComposeFrames). */
    private fun prepare() {
        ComposeFrames.freshUiDispatcher()
        StartCommand.bindService(ApplicationProvider.getApplicationContext(), PlayerService::class.java)
        ShadowChoreographer.setPaused(true)
    }

    /** A screen opened with the intent the program builds for it, after [prepare]. */
    fun <A : Activity> open(type: Class<A>, intent: Intent): A {
        prepare()
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The recorder's records lists as the program opens them: the hub's call recorder item (ActionRouter's
     *  MAIN_CALLRECORD_SCREEN) or a notification's launch intent with its mode's [action] starts the recorder's screen
     *  MainFreeActivity, which opens MainActivity2. */
    @JvmOverloads
    fun openRecords(action: String? = null): ActivityController<MainActivity2> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(context, ActionRouter.findActivityClass("main_callrecord_screen")).setAction(action)
        val started = shadowOf(open(MainFreeActivity::class.java, intent)).nextStartedActivity
        assertEquals(MainActivity2::class.java.name, started?.component?.className)
        return Robolectric.buildActivity(MainActivity2::class.java, started).setup()
    }

    /** Registers (and so signs in) a new account on the stub server, as the sign-in screen does; the program's Auth. */
    fun register(email: String = "user-${UUID.randomUUID()}@mail.example"): Auth {
        val auth = GlobalContext.get().get<Auth>()
        var signedIn = false
        auth.register(RuntimeEnvironment.getApplication(), email, "secret1", "", true, onSuccess = { signedIn = true }, onError = {})
        assertTrue("signed in", waitFor { signedIn })
        return auth
    }

    /** The hub's view model, the one its screens use. */
    fun viewModel(hub: MainComposeActivity): MainViewModel = ViewModelProvider(hub)[MainViewModel::class.java]

    private fun root(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    /** The NavHostController BuildMainUI remembers, found in the hub's composition. */
    fun navController(activity: MainComposeActivity): NavHostController {
        val start = root(activity.window.decorView) as View
        val seen = IdentityHashMap<Any, Boolean>()
        val queue = ArrayDeque<Any>(listOf(start.getTag(androidx.compose.ui.R.id.wrapped_composition_tag)))
        while (queue.isNotEmpty() && seen.size < 500_000) {
            val o = queue.removeFirst()
            if (seen.put(o, true) != null) continue
            if (o is NavHostController) return o
            val c = o.javaClass
            if (c.isArray) {
                if (!c.componentType.isPrimitive) (o as Array<*>).filterNotNull().forEach { queue.add(it) }
                continue
            }
            if (o is Collection<*>) { o.filterNotNull().forEach { queue.add(it) }; continue }
            if (o is Map<*, *>) { o.values.filterNotNull().forEach { queue.add(it) }; continue }
            val name = c.name
            if (!(name.startsWith("androidx.compose") || name.startsWith("androidx.navigation") ||
                        name.startsWith("app.") || name.startsWith("kotlin"))) continue
            var k: Class<*>? = c
            while (k != null && k != Any::class.java) {
                for (f in k.declaredFields) {
                    if (Modifier.isStatic(f.modifiers) || f.type.isPrimitive) continue
                    try {
                        f.isAccessible = true
                        f.get(o)?.let { queue.add(it) }
                    } catch (e: Exception) {
                    }
                }
                k = k.superclass
            }
        }
        throw AssertionError("no NavHostController in the hub")
    }

    fun idle() {
        // State written outside a composition (a click, a server answer) reaches the recomposer once applied.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Lets the main looper run until [done] holds (server answers come on other threads), at most [seconds]; with an
     * [activity], in frames of 17 ms, its window's Compose roots laid out after each (Robolectric never draws; see
     * ComposeFrames), as Compose's own test harness does.
     */
    fun waitFor(activity: Activity? = null, seconds: Int = 30, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + seconds * 1000L
        // [done] is asked once a round: it may take what it checks (a started intent).
        while (!done()) {
            if (System.currentTimeMillis() >= until) return false
            if (activity == null) idle() else repeat(6) {
                Snapshot.sendApplyNotifications()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
                ComposeFrames.measureAndLayout(activity.window.decorView)
            }
            Thread.sleep(20)
        }
        return true
    }

    /** The merged semantics nodes of every Compose root in the activity's window (with [unmerged], the unmerged ones). */
    fun nodes(activity: Activity, unmerged: Boolean = false): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out += n
            n.children.forEach(::walk)
        }
        fun views(v: View) {
            if (v is RootForTest) walk(if (unmerged) v.semanticsOwner.unmergedRootSemanticsNode else v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(activity.window.decorView)
        return out
    }

    fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)

    fun allTexts(activity: Activity): List<String> = nodes(activity).flatMap { texts(it) }

    private fun under(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::under)

    /** The texts and content descriptions of [n] and of every node under it. */
    fun words(n: SemanticsNode): List<String> =
        under(n).flatMap { texts(it) + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** The texts and content descriptions of the activity's unmerged nodes. */
    fun words(activity: Activity): List<String> = nodes(activity, true).firstOrNull()?.let { words(it) }.orEmpty()

    /** Clicks the innermost clickable (unmerged) node whose texts or descriptions hold [word]. */
    fun tap(activity: Activity, word: String) {
        val node = nodes(activity, true).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && word in words(it) }
            .minByOrNull { under(it).size } ?: throw AssertionError("no \"$word\" to click in ${words(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [value] into the text field labelled [label]. */
    fun type(activity: Activity, label: String, value: String) {
        val field = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && label in texts(it) }
            ?: throw AssertionError("no field \"$label\" in " + allTexts(activity))
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /** Clicks the clickable node that shows [text]. */
    fun click(activity: Activity, text: String) {
        val node = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).contains(text) }
            ?: throw AssertionError("no \"$text\" to click in " + allTexts(activity))
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Clicks the first node that can be toggled (a check box). */
    fun toggle(activity: Activity) {
        val node = (nodes(activity) + nodes(activity, true)).firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            ?: throw AssertionError("no check box in " + allTexts(activity) + " recomposers " +
                androidx.compose.runtime.Recomposer.runningRecomposers.value.joinToString { "pending=${it.hasPendingWork}" })
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}

/** A test class with the stub server up around it (before the Application reads the server URL), Koin stopped after each test. */
abstract class WithStubServer {
    companion object {
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.startForApp()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }

        /** The stub server's answer at [path] (an index) for the user of [token]. */
        fun serverText(path: String, token: String): String {
            val connection = URL(server.url() + path).openConnection() as HttpURLConnection
            connection.setRequestProperty("Authorization", "Bearer $token")
            return connection.inputStream.bufferedReader().use { it.readText() }
        }
    }

    @Before
    fun cancelEarlierCompositions() = ComposeFrames.cancelEarlierCompositions()

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
    }
}
