/*
 * Lazily creates a Retrofit client for API_URL with a Gson converter and caches it for every later
 * call. Each request method runs in one of two modes. In async mode it enqueues the call with a
 * callback class and returns null. Otherwise it executes the call on the calling thread and
 * returns the raw Response, and network errors surface as IOException.
 */
package net.pelrelin.vp.services.pelrelin

import androidx.lifecycle.MutableLiveData
import net.pelrelin.vp.db.entity.ManufacturerModel
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

object ApiHelper {
    private var api: IApi? = null
    private val apiUri = API_URL

    /**
     * The first call builds the client and stores it in api. Later calls return that cached
     * instance.
     */
    private fun buildApi(): IApi? {
        if (api == null)
            Retrofit.Builder()
                .baseUrl(apiUri)
                .addConverterFactory(
                    GsonConverterFactory.create()
                )
                .build().create(IApi::class.java).also {
                    api = it
                }
        return api
    }

    @Throws(IOException::class)
    fun getLicense(
        isAsync: Boolean,
        emailProfile: String,
        productId: String,
        callback: ((LicenseResponse) -> Unit)
    ): Response<LicenseResponse>? {
        val api = buildApi()!!
        val process = api.checkLicense("YOUR_LICENSE_API_KEY", emailProfile, productId)
        if (isAsync) {
            // The result only reaches the caller through the callback, so the null returned below
            // means nothing about success.
            process.enqueue(LicenseCallback(callback))
        } else {
            // This blocks the calling thread. On Android it must run off the main thread.
            return process.execute()
        }
        return null
    }

    @Throws(IOException::class)
    fun getManufacturers(
        isAsync: Boolean,
        mObservable: MutableLiveData<List<ManufacturerModel>>
    ): Response<List<Manufacturer>>? {
        val api = buildApi()!!
        val process = api.getManufacturers()
        if (isAsync) {
            // The manufacturer list arrives through the LiveData once the callback converts it.
            process.enqueue(ManufacturersCallback(mObservable))
        } else {
            return process.execute()
        }
        return null
    }
}
