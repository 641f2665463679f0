package net.pelrelin.pelrelin_features.client

import net.pelrelin.pelrelin_features.client.models.features.EntityDto
import net.pelrelin.pelrelin_features.client.models.features.FeatureApi
import net.pelrelin.pelrelin_features.client.models.navigation.NavigationScheme
import net.pelrelin.pelrelin_features.client.models.payments.CreatePaymentRequest
import net.pelrelin.pelrelin_features.client.models.payments.CreatePaymentResponse
import net.pelrelin.pelrelin_features.client.models.templates.TemplateApi
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The company's REST server as ApiHelper calls it (Retrofit). Every call but authenticate,
 * register, forgotPassword and checkLicense carries "Bearer <token>" in Authorization. Paths
 * given by the caller (comments, profiles, templates, modules, lists, archive switches) come as
 * @Url, relative to API_URL. Argument order follows ApiHelper's calls.
 */
interface IApi {
    // Account
    @POST("api/account/authenticate")
    fun authenticate(@Body request: LoginRequest): Call<AuthenticateResponse>

    @POST("api/account/register")
    fun register(@Body request: RegisterRequest): Call<RegisterResponse>

    @POST("api/account/forgotpassword")
    fun forgotPassword(@Body request: ForgotPasswordRequest): Call<ResponseBody>

    @GET("api/account/details")
    fun getAccountDetails(@Header("Authorization") token: String): Call<AccountDetails>

    @GET("api/account/test")
    fun test(@Header("Authorization") token: String): Call<TestResponse>

    // Navigation and workspace modules
    @GET("api/navigation/active")
    fun activeAppNavigation(@Header("Authorization") token: String, @Query("appSchemeName") appSchemeName: String): Call<NavigationScheme>

    @GET
    fun getFeatures(@Header("Authorization") token: String, @Url path: String, @Query("appSchemeName") appSchemeName: String): Call<BaseResult<FeatureApi>>

    @POST("api/workspace/modules/changestatus")
    fun changeStatusModule(@Header("Authorization") token: String, @Body request: ChangeStatusRequest): Call<ResponseBody>

    @GET
    fun getBaseList(@Header("Authorization") token: String, @Url path: String): Call<BaseResult<BaseItemApi>>

    // Comments of notes, tasks and people (the path says which)
    @POST
    fun createComment(@Header("Authorization") token: String, @Body request: CreateCommentApi, @Url path: String): Call<ResponseBody>

    @PUT
    fun editComment(@Header("Authorization") token: String, @Body request: CreateCommentApi, @Url path: String): Call<ResponseBody>

    @DELETE
    fun deleteComment(@Header("Authorization") token: String, @Url path: String, @Query("id") id: String): Call<ResponseBody>

    // Notes
    @GET("api/notes/index")
    fun notesAll(@Header("Authorization") token: String, @Query("query") query: String, @Query("folderGuid") folderGuid: String): Call<NotesResponse>

    @POST("api/notes/create")
    fun createNote(@Header("Authorization") token: String, @Body request: CreateNoteRequest): Call<ResponseBody>

    @PUT("api/notes/edit")
    fun editNote(@Header("Authorization") token: String, @Body request: EditNoteRequest): Call<ResponseBody>

    @POST("api/notes/switchisdone")
    fun noteSwitchIsDone(@Header("Authorization") token: String, @Body request: NoteSwitchIsDoneRequest): Call<ResponseBody>

    @DELETE("api/notes/delete")
    fun deleteNote(@Header("Authorization") token: String, @Query("id") id: String): Call<ResponseBody>

    @POST("api/notes/migrate")
    fun migrateMobileNotes(@Header("Authorization") token: String, @Body request: MigrateMobileNotesRequest): Call<ResponseBody>

    @POST
    fun switchArchived(@Header("Authorization") token: String, @Url path: String, @Body request: SwitchIsDoneRequest): Call<ResponseBody>

    @POST
    fun switchArchived2(@Header("Authorization") token: String, @Url path: String, @Body request: NoteSwitchIsDoneRequest): Call<ResponseBody>

    // Tasks
    @GET("api/tasks/index")
    fun tasksAll(@Header("Authorization") token: String, @Query("query") query: String, @Query("folderGuid") folderGuid: String): Call<TasksResponse>

    @POST("api/tasks/create")
    fun createTask(@Header("Authorization") token: String, @Body request: CreateTaskRequest): Call<ResponseBody>

    @PUT("api/tasks/edit")
    fun editTask(@Header("Authorization") token: String, @Body request: CreateTaskRequest): Call<ResponseBody>

