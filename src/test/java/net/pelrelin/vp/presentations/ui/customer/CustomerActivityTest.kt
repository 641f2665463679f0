package net.pelrelin.vp.presentations.ui.customer

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.sheet.AppExecutors
import app.ui.sheet.DataRepository
import app.ui.sheet.SalesRepository
import binding.CustomerActivityBinding
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.db.entity.CustomerEntity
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
class CustomerActivityTest {
    private val executors = AppExecutors()
    // The Java classes' static Companion fields (Kotlin reads the name as the nested class).
    private val repositories = DataRepository::class.java.getField("Companion").get(null) as DataRepository.Companion
    private val cards = CustomerActivity::class.java.getField("Companion").get(null) as CustomerActivity.Companion
    private lateinit var database: AppDatabase

    @Before
    fun startKoinWithTheCeilingsRepository() {
        // The database and repository are process singletons; each test starts from a new file.
        for ((type, name) in listOf(AppDatabase::class.java to "sInstance", DataRepository::class.java to "instance")) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        database = AppDatabase.getInstance(context, executors)
        stopKoin()
        startKoin {
            modules(module {
                single { repositories.getInstance(database, executors) } bind SalesRepository::class
            })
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

    private fun customers(): List<CustomerEntity> = onDisk {
        val cursor = database.openHelper.readableDatabase.query("SELECT id, fullName, number, city FROM customers")
        val rows = mutableListOf<CustomerEntity>()
        while (cursor.moveToNext()) {
            rows += CustomerEntity().apply {
                id = cursor.getInt(0); fullName = cursor.getString(1); number = cursor.getString(2); city = cursor.getString(3)
            }
        }
        cursor.close()
        rows
    }

    private fun binding(activity: CustomerActivity): CustomerActivityBinding =
        CustomerActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(activity) as CustomerActivityBinding

    @Test
    fun aNewCustomerIsStoredAndAnEditUpdatesTheSameRow() {
        // The list's add button starts the card with id "-1".
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        cards.start(host, "-1", false)
        val created = Robolectric.buildActivity(CustomerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        binding(created).fullName.setText("Anna Petrova")
        binding(created).number.setText("+100200300")
        binding(created).address.city.setText("Riga")
        binding(created).saveButton.performClick()
        assertTrue(created.isFinishing)
        // A new database holds the demo customer; the form adds one more.
        val stored = customers().filter { it.fullName == "Anna Petrova" }
        assertEquals(2, customers().size)
        assertEquals("Riga", stored.single().city)

        // Opening the stored customer shows it; saving again updates that row.
        cards.start(host, stored[0].id.toString(), false)
        val edited = Robolectric.buildActivity(CustomerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (binding(edited).fullName.text.toString() == "Anna Petrova") break
            Thread.sleep(20)
        }
        assertEquals("Anna Petrova", binding(edited).fullName.text.toString())
        binding(edited).number.setText("+100200399")
        binding(edited).saveButton.performClick()
        val updated = customers()
        assertEquals(2, updated.size)
        assertEquals("+100200399", updated.single { it.id == stored[0].id }.number)
    }
}
