package net.pelrelin.pelrelin_features.client

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.sun.net.httpserver.HttpServer
import net.pelrelin.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Date
import java.util.UUID
import net.pelrelin.money.infrastructure.remote.services.pelrelin.ApiHelper as MoneyApiHelper
import net.pelrelin.sprecord.ApiHelper as RecordsApiHelper
import net.pelrelin.sprecord.Data as RecordData
import net.pelrelin.vp.services.pelrelin.ApiHelper as CeilingsApiHelper

/** The app's server clients (ApiHelper) against the stand-in server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class ApiHelperTest {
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

    private val email = "user-${UUID.randomUUID()}@mail.example"

    private fun signUpAndIn(): String {
        val registered = ApiHelper.register(false, RegisterRequest(email, "secret1"), {}, {})!!
        assertEquals(email, registered.body()!!.user.email)
        val auth = ApiHelper.authenticate(false, email, "secret1", {}, {})!!.body()!!
        assertEquals(email, auth.username)
        assertEquals("user-", auth.accountDetails!!.displayName!!.take(5))
        return auth.access_token
    }

    /** Runs an async call and waits for the error it reports. */
    private fun awaitError(call: ((Error) -> Unit) -> Unit): Error {
        var error: Error? = null
        call { error = it }
        val until = System.currentTimeMillis() + 10_000
        while (error == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return error!!
    }

    @Test
    fun signUpSignInAndANoteWithItsCommentReadBack() {
        val token = signUpAndIn()
        ApiHelper.createNote(false, token, CreateNoteRequest(title = "Shopping", text = "Milk\nBread"), {}, {})
        val note = ApiHelper.notesAll(false, token, "milk", "", {})!!.body()!!.notes.single()
        assertEquals("Shopping", note.title)
        assertEquals("Milk", note.subTitle)

        ApiHelper.createNoteComment(false, token, CreateCommentApi(null, body = "Buy today", entityGuid = note.id), {})
        val read = ApiHelper.notesAll(false, token, "", "", {})!!.body()!!
        assertEquals(1, read.notesCount)
        assertEquals("Buy today", read.notes[0].comments!!.single().body)
        assertEquals(0, ApiHelper.notesAll(false, token, "tea", "", {})!!.body()!!.notesCount)
    }

    @Test
    fun theMenuCountsWhatTheAccountHoldsAndFollowsTheModules() {
        val token = signUpAndIn()
        ApiHelper.createNote(false, token, CreateNoteRequest(title = "One"), {}, {})
        val main = ApiHelper.activeAppNavigation(false, token, "", {})!!.body()!!
            .activeNavigationScheme.screens.first { it.gId == "main_screen" }.menu!!
        assertEquals(listOf(1000L, 1001L, 1002L, 1003L, 1004L, 1005L, 1006L), main.map { it.id })
        assertEquals("1", main.first { it.id == 1004L }.subTitle)

        ApiHelper.changeStatusModule(false, token, ChangeStatusRequest("notes", 0), {})
        val screens = ApiHelper.activeAppNavigation(false, token, "", {})!!.body()!!.activeNavigationScheme.screens
        assertFalse(screens.first { it.gId == "main_screen" }.menu!!.any { it.id == 1004L })
        assertFalse(screens.any { it.gId == "notes_screen" })
        val modules = ApiHelper.getFeatures(false, token, "api/workspace/modules", "", {})!!.body()!!.items
        assertEquals(0, modules.first { it.guid == "4bb17041-b1cd-4cbc-b623-6a294881a63e" }.activeStatus)
    }

    @Test
    fun aTaskWithAContactShowsOnThePersonAndInItsFolder() {
        val token = signUpAndIn()
        ApiHelper.createPerson(false, token, PeopleApi(0, "Ann", "+100", null, null, null), {})
        val person = ApiHelper.peopleAll(false, token, PeopleRequest(query = "ann"), {})!!.body()!!.people.single()
        ApiHelper.createFolder(false, token, CreateFolderRequest("", "Work"), {}, {})
        val folder = ApiHelper.folders(false, token, true, true, {})!!.body()!!.items.single()

        val attachment = Attachment(TypeAttachment.Contact, person.id.toString())
        ApiHelper.createTask(false, token, CreateTaskRequest(title = "Call Ann", important = true, folderGuid = folder.id, attachments = listOf(attachment)), {})
        val task = ApiHelper.tasksAll(false, token, "", folder.id, {})!!.body()!!.tasks.single()
        assertEquals(1, task.priority)
        assertEquals("Work", task.folderName)
        assertEquals("Ann", task.contacts.single().name)

        ApiHelper.taskSwitchIsDone(false, token, SwitchIsDoneRequest(task.id.toLong(), true), {})
        assertTrue(ApiHelper.detailsPerson(false, token, person.id, {})!!.body()!!.tasks.single().isDone)
        val counted = ApiHelper.folders(false, token, false, true, {})!!.body()!!.items.single()
        assertEquals(1, counted.tasksCompletedCount)
    }

    @Test
    fun anInstanceCarriesTheValuesOfItsEntitysAttributes() {
        val token = signUpAndIn()
        ApiHelper.createCustomEntity(false, token, CreateCustomEntityDto("", "Car", "Cars", null), {})
        val entityId = ApiHelper.getEntities(false, token, {})!!.body()!!.items.single().id!!
        ApiHelper.createAttribute(false, token, CreateAttributeDto("", "plate", "Plate", "", listOf(entityId)), {})
        val entities = ApiHelper.getEntities(false, token, {})!!.body()!!
        val attributeId = entities.attributes.single().id
        assertEquals(listOf(attributeId), entities.items.single().attributes)

        val values = mutableListOf(CreateInstanceValue(attributeId, "AB 123"))
        ApiHelper.createInstance(false, token, CreateInstanceDto(entityId = entityId, createInstanceValues = values), {})
        val instance = ApiHelper.getInstances(false, token, {})!!.body()!!.instances.single()
        assertEquals("Car", instance.entityTitle)
        assertEquals("AB 123", instance.title)
    }

    @Test
    fun anUploadedFileDownloadsBack() {
        val token = signUpAndIn()
        val file = File.createTempFile("record", ".txt").apply { writeText("hello") }
        val guid = ApiHelper.createFile(false, token, CreateFileRequest(fileName = "record.txt", fileSize = 5, dateTime = Date(), pathFile = file.path), {})!!
            .body()!!.guid!!
        assertArrayEquals("hello".toByteArray(), ApiHelper.downloadFile(false, token, guid, {})!!.body()!!.bytes())
        assertArrayEquals("hello".toByteArray(), ApiHelper.downloadByFileName(false, token, "record.txt", {})!!.body()!!.bytes())
    }

    @Test
    fun aManufacturerProfileIsListedToTheCeilingsClient() {
        val token = signUpAndIn()
        val address = AddressApi("", "Country", null, "Riverton", "Main street", "5", null, null)
        val profile = ProfileApi(null, "Ceil Co", "Films", listOf(CategoryApi("manufacturers")), "+200", email, address)
        ApiHelper.updateProfile(false, token, profile, {}, {})
        assertEquals("Ceil Co", ApiHelper.getMyProfiles(false, token, "api/profiles/index", {})!!.body()!!.items.single().name)
        assertTrue(ApiHelper.getProfiles(false, token, "api/ceilings/manufacturers", {})!!.body()!!.items.any { it.name == "Ceil Co" })

        val listed = CeilingsApiHelper.getManufacturers(false, MutableLiveData())!!.body()!!.first { it.name == "Ceil Co" }
        assertEquals("Riverton", listed.city)
        assertEquals("+200", listed.phoneNumber)
    }

    @Test
    fun aSyncedCallRecordIsStoredWithItsAudioOnlyForAKnownToken() {
        val token = signUpAndIn()
        val audio = File.createTempFile("call", ".mp3").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val record = RecordData(token, "PelreLin", "", "2026-01-01 10:00", "12", "1", "+100", "+200", "Ann", "Bob", "", audio.path)
        val result = RecordsApiHelper.sendRequest(RuntimeEnvironment.getApplication(), record, false)!!
        assertTrue(result.body()!!.data.id.toInt() > 0)
        assertArrayEquals(byteArrayOf(1, 2, 3), ApiHelper.downloadByFileName(false, token, audio.name, {})!!.body()!!.bytes())

        val refused = RecordsApiHelper.sendRequest(RuntimeEnvironment.getApplication(), record.copy(userToken = "unknown"), false)!!
        assertFalse(refused.isSuccessful)
    }

    @Test
    fun aWrongPasswordIsABadRequest() {
        signUpAndIn()
        val error = awaitError { onError -> ApiHelper.authenticate(true, email, "wrong-password", onError, {}) }
        assertEquals(ErrorCode.BAD_REQUEST, error.code)
        assertTrue(error.message.contains("Wrong email or password"))
    }

    @Test
    fun aCallWithoutTokenIsUnauthorized() {
        val error = awaitError { onError -> ApiHelper.createNote(true, "", CreateNoteRequest(title = "x"), onError, {}) }
        assertEquals(ErrorCode.UNAUTHORIZED, error.code)
    }

    @Test
    fun aDeleteAnsweredWithNoContentIsReportedDone() {
        // A server at the stand-in's address that answers every call with 204 No Content.
        server.stop()
        val noContent = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger(StubServer.PORT_PROPERTY)), 0)
        noContent.createContext("/") { it.sendResponseHeaders(204, -1); it.close() }
        noContent.start()
        try {
            var deleted = false
            ApiHelper.deleteNote(true, "token", "1", {}) { deleted = true }
            val until = System.currentTimeMillis() + 10_000
            while (!deleted && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue(deleted)
        } finally {
            noContent.stop(0)
            server = StubServer.startForApp()
        }
    }

    @Test
    fun theLicenceCheckRefusesInEveryClient() {
        assertFalse(ApiHelper.getLicense(false, email, "subs_forever", {})!!.body()!!.isValid)
        assertFalse(CeilingsApiHelper.getLicense(false, email, "subs_forever", {})!!.body()!!.isValid)
        assertFalse(MoneyApiHelper.getLicense(false, email, "subs_forever", {})!!.body()!!.isValid)
    }

    @Test
    fun theCeilingsClientDeliversTheRefusalToItsCallback() {
        var answer: net.pelrelin.vp.services.pelrelin.LicenseResponse? = null
        CeilingsApiHelper.getLicense(true, email, "subs_forever") { answer = it }
        val until = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse(answer!!.isValid)
    }
}
