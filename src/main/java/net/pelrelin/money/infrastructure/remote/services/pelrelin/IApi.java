package net.pelrelin.money.infrastructure.remote.services.pelrelin;

import retrofit.Call;

import http.GET;
import http.Query;

public interface IApi {
    /**
     * All three values are sent as URL query parameters on a GET.
     */
    @GET("payments/checkLicense")
    Call<LicenseResponse> checkLicense(
            @Query("apiKey") String apiKey,
            @Query("email") String email,
            @Query("productId") String productId
    );
}
