/*
 * Linear search for the first SkuDetails whose getSku equals the given SKU; a null list or no
 * match gives null.
 */
package app.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SkuDetailsFinder {

    @Nullable
    public static final SkuDetails findBySku(@Nullable List<? extends SkuDetails> list, @NonNull String sku) {
        Intrinsics.checkNotNullParameter(sku, "sku");

        if (list == null)
            return null;

        // Stops at the first match, so later duplicates are never returned; an empty list falls
        // through to null.
        for (SkuDetails skuDetails : list) {
            if (Intrinsics.areEqual(skuDetails.getSku(), sku)) {
                return skuDetails;
            }
        }

        return null;
    }

}
