/*
 * Checks a license for a profile email and product through a Retrofit API that is built once with
 * a Gson converter and cached in the object. The call either blocks and returns the raw response,
 * or is enqueued and returns null, and in that case only a 200 response with a body reaches the
 * callback.
 */
package net.pelrelin.money.infrastructure.remote.services.pelrelin

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiHelper {
    private val apiUri: String = API_URL
    private var api: IApi? = null

    /**
     * Creates the client only when none is cached, so every later call reuses the same instance.
     */
    private fun buildApi(): IApi? {
        if (api == null) {
            val retrofit = Retrofit.Builder()
                .baseUrl(apiUri)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            api = retrofit.create(IApi::class.java)
        }
        return api
    }

    fun getLicense(
        async: Boolean,
        emailProfile: String,
        productId: String,
        callback: (LicenseResponse) -> Unit
    ): Response<LicenseResponse>? {
        val api = buildApi()
        val responseCall = api!!.checkLicense("API_KEY_PLACEHOLDER", emailProfile, productId)
        // In async mode the result arrives only through the callback; other status codes and
        // failures are logged and then dropped.
        if (async) {
            responseCall.enqueue(object : Callback<LicenseResponse> {
                override fun onResponse(
                    licenseCall: Call<LicenseResponse>?,
                    response: Response<LicenseResponse>?
                ) {
                    Log.i("LicenseSelf", licenseCall.toString())
                    if (licenseCall?.isExecuted as Boolean) {
                        when (response?.code()) {
                            200 -> {
                                run { response.body()?.let { callback.invoke(it) } }
                            }
                            else -> {
                            }
                        }
                    }
                }

                override fun onFailure(licenseCall: Call<LicenseResponse>?, t: Throwable) {
                    Log.i("LicenseSelf", licenseCall.toString())
                    if (licenseCall?.isExecuted as Boolean) {
                    }
                }
            })
        } else {
            // Blocks the calling thread until the response arrives; the callback is never invoked
            // on this path.
            return responseCall.execute()
        }
        return null
    }
}
