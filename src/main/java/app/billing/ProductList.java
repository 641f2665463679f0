/*
 * Bundles what a product screen shows: the rows, the SKU strings, and the SkuDetails fetched for
 * in-app and subscription products. BillingRepository publishes instances of it through getState.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ProductList extends BaseListItem<Long> {
    private long itemId;
    private boolean selected;


    /**
     * itemId has no setter here, so the id stays 0 unless set inside this class.
     */
    @Override
    public Long getId() {
        return this.itemId;
    }

    @NonNull
    public List<ListItem> getItems() {
        return this.items;
    }

    /**
     * Replaces the list reference itself, not its contents; a null argument is rejected with an
     * exception.
     */
    public void setItems(@NonNull List<ListItem> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    @NonNull
    private List<ListItem> items = new ArrayList<ListItem>();

    public boolean isSelected() {
        return selected;
    }


    /**
     * Returns the stored list itself, not a copy, so adding to it changes this object.
     */
    @NonNull
    public List<String> getSkus() {
        return (List<String>) this.skus;
    }


    @NonNull
    private List<String> skus = new ArrayList<String>();


    @NonNull
    private List<Object> headers = new ArrayList<>();

    /**
     * Returns the same list reference that setInAppDetails stored; it starts as an empty list.
     */
    @NonNull
    public List<SkuDetails> getInAppDetails() {
        return (List<SkuDetails>) this.inAppDetails;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through
     * getInAppDetails.
     */
    public void setInAppDetails(List<? extends SkuDetails> inAppDetails) {
        this.inAppDetails = inAppDetails;
    }


    private List<? extends SkuDetails> inAppDetails = new ArrayList<>();

    public void setSubsDetails(List<? extends SkuDetails> subsDetails) {
        this.subsDetails = subsDetails;
    }


    private List<? extends SkuDetails> subsDetails = new ArrayList<>();


    @NonNull
    private String title = "";

}
