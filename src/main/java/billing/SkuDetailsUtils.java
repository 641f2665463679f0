/*
 * Finds the first product detail whose SKU equals the given string, scanning the list in order and
 * returning null when nothing matches.
 */
package billing;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SkuDetailsUtils {
    public static final SkuDetails findBySku(List<? extends SkuDetails> productDetails, String sku) {
        Intrinsics.checkNotNullParameter(sku, "sku");

        // A null list is treated like an empty one and yields null.
        if (productDetails != null) {
            for (SkuDetails productDetail : productDetails) {
                if (Intrinsics.areEqual(productDetail.getSku(), sku)) {
                    return productDetail;
                }
            }
        }
        return null;
    }
}
