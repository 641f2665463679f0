/*
 * Wraps a Retrofit client for the app's HTTP API in one singleton of blocking or callback-style
 * calls. Each public method gets the lazily built IApi from buildApi and creates a Call. Most
 * methods pass the access token prefixed with "Bearer ". The Call then goes to executeQuery or is
 * enqueued with the method's own callback. The async flag picks the mode: true enqueues the call
 * and returns null, while false runs it on the current thread and returns the Response.
 * executeQuery turns HTTP status codes and transport failures into Error objects with an
 * ErrorCode. Multipart uploads build their text and file parts here before the call.
 */
package net.pelrelin.pelrelin_features.client

import android.util.Log
import util.booleanToInt
import util.formatTimestamp
import billing.toPlainTextBody
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.RequestBody as c0_2
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody as e0_2
import okhttp3.MediaType as x_2
import okhttp3.MultipartBody as y_2
import retrofit2.Call as b_2
import retrofit2.Callback as d_2
import retrofit2.Response as p_2
import retrofit2.Retrofit as q_2
import retrofit2.converter.gson.GsonConverterFactory as a_2
import java.io.File
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import net.pelrelin.pelrelin_features.client.models.features.EntityDto
import net.pelrelin.pelrelin_features.client.models.features.FeatureApi
import net.pelrelin.pelrelin_features.client.models.navigation.NavigationScheme
import net.pelrelin.pelrelin_features.client.models.payments.CreatePaymentRequest
import net.pelrelin.pelrelin_features.client.models.payments.CreatePaymentResponse
import net.pelrelin.pelrelin_features.client.models.templates.TemplateApi

object ApiHelper {

    /**
     * Each kind of comment (note, task, people) has a create, edit and delete path. The public
     * comment wrappers pass these paths into createComment, editComment or deleteComment, which
     * forward them unchanged to IApi.
     */
    const val NoteCommentCreatePath = "api/notes/comments/create"
    const val NoteCommentEditPath = "api/notes/comments/edit"
    const val NoteCommentDeletePath = "api/notes/comments/delete"

    const val TaskCommentCreatePath = "api/tasks/comments/create"
    const val TaskCommentEditPath = "api/tasks/comments/edit"
    const val TaskCommentDeletePath = "api/tasks/comments/delete"

    const val PeopleCommentCreatePath = "api/people/comments/create"
    const val PeopleCommentEditPath = "api/people/comments/edit"
    const val PeopleCommentDeletePath = "api/people/comments/delete"

    /**
     * Within this object, only buildApi reads this pattern, when it creates the shared Gson
     * instance.
     */
    const val DateTimeFormatPelreLinServer = "yyyy-MM-dd'T'HH:mm:ss.SSSSSZZZZZ"

    /**
     * Base URL for the Retrofit builder. It is copied from API_URL when the object initializes, so
     * it stays fixed for every client built afterwards.
     */
    private val apiUri: String = API_URL

    /**
     * Stays null until buildApi first runs, and only buildApi assigns it. It is kept so the
     * converter and any later reader share one configured instance.
     */
    private var gson: Gson? = null

    /**
     * Cached client. Null means it has not been built yet. Once buildApi assigns it, every later
     * call reuses the same instance.
     */
    private var api: IApi? = null

    // Lazily creates the API client on first use.
    private val buildApi: IApi
        get() {
            // Only the first access builds the client. After that, the date format and base URL
            // are fixed for the object's lifetime, so changing either one later has no effect on
            // calls.
            if (null == api) {
                // DateTimeFormatPelreLinServer sets how Gson writes and reads Date fields for every
                // endpoint.
                gson = GsonBuilder().setDateFormat(DateTimeFormatPelreLinServer).create()
                // Retrofit.create returns a generated implementation of IApi. The Gson converter
                // serializes request objects such as LoginRequest and parses typed responses such
                // as AuthenticateResponse.
                api = q_2.Builder()
                    .baseUrl(apiUri)
                    .addConverterFactory(a_2.create(gson!!))
                    .build()
                    .create(IApi::class.java)
            }
            // The block above assigns api whenever it was null, so the assertion holds at this
            // point.
            return api!!
        }

    /**
     * Shared by the three create-comment wrappers, which differ only in the path constant. No
     * error callback is passed, so in async mode only successful responses reach the caller.
     */
    private fun createComment(async: Boolean, accessToken: String, request: CreateCommentApi, path: String, callback: (e0_2) -> Unit): p_2<e0_2>? {
        val api = buildApi
        val call = api.createComment("Bearer $accessToken", request, path)
        return executeQuery(async, call, callback)
    }

    /**
     * Unlike create and edit, IApi.deleteComment takes the path before the request argument. Keep
     * that order if the signature changes, because both arguments are strings and a swap would
     * still compile.
     */
    private fun deleteComment(async: Boolean, accessToken: String, request: String, path: String, callback: (e0_2) -> Unit): p_2<e0_2>? {
        val api = buildApi
        val call = api.deleteComment("Bearer $accessToken", path, request)
        return executeQuery(async, call, callback)
    }

    /**
     * Same shape as createComment, but it calls IApi.editComment. The note, task and people edit
     * wrappers choose the path.
     */
    private fun editComment(async: Boolean, accessToken: String, request: CreateCommentApi, path: String, callback: (e0_2) -> Unit): p_2<e0_2>? {
        val api = buildApi
        val call = api.editComment("Bearer $accessToken", request, path)
        return executeQuery(async, call, callback)
    }

