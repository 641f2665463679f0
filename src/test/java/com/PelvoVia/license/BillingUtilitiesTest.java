package com.PelvoVia.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingUtilitiesTest {
    private static final String SKU = "subscription_month";

    @Test
    public void playBillingAnswersNoSubscription() {
        BillingClient client = BillingClient.newBuilder(ApplicationProvider.getApplicationContext())
                .setListener((result, purchases) -> { })
                .enablePendingPurchases()
                .build();
        List<List<Purchase>> answers = new ArrayList<>();

        client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (result, purchases) -> answers.add(purchases));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, answers.size());
        assertNotNull(answers.get(0));
        assertFalse(BillingUtilitiesKt.deviceHasGooglePlaySubscription(answers.get(0), SKU));
        assertFalse(BillingUtilitiesKt.deviceHasGooglePlaySubscription(null, SKU));
    }

    @Test
    public void onlyAPurchaseOfThatSkuCountsAsASubscription() throws JSONException {
        Purchase yearly = new Purchase("{\"productId\":\"subscription_year\",\"purchaseState\":0}", "");
        assertFalse(BillingUtilitiesKt.deviceHasGooglePlaySubscription(List.of(yearly), SKU));

        Purchase monthly = new Purchase("{\"productId\":\"subscription_month\",\"purchaseState\":0}", "");
        assertTrue(BillingUtilitiesKt.deviceHasGooglePlaySubscription(List.of(yearly, monthly), SKU));
        assertEquals(monthly, BillingUtilitiesKt.purchaseForSku(List.of(yearly, monthly), SKU));
    }
}
