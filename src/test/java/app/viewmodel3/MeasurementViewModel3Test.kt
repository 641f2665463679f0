package app.viewmodel3

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.ui.sheet.AppExecutors
import app.ui.sheet.DataRepository
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.db.entity.OrderEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MeasurementViewModel3Test {
    private fun <T> offMain(block: () -> T): T {
        var result: T? = null
        Thread { result = block() }.apply { start(); join() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun savingTheOrderWritesItsCityToTheStoredRow() {
        for ((type, name) in listOf(AppDatabase::class.java to "sInstance", DataRepository::class.java to "instance")) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val application = ApplicationProvider.getApplicationContext<Application>()
        val executors = AppExecutors()
        val database = AppDatabase.getInstance(application, executors)
        val repositories = DataRepository::class.java.getField("Companion").get(null) as DataRepository.Companion
        val repository = repositories.getInstance(database, executors)
        val id = offMain { database.orderDao().insert(OrderEntity()).toInt() }

        val model = MeasurementViewModel3.MeasurementViewModelFactory(application, id.toString(), repository)
            .create(MeasurementViewModel3::class.java)
        model.orderLiveData.observeForever { }
        var order = model.orderLiveData.value
        for (i in 0 until 50) {
            if (order != null) break
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            order = model.orderLiveData.value
        }
        order!!.city = "Riga"
        model.saveOrder(order)
        var city: String? = null
        for (i in 0 until 50) {
            city = offMain { database.orderDao().loadOrderSync(id).city }
            if (city == "Riga") break
            Thread.sleep(20)
        }
        assertEquals("Riga", city)
    }
}
