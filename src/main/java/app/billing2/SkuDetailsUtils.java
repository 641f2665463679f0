/*
 * Linear search that returns the first SkuDetails whose id equals the given sku. It returns null
 * when the list is null or has no match, and throws on a null sku before searching.
 */
package app.billing2;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class SkuDetailsUtils {
    public static final SkuDetails findSkuDetails(List<? extends SkuDetails> list, String sku) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        if (list != null) {
            Iterator<? extends SkuDetails> it = list.iterator();
            while (it.hasNext()) {
                SkuDetails obj = it.next();
                if (Intrinsics.areEqual(obj.getSku(), sku)) {
                    return obj;
                }
            }
        }
        return null;
    }
}
