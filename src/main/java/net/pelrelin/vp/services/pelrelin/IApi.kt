package net.pelrelin.vp.services.pelrelin

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The company's server as the ceilings part calls it: the licence check and the manufacturers
 * list (no token for either).
 */
interface IApi {
    @GET("payments/checkLicense")
    fun checkLicense(
        @Query("apiKey") apiKey: String,
        @Query("email") email: String,
        @Query("productId") productId: String
    ): Call<LicenseResponse>

    @GET("api/manufacturers")
    fun getManufacturers(): Call<List<Manufacturer>>
}
