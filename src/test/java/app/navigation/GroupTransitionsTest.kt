package app.navigation

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The hub's NavHost set up as BuildMainUI does (start main_screen, the group fade transitions). */
@RunWith(RobolectricTestRunner::class)
class GroupTransitionsTest {
    @Test
    fun theHubNavHostStartsOnMainScreenAndFadesToTheNextRoute() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        lateinit var nav: NavHostController
        view.setContent {
            nav = rememberNavController()
            NavHost(
                navController = nav,
                startDestination = "main_screen",
                enterTransition = groupTransitionForwardGte(),
                exitTransition = groupTransitionForwardLte()
            ) {
                composable("main_screen") { Text("main") }
                composable("orders_screen") { Text("orders") }
            }
        }
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()
        assertTrue(texts(view).contains("main"))

        nav.navigate("orders_screen")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("orders_screen", nav.currentDestination?.route)
        assertTrue(texts(view).toString(), texts(view).contains("orders"))
    }

    private fun texts(view: ComposeView): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            node.children.forEach { walk(it) }
        }
        walk((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return out
    }
}
