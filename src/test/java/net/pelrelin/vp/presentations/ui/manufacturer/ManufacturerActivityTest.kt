package net.pelrelin.vp.presentations.ui.manufacturer

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.ui.sheet.AppExecutors
import app.ui.sheet.DataRepository
import app.ui.sheet.SalesRepository
import binding.ManufacturerActivityBinding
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

@RunWith(RobolectricTestRunner::class)
class ManufacturerActivityTest {
    private val executors = AppExecutors()
    private val repositories = DataRepository::class.java.getField("Companion").get(null) as DataRepository.Companion

    @Before
    fun startKoinWithTheCeilingsRepository() {
        for ((type, name) in listOf(AppDatabase::class.java to "sInstance", DataRepository::class.java to "instance")) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val database = AppDatabase.getInstance(ApplicationProvider.getApplicationContext<Context>(), executors)
        stopKoin()
        startKoin {
            modules(module { single { repositories.getInstance(database, executors) } bind SalesRepository::class })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun savingTheCardClosesItAndAsksForTheResultOnlyWhenTheNextStepIsSet() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        for (nextStep in listOf(true, false)) {
            val intent = Intent(context, ManufacturerActivity::class.java).putExtra("next_step", nextStep)
            val card = Robolectric.buildActivity(ManufacturerActivity::class.java, intent).setup().get()
            val form = ManufacturerActivity::class.java.getDeclaredField("binding")
                .apply { isAccessible = true }.get(card) as ManufacturerActivityBinding
            form.fullName.setText("Ceiling Works")
            form.address.city.setText("Riga")
            form.saveButton.performClick()
            assertTrue(card.isFinishing)
            assertEquals(if (nextStep) Activity.RESULT_OK else Activity.RESULT_CANCELED, shadowOf(card).resultCode)
            if (nextStep) assertEquals(0, shadowOf(card).resultIntent.getIntExtra("manufacturer_id", -1))
        }
    }
}
