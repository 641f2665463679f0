package net.pelrelin.vp.presentations.ui.price

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.settings.PreferenceStore
import app.ui.sheet.AppExecutors
import app.ui.sheet.DataRepository
import app.ui.sheet.SalesRepository
import bindings.PriceItemBinding
import net.pelrelin.vp.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PriceItemActivityTest {
    private val executors = AppExecutors()
    private val repositories = DataRepository::class.java.getField("Companion").get(null) as DataRepository.Companion
    private val cards = PriceItemActivity::class.java.getField("Companion").get(null) as PriceItemActivity.Companion
    private lateinit var database: AppDatabase

    @Before
    fun startKoinWithTheCeilingsRepository() {
        for ((type, name) in listOf(AppDatabase::class.java to "sInstance", DataRepository::class.java to "instance")) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        database = AppDatabase.getInstance(context, executors)
        stopKoin()
        startKoin {
            modules(module {
                single { repositories.getInstance(database, executors) } bind SalesRepository::class
                single { PreferenceStore(context) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun prices(name: String): List<Pair<Int, Double>> {
        val task = FutureTask {
            val cursor = database.openHelper.readableDatabase.query("SELECT id, value FROM price WHERE name = ?", arrayOf(name))
            val rows = mutableListOf<Pair<Int, Double>>()
            while (cursor.moveToNext()) rows += cursor.getInt(0) to cursor.getDouble(1)
            cursor.close()
            rows
        }
        executors.diskIO.execute(task)
        val rows = task.get(10, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        return rows
    }

    private fun open(host: Activity, id: Int): Pair<PriceItemActivity, PriceItemBinding> {
        cards.start(host, id)
        val card = Robolectric.buildActivity(PriceItemActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val binding = PriceItemActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(card) as PriceItemBinding
        return card to binding
    }

    @Test
    fun aNewPriceIsInsertedAndAnOpenedOneIsUpdated() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The list's add button opens the card with -1: nothing loads and saving inserts.
        val (created, form) = open(host, -1)
        form.nameEdit.setText("Profile PVC")
        form.valueEdit.setText("12.5")
        form.firstCostEdit.setText("not a number")
        form.saveButton.performClick()
        assertTrue(created.isFinishing)
        val stored = prices("Profile PVC")
        assertEquals(12.5, stored.single().second, 0.0)

        // Opening it shows the stored price; saving writes the change to the same row.
        val (edited, card) = open(host, stored[0].first)
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (card.nameEdit.text.toString() == "Profile PVC") break
            Thread.sleep(20)
        }
        assertEquals("Profile PVC", card.nameEdit.text.toString())
        card.valueEdit.setText("14")
        card.saveButton.performClick()
        assertTrue(edited.isFinishing)
        assertEquals(listOf(stored[0].first to 14.0), prices("Profile PVC"))
    }
}
