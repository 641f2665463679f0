@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package net.pelrelin.pelrelin_features.application.framework.compose.ceilings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.ElmeRen.R
import net.pelrelin.stubserver.StubServer
import app.ui.sheet.DataRepository
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.db.entity.EstimateEntity
import net.pelrelin.vp.presentations.ui.price.PricePickerActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The ceilings screens in Compose, opened as the ceilings main screen opens them: a new object from the objects
 * list is stored and opens its edit screen.
 */
@RunWith(RobolectricTestRunner::class)
class CeilingsComposeActivityTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.startForApp()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    private var current: CeilingsComposeActivity? = null

    /** Lets a second go by frame after frame (a paused choreographer gives one frame a step), so transitions end. */
    private fun idle() = repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
        // Robolectric never draws the window: Compose's re-layout is done here (see ComposeFrames.measureAndLayout).
        current?.let { start.ComposeFrames.measureAndLayout(it.window.decorView) }
    }

    private fun roots(view: View, out: MutableList<SemanticsNode>) {
        if (view is ViewRootForTest) out += view.semanticsOwner.unmergedRootSemanticsNode
        if (view is ViewGroup) for (i in 0 until view.childCount) roots(view.getChildAt(i), out)
    }

    private fun nodes(node: SemanticsNode, out: MutableList<SemanticsNode>) {
        out += node
        node.children.forEach { nodes(it, out) }
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    private fun allNodes(activity: CeilingsComposeActivity): List<SemanticsNode> {
        val roots = mutableListOf<SemanticsNode>()
        // Bottom sheets and dialogs stand in windows of their own.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        for (view in views.toList()) roots(view, roots)
        if (roots.isEmpty()) roots(activity.window.decorView, roots)
        return roots.flatMap { r -> mutableListOf<SemanticsNode>().also { nodes(r, it) } }
    }

    private fun shownTexts(activity: CeilingsComposeActivity) = allNodes(activity).flatMap { texts(it) }

    /** Clicks the nearest clickable node holding [label], as a tap on it does. */
    private fun click(activity: CeilingsComposeActivity, label: String) {
        val node = allNodes(activity).firstOrNull { n -> texts(n).any { it.equals(label, ignoreCase = true) } }
            ?: throw AssertionError("no \"$label\" in " + shownTexts(activity))
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun clickExact(activity: CeilingsComposeActivity, label: String) {
        val node = allNodes(activity).firstOrNull { n -> texts(n).any { it == label } }
            ?: throw AssertionError("no \"$label\" in " + shownTexts(activity))
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun count(database: AppDatabase, sql: String): Int {
        val c = database.openHelper.readableDatabase.query(sql)
        c.moveToFirst()
        val n = c.getInt(0)
        c.close()
        return n
    }

    /** Waits for the writes on the database's thread until [sql] counts [expected]. */
    private fun awaitCount(database: AppDatabase, sql: String, expected: Int): Int {
        var n = count(database, sql)
        for (i in 0 until 100) {
            if (n == expected) break
            Thread.sleep(50)
            idle()
            n = count(database, sql)
        }
        // The repository answers on the main thread once its write is done.
        Thread.sleep(100)
        idle()
        return n
    }

    private fun openNewObject(): Triple<CeilingsComposeActivity, AppDatabase, Int> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The ceilings database and repository are one a process: a fresh process opens this test's own.
        for ((type, name) in listOf(AppDatabase::class.java to "sInstance", DataRepository::class.java to "instance")) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        ShadowChoreographer.setPaused(true)
        start.ComposeFrames.freshUiDispatcher()
        // The ceilings main screen opens its objects list so (MainActivity.openOrders with compose).
        val intent = CeilingsComposeActivity.Companion.createIntent(context, null, false)
        val activity = Robolectric.buildActivity(CeilingsComposeActivity::class.java, intent).setup().get()
        current = activity
        idle()
        val newObject = context.getString(R.string.new_object)
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).any { it.equals(newObject, ignoreCase = true) })

        val database = AppDatabase.getInstance(context, app.ui.sheet.AppExecutors())
        // A new database gets its demo object on its own thread, then says it is created: the count is taken after.
        for (i in 0 until 100) {
            if (database.databaseCreated.value == true) break
            Thread.sleep(50)
            idle()
        }
        val orders = count(database, "SELECT COUNT(*) FROM orders")
        click(activity, newObject)
        assertEquals(orders + 1, awaitCount(database, "SELECT COUNT(*) FROM orders", orders + 1))
        return Triple(activity, database, orders)
    }

    @Test
    fun aNewObjectFromTheObjectsListIsStoredAndOpensItsEditScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val (activity, database, _) = openNewObject()
        val id = database.openHelper.readableDatabase.query("SELECT MAX(id) FROM orders").use { it.moveToFirst(); it.getInt(0) }
        // The NavHost has gone on from the objects list to the new object's edit screen (object_edit_screen/{id}):
        // its title (the object's number, as it has no address yet) and its add-measurement button.
        val shown = shownTexts(activity)
        assertTrue(shown.toString(), shown.none { it.equals(context.getString(R.string.new_object), ignoreCase = true) })
        assertTrue(shown.toString(), shown.contains(context.getString(R.string.object_number, id.toString())))
        assertTrue(shown.toString(), shown.contains(context.getString(R.string.add_measurement).uppercase()))
    }

    @Test
    fun anObjectsDescriptionEditedOnItsEditScreenIsStored() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val (activity, database, _) = openNewObject()
        val id = count(database, "SELECT MAX(id) FROM orders")
        // The object's main section holds its fields.
        click(activity, context.getString(R.string.main_section))
        start.StartHelpers.type(activity, context.getString(R.string.description), "Kitchen and hall")
        val sql = "SELECT COUNT(*) FROM orders WHERE id = $id AND description = 'Kitchen and hall'"
        assertEquals(1, awaitCount(database, sql, 1))
    }

    @Test
    fun anObjectIsDeletedFromItsActionsOnTheObjectsList() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val (activity, database, orders) = openNewObject()
        val id = database.openHelper.readableDatabase.query("SELECT MAX(id) FROM orders").use { it.moveToFirst(); it.getInt(0) }
        // Back from the edit screen to the objects list; a long press on the object's row opens its actions sheet.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val label = context.getString(R.string.object_number, id.toString())
        var row: SemanticsNode? = allNodes(activity).firstOrNull { n -> texts(n).contains(label) }
            ?: throw AssertionError("no \"$label\" in " + shownTexts(activity))
        while (row != null && row.config.getOrNull(SemanticsActions.OnLongClick) == null) row = row.parent
        row!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
        click(activity, context.getString(R.string.delete))
        assertEquals(orders, awaitCount(database, "SELECT COUNT(*) FROM orders", orders))
    }

    @Test
    fun aMeasurementMadeFromTheObjectEditScreenIsStored() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val (activity, database, _) = openNewObject()
        val measurements = count(database, "SELECT COUNT(*) FROM measurements")
        // The object's floating button opens the create-measurement sheet.
        clickExact(activity, context.getString(R.string.add_measurement).uppercase())
        // Its "view order" item stores a measurement of the object and opens it on measurement_edit_screen/{id}.
        click(activity, context.getString(R.string.sm_measurements_view_order))
        assertEquals(measurements + 1, awaitCount(database, "SELECT COUNT(*) FROM measurements", measurements + 1))
        val shown = shownTexts(activity)
        assertTrue(shown.toString(), shown.contains(context.getString(R.string.add_from_price).uppercase()))
        assertTrue(shown.toString(), shown.none { it == context.getString(R.string.add_measurement).uppercase() })
        // Its add-from-price button picks a price for the estimate in the price picker.
        clickExact(activity, context.getString(R.string.add_from_price).uppercase())
        assertEquals(PricePickerActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun aRectangularCeilingBuiltFromItsSidesIsStored() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val (activity, database, _) = openNewObject()
        val measurements = count(database, "SELECT COUNT(*) FROM measurements")
        clickExact(activity, context.getString(R.string.add_measurement).uppercase())
        // The sheet's ceiling-measurement item opens build_rectangular_ceiling_screen/{id} (CreateMeasurementCoroutine).
        click(activity, context.getString(R.string.sm_create_ceiling_measurement))
        start.StartHelpers.type(activity, context.getString(R.string.SIDE_AB_LABEL), "4")
        start.StartHelpers.type(activity, context.getString(R.string.SIDE_BC_LABEL), "3")
        idle()
        click(activity, context.getString(R.string.buildCeiling).uppercase())
        assertEquals(measurements + 1, awaitCount(database, "SELECT COUNT(*) FROM measurements", measurements + 1))
    }

    @Test
    fun theCeilingsListsOpenOnTheRoutesTheMainScreenGives() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        for ((type, name) in listOf(AppDatabase::class.java to "sInstance", DataRepository::class.java to "instance")) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // The ceilings main screen's price, customer, dealer, manufacturer and provider entries (MainActivity) start the
        // activity on these routes.
        for ((route, title) in listOf("ceilings_prices_screen" to R.string.total_price, "ceilings_customers_screen" to R.string.customers,
                "ceilings_dealers_screen" to R.string.dealers, "ceilings_manufacturers_screen" to R.string.N_items,
                "ceilings_providers_screen" to R.string.providers)) {
            ShadowChoreographer.setPaused(true)
            start.ComposeFrames.freshUiDispatcher()
            val intent = CeilingsComposeActivity.Companion.createIntent(context, route, false)
            val activity = Robolectric.buildActivity(CeilingsComposeActivity::class.java, intent).setup().get()
            current = activity
            idle()
            val prefix = context.getString(title, "").trim()
            val shown = shownTexts(activity)
            assertTrue(route + ": " + shown, shown.any { it.startsWith(prefix) })
            activity.finish()
            idle()
        }
    }

    /** A new object's measurement, made as the object's create-measurement sheet makes it; its id. */
    private fun openNewMeasurement(activity: CeilingsComposeActivity, database: AppDatabase): Int {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val measurements = count(database, "SELECT COUNT(*) FROM measurements")
        clickExact(activity, context.getString(R.string.add_measurement).uppercase())
        click(activity, context.getString(R.string.sm_measurements_view_order))
        assertEquals(measurements + 1, awaitCount(database, "SELECT COUNT(*) FROM measurements", measurements + 1))
        return count(database, "SELECT MAX(id) FROM measurements")
    }

    @Test
    fun aMeasurementEditedByItsSizesCountsItsEstimateRowsWithoutCrashing() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val (activity, database, _) = openNewObject()
        // The new measurement's estimate gets the demo prices that fill themselves in (canvas by the area, profile by the perimeter).
        val measurement = openNewMeasurement(activity, database)
        // A thread that dies of an exception would end the app's process on a device.
        val crashes = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // Its sizes typed in, with no drawing: 400 x 300 cm are 12 m2 and 14 m.
            start.StartHelpers.type(activity, context.getString(R.string.side_ab_label), "400")
            start.StartHelpers.type(activity, context.getString(R.string.side_bc_label), "300")
            val sql = "SELECT COUNT(*) FROM estimate WHERE measurementId = $measurement AND " +
                "(name = 'Ceiling canvas' AND count = 12.0 OR name = 'Wall profile' AND count = 14.0)"
            assertEquals(2, awaitCount(database, sql, 2))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aMeasurementSharedAsImageGivesItsPlanToAChooser() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val (activity, database, _) = openNewObject()
        // Sharing asks for a signed-in user (the trial's limit is off by default).
        start.StartHelpers.register()
        val measurement = openNewMeasurement(activity, database)
        // Its plan as the drawing screen stores it (<filesDir>/<id>.jpg). (PDF is not tried: Robolectric's PdfDocument
        // has no native document, "document is closed!".)
        val plan = java.io.File(context.filesDir, "$measurement.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val chooser = shareAs(activity, context.getString(R.string.share_image))
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        @Suppress("DEPRECATION")
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val uris = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        assertEquals(1, uris.size)
        assertTrue(uris[0].toString(), uris[0].toString().endsWith("/" + plan.name))
    }

    /** The measurement's top bar ends with its share button, an icon without label: its share sheet's [item]; the chooser it starts. */
    private fun shareAs(activity: CeilingsComposeActivity, item: String): Intent? {
        val buttons = allNodes(activity).filter { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n).isEmpty() && n.children.all { texts(it).isEmpty() }
        }
        val top = buttons.minOf { it.boundsInWindow.top }
        val share = buttons.filter { it.boundsInWindow.top <= top + 1f }.maxByOrNull { it.boundsInWindow.left }!!
        share.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        click(activity, item)
        var chooser: Intent? = null
        for (i in 0 until 100) {
            chooser = shadowOf(activity).nextStartedActivity
            if (chooser != null) break
            Thread.sleep(50)
            idle()
        }
        return chooser
    }

    @Test
    fun aMeasurementSharedByMailGivesTheObjectsReportToAChooser() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val (activity, database, _) = openNewObject()
        start.StartHelpers.register()
        openNewMeasurement(activity, database)
        val chooser = shareAs(activity, context.getString(R.string.share_mail))
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        @Suppress("DEPRECATION")
        val mail = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(mail.toString(), !mail.getStringExtra(Intent.EXTRA_TEXT).isNullOrEmpty())
    }

    @Test
    fun anEstimateDeletedFromItsActionsSheetIsGone() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val (activity, database, _) = openNewObject()
        val measurement = openNewMeasurement(activity, database)
        // An estimate line of the measurement, as the price picker stores it (off the main thread, as Room wants).
        Thread { database.estimateDao().insertEstimate(EstimateEntity(0, measurement, "Cornice", 0, 0, 10.0, 5.0)) }
            .apply { start(); join() }
        val sql = "SELECT COUNT(*) FROM estimate WHERE name = 'Cornice'"
        assertEquals(1, awaitCount(database, sql, 1))
        for (i in 0 until 100) {
            if (shownTexts(activity).contains("Cornice")) break
            Thread.sleep(50)
            idle()
        }
        // A long press on its row opens its actions sheet; its delete item removes it.
        var row: SemanticsNode? = allNodes(activity).firstOrNull { n -> texts(n).contains("Cornice") }
            ?: throw AssertionError("no estimate in " + shownTexts(activity))
        while (row != null && row.config.getOrNull(SemanticsActions.OnLongClick) == null) row = row.parent
        row!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
        click(activity, context.getString(R.string.sm_delete))
        assertEquals(0, awaitCount(database, sql, 0))
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).none { it == "Cornice" })
    }

    /** Opens the activity on [route] over a new ceilings database, once that database's demo rows are in. */
    private fun openRoute(route: String, before: (AppDatabase) -> Unit = {}): Pair<CeilingsComposeActivity, AppDatabase> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        for ((type, name) in listOf(AppDatabase::class.java to "sInstance", DataRepository::class.java to "instance")) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val database = AppDatabase.getInstance(context, app.ui.sheet.AppExecutors())
        for (i in 0 until 100) {
            if (database.databaseCreated.value == true) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        before(database)
        ShadowChoreographer.setPaused(true)
        start.ComposeFrames.freshUiDispatcher()
        val intent = CeilingsComposeActivity.Companion.createIntent(context, route, false)
        val activity = Robolectric.buildActivity(CeilingsComposeActivity::class.java, intent).setup().get()
        current = activity
        idle()
        return activity to database
    }

    private fun longPress(activity: CeilingsComposeActivity, label: String) {
        var row: SemanticsNode? = allNodes(activity).firstOrNull { n -> texts(n).contains(label) }
            ?: throw AssertionError("no \"$label\" in " + shownTexts(activity))
        while (row != null && row.config.getOrNull(SemanticsActions.OnLongClick) == null) row = row.parent
        row!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
    }

    @Test
    fun aPriceDeletedFromItsActionsSheetIsGone() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val (activity, database) = openRoute("ceilings_prices_screen")
        val sql = "SELECT COUNT(*) FROM price WHERE name = 'Wall profile'"
        assertEquals(1, awaitCount(database, sql, 1))
        for (i in 0 until 100) {
            if (shownTexts(activity).contains("Wall profile")) break
            Thread.sleep(50)
            idle()
        }
        // A long press on the demo price's row opens price_actions_menu/{id}; its delete item removes the price.
        longPress(activity, "Wall profile")
        click(activity, context.getString(R.string.delete))
        assertEquals(0, awaitCount(database, sql, 0))
    }

    @Test
    fun aCustomersActionsSheetCallsItsNumber() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val (activity, _) = openRoute("ceilings_customers_screen") { database ->
            val customer = net.pelrelin.vp.db.entity.CustomerEntity().apply { fullName = "Anna Petrova"; number = "+100200300" }
            Thread { database.customerDao().insert(customer) }.apply { start(); join() }
        }
        for (i in 0 until 100) {
            if (shownTexts(activity).contains("Anna Petrova")) break
            Thread.sleep(50)
            idle()
        }
        // The row's menu button (an icon without label beside the name) opens customer_actions_menu/{id}.
        var row: SemanticsNode? = allNodes(activity).firstOrNull { n -> texts(n).contains("Anna Petrova") }
            ?: throw AssertionError("no customer in " + shownTexts(activity))
        while (row != null && row.config.getOrNull(SemanticsActions.OnLongClick) == null) row = row.parent
        val menu = mutableListOf<SemanticsNode>().also { nodes(row!!, it) }
            .first { it !== row && it.config.getOrNull(SemanticsActions.OnClick) != null }
        menu.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        click(activity, context.getString(R.string.jetpack_call_phone))
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        assertTrue(dial!!.data.toString(), dial.data.toString().startsWith("tel:") && dial.data.toString().contains("100200300"))
    }
}
