package start

import android.app.Activity
import android.content.Context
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
import app.main.MainViewModel
import com.PelvoVia.General.Activity.MainFreeActivity
import com.PelvoVia.General.Service.PlayerService
import net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The program's start as StartTest makes it (launcher, then the hub), and the Compose screens' nodes for the jobs' tests. */
object StartHelpers {

    fun openHub(): MainComposeActivity = openHubController().get()

    /** The hub's controller, for a test that moves the hub through its lifecycle (a screen it opens covers it). */
    fun openHubController(): ActivityController<MainComposeActivity> {
        ComposeFrames.freshUiDispatcher()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        StartCommand.bindService(context, PlayerService::class.java)
        ShadowChoreographer.setPaused(true)
        val launcher = Robolectric.buildActivity(MainFreeActivity::class.java, launch).setup().get()
        val hub = shadowOf(launcher).nextStartedActivity
        val screen = Robolectric.buildActivity(MainComposeActivity::class.java, hub).setup()
        idle()
        return screen
    }

    /** The hub's view model, the one its screens use. */
    fun viewModel(hub: MainComposeActivity): MainViewModel = ViewModelProvider(hub)[MainViewModel::class.java]

    fun idle() {
        // State written outside a composition (a click, a server answer) reaches the recomposer once applied.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Lets the main looper run until [done] holds (server answers come on other threads), at most ten seconds. */
    fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            idle()
            Thread.sleep(20)
        }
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