    @POST("api/tasks/switchisdone")
    fun taskSwitchIsDone(@Header("Authorization") token: String, @Body request: SwitchIsDoneRequest): Call<ResponseBody>

    @DELETE("api/tasks/delete")
    fun deleteTask(@Header("Authorization") token: String, @Query("id") id: Long): Call<ResponseBody>

    // People
    @GET("api/people/index")
    fun peopleAll(
        @Header("Authorization") token: String,
        @Query("query") query: String?,
        @Query("currentFilter") currentFilter: String?,
        @Query("sort") sort: String?,
        @Query("pageNumber") pageNumber: Int?,
        @Query("pageSize") pageSize: Int?
    ): Call<PeopleResponse>

    @GET("api/people/details")
    fun personDetails(@Header("Authorization") token: String, @Query("id") id: Long): Call<PeopleApi>

    @POST("api/people/create")
    fun createPerson(@Header("Authorization") token: String, @Body request: PeopleApi): Call<ResponseBody>

    @PUT("api/people/edit")
    fun editPerson(@Header("Authorization") token: String, @Body request: PeopleApi): Call<ResponseBody>

    @DELETE("api/people/delete")
    fun deletePerson(@Header("Authorization") token: String, @Query("id") id: Long): Call<ResponseBody>

    // Folders
    @GET("api/folders/index")
    fun getFolders(@Header("Authorization") token: String, @Query("note") note: Boolean, @Query("task") task: Boolean): Call<BaseResult<FolderDetailsResponse>>

    @POST("api/folders/create")
    fun createFolder(@Header("Authorization") token: String, @Body request: CreateFolderRequest): Call<ResponseBody>

    @PUT("api/folders/edit")
    fun editFolder(@Header("Authorization") token: String, @Body request: CreateFolderRequest): Call<ResponseBody>

    @DELETE("api/folders/delete")
    fun deleteFolder(@Header("Authorization") token: String, @Query("id") id: String): Call<ResponseBody>

    // Labels
    @GET("api/labels/index")
    fun getLabels(@Header("Authorization") token: String): Call<BaseResult<LabelDto>>

    @POST("api/labels/create")
    fun createLabel(@Header("Authorization") token: String, @Body request: CreateLabelRequest): Call<ResponseBody>

    @PUT("api/labels/edit")
    fun updateLabel(@Header("Authorization") token: String, @Body request: CreateLabelRequest): Call<ResponseBody>

    @DELETE("api/labels/delete")
    fun deleteLabel(@Header("Authorization") token: String, @Query("id") id: String): Call<ResponseBody>

    // Sections
    @GET("api/sections/index")
    fun getSections(@Header("Authorization") token: String): Call<BaseResult<SectionDto>>

    @POST("api/sections/create")
    fun createSection(@Header("Authorization") token: String, @Body request: CreateSectionRequest): Call<ResponseBody>

    @PUT("api/sections/edit")
    fun editSection(@Header("Authorization") token: String, @Body request: CreateSectionRequest): Call<ResponseBody>

    @DELETE("api/sections/delete")
    fun deleteSection(@Header("Authorization") token: String, @Query("id") id: String): Call<ResponseBody>

    // Templates
    @GET
    fun getTemplates(@Header("Authorization") token: String, @Url path: String): Call<BaseResult<TemplateApi>>

    @POST("api/templates/create")
    fun createTemplate(@Header("Authorization") token: String, @Body request: TemplateApi): Call<ResponseBody>

    @PUT("api/templates/edit")
    fun editTemplate(@Header("Authorization") token: String, @Body request: TemplateApi): Call<ResponseBody>

    @DELETE("api/templates/delete")
    fun deleteTemplate(@Header("Authorization") token: String, @Query("id") id: String): Call<ResponseBody>

    // Custom entities, their attributes and instances
    @GET("api/entities/index")
    fun getEntities(@Header("Authorization") token: String): Call<EntitiesResult<EntityDto>>

    @POST("api/entities/create")
    fun createCustomEntity(@Header("Authorization") token: String, @Body request: CreateCustomEntityDto): Call<ResponseBody>

    @PUT("api/entities/edit")
    fun updateCustomEntity(@Header("Authorization") token: String, @Body request: CreateCustomEntityDto): Call<ResponseBody>

    @DELETE("api/entities/delete")
    fun deleteCustomEntity(@Header("Authorization") token: String, @Query("id") id: String): Call<ResponseBody>

    @POST("api/attributes/create")
    fun createAttribute(@Header("Authorization") token: String, @Body request: CreateAttributeDto): Call<ResponseBody>

