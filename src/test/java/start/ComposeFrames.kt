@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package start

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose keeps its UI dispatchers in statics: AndroidUiDispatcher.Main (on which the GlobalSnapshotManager, started
 * once a process, sends the snapshot apply notifications that make state written outside composition recompose) and
 * one AndroidUiDispatcher a thread. Each remembers that it has posted its dispatch to the main looper. Robolectric
 * runs every test on the same main thread but clears the looper between tests, so in a test after another Compose
 * test those posts are gone while the dispatchers still wait for them: nothing recomposes after the first
 * composition (a click that navigates changes nothing on the screen). A test that drives Compose past its first
 * composition lets them post again and drops the thread's one, as a fresh process would have them.
 */
object ComposeFrames {
    @JvmStatic
    fun freshUiDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
        }
        val currentThread = AndroidUiDispatcher::class.java.getDeclaredField("currentThread")
        currentThread.isAccessible = true
        (currentThread.get(null) as ThreadLocal<*>).remove()
    }

    /**
     * Compositions of earlier tests whose activities were never destroyed keep their recomposers running on the shared
     * AndroidUiDispatcher.Main; an endless animation among them (a progress indicator) asks for a frame on every frame,
     * and with Robolectric's unpaused Choreographer those frames come without end. A test calls this before it starts:
     * every recomposer still running then is an earlier test's, and is cancelled with its compositions' effects.
     */
    @JvmStatic
    fun cancelEarlierCompositions() {
        for (info in Recomposer.runningRecomposers.value) {
            val owner = info.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(info) as Recomposer
            owner.cancel()
        }
    }

    /**
     * Robolectric never draws the window, so a Compose view's invalidate() (how it asks for a new layout when the
     * root's size stays, e.g. a NavHost going on to a screen of the same size) never reaches dispatchDraw and the new
     * content is never measured. This measures and lays out every Compose root under [view], as Compose's own test
     * harness does after each frame.
     */
    @JvmStatic
    fun measureAndLayout(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) measureAndLayout(view.getChildAt(i))
    }
}
