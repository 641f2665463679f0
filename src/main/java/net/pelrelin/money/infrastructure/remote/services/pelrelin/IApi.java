/*
 * Retrofit request for GET payments/checkLicense that sends apiKey, email and productId as query
 * parameters and yields a LicenseResponse call.
 */
package net.pelrelin.money.infrastructure.remote.services.pelrelin;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IApi {
    @GET("payments/checkLicense")
    Call<LicenseResponse> checkLicense(
            @Query("apiKey") String apiKey,
            @Query("email") String email,
            @Query("productId") String productId
    );
}