    @PUT("api/attributes/edit")
    fun updateAttribute(@Header("Authorization") token: String, @Body request: CreateAttributeDto): Call<ResponseBody>

    @DELETE("api/attributes/delete")
    fun deleteAttribute(@Header("Authorization") token: String, @Query("id") id: String): Call<ResponseBody>

    @GET("api/instances/index")
    fun getInstances(@Header("Authorization") token: String): Call<InstancesDto>

    @POST("api/instances/create")
    fun createInstance(@Header("Authorization") token: String, @Body request: CreateInstanceDto): Call<ResponseBody>

    @PUT("api/instances/edit")
    fun updateInstance(@Header("Authorization") token: String, @Body request: CreateInstanceDto): Call<ResponseBody>

    @DELETE("api/instances/delete")
    fun deleteInstance(@Header("Authorization") token: String, @Query("id") id: String): Call<ResponseBody>

    // Orders and payments
    @GET("api/orders/index")
    fun getOrders(@Header("Authorization") token: String, @Query("query") query: String): Call<List<OrderApi>>

    @POST("api/orders/create")
    fun createOrder(@Header("Authorization") token: String, @Body request: OrderApi): Call<ResponseBody>

    @PUT("api/orders/edit")
    fun editOrder(@Header("Authorization") token: String, @Body request: OrderApi): Call<ResponseBody>

    @POST("api/payments/create")
    fun createPayment(@Header("Authorization") token: String, @Body request: CreatePaymentRequest): Call<CreatePaymentResponse>

    @GET("payments/checkLicense")
    fun checkLicense(@Query("apiKey") apiKey: String, @Query("email") email: String, @Query("productId") productId: String): Call<LicenseResponse>

    // Profiles
    @GET
    fun getProfiles(@Header("Authorization") token: String, @Url path: String): Call<BaseResult<ProfileApi>>

    @GET
    fun getProfilesBase(@Header("Authorization") token: String, @Url path: String): Call<BaseResult<ProfileApi>>

    @Multipart
    @PUT("api/profiles/edit")
    fun updateProfile(
        @Header("Authorization") token: String,
        @Part("id") id: RequestBody,
        @Part("name") name: RequestBody,
        @Part("description") description: RequestBody,
        @Part("phoneNumber") phoneNumber: RequestBody,
        @Part("eMail") eMail: RequestBody,
        @PartMap categories: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part("addressDto[country]") country: RequestBody,
        @Part("addressDto[region]") region: RequestBody,
        @Part("addressDto[city]") city: RequestBody,
        @Part("addressDto[street]") street: RequestBody,
        @Part("addressDto[house]") house: RequestBody,
        @Part("addressDto[room]") room: RequestBody,
        @Part("addressDto[level]") level: RequestBody
    ): Call<ResponseBody>

    // Files
    @Multipart
    @POST("api/files/create")
    fun createFile(
        @Header("Authorization") token: String,
        @Part("title") title: RequestBody,
        @Part("fileName") fileName: RequestBody,
        @Part("fileSize") fileSize: RequestBody,
        @Part("dateTime") dateTime: RequestBody,
        @Part("favorite") favorite: RequestBody,
        @Part("isHide") isHide: RequestBody,
        @Part("softDeleted") softDeleted: RequestBody,
        @Part("comment") comment: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<CreateFileResponse>

    @Multipart
    @POST("api/files/audio/create")
    fun createAudioFile(
        @Header("Authorization") token: String,
        @Part("contactPhone") contactPhone: RequestBody,
        @Part("contactName") contactName: RequestBody,
        @Part("userPhone") userPhone: RequestBody,
        @Part("userName") userName: RequestBody,
        @Part("callDirection") callDirection: RequestBody,
        @Part("fileName") fileName: RequestBody,
        @Part("fileSize") fileSize: RequestBody,
        @Part("duration") duration: RequestBody,
        @Part("dateTime") dateTime: RequestBody,
        @Part("favorite") favorite: RequestBody,
        @Part("isHide") isHide: RequestBody,
        @Part("softDeleted") softDeleted: RequestBody,
        @Part("comment") comment: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<CreateAudioFileResponse>

    @Streaming
    @GET("api/files/download")
    fun downloadFile(@Header("Authorization") token: String, @Query("id") id: String): Call<ResponseBody>

    @Streaming
    @GET("api/files/download/byname")
    fun downloadFileByFileName(@Header("Authorization") token: String, @Query("fileName") fileName: String): Call<ResponseBody>
}
