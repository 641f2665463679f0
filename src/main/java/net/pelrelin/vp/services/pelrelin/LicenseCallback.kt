/*
 * Adapts Retrofit's license callback to a plain Kotlin function. Both outcomes log the call. A
 * response hands its body to the function only when the call was executed and the body is
 * non-null. A failure is only logged, so the function is never invoked.
 */
package net.pelrelin.vp.services.pelrelin

import android.util.Log
import com.google.gson.Gson
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LicenseCallback(private val callback:((LicenseResponse) -> Unit)) : Callback<LicenseResponse?> {
    override fun onFailure(call: Call<LicenseResponse?>?, t: Throwable?) {
        Log.i("LicenseSelf",call.toString())
        if (call?.isCanceled as Boolean){

        }
    }

    override fun onResponse(call: Call<LicenseResponse?>?, response: Response<LicenseResponse?>?) {
        Log.i("LicenseSelf",call.toString())

        if (call?.isExecuted as Boolean){
            val body: LicenseResponse? = response?.body()
            if (body!=null){
                callback.invoke(body)
            }
        }
        // The body is serialized with Gson and re-parsed into a JSONObject purely for the log
        // line.
        Log.i("LicenseSelf",JSONObject(Gson().toJson(response?.body())).toString() )
    }
}
