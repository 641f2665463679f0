package net.pelrelin.vp.presentations.ui.address

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.sheet.AppExecutors
import app.ui.sheet.DataRepository
import app.ui.sheet.SalesRepository
import binding.AddressBinding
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
class AddressActivityTest {
    private val executors = AppExecutors()
    private val repositories = DataRepository::class.java.getField("Companion").get(null) as DataRepository.Companion
    private val screens = AddressActivity::class.java.getField("Companion").get(null) as AddressActivity.Companion2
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
    fun theEditedAddressIsStoredWithTheOrderAndReturned() {
        onDisk { database.openHelper.writableDatabase }
        onDisk { }
        val orderId = onDisk { database.openHelper.readableDatabase.query("SELECT id FROM orders").use { it.moveToFirst(); it.getInt(0) } }

        // A new object's flow opens the address step and waits for its result.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        screens.start(host, orderId.toString(), true)
        val screen = Robolectric.buildActivity(AddressActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val binding = AddressActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(screen) as AddressBinding
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!screen.isFinishing && binding.saveButton.isShown && hasOrder(binding)) break
            Thread.sleep(20)
        }
        binding.addressForm.city.setText("Riga")
        binding.addressForm.street.setText("Brivibas")
        binding.addressForm.house.setText("12")
        binding.saveButton.performClick()
        onDisk { }

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(orderId, shadowOf(screen).resultIntent.getIntExtra("address_id", -1))
        val stored = onDisk { database.orderDao().loadOrderSync(orderId) }
        assertEquals("Riga", stored.city)
        assertEquals("Brivibas", stored.street)
        assertEquals("12", stored.house)
    }

    @Test
    fun aFlowsAddressStepIsStartedForItsResult() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        screens.start(host, "1", true)
        // A request code below 0 is a plain start: no result comes back.
        assertTrue(shadowOf(host).nextStartedActivityForResult.requestCode >= 0)
    }

    private fun hasOrder(binding: AddressBinding): Boolean =
        AddressBinding::class.java.getDeclaredField("mOrder").apply { isAccessible = true }.get(binding) != null
}
