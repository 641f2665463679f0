package com.PelvoVia.General.workers

import android.app.Application
import android.app.NotificationManager
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import app.callrecords.ui.CallRecordsFragment
import com.ElmeRen.R
import main.MainActivity2
import org.koin.core.context.GlobalContext
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.PelvoVia.General.Providers.DBContentProvider
import com.PelvoVia.General.Providers.RecordLinkTable
import com.google.firebase.firestore.FirebaseFirestore
import com.ixvevex.nativelibs.callrecording.Native
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.RegisterRequest
import net.pelrelin.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import prefs.AppPrefs
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The recorder's workers run through WorkManager (set up as its test support does: work runs on
 * the calling thread) in the program the manifest starts, with the stand-in server up.
 */
@RunWith(RobolectricTestRunner::class)
class RecorderWorkersTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.startForApp()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var workManager: WorkManager

    @Before
    fun setUpWorkManager() {
        // As WorkManager's test support does: a fresh WorkManager for this test's application (the
        // process keeps the one made for an earlier test's application otherwise).
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(
            app, Configuration.Builder()
                // This process is the app's default one, where WorkManager runs work in process.
                .setDefaultProcessName(Application.getProcessName())
                .setExecutor(Executors.newSingleThreadExecutor())
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .build()
        )
        workManager = WorkManager.getInstance(app)
    }

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
    }

    /** Connects the device to Wi-Fi, or to no network. */
    private fun setNetwork(connected: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkInfo.newInstance(
            if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, connected,
            if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        )
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
        shadowOf(cm).setActiveNetworkInfo(if (connected) wifi else null)
    }

    /** Enqueues the work and waits until it has finished, letting the main thread run meanwhile. */
    private fun run(request: OneTimeWorkRequest): WorkInfo {
        workManager.enqueue(request).result.get()
        val until = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = workManager.getWorkInfoById(request.id).get()!!
            if (info.state.isFinished || System.currentTimeMillis() > until) {
                shadowOf(Looper.getMainLooper()).idle()
                return info
            }
            Thread.sleep(20)
        }
    }

    private val notifications get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun licenceWorkerWithoutNetworkFailsAndAsksForIt() {
        setNetwork(false)
        val info = run(OneTimeWorkRequest.from(CheckingRecLicenseWorker::class.java))
        assertEquals(WorkInfo.State.FAILED, info.state)
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals(app.getString(com.ElmeRen.R.string.notify_title_need_network), shadowOf(posted).contentTitle)
    }

    @Test
    fun licenceWorkerStoresTheStoresLicenceWhichTheLibraryStillRefuses() {
        setNetwork(true)
        val stored = AppPrefs(app).license.keyLib
        // No licence in the store yet: the stored one stays.
        assertEquals(WorkInfo.State.SUCCEEDED, run(OneTimeWorkRequest.from(CheckingRecLicenseWorker::class.java)).state)
        assertEquals(stored, AppPrefs(app).license.keyLib)

        FirebaseFirestore.getInstance().collection("license").document("reclib")
            .set(mapOf("SERIAL_LIB" to 1700000000L, "KEY_LIB" to "KEY-FROM-STORE"))
        val info = run(OneTimeWorkRequest.from(CheckingRecLicenseWorker::class.java))
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())

        val licence = AppPrefs(app).license
        assertEquals(1700000000L, licence.serialLib)
        assertEquals("KEY-FROM-STORE", licence.keyLib)
        // The native library's own check stays in force: the stored licence is not valid.
        assertTrue(Native.getExpiry(licence.serialLib, licence.keyLib) <= 0)
    }

    private fun storeCallRecordForUpload(): Int {
        val id = storeCallRecord()
        val link = ContentValues()
        link.put("Fk_id_record", id)
        RecordLinkTable.bulkInsert(app, arrayOf(link))
        return id
    }

    private fun storeCallRecord(): Int {
        val file = File(app.filesDir, "call_${UUID.randomUUID()}.amr").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val v = ContentValues()
        v.put("NameFile", file.name)
        v.put("PathFile", file.path)
        v.put("PhoneSubscr", "+15550142")
        v.put("NameSubscr", "Ann")
        v.put("CallType", 1)
        v.put("DurationRec", 65999)
        v.put("DateTimeRec", "2026-12-14 10:00:00")
        return ContentUris.parseId(app.contentResolver.insert(DBContentProvider.CallRecords.CONTENT_URI, v)!!).toInt()
    }

    private fun cloudIdOf(recordId: Int): String =
        RecordLinkTable.queryLinks(app, "Fk_id_record = $recordId", null).use {
            it.moveToFirst()
            it.getString(it.getColumnIndexOrThrow("IdCloudFile"))
        }

    private fun signedUpToken(): String {
        val email = "rec-${UUID.randomUUID()}@mail.example"
        ApiHelper.register(false, RegisterRequest(email, "secret1"), {}, {})
        return ApiHelper.authenticate(false, email, "secret1", {}, {})!!.body()!!.access_token
    }

    @Test
    fun uploadWorkerSendsPendingCallRecordsToTheServer() {
        setNetwork(true)
        val id = storeCallRecordForUpload()
        AppPrefs(app).generalPrefs.setUserTokenSpRecord(signedUpToken())

        val request = OneTimeWorkRequest.Builder(SyncSpRecordWorker::class.java)
            .setInputData(Data.Builder().putBoolean(SyncSpRecordWorker.getExtraForcedUpload(), true).build())
            .build()
        assertEquals(WorkInfo.State.SUCCEEDED, run(request).state)
        assertNotEquals("", cloudIdOf(id))
    }

    @Test
    fun uploadWorkerWithoutUserTokenLeavesRecordsPending() {
        setNetwork(true)
        val id = storeCallRecordForUpload()
        AppPrefs(app).generalPrefs.setUserTokenSpRecord("")
        assertEquals(WorkInfo.State.SUCCEEDED, run(OneTimeWorkRequest.from(SyncSpRecordWorker::class.java)).state)
        assertEquals("", cloudIdOf(id))
    }

    @Test
    fun syncWithSpRecordFromTheCallListUploadsTheCheckedRecordOnceTheUserHasSignedIn() {
        setNetwork(true)
        val id = storeCallRecord()
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity2::class.java,
            MainActivity2.newIntent(app, CallRecordsFragment.RecordFilter.FILTER_ALL)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val page = main.supportFragmentManager.findFragmentById(R.id.main2_container) as CallRecordsFragment

        // Not signed in to SpRecord: the list asks for the recorder's permissions and queues nothing.
        AppPrefs(app).generalPrefs.setUserTokenSpRecord("")
        page.adapter.addCheckedIds(arrayListOf(id))
        assertTrue(page.onActionItemClicked(null, RoboMenuItem(R.id.syncWithSpRecord)))
        assertNotNull(shadowOf(main).lastRequestedPermission)
        RecordLinkTable.queryLinks(app, "Fk_id_record = $id", null).use { assertEquals(0, it.count) }

        // Signed in: the record joins the upload queue and SyncSpRecordWorker sends it to the server.
        AppPrefs(app).generalPrefs.setUserTokenSpRecord(signedUpToken())
        page.adapter.addCheckedIds(arrayListOf(id))
        assertTrue(page.onActionItemClicked(null, RoboMenuItem(R.id.syncWithSpRecord)))
        val until = System.currentTimeMillis() + 20_000
        while (cloudIdOf(id) == "" && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertNotEquals("", cloudIdOf(id))
        main.finish()
    }
}
