package net.pelrelin.sprecord

import android.content.Context
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import java.io.File

/** The call record sent to the server: the same fields as the ceilings client's Data. */
typealias Data = net.pelrelin.vp.services.pelrelin.Data

/** The server's answer to an upload: success and the stored record (its id among others). */
typealias RequestResponse = net.pelrelin.money.infrastructure.remote.services.pelrelin.RequestResponse

/**
 * Uploads call records (their fields and the audio file) to the company's server; the sync
 * worker and service call sendRequest once per record and retry on network errors.
 */
object ApiHelper {
    interface IApi {
        @Multipart
        @POST("api/sprecord/upload")
        fun upload(
            @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part file: MultipartBody.Part?
        ): Call<RequestResponse>
    }

    private var api: IApi? = null

    private fun buildApi(): IApi = api ?: Retrofit.Builder()
        .baseUrl(net.pelrelin.pelrelin_features.client.API_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(IApi::class.java)
        .also { api = it }

    /**
     * Sends one record. The file at data.filePath (a path or a content: URI, read through the
     * context) goes as the part "file" when it can be read. With async set the call is queued,
     * its answer dropped, and null is returned; otherwise the call runs here.
     */
    fun sendRequest(context: Context, data: Data, async: Boolean): Response<RequestResponse>? {
        val text = "text/plain".toMediaType()
        val fields = linkedMapOf(
            "userToken" to data.userToken, "source" to data.source, "channel" to data.channel,
            "start" to data.start, "duration" to data.duration, "call_dir" to data.call_dir,
            "phonefrom" to data.phonefrom, "phoneto" to data.phoneto, "namefrom" to data.namefrom,
            "nameto" to data.nameto, "note" to data.note
        ).mapValues { it.value.toRequestBody(text) }
        val bytes = when {
            data.filePath.startsWith("content:") ->
                context.contentResolver.openInputStream(Uri.parse(data.filePath))?.use { it.readBytes() }
            File(data.filePath).isFile -> File(data.filePath).readBytes()
            else -> null
        }
        val file = bytes?.let {
            MultipartBody.Part.createFormData("file", Uri.parse(data.filePath).lastPathSegment, it.toRequestBody("audio/*".toMediaType()))
        }
        val call = buildApi().upload(fields, file)
        if (async) {
            call.enqueue(object : Callback<RequestResponse> {
                override fun onResponse(call: Call<RequestResponse>, response: Response<RequestResponse>) {}
                override fun onFailure(call: Call<RequestResponse>, t: Throwable) {}
            })
            return null
        }
        return call.execute()
    }
}
