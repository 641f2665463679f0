package net.pelrelin.vp.presentations.ui.catalogs

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.catalogs.CatalogsFragment
import app.catalogs.CatalogsViewModel
import app.model.CatalogItem
import app.ui.adapter.DiffListAdapter
import app.ui.sheet.AppExecutors
import com.ElmeRen.R
import com.google.firebase.storage.FirebaseStorage
import net.pelrelin.vp.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CatalogsActivityTest {
    private val catalogs = CatalogsActivity::class.java.getField("Companion").get(null) as CatalogsActivity.Companion2

    @Before
    fun startKoinWithTheCeilingsDatabase() {
        AppDatabase::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val database = AppDatabase.getInstance(ApplicationProvider.getApplicationContext<Context>(), AppExecutors())
        stopKoin()
        startKoin { modules(module { single { database } }) }
    }

    @After
    fun stop() {
        stopKoin()
    }

    /** The catalogs screen as the program starts it for a manufacturer, with its fragment. */
    private fun openCatalogs(manufacturerId: String): Pair<CatalogsActivity, CatalogsFragment> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        catalogs.start(host, manufacturerId)
        val screen = Robolectric.buildActivity(CatalogsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen to screen.supportFragmentManager.findFragmentById(R.id.catalogs_container) as CatalogsFragment
    }

    private fun viewModelOf(fragment: CatalogsFragment): CatalogsViewModel =
        CatalogsFragment::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(fragment) as CatalogsViewModel

    @Test
    fun theCatalogsOfAManufacturerListAndTheDownloadActionRuns() {
        val (screen, fragment) = openCatalogs("7")
        assertEquals("7", fragment.requireArguments().getString("KEY_MANUFACTURER_ID"))
        assertEquals(screen.getString(R.string.catalogsTitle), screen.supportActionBar!!.title)

        // The list shows what the view model holds, and the title counts it.
        val viewModel = viewModelOf(fragment)
        viewModel.items.value = listOf(CatalogItem(1, "Ceilings 2020"), CatalogItem(2, "Dealers"))
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertEquals(2, (list.adapter as DiffListAdapter).itemCount)
        assertEquals(screen.getString(R.string.catalogsTitleCount, 2), screen.supportActionBar!!.title)

        // The download action fetches the two price lists from Storage into the app's files.
        val prices = FirebaseStorage.getInstance().reference.child("prices")
        for (name in listOf("Пример_Праи\u0306с_2020.pdf", "Прайс дилерам.pdf")) {
            val source = File.createTempFile("price", ".pdf").apply { writeText("%PDF " + name) }
            prices.child(name).putFile(Uri.fromFile(source))
        }
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.downloadPrices))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("%PDF Прайс дилерам.pdf", File(screen.filesDir, "Прайс дилерам.pdf").readText())
        assertEquals(2, screen.filesDir.listFiles { f -> f.isFile && (f.name.startsWith("%PDF") || f.readText().startsWith("%PDF")) }!!.size)
    }

    @Test
    fun aPriceListMissingFromStorageLeavesNoEmptyFileAndTheScreenUp() {
        // A new, empty bucket (the stand-in is a process singleton).
        FirebaseStorage::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val (screen, fragment) = openCatalogs("")
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.downloadPrices))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, File(screen.filesDir, "Прайс дилерам.pdf").exists())
        assertEquals(false, screen.isFinishing)
    }

    @Test
    fun tappingACatalogOpensItsPdfThroughTheAppsFileProvider() {
        val (screen, fragment) = openCatalogs("7")
        val viewModel = viewModelOf(fragment)
        viewModel.items.value = listOf(CatalogItem(1, "Ceilings 2020"))
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        list.getChildAt(0).performClick()
        val viewer = shadowOf(screen).nextStartedActivity
        assertEquals("application/pdf", viewer.type)
        assertEquals(screen.packageName, viewer.data!!.authority)
    }
}
