package money

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.threading.AppExecutors
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import net.pelrelin.money.presentation.ui.dataimport.ImportActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Data import: a money_app.db shared to ImportActivity (ACTION_SEND, application/octet-stream)
 * replaces the app's database file.
 */
@RunWith(RobolectricTestRunner::class)
class ImportActivityTest {
    private lateinit var context: Context
    private lateinit var database: MoneyDatabase

    @Before
    fun startKoinWithTheMoneyDatabase() {
        context = ApplicationProvider.getApplicationContext()
        MoneyDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        database = MoneyDatabase.getInstance(context, AppExecutors())
        // The manifest's Application has started the program's Koin; this test starts its own.
        stopKoin()
        startKoin { modules(module { single { database } }) }
    }

    @After
    fun stop() {
        stopKoin()
        database.close()
    }

    @Test
    fun aSharedDatabaseReplacesTheMoneyDatabase() {
        val shared = File(context.cacheDir, "shared.db").apply { writeBytes(ByteArray(4096) { (it % 251).toByte() }) }
        val intent = Intent(context, ImportActivity::class.java).setAction(Intent.ACTION_SEND)
            .setType("application/octet-stream").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared))
        Robolectric.buildActivity(ImportActivity::class.java, intent).setup()
        val target = context.getDatabasePath("money_app.db")
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(50)
        }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("DbFileSize: 4096"))
        assertArrayEquals(shared.readBytes(), target.readBytes())
    }
}
