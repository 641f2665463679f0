package net.pelrelin.vp.presentations.ui.price

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import app.ui.sheet.AppExecutors
import app.ui.sheet.DataRepository
import app.ui.sheet.SalesRepository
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
class PricePickerActivityTest {
    private val executors = AppExecutors()
    private val repositories = DataRepository::class.java.getField("Companion").get(null) as DataRepository.Companion
    private lateinit var database: AppDatabase

    @Before
    fun startKoinWithTheCeilingsRepository() {
        // The database and repository are process singletons; each test starts from a new file.
        for ((type, name) in listOf(AppDatabase::class.java to "sInstance", DataRepository::class.java to "instance")) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        database = AppDatabase.getInstance(ApplicationProvider.getApplicationContext<Context>(), executors)
        stopKoin()
        startKoin {
            modules(module { single { repositories.getInstance(database, executors) } bind SalesRepository::class })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun <T> onDisk(work: () -> T): T {
        val task = FutureTask(work)
        executors.diskIO.execute(task)
        val result = task.get(10, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun thePickedPriceIsAddedToTheMeasurementsEstimate() {
        onDisk { database.openHelper.writableDatabase }
        onDisk { }
        val measurementId = onDisk { database.openHelper.readableDatabase.query("SELECT id FROM measurements").use { it.moveToFirst(); it.getInt(0) } }
        val before = onDisk { database.estimateDao().loadEstimatesSync(listOf(measurementId)).size }

        // The measurement screen opens the picker with the order's and the measurement's ids.
        val intent = Intent(ApplicationProvider.getApplicationContext(), PricePickerActivity::class.java)
            .putExtra("order_id", "1").putExtra("measurement_id", measurementId.toString())
        val picker = Robolectric.buildActivity(PricePickerActivity::class.java, intent).setup().get()
        val list = picker.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ListView
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter.count == 4) break
            Thread.sleep(20)
        }
        assertEquals(4, list.adapter.count)
        shadowOf(list).performItemClick(3)
        onDisk { }

        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val estimates = onDisk { database.estimateDao().loadEstimatesSync(listOf(measurementId)) }
        assertEquals(before + 1, estimates.size)
        assertTrue(estimates.any { it.name == list.adapter.getItem(3) })
    }
}
