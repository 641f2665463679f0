/*
 * Converts the manufacturer list from an enqueued Retrofit call into ManufacturerModel objects and
 * publishes them through the LiveData passed in. Failures are only logged, so observers keep
 * whatever value they had before.
 */
package net.pelrelin.vp.services.pelrelin

import android.util.Log
import androidx.lifecycle.MutableLiveData
import net.pelrelin.vp.db.entity.ManufacturerModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ManufacturersCallback(private val mObservable: MutableLiveData<List<ManufacturerModel>>) :
    Callback<List<Manufacturer>?> {
    override fun onFailure(call: Call<List<Manufacturer>?>?, t: Throwable?) {
        Log.i("onFailure", call.toString())
        if (call?.isCanceled as Boolean) {
        }
    }

    override fun onResponse(call: Call<List<Manufacturer>?>?, response: Response<List<Manufacturer>?>?) {
        Log.i("onResponse", call.toString())

        val body: List<Manufacturer>? = response?.body()
        Log.i("onResponse", body?.firstOrNull().toString())
        // A fresh list is built per response, so observers never see a half-filled list.
        val manufacturers: MutableList<ManufacturerModel> = ArrayList<ManufacturerModel>()

        // A null body returns here, so nothing is posted to the LiveData.
        for (elem in body ?: return) {
            val manufacturer = ManufacturerModel()
            // A missing id becomes 0, and every other missing text field becomes an empty string.
            manufacturer.id = elem.id?.toInt() ?:0
            manufacturer.gId = elem.gId ?: ""
            manufacturer.city = elem.city ?: ""
            manufacturer.name = elem.name ?: ""
            manufacturer.comment = elem.comment ?: ""
            manufacturer.fullAddress = elem.fullAddress ?: ""
            // fullName takes the same source as name, so both hold elem.name.
            manufacturer.fullName = elem.name ?: ""
            manufacturer.number = elem.phoneNumber ?: ""
            manufacturers.add(manufacturer)
        }

        // переменную manufacturers возвращаем через LiveData
        mObservable.value = manufacturers
    }
}
