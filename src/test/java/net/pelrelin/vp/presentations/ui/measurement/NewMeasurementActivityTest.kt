package net.pelrelin.vp.presentations.ui.measurement

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.settings.PreferenceStore
import app.ui.sheet.AppExecutors
import app.ui.sheet.DataRepository
import app.ui.sheet.SalesRepository
import binding.ActivityNewMeasurementBinding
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
class NewMeasurementActivityTest {
    private val executors = AppExecutors()
    private val repositories = DataRepository::class.java.getField("Companion").get(null) as DataRepository.Companion
    private val screens = NewMeasurementActivity::class.java.getField("Companion").get(null) as NewMeasurementActivity.Companion
    private lateinit var database: AppDatabase
    private lateinit var store: PreferenceStore

    @Before
    fun startKoinWithTheCeilingsRepository() {
        for ((type, name) in listOf(AppDatabase::class.java to "sInstance", DataRepository::class.java to "instance")) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        database = AppDatabase.getInstance(context, executors)
        store = PreferenceStore(context)
        stopKoin()
        startKoin {
            modules(module {
                single { repositories.getInstance(database, executors) } bind SalesRepository::class
                single { store }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun orderRows(city: String): List<String> {
        val task = FutureTask {
            val cursor = database.openHelper.readableDatabase.query(
                "SELECT o.street, c.fullName FROM orders o JOIN customers c ON c.id = o.customerId WHERE o.city = ?",
                arrayOf(city))
            val rows = mutableListOf<String>()
            while (cursor.moveToNext()) rows += cursor.getString(0) + "/" + cursor.getString(1)
            cursor.close()
            rows
        }
        executors.diskIO.execute(task)
        return task.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun theFormMakesACustomerAndAnOrderAndCountsTheMeasurement() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        screens.start(host)
        val screen = Robolectric.buildActivity(NewMeasurementActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val binding = NewMeasurementActivity::class.java.getDeclaredField("binding")
            .apply { isAccessible = true }.get(screen) as ActivityNewMeasurementBinding
        binding.fullName.setText("Ivan Sidorov")
        binding.number.setText("+7000")
        binding.content.city.setText("Tallinn")
        binding.content.street.setText("Pikk")
        binding.content.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen.isFinishing)
        assertEquals(listOf("Pikk/Ivan Sidorov"), orderRows("Tallinn"))
        assertEquals(1, store.measurementsCreated)
    }
}