    // Enqueues the call when async is set (returning null), otherwise executes it and returns the response.
    private fun <TModel> executeQuery(
        async: Boolean,
        call: b_2<TModel>,
        successCallback: (TModel) -> Unit,
        errorCallback: ((Error) -> Unit)? = null
    ): p_2<TModel>? {
        // In async mode, results reach the caller only through the callbacks. The method returns
        // null straight after enqueueing, before any response exists.
        if (async) {
            call.enqueue(object : d_2<TModel> {
                override fun onResponse(call: b_2<TModel>?, response: p_2<TModel>?) {
                    // Fallback message used when the error body or request description is null.
                    var er = ""
                    // When the call is not marked as executed, control skips the status mapping
                    // and goes to the branch at the end that reports FAIL with the request's
                    // description.
                    if (call?.isExecuted as Boolean) {
                        if (response != null) {
                            // Codes 200–208 and 226 count as success. A success without a body
                            // (204 No Content) passes an empty body on.
                            when (response.code()) {
                                in 200..208, 226 -> {
                                    // Retrofit fills body() only for successful codes, so this
                                    // branch reads the parsed model.
                                    if (response.body() != null) {
                                        successCallback(response.body()!!)
                                    } else {
                                        successCallback("".toResponseBody() as TModel)
                                    }
                                }

                                // Only this branch reads the error body's text. OkHttp's string()
                                // consumes and closes the body, so it cannot be read a second
                                // time. If the error body is null, the message is the empty
                                // string.
                                400 -> {
                                    errorCallback?.invoke(
                                        Error(
                                            ErrorCode.BAD_REQUEST,
                                            response.errorBody()?.string() ?: er
                                        )
                                    )
                                }

                                // For 401, 403, 404 and 405, the message is the string form of the
                                // errorBody object put into a template. The body text is not read.
                                // The ErrorCode tells the cases apart.
                                401 -> {
                                    errorCallback?.invoke(
                                        Error(
                                            ErrorCode.UNAUTHORIZED,
                                            "${response.errorBody()}"
                                        )
                                    )
                                }

                                403 -> {
                                    errorCallback?.invoke(
                                        Error(
                                            ErrorCode.FORBIDDEN,
                                            "${response.errorBody()}"
                                        )
                                    )
                                }

                                404 -> {
                                    errorCallback?.invoke(
                                        Error(
                                            ErrorCode.NOT_FOUND,
                                            "${response.errorBody()}"
                                        )
                                    )
                                }

                                405 -> {
                                    errorCallback?.invoke(
                                        Error(
                                            ErrorCode.METHOD_NOT_ALLOWED,
                                            "${response.errorBody()}"
                                        )
                                    )
                                }

                                408 -> {
                                    errorCallback?.invoke(
                                        Error(
                                            ErrorCode.METHOD_NOT_ALLOWED,
                                            "${response.errorBody()}"
                                        )
                                    )
                                }

                                in 500..511 -> {
                                    // Any server error from 500 to 511 is reported as FAIL.
                                    errorCallback?.invoke(
                                        Error(
                                            ErrorCode.FAIL,
                                            "${response.body()}"
                                        )
                                    )
                                }

                                else -> {
                                    // Every code not matched above lands here as FAIL. For
                                    // example, a 209, a 302 redirect that was not followed, or a
                                    // 409 conflict would each give ErrorCode.FAIL.
                                    errorCallback?.invoke(
                                        Error(
                                            ErrorCode.FAIL,
                                            "${response.body()}"
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Reached when the call is not marked as executed. The message is the
                        // request's string form, or the empty fallback.
                        errorCallback?.invoke(
                            Error(
                                ErrorCode.FAIL,
                                call?.request()?.toString() ?: er
                            )
                        )
                    }
                }

                // Retrofit calls this when no HTTP response was obtained, for example on a network
                // error, or when building the request or converting the response throws.
                override fun onFailure(call: b_2<TModel>?, e: Throwable?) {
                    val er = ""
                    // Every failure is logged under the tag "executeQuery" with the call and the
                    // throwable, before any error callback runs.
                    Log.e("executeQuery", "$call", e)
                    if (e != null) {
                        // SocketTimeoutException, UnknownHostException and any other non-null
                        // throwable reach errorCallback as FAILED_REQUEST.
                        when (e) {
                            is SocketTimeoutException -> {
                                errorCallback?.invoke(
                                    Error(
                                        ErrorCode.FAILED_REQUEST,
                                        e.message ?: er
                                    )
                                )
                            }

                            is UnknownHostException -> {
                                errorCallback?.invoke(
                                    Error(
                                        ErrorCode.FAILED_REQUEST,
                                        e.message ?: er
                                    )
                                )
                            }

                            else -> {
                                errorCallback?.invoke(
                                    Error(
                                        ErrorCode.FAILED_REQUEST,
                                        e.message ?: er
                                    )
                                )
                            }
                        }
                    } else {
                        // With no throwable, the code still depends on the call state: an executed
                        // call reports TASK_IS_EXECUTED, otherwise FAIL, both with an empty
                        // message.
                        if (call?.isExecuted as Boolean) {
                            errorCallback?.invoke(
                                Error(
                                    ErrorCode.TASK_IS_EXECUTED,
                                    ""
                                )
                            )
                        } else errorCallback?.invoke(
                            Error(
                                ErrorCode.FAIL,
                                ""
                            )
                        )
                    }
                }

            })
            // The caller gets null here, so code that reads the return value must handle the async
            // case separately.
            return null
        } else {
            // The synchronous path blocks the current thread and returns the Response as is.
            // Neither callback is invoked here. Retrofit's execute throws an IOException on
            // network failure, so the caller must handle that exception and must not run this on
            // Android's main thread.
            return call.execute()
        }

    }

    /**
     * This method takes no access token. Email and password travel in a LoginRequest body, and in
     * async mode, failures reach callbackError through executeQuery's mapping.
     */
    fun authenticate(
        async: Boolean,
        email: String,
        password: String,
        callbackError: (Error) -> Unit,
        callback: (AuthenticateResponse) -> Unit
    ): p_2<AuthenticateResponse>? {
        val api = buildApi
        val call = api.authenticate(LoginRequest(email, password))

        return executeQuery(async, call, callback, callbackError)
    }

    /**
     * This method enqueues its own callback instead of using executeQuery. The callback runs only
     * for a 200 or 201 response with a non-null body. Other codes and transport failures give the
     * caller no callback.
     */
    fun changeStatusModule(
        async: Boolean,
        accessToken: String,
        request: ChangeStatusRequest,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.changeStatusModule("Bearer $accessToken", request)
        if (async) {
            call.enqueue(object : d_2<e0_2> {
                override fun onResponse(call: b_2<e0_2>?, response: p_2<e0_2>?) {
                    if (call?.isExecuted as Boolean && response != null && (response.code() == 201 || response.code() == 200)) {
                        val body = response.body()
                        if (body != null) {
                            callback(body)
                        }
                    }
                }

                override fun onFailure(call: b_2<e0_2>?, e: Throwable) {
                    if (call?.isExecuted as Boolean) {

                    }
                }
            })
            return null
        } else {
            return call.execute()
        }

    }

    /**
     * No error callback is passed, so in async mode a failed create or HTTP error leaves the
     * caller without any callback.
     */
    fun createAttribute(
        async: Boolean,
        accessToken: String,
        request: CreateAttributeDto,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.createAttribute("Bearer $accessToken", request)
        return executeQuery(async, call, callback)
    }

    /**
     * Same request type as createAttribute. Only the IApi method differs.
     */
    fun updateAttribute(
        async: Boolean,
        accessToken: String,
        request: CreateAttributeDto,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.updateAttribute("Bearer $accessToken", request)
        return executeQuery(async, call, callback)
    }

    /**
     * Async errors are not reported here, because no error callback is passed.
     */
    fun createCustomEntity(
        async: Boolean,
        accessToken: String,
        request: CreateCustomEntityDto,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.createCustomEntity("Bearer $accessToken", request)
        return executeQuery(async, call, callback)
    }

    /**
     * Takes the same CreateCustomEntityDto as the create call. The IApi method decides how the
     * server treats it.
     */
    fun updateCustomEntity(
        async: Boolean,
        accessToken: String,
        request: CreateCustomEntityDto,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.updateCustomEntity("Bearer $accessToken", request)
        return executeQuery(async, call, callback)
    }

    /**
     * The entity is named by a plain string. Unlike create and update, this method passes
     * callbackError, so a failed delete reaches the caller in async mode.
     */
    fun deleteCustomEntity(
        async: Boolean,
        accessToken: String,
        request: String,
        callbackError: (Error) -> Unit,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.deleteCustomEntity("Bearer $accessToken", request)
        return executeQuery(async, call, callback, callbackError)
    }

    /**
     * Without an error callback, only a successful async response is reported.
     */
    fun createInstance(
        async: Boolean,
        accessToken: String,
        request: CreateInstanceDto,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.createInstance("Bearer $accessToken", request)
        return executeQuery(async, call, callback)
    }

    /**
     * Also passes callbackError to executeQuery, so async failures are mapped and reported.
     */
    fun deleteInstance(
        async: Boolean,
        accessToken: String,
        request: String,
        callbackError: (Error) -> Unit,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.deleteInstance("Bearer $accessToken", request)
        return executeQuery(async, call, callback, callbackError)
    }

    /**
     * Reuses CreateInstanceDto for updates. Async errors are not reported to the caller.
     */
    fun updateInstance(
        async: Boolean,
        accessToken: String,
        request: CreateInstanceDto,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.updateInstance("Bearer $accessToken", request)
        return executeQuery(async, call, callback)
    }

    /**
     * Forwards callbackError, like the other delete calls on entities and instances.
     */
    fun deleteAttribute(
        async: Boolean,
        accessToken: String,
        request: String,
        callbackError: (Error) -> Unit,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.deleteAttribute("Bearer $accessToken", request)
        return executeQuery(async, call, callback, callbackError)
    }

    /**
     * Query and folderGuid are forwarded unchanged. Neither is checked for empty values here.
     */
    fun notesAll(
        async: Boolean,
        accessToken: String,
        query: String,
        folderGuid: String,
        callback: (NotesResponse) -> Unit
    ): p_2<NotesResponse>? {
        val api = buildApi
        val call = api.notesAll("Bearer $accessToken", query, folderGuid)
        return executeQuery(async, call, callback)
    }

    /**
     * Unpacks PeopleRequest into five separate IApi arguments, in this order. Like
     * changeStatusModule, it bypasses executeQuery, but it accepts only code 200, so a 201 gives
     * no callback.
     */
    fun peopleAll(
        async: Boolean,
        accessToken: String,
        request: PeopleRequest,
        callback: (PeopleResponse) -> Unit
    ): p_2<PeopleResponse>? {
        val api = buildApi
        val call = api.peopleAll(
            "Bearer $accessToken",
            request.query,
            request.currentFilter,
            request.sort,
            request.pageNumber,
            request.pageSize
        )
        if (async) {
            call.enqueue(object : d_2<PeopleResponse> {
                override fun onResponse(
                    call: b_2<PeopleResponse>?,
                    response: p_2<PeopleResponse>?
                ) {
                    // Logs the call under the tag "LicenseSelf" for every response, before the
                    // status check.
                    Log.i("LicenseSelf", "$call")
                    if (call?.isExecuted as Boolean && response != null && response.code() == 200) {
                        val buff = response.body()
                        if (buff != null) {
                            callback(buff)
                        }
                    }
                }

                override fun onFailure(call: b_2<PeopleResponse>?, e: Throwable) {
                    if (call?.isExecuted as Boolean) {

                    }
                }

            })
            return null
        } else {
            return call.execute()
        }

    }

    /**
     * Same shape as notesAll: the query and folder argument pass straight to IApi.tasksAll.
     */
    fun tasksAll(
        async: Boolean,
        accessToken: String,
        query: String,
        folderGuid: String,
        callback: (TasksResponse) -> Unit
    ): p_2<TasksResponse>? {
        val api = buildApi
        val call = api.tasksAll("Bearer $accessToken", query, folderGuid)
        return executeQuery(async, call, callback)
    }

    /**
     * The person is looked up by a Long identifier. The result is parsed as PeopleApi by the Gson
     * converter.
     */
    fun detailsPerson(
        async: Boolean,
        accessToken: String,
        request: Long,
        callback: (PeopleApi) -> Unit
    ): p_2<PeopleApi>? {
        val api = buildApi
        val call = api.personDetails("Bearer $accessToken", request)
        return executeQuery(async, call, callback)
    }

    /**
     * The caller supplies apiPath, which goes to IApi.getProfiles together with the token.
     */
    fun getProfiles(
        async: Boolean,
        accessToken: String,
        apiPath: String,
        callback: (BaseResult<ProfileApi>) -> Unit
    ): p_2<BaseResult<ProfileApi>>? {
        val api = buildApi
        val call = api.getProfiles("Bearer $accessToken", apiPath)
        return executeQuery(async, call, callback)
    }

    /**
     * Differs from getProfiles only in calling IApi.getProfilesBase. Both return the same
     * BaseResult of ProfileApi.
     */
    fun getMyProfiles(
        async: Boolean,
        accessToken: String,
        apiPath: String,
        callback: (BaseResult<ProfileApi>) -> Unit
    ): p_2<BaseResult<ProfileApi>>? {
        val api = buildApi
        val call = api.getProfilesBase("Bearer $accessToken", apiPath)
        return executeQuery(async, call, callback)
    }

    /**
     * Takes only the token. The parsed AccountDetails reaches callback in async mode.
     */
    fun loadAccountDetails(
        async: Boolean,
        accessToken: String,
        callback: (AccountDetails) -> Unit
    ): p_2<AccountDetails>? {
        val api = buildApi
        val call = api.getAccountDetails("Bearer $accessToken")
        return executeQuery(async, call, callback)
    }

    /**
     * The callback receives the raw ResponseBody, so the caller reads and closes the stream.
     * errorCallback defaults to null, which silences async errors.
     */
    fun downloadFile(
        async: Boolean,
        accessToken: String,
        fileId: String,
        callback: (e0_2) -> Unit,
        errorCallback: ((Error) -> Unit)? = null
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.downloadFile("Bearer $accessToken", fileId)
        return executeQuery(async, call, callback, errorCallback)
    }

    /**
     * Same as downloadFile, but the file is named by fileName rather than fileId.
     */
    fun downloadByFileName(
        async: Boolean,
        accessToken: String,
        fileName: String,
        callback: (e0_2) -> Unit,
        errorCallback: ((Error) -> Unit)? = null
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.downloadFileByFileName("Bearer $accessToken", fileName)
        return executeQuery(async, call, callback, errorCallback)
    }

    /**
     * Sends the file metadata as text/plain multipart parts, plus one file part. A caller-supplied
     * errorCallback receives mapped failures in async mode.
     */
    fun createFile(
        async: Boolean,
        accessToken: String,
        request: CreateFileRequest,
        callback: (CreateFileResponse) -> Unit,
        errorCallback: ((Error) -> Unit)? = null
    ): p_2<CreateFileResponse>? {
        // The path is not checked here. OkHttp's asRequestBody reads the file only when the body
        // is written, so the file must still exist when the request is sent.
        val fileInput =
            File(request.pathFile)
        val audioFileBody = fileInput.asRequestBody("*/*".toMediaType())
        // The part is named "audioFile" even for generic files. The file name is URL-encoded, so
        // "my note.txt" is sent as "my+note.txt".
        val audioFilePart = y_2.Part.createFormData(
            "audioFile",
            URLEncoder.encode(fileInput.name, "UTF-8"),
            audioFileBody
        )
        val api = buildApi
        // The parts are positional, so their order must match IApi.createFile's parameters. The
        // first two text parts both carry fileName. favorite is converted by booleanToInt before
        // it becomes text, while isHide and softDeleted are sent through toString as they stand.
        val call = api.createFile(
            "Bearer $accessToken",
            request.fileName.toRequestBody("text/plain".toMediaType()),
            request.fileName.toRequestBody("text/plain".toMediaType()),
            request.fileSize.toString().toRequestBody("text/plain".toMediaType()),
            request.dateTime.formatTimestamp().toRequestBody(
                "text/plain".toMediaType()
            ),
            request.favorite.booleanToInt().toString().toRequestBody(
                "text/plain".toMediaType()
            ),
            request.isHide.toString().toRequestBody("text/plain".toMediaType()),
            request.softDeleted.toString().toRequestBody("text/plain".toMediaType()),
            request.comment.toRequestBody("text/plain".toMediaType()),
            audioFilePart
        )
        return executeQuery(async, call, callback, errorCallback)
    }

    /**
     * Builds the same kind of multipart request as createFile, adding call details such as the
     * contact and user phone and name, the call direction and the duration. No error callback is
     * taken.
     */
    fun createAudioFile(
        async: Boolean,
        accessToken: String,
        request: CreateAudioFileRequest,
        callback: (CreateAudioFileResponse) -> Unit,
    ): p_2<CreateAudioFileResponse>? {

        val fileInput =
            File(request.pathFile)

        val audioFileBody = fileInput.asRequestBody("audio/*".toMediaType())
        val audioFilePart = y_2.Part.createFormData(
            "audioFile",
            URLEncoder.encode(fileInput.name, "UTF-8"),
            audioFileBody
        )

        val api = buildApi

        // Fourteen arguments follow the token, and their order must match IApi.createAudioFile
        // exactly. Swapping two text parts would still compile, because they share one type.
        val call = api.createAudioFile(
            "Bearer $accessToken",
            request.contactPhone.toRequestBody(
                "text/plain".toMediaType()
            ),
            request.contactName.toRequestBody("text/plain".toMediaType()),
            request.userPhone.toRequestBody("text/plain".toMediaType()),
            request.userName.toRequestBody("text/plain".toMediaType()),
            request.callDirection.toString().toRequestBody(
                "text/plain".toMediaType()
            ),
            request.fileName.toRequestBody("text/plain".toMediaType()),
            request.fileSize.toString().toRequestBody("text/plain".toMediaType()),
            request.duration.toString().toRequestBody("text/plain".toMediaType()),
            request.dateTime.formatTimestamp().toRequestBody(
                "text/plain".toMediaType()
            ),
            request.favorite.booleanToInt().toString().toRequestBody(
                "text/plain".toMediaType()
            ),
            request.isHide.toString().toRequestBody("text/plain".toMediaType()),
            request.softDeleted.toString().toRequestBody("text/plain".toMediaType()),
            request.comment.toRequestBody("text/plain".toMediaType()),
            audioFilePart
        )
        return executeQuery(async, call, callback)
    }

    /**
     * Folder create and edit both take CreateFolderRequest. Errors reach callbackError through
     * executeQuery.
     */
    fun createFolder(
        async: Boolean,
        accessToken: String,
        request: CreateFolderRequest,
        callbackError: (Error) -> Unit,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.createFolder("Bearer $accessToken", request)

        return executeQuery(async, call, callback, callbackError)
    }

    /**
     * Takes the same request type as createFolder. The IApi method decides that this is an edit.
     */
    fun editFolder(
        async: Boolean,
        accessToken: String,
        request: CreateFolderRequest,
        callbackError: (Error) -> Unit,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.editFolder("Bearer $accessToken", request)
        return executeQuery(async, call, callback, callbackError)
    }

    /**
     * The folder is named by a plain string, and failures reach callbackError.
     */
    fun deleteFolder(
        async: Boolean,
        accessToken: String,
        request: String,
        callbackError: (Error) -> Unit,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.deleteFolder("Bearer $accessToken", request)
        return executeQuery(async, call, callback, callbackError)
    }

    /**
     * Takes a full PeopleApi body. Async errors are not reported to the caller.
     */
    fun createPerson(
        async: Boolean,
        accessToken: String,
        request: PeopleApi,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.createPerson("Bearer $accessToken", request)
        return executeQuery(async, call, callback)
    }

    /**
     * Same body type as createPerson, sent to the edit endpoint.
     */
    fun editPerson(
        async: Boolean,
        accessToken: String,
        request: PeopleApi,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.editPerson("Bearer $accessToken", request)
        return executeQuery(async, call, callback)
    }

    /**
     * Persons are deleted by a Long identifier, unlike notes and folders, which use strings.
     */
    fun deletePerson(
        async: Boolean,
        accessToken: String,
        request: Long,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.deletePerson("Bearer $accessToken", request)
        return executeQuery(async, call, callback)
    }

    /**
     * Note creation passes callbackError, so async failures are mapped and reported.
     */
    fun createNote(
        async: Boolean,
        accessToken: String,
        request: CreateNoteRequest,
        callbackError: (Error) -> Unit,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.createNote("Bearer $accessToken", request)
        return executeQuery(async, call, callback, callbackError)
    }

    /**
     * Uses EditNoteRequest, a different type from CreateNoteRequest, and also reports errors.
     */
    fun editNote(
        async: Boolean,
        accessToken: String,
        request: EditNoteRequest,
        callbackError: (Error) -> Unit,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.editNote("Bearer $accessToken", request)
        return executeQuery(async, call, callback, callbackError)
    }

    /**
     * Sends NoteSwitchIsDoneRequest without an error callback.
     */
    fun noteSwitchIsDone(
        async: Boolean,
        accessToken: String,
        request: NoteSwitchIsDoneRequest,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.noteSwitchIsDone("Bearer $accessToken", request)
        return executeQuery(async, call, callback)
    }

    /**
     * The caller-chosen apiPath picks the endpoint. The body type is SwitchIsDoneRequest.
     */
    fun switchArchived(
        async: Boolean,
        accessToken: String,
        apiPath: String,
        request: SwitchIsDoneRequest,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.switchArchived("Bearer $accessToken", apiPath, request)
        return executeQuery(async, call, callback)
    }

    /**
     * Same as switchArchived, except the body is a NoteSwitchIsDoneRequest and the call goes to
     * IApi.switchArchived2.
     */
    fun switchArchived2(
        async: Boolean,
        accessToken: String,
        apiPath: String,
        request: NoteSwitchIsDoneRequest,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.switchArchived2("Bearer $accessToken", apiPath, request)
        return executeQuery(async, call, callback)
    }

    /**
     * Notes are deleted by a string identifier, and failures reach callbackError.
     */
    fun deleteNote(
        async: Boolean,
        accessToken: String,
        request: String,
        callbackError: (Error) -> Unit,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.deleteNote("Bearer $accessToken", request)
        return executeQuery(async, call, callback, callbackError)
    }

    /**
     * Section create and edit share CreateSectionRequest, and each forwards callbackError.
     */
    fun createSection(
        async: Boolean,
        accessToken: String,
        request: CreateSectionRequest,
        callbackError: (Error) -> Unit,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.createSection("Bearer $accessToken", request)
        return executeQuery(async, call, callback, callbackError)
    }

    fun editSection(
        async: Boolean,
        accessToken: String,
        request: CreateSectionRequest,
        callbackError: (Error) -> Unit,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.editSection("Bearer $accessToken", request)
        return executeQuery(async, call, callback, callbackError)
    }

    /**
     * The section is named by a plain string for deletion.
     */
    fun deleteSection(
        async: Boolean,
        accessToken: String,
        request: String,
        callbackError: (Error) -> Unit,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.deleteSection("Bearer $accessToken", request)
        return executeQuery(async, call, callback, callbackError)
    }

    /**
     * Label create, update and delete all pass callbackError to executeQuery.
     */
    fun createLabel(
        async: Boolean,
        accessToken: String,
        request: CreateLabelRequest,
        callbackError: (Error) -> Unit,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.createLabel("Bearer $accessToken", request)
        return executeQuery(async, call, callback, callbackError)
    }

    fun updateLabel(
        async: Boolean,
        accessToken: String,
        request: CreateLabelRequest,
        callbackError: (Error) -> Unit,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.updateLabel("Bearer $accessToken", request)
        return executeQuery(async, call, callback, callbackError)
    }

    /**
     * The label is named by a plain string.
     */
    fun deleteLabel(
        async: Boolean,
        accessToken: String,
        request: String,
        callbackError: (Error) -> Unit,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.deleteLabel("Bearer $accessToken", request)
        return executeQuery(async, call, callback, callbackError)
    }


    /**
     * The note and task flags are forwarded as separate arguments. This file does not decide how
     * the server combines them.
     */
    fun folders(async: Boolean, accessToken: String, note: Boolean, task: Boolean, callback: (BaseResult<FolderDetailsResponse>) -> Unit): p_2<BaseResult<FolderDetailsResponse>>? {
        val api = buildApi
        val call = api.getFolders("Bearer $accessToken", note, task)
        return executeQuery(async, call, callback)
    }

    /**
     * Uses SwitchIsDoneRequest, the same type that switchArchived sends.
     */
    fun taskSwitchIsDone(async: Boolean, accessToken: String, request: SwitchIsDoneRequest, callback: (e0_2) -> Unit): p_2<e0_2>? {
        val api = buildApi
        val call = api.taskSwitchIsDone("Bearer $accessToken", request)
        return executeQuery(async, call, callback)
    }

    /**
     * Edit and create both send CreateTaskRequest, and only the IApi method differs.
     */
    fun editTask(async: Boolean, accessToken: String, request: CreateTaskRequest, callback: (e0_2) -> Unit): p_2<e0_2>? {
        val api = buildApi
        val call = api.editTask("Bearer $accessToken", request)
        return executeQuery(async, call, callback)
    }

    /**
     * Tasks are deleted by a Long identifier.
     */
    fun deleteTask(async: Boolean, accessToken: String, request: Long, callback: (e0_2) -> Unit): p_2<e0_2>? {
        val api = buildApi
        val call = api.deleteTask("Bearer $accessToken", request)
        return executeQuery(async, call, callback)
    }

    fun createTask(async: Boolean, accessToken: String, request: CreateTaskRequest, callback: (e0_2) -> Unit): p_2<e0_2>? {
        val api = buildApi
        val call = api.createTask("Bearer $accessToken", request)
        return executeQuery(async, call, callback)
    }

    /**
     * The list getters below take only the token and return a parsed result to callback.
     */
    fun getSections(async: Boolean, accessToken: String, callback: (BaseResult<SectionDto>) -> Unit): p_2<BaseResult<SectionDto>>? {
        val api = buildApi
        val call = api.getSections("Bearer $accessToken")
        return executeQuery(async, call, callback)
    }

    fun getInstances(async: Boolean, accessToken: String, callback: (InstancesDto) -> Unit): p_2<InstancesDto>? {
        val api = buildApi
        val call = api.getInstances("Bearer $accessToken")
        return executeQuery(async, call, callback)
    }

    /**
     * Returns an EntitiesResult rather than a BaseResult, so callers unwrap a different wrapper
     * type.
     */
    fun getEntities(async: Boolean, accessToken: String, callback: (EntitiesResult<EntityDto>) -> Unit): p_2<EntitiesResult<EntityDto>>? {
        val api = buildApi
        val call = api.getEntities("Bearer $accessToken")
        return executeQuery(async, call, callback)
    }

    fun getLabels(async: Boolean, accessToken: String, callback: (BaseResult<LabelDto>) -> Unit): p_2<BaseResult<LabelDto>>? {
        val api = buildApi
        val call = api.getLabels("Bearer $accessToken")
        return executeQuery(async, call, callback)
    }

    /**
     * For example, createNoteComment(true, token, request, cb) goes to createComment with
     * "api/notes/comments/create". That calls IApi.createComment with "Bearer " plus the token,
     * the request and that path, and the call is then enqueued.
     */
    fun createNoteComment(async: Boolean, accessToken: String, request: CreateCommentApi, callback: (e0_2) -> Unit): p_2<e0_2>? {
        return createComment(async, accessToken, request, NoteCommentCreatePath, callback)
    }

    /**
     * Routes the string request and NoteCommentDeletePath through deleteComment.
     */
    fun deleteNoteComment(async: Boolean, accessToken: String, request: String, callback: (e0_2) -> Unit): p_2<e0_2>? {
        return deleteComment(async, accessToken, request, NoteCommentDeletePath, callback)
    }

    fun editNoteComment(async: Boolean, accessToken: String, request: CreateCommentApi, callback: (e0_2) -> Unit): p_2<e0_2>? {
        return editComment(async, accessToken, request, NoteCommentEditPath, callback)
    }

    /**
     * The task comment wrappers differ from the note ones only in the Task*Path constants.
     */
    fun createTaskComment(async: Boolean, accessToken: String, request: CreateCommentApi, callback: (e0_2) -> Unit): p_2<e0_2>? {
        return createComment(async, accessToken, request, TaskCommentCreatePath, callback)
    }

    fun deleteTaskComment(async: Boolean, accessToken: String, request: String, callback: (e0_2) -> Unit): p_2<e0_2>? {
        return deleteComment(async, accessToken, request, TaskCommentDeletePath, callback)
    }

    fun editTaskComment(async: Boolean, accessToken: String, request: CreateCommentApi, callback: (e0_2) -> Unit): p_2<e0_2>? {
        return editComment(async, accessToken, request, TaskCommentEditPath, callback)
    }

    /**
     * The people comment wrappers use the People*Path constants.
     */
    fun createPeopleComment(async: Boolean, accessToken: String, request: CreateCommentApi, callback: (e0_2) -> Unit): p_2<e0_2>? {
        return createComment(async, accessToken, request, PeopleCommentCreatePath, callback)
    }

    fun deletePeopleComment(async: Boolean, accessToken: String, request: String, callback: (e0_2) -> Unit): p_2<e0_2>? {
        return deleteComment(async, accessToken, request, PeopleCommentDeletePath, callback)
    }

    fun editPeopleComment(async: Boolean, accessToken: String, request: CreateCommentApi, callback: (e0_2) -> Unit): p_2<e0_2>? {
        return editComment(async, accessToken, request, PeopleCommentEditPath, callback)
    }

    /**
     * Order create and edit both send OrderApi and pass callbackError.
     */
    fun createOrder(
        async: Boolean, accessToken: String, request: OrderApi, callbackError: (Error) -> Unit,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.createOrder("Bearer $accessToken", request)
        return executeQuery(async, call, callback, callbackError)
    }

    fun editOrder(
        async: Boolean, accessToken: String, request: OrderApi, callbackError: (Error) -> Unit,
        callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.editOrder("Bearer $accessToken", request)
        return executeQuery(async, call, callback, callbackError)
    }

    /**
     * The query string is forwarded unchanged. The response is parsed as a plain List of OrderApi.
     */
    fun getOrders(async: Boolean, accessToken: String, query: String, callback: (List<OrderApi>) -> Unit): p_2<List<OrderApi>>? {
        val api = buildApi
        val call = api.getOrders("Bearer $accessToken", query)
        return executeQuery(async, call, callback)
    }

    /**
     * Takes no access token and sends no "Bearer " value. It enqueues its own callback, which runs
     * only for a 200 response with a non-null body.
     */
    fun getLicense(async: Boolean, emailProfile: String, productId: String, callback: (LicenseResponse) -> Unit): p_2<LicenseResponse>? {
        val api = buildApi
        // Key sent to the license check endpoint.
        val call = api.checkLicense("YOUR_LICENSE_API_KEY", emailProfile, productId)
        if (async) {
            call.enqueue(object : d_2<LicenseResponse> {
                override fun onFailure(call: b_2<LicenseResponse>?, e: Throwable) {
                    Log.i("LicenseSelf", "$call")
                    if (call?.isExecuted as Boolean) {

                    }
                }

                override fun onResponse(
                    call: b_2<LicenseResponse>?,
                    response: p_2<LicenseResponse>?
                ) {
                    Log.i("LicenseSelf", "$call")
                    if (call?.isExecuted as Boolean && response != null && response.code() == 200) {
                        val buff = response.body()
                        if (buff != null) {
                            callback(buff)
                        }
                    }
                }

            })
            return null
        } else {
            return call.execute()
        }

    }

    /**
     * The caller chooses apiPath. The result is parsed as a BaseResult of TemplateApi.
     */
    fun getTemplates(async: Boolean, accessToken: String, apiPath: String, callback: (BaseResult<TemplateApi>) -> Unit): p_2<BaseResult<TemplateApi>>? {
        val api = buildApi
        val call = api.getTemplates("Bearer $accessToken", apiPath)
        return executeQuery(async, call, callback)
    }

    /**
     * Template create and edit both send TemplateApi, and async errors are not reported.
     */
    fun createTemplate(
        async: Boolean, accessToken: String, request: TemplateApi, callback: (e0_2) -> Unit
    ): p_2<e0_2>? {
        val api = buildApi
        val call = api.createTemplate("Bearer $accessToken", request)
        return executeQuery(async, call, callback)
    }

    fun editTemplate(async: Boolean, accessToken: String, request: TemplateApi, callback: (e0_2) -> Unit): p_2<e0_2>? {
        val api = buildApi
        val call = api.editTemplate("Bearer $accessToken", request)
        return executeQuery(async, call, callback)
    }

    /**
     * The template is named by a plain string.
     */
    fun deleteTemplate(async: Boolean, accessToken: String, request: String, callback: (e0_2) -> Unit): p_2<e0_2>? {
        val api = buildApi
        val call = api.deleteTemplate("Bearer $accessToken", request)
        return executeQuery(async, call, callback)
    }

    /**
     * Sends the profile as multipart text parts. A null id, name, description, phone or e-mail
     * becomes an empty part through orEmpty.
     */
    fun updateProfile(async: Boolean, accessToken: String, request: ProfileApi, callbackError: (Error) -> Unit,
                      callback: (e0_2) -> Unit): p_2<e0_2>? {

        // Each category id becomes one part whose key carries its index. For example, ids "7" and
        // null give "categories[0][id]" with "7" and "categories[1][id]" with "". A null
        // categories list leaves the map empty.
        val categoryPart: MutableMap<String, c0_2> = HashMap()
        request.categories?.forEachIndexed { index, catPart ->
            categoryPart["categories[$index][id]"] =
                (catPart.id ?: "").toPlainTextBody()
        }

        val api = buildApi
        // Arguments are positional and must follow IApi.updateProfile's order. A null addressDto
        // makes each address field null, which orEmpty turns into an empty text part.
        val call = api.updateProfile(
            "Bearer $accessToken",
            request.id.orEmpty().toPlainTextBody(),
            request.name.orEmpty().toPlainTextBody(),
            request.description.orEmpty().toPlainTextBody(),
            request.phoneNumber.orEmpty().toPlainTextBody(),
            request.eMail.orEmpty().toPlainTextBody(),
            categoryPart,
            request.addressDto?.country.orEmpty().toPlainTextBody() ?: "".toPlainTextBody(),
            request.addressDto?.region.orEmpty().toPlainTextBody() ?: "".toPlainTextBody(),
            request.addressDto?.city.orEmpty().toPlainTextBody() ?: "".toPlainTextBody(),
            request.addressDto?.street.orEmpty().toPlainTextBody() ?: "".toPlainTextBody(),
            request.addressDto?.house.orEmpty().toPlainTextBody() ?: "".toPlainTextBody(),
            request.addressDto?.room.orEmpty().toPlainTextBody() ?: "".toPlainTextBody(),
            request.addressDto?.level.orEmpty().toPlainTextBody() ?: "".toPlainTextBody()
        )
        return executeQuery(async, call, callback, callbackError)
    }

    /**
     * appSchemeName defaults to the empty string and is forwarded as given.
     */
    fun getFeatures(async: Boolean, accessToken: String, apiPath: String, appSchemeName: String = "", callback: (BaseResult<FeatureApi>) -> Unit): p_2<BaseResult<FeatureApi>>? {
        val api = buildApi
        val call = api.getFeatures("Bearer $accessToken", apiPath, appSchemeName)
        return executeQuery(async, call, callback)
    }

    /**
     * The caller-chosen apiPath picks which base list is loaded.
     */
    fun getBaseList(async: Boolean, accessToken: String, apiPath: String, callback: (BaseResult<BaseItemApi>) -> Unit): p_2<BaseResult<BaseItemApi>>? {
        val api = buildApi
        val call = api.getBaseList("Bearer $accessToken", apiPath)
        return executeQuery(async, call, callback)
    }


    /**
     * Registration takes no token, and failures reach callbackError.
     */
    fun register(async: Boolean, request: RegisterRequest, callbackError: (Error) -> Unit, callback: (RegisterResponse) -> Unit): p_2<RegisterResponse>? {
        val api = buildApi
        val call = api.register(request)
        return executeQuery(async, call, callback, callbackError)
    }

    /**
     * Also sent without a token. The callback receives the raw body.
     */
    fun forgotPassword(async: Boolean, request: ForgotPasswordRequest, callbackError: (Error) -> Unit, callback: (e0_2) -> Unit): p_2<e0_2>? {
        val api = buildApi
        val call = api.forgotPassword(request)
        return executeQuery(async, call, callback, callbackError)
    }

    /**
     * Enqueues its own callback, which runs only for a 200 response with a non-null TestResponse.
     */
    fun test(async: Boolean, accessToken: String, callback: (TestResponse) -> Unit): p_2<TestResponse>? {
        val api = buildApi
        val call = api.test("Bearer $accessToken")
        if (async) {
            call.enqueue(object : d_2<TestResponse> {
                override fun onFailure(call: b_2<TestResponse>?, e: Throwable) {
                    if (call?.isExecuted as Boolean) {

                    }
                }

                override fun onResponse(
                    call: b_2<TestResponse>?,
                    response: p_2<TestResponse>?
                ) {
                    Log.i("LicenseSelf", "$call")
                    if (call?.isExecuted as Boolean && response != null && response.code() == 200) {
                        val buff = response.body()
                        if (buff != null) {
                            callback(buff)
                        }
                    }
                }

            })
            return null
        } else {
            return call.execute()
        }

    }

    /**
     * Sends the MigrateMobileNotesRequest body as given. Async errors are not reported.
     */
    fun migrateNotes(async: Boolean, accessToken: String, data: MigrateMobileNotesRequest, callback: (e0_2) -> Unit): p_2<e0_2>? {
        val api = buildApi
        val call = api.migrateMobileNotes("Bearer $accessToken", data)
        return executeQuery(async, call, callback)
    }

    /**
     * Its own callback accepts 200 or 201 with a non-null body. Other outcomes give the caller no
     * callback.
     */
    fun createPayment(async: Boolean, accessToken: String, request: CreatePaymentRequest, callback: (CreatePaymentResponse) -> Unit): p_2<CreatePaymentResponse>? {
        val api = buildApi
        val call = api.createPayment("Bearer $accessToken", request)
        if (async) {
            call.enqueue(object : d_2<CreatePaymentResponse> {
                override fun onFailure(call: b_2<CreatePaymentResponse>?, e: Throwable) {
                    if (call?.isExecuted as Boolean) {

                    }
                }

                override fun onResponse(
                    call: b_2<CreatePaymentResponse>?,
                    response: p_2<CreatePaymentResponse>?
                ) {
                    if (call?.isExecuted as Boolean && response != null && (response.code() == 201 || response.code() == 200)) {
                        val body = response.body()
                        if (body != null) {
                            callback(body)
                        }
                    }
                }

            })
            return null
        } else {
            return call.execute()
        }

    }

    /**
     * appSchemeName defaults to the empty string. Only a 200 response with a non-null
     * NavigationScheme reaches callback.
     */
    fun activeAppNavigation(async: Boolean, accessToken: String, appSchemeName: String = "", callback: (NavigationScheme) -> Unit): p_2<NavigationScheme>? {
        val api = buildApi
        val call = api.activeAppNavigation("Bearer $accessToken", appSchemeName)
        if (async) {
            call.enqueue(object : d_2<NavigationScheme> {
                override fun onFailure(call: b_2<NavigationScheme>?, e: Throwable) {
                    if (call?.isExecuted as Boolean) {

                    }
                }

                override fun onResponse(
                    call: b_2<NavigationScheme>?,
                    response: p_2<NavigationScheme>?
                ) {
                    Log.i("LicenseSelf", "$call")
                    if (call?.isExecuted as Boolean && response != null && response.code() == 200) {
                        val buff = response.body()
                        if (buff != null) {
                            callback(buff)
                        }
                    }
                }

            })
            return null
        } else {
            return call.execute()
        }
    }
}
