/*
 * Result of a license check: a validity flag, expiry text, expiry milliseconds held as a string,
 * and a product id; toString turns the object into JSON with Gson.
 */
package net.pelrelin.money.infrastructure.remote.services.pelrelin;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseResponse {
    private boolean isValid;
    /**
     * The string fields start as empty strings, and each setter rejects null at once with a Kotlin
     * null-check exception, so no setter can store null.
     */
    private String expiresFormatted = "";
    private String expiresMS = "";
    private String productId = "";

    public final String getExpiresFormatted() {
        return this.expiresFormatted;
    }

    public final String getExpiresMS() {
        return this.expiresMS;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final boolean isValid() {
        return this.isValid;
    }

    public final void setExpiresFormatted(String expiresFormatted) {
        Intrinsics.checkNotNullParameter(expiresFormatted, "<set-?>");
        this.expiresFormatted = expiresFormatted;
    }

    public final void setExpiresMS(String expiresMS) {
        Intrinsics.checkNotNullParameter(expiresMS, "<set-?>");
        this.expiresMS = expiresMS;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setValid(boolean isValid) {
        this.isValid = isValid;
    }

    /**
     * Builds a new Gson on each call; the JSON keys are the field names, for example isValid and
     * expiresMS.
     */
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }
}
