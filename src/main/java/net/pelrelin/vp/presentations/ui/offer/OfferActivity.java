/*
 * Shows a list of purchasable offers and turns a tap on one of them into a purchase. onCreate
 * binds the layout and attaches an OfferAdapter that reports taps to subscriptionListener. It
 * presets the payment switch from the device locale, then observes the AccessViewModel's offers
 * and asks it to load them. Each offers result either fills the adapter or marks the screen empty.
 * After a PurchaseAvailability check, subscription taps go either to the server payment API and a
 * browser confirmation page (when the payment switch is checked) or to the view model's billing
 * flow; product taps always use the billing flow.
 */
package net.pelrelin.vp.presentations.ui.offer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import app.binding.ActivityOfferBinding;
import links.PlayStoreLinks;
import billing.PurchaseAvailability;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;

import net.pelrelin.pelrelin_features.auth.Auth;
import net.pelrelin.pelrelin_features.client.ApiHelper;
import net.pelrelin.pelrelin_features.client.models.payments.CreatePaymentRequest;
import net.pelrelin.pelrelin_features.client.models.payments.CreatePaymentResponse;
import net.pelrelin.vp.model.OfferModel;
import net.pelrelin.vp.model.base.IBaseOfferModel;

import offerlist.OfferAdapter;
import net.pelrelin.vp.presentations.ui.offer.SubscriptionListener;

import app.billing2.AccessViewModel;
import offers.OffersResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.res.ids.AppLayout;
import app.res.ids.MenuRes;
import app.res.ids.StringRes;
import app.res.ids.ViewIds;

import app.ui.sheet.ToastUtilsKt;

import app.storage.BrowserLauncher;

public final class OfferActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Null until onCreate sets the content view; every later use asserts it is non-null, so no
     * method that touches it may run before onCreate.
     */
    private ActivityOfferBinding binding;
    private OfferAdapter mOfferAdapter;
    private RecyclerView.LayoutManager viewManager;

    @NotNull
    private final Auth auth;

    @NotNull
    private final String logTag = "OfferActivity";
    /**
     * Constant true, so in startPurchase the payment switch alone decides between server payment
     * and the billing flow.
     */
    private final boolean directPayment = true;
    /**
     * Both ids stay -1 unless the launching intent carries the matching extra, read at the end of
     * onCreate.
     */
    private int orderId = -1;
    private int measurementId = -1;

    @NotNull
    private final SubscriptionListener subscriptionListener;

    /**
     * Resolved on first getViewModel() call, through ViewModelStoreGetter for the store and
     * ViewModelCreator for the factory, so the same AccessViewModel instance is reused from then
     * on.
     */
    @NotNull
    private final Lazy viewModel;

    @NotNull
    public static final Launcher launcher = new Launcher(null);
    public static final int $stable = 8;

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Starts this screen with an explicit intent and no extras, so orderId and measurementId
         * keep their -1 defaults when launched this way.
         */
        public final void start(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            activity.startActivity(new Intent(activity, (Class<?>) OfferActivity.class));
        }
    }

    public OfferActivity() {
        // The same zv.a_2.a(this) result is used twice: as the scope handed to ViewModelCreator,
        // and to resolve Auth directly at construction time.
        rw.a_2 scope = zv.a_2.a(this);
        final ViewModelCreator viewModelCreator = new ViewModelCreator(this, null, null, scope);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccessViewModel.class), new ViewModelStoreGetter(this), viewModelCreator);
        this.auth = (Auth) zv.a_2.a(this).c(Reflection.getOrCreateKotlinClass(Auth.class), null, null);
        // Shared by all adapter items; every callback except the personal-offer shortcut first
        // checks PurchaseAvailability and shows the purchaseUnavailable toast instead of buying
        // when it fails.
        this.subscriptionListener = new SubscriptionListener() {
            @Override
            public void onSubscriptionClick(@NotNull String subscriptionId) {
                Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");
                // The personal offer is opened before the availability check, so it works even
                // when in-app purchase is unavailable.
                if (Intrinsics.areEqual(subscriptionId, "subscription_id_personal")) {
                    PlayStoreLinks.openPersonalOffer(OfferActivity.this);
                    return;
                }
                PurchaseAvailability availability = PurchaseAvailability.INSTANCE;
                Context applicationContext = OfferActivity.this.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                if (!availability.isAvailable(applicationContext)) {
                    OfferActivity offerActivity = OfferActivity.this;
                    String string = offerActivity.getString(StringRes.purchaseUnavailable);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastUtilsKt.showToast(offerActivity, string);
                    return;
                }
                OfferActivity.startSubscriptionPurchase(OfferActivity.this, subscriptionId);
            }

            @Override
            public void onOfferClick(IBaseOfferModel<?> iBaseOfferModel) {
                String gId;
                PurchaseAvailability availability = PurchaseAvailability.INSTANCE;
                Context applicationContext = OfferActivity.this.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                if (!availability.isAvailable(applicationContext)) {
                    OfferActivity offerActivity = OfferActivity.this;
                    String string = offerActivity.getString(StringRes.purchaseUnavailable);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastUtilsKt.showToast(offerActivity, string);
                    return;
                }
                if (iBaseOfferModel instanceof OfferModel) {
                    String yearId = ((OfferModel) iBaseOfferModel).getYearId();
                    // When qm.h_2.v accepts yearId, no purchase starts; the item only opens the
                    // personal offer if its gId is the personal id, otherwise the tap is ignored.
                    if (qm.h_2.v(yearId)) {
                        gId = iBaseOfferModel.getGId();
                        if (Intrinsics.areEqual(gId, "subscription_id_personal")) {
                            PlayStoreLinks.openPersonalOffer(OfferActivity.this);
                        }
                    } else {
                        OfferActivity.startSubscriptionPurchase(OfferActivity.this, yearId);
                    }
                }
            }

            @Override
            public void onProductClick(@NotNull String productId) {
                Intrinsics.checkNotNullParameter(productId, "productId");
                PurchaseAvailability availability = PurchaseAvailability.INSTANCE;
                Context applicationContext = OfferActivity.this.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                if (!availability.isAvailable(applicationContext)) {
                    OfferActivity offerActivity = OfferActivity.this;
                    String string = offerActivity.getString(StringRes.purchaseUnavailable);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastUtilsKt.showToast(offerActivity, string);
                    return;
                }
                // Products go through launchBillingFlow, which never takes the server-payment
                // branch and does not call onPurchaseStart.
                OfferActivity.startProductPurchase(OfferActivity.this, productId);
            }

            @Override
            public void onSecondarySubscriptionClick(@NotNull String subscriptionId) {
                Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");
                PurchaseAvailability availability = PurchaseAvailability.INSTANCE;
                Context applicationContext = OfferActivity.this.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                if (!availability.isAvailable(applicationContext)) {
                    OfferActivity offerActivity = OfferActivity.this;
                    String string = offerActivity.getString(StringRes.purchaseUnavailable);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastUtilsKt.showToast(offerActivity, string);
                    return;
                }
                OfferActivity.startSubscriptionPurchase(OfferActivity.this, subscriptionId);
            }

            @Override
            public void onTertiarySubscriptionClick(@NotNull String subscriptionId) {
                Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");
                PurchaseAvailability availability = PurchaseAvailability.INSTANCE;
                Context applicationContext = OfferActivity.this.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                if (!availability.isAvailable(applicationContext)) {
                    OfferActivity offerActivity = OfferActivity.this;
                    String string = offerActivity.getString(StringRes.purchaseUnavailable);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastUtilsKt.showToast(offerActivity, string);
                    return;
                }
                OfferActivity.startSubscriptionPurchase(OfferActivity.this, subscriptionId);
            }
        };
    }

    /**
     * Buys a subscription by SKU id; if the view model has no details for the id, it returns
     * silently with no message and without calling onPurchaseStart.
     */
    private final void startPurchase(String str) {
        SkuDetails skuDetails = getViewModel().getSubscriptionDetails(str);
        if (skuDetails == null) {
            return;
        }
        // Called before choosing the payment route, so the view model is told a purchase started
        // in both branches.
        getViewModel().onPurchaseStart();
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        Intrinsics.checkNotNullExpressionValue(params, "build(...)");
        ActivityOfferBinding offerBinding = this.binding;
        int i = 0;
        // Direct payment is used only when the payment switch is on
        if (this.directPayment && offerBinding != null) {
            CompoundButton compoundButton = offerBinding.paymentSwitch;
            i = (compoundButton != null && compoundButton.isChecked()) ? 1 : 0;
        }
        // i is 1 only when the binding exists and paymentSwitch is checked; a missing binding
        // falls back to the billing flow.
        if (i != 0) {
            ApiHelper apiHelper = ApiHelper.INSTANCE;
            String token = this.auth.getPrefs().getAccessToken();
            String packageName = getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            // Callback for ApiHelper.createPayment: the response is logged under logTag, then its
            // confirmation URL is opened in a browser to finish the payment outside the billing
            // flow.
            final class PaymentResponseHandler extends Lambda implements Function1 {
                PaymentResponseHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    onResponse((CreatePaymentResponse) obj);
                    return Unit.INSTANCE;
                }

                public final void onResponse(@NotNull CreatePaymentResponse response) {
                    Intrinsics.checkNotNullParameter(response, "response");
                    Log.d(OfferActivity.this.getLogTag(), response.toString());
                    BrowserLauncher.openUrl(OfferActivity.this, response.getRoot().getConfirmation().getConfirmation_url());
                }
            }
            // The request carries the package name, the server plan from mapSkuToPlan and the
            // price parsed from the SKU's display price; e.g. SKU "subscription_month_hobby" sends
            // plan "subs_month". The access token comes from the stored Auth prefs.
            apiHelper.createPayment(true, token, new CreatePaymentRequest(packageName, mapSkuToPlan(skuDetails), BrowserLauncher.parsePrice(skuDetails.getPrice())), new PaymentResponseHandler());
        } else {
            getViewModel().launchBillingFlow(this, params).getResponseCode();
        }
    }

    /**
     * Same lookup-then-launch shape as the billing branch of startPurchase, but it reads product
     * details instead of subscription details.
     */
    private final void launchBillingFlow(String productId) {
        SkuDetails skuDetails = getViewModel().getProductDetails(productId);
        if (skuDetails == null) {
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        Intrinsics.checkNotNullExpressionValue(params, "build(...)");
        getViewModel().launchBillingFlow(this, params).getResponseCode();
    }

    /**
     * Observer body for the offers LiveData: null means no offers, so only the empty flag is set
     * and the adapter keeps whatever items it last had.
     */
    private static final void onOffersLoaded$lambda$1(OfferActivity this$0, OffersResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it != null) {
            ActivityOfferBinding offerBinding = this$0.binding;
            Intrinsics.checkNotNull(offerBinding);
            offerBinding.setEmpty(false);
            OfferAdapter offerAdapter = this$0.mOfferAdapter;
            if (offerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mOfferAdapter");
                offerAdapter = null;
            }
            // The adapter gets vl.r_2.G0 applied to the response's data.
            offerAdapter.submitItems(vl.r_2.G0(it.getResponse().getData()));
        } else {
            ActivityOfferBinding offerBinding2 = this$0.binding;
            Intrinsics.checkNotNull(offerBinding2);
            offerBinding2.setEmpty(true);
        }
        ActivityOfferBinding offerBinding3 = this$0.binding;
        Intrinsics.checkNotNull(offerBinding3);
        // Applies the empty-flag change now instead of on the next frame, so the empty state and
        // the list update together.
        offerBinding3.executePendingBindings();
    }

    private final AccessViewModel getViewModel() {
        return (AccessViewModel) this.viewModel.getValue();
    }

    /**
     * Maps a Play SKU id to the plan name sent to the payment server. The switch picks a case by
     * hash code and then confirms with equals, so only exact ids map; e.g.
     * "subscription_3month_biz" gives "subs_3_month_business", and any unlisted id gives
     * "subs_year".
     */
    private final String mapSkuToPlan(SkuDetails skuDetails) {
        String str = "subs_year";
        String sku = skuDetails.getSku();
        switch (sku.hashCode()) {
            case -1968118897:
                if (sku.equals("subscription_3month")) {
                    return "subs_3_month";
                }
                return str;
            case -1821308547:
                if (sku.equals("subscription_month_v2")) {
                    return "subs_month";
                }
                return str;
            case -1395338018:
                if (sku.equals("subscription_month")) {
                    return "subs_month";
                }
                return str;
            case -1115435991:
                if (sku.equals("purchase_forever")) {
                    return "subs_forever";
                }
                return str;
            case -626007502:
                if (sku.equals("subscription_month_biz")) {
                    return "subs_month_business";
                }
                return str;
            case -528542260:
                if (sku.equals("subscription_pro_month")) {
                    return "subs_month_pro";
                }
                return str;
            case -292088015:
                if (sku.equals("subscription_month_hobby")) {
                    return "subs_month";
                }
                return str;
            case -284597873:
                if (sku.equals("subscription_month_profi")) {
                    return "subs_month";
                }
                return str;
            case 274257142:
                if (sku.equals("purchase_lifelong")) {
                    return "subs_forever";
                }
                return str;
            case 842868209:
                if (sku.equals("subscription_year_manufacturer")) {
                    return "subs_year_manufacturer";
                }
                return str;
            case 892938881:
                if (sku.equals("subscription_3month_manufacturer")) {
                    return "subs_3_month_manufacturer";
                }
                return str;
            case 965947491:
                if (sku.equals("subscription_3month_biz")) {
                    return "subs_3_month_business";
                }
                return str;
            case 1202262559:
                // Both outcomes return "subs_year", the same value as the fallback.
                if (sku.equals("subscription_year")) {
                    return str;
                }
                return str;
            case 1253152499:
                if (sku.equals("subscription_year_biz")) {
                    return "subs_year_business";
                }
                return str;
            case 1647710610:
                if (sku.equals("subscription_month_manufacturer")) {
                    return "subs_month_manufacturer";
                }
                return str;
            case 1784413041:
                if (sku.equals("subscription_pro_year")) {
                    return "subs_year_pro";
                }
                return str;
            default:
                return str;
        }
    }

    private final void observeOffers(AccessViewModel accessViewModel) {
        // Tied to this activity's lifecycle, so offers are only delivered while the activity is
        // started and the observer is removed on destroy.
        accessViewModel.getOffers().observe(this, it -> onOffersLoaded$lambda$1(this, it));
    }

    /**
     * Static entry points used by the anonymous listener; each simply forwards to the private
     * method on the given activity.
     */
    public static final void startProductPurchase(OfferActivity offerActivity, String str) {
        offerActivity.launchBillingFlow(str);
    }

    public static final void startSubscriptionPurchase(OfferActivity offerActivity, String str) {
        offerActivity.startPurchase(str);
    }

    @NotNull
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    protected void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Must run first; every later binding access asserts it succeeded.
        this.binding = (ActivityOfferBinding) DataBindingUtil.setContentView(this, AppLayout.activityOffer);
        Intrinsics.checkNotNull(this.binding);
        this.binding.headerText.getText().toString();
        this.viewManager = new LinearLayoutManager(this);
        // The adapter is built with the listener that was made in the constructor, so every item
        // tap is routed through the purchase checks above.
        this.mOfferAdapter = new OfferAdapter(this.subscriptionListener);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        androidx.appcompat.app.ActionBar actionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar2);
        actionBar2.setTitle(StringRes.offerTitle);
        ActivityOfferBinding offerBinding = this.binding;
        Intrinsics.checkNotNull(offerBinding);
        RecyclerView recyclerView = offerBinding.offersList;
        RecyclerView.LayoutManager layoutManager = this.viewManager;
        OfferAdapter offerAdapter = null;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewManager");
            layoutManager = null;
        }
        recyclerView.setLayoutManager(layoutManager);
        OfferAdapter offerAdapter2 = this.mOfferAdapter;
        if (offerAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOfferAdapter");
        } else {
            offerAdapter = offerAdapter2;
        }
        recyclerView.setAdapter(offerAdapter);
        // Checks the payment switch only when the locale country, upper-cased with Locale.ROOT,
        // equals "RU"; any exception here is swallowed, leaving the switch in its layout default
        // and the rest of onCreate running.
        try {
            Locale locale = getResources().getConfiguration().locale;
            ActivityOfferBinding offerBinding2 = this.binding;
            Intrinsics.checkNotNull(offerBinding2);
            SwitchCompat switchCompat = offerBinding2.paymentSwitch;
            String country = locale.getCountry();
            Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
            String upperCase = country.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            switchCompat.setChecked(Intrinsics.areEqual(upperCase, "RU"));
            Log.d(this.logTag, "Locale Country: " + locale.getCountry());
        } catch (Exception unused) {
        }
        // The observer is registered before loadOffers is requested, so the loaded result reaches
        // onOffersLoaded$lambda$1.
        observeOffers(getViewModel());
        getViewModel().loadOffers();
        // An extra that is absent yields the -1 default.
        this.orderId = getIntent().getIntExtra("order_id", -1);
        this.measurementId = getIntent().getIntExtra("measurement_id", -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(@NotNull Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Returns the superclass result rather than always true; the offer menu is inflated into
        // the same menu regardless.
        boolean onCreateOptionsMenu = super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(MenuRes.offerMenu, menu);
        // A missing tariffs item is skipped by both null checks; when present, it gets its title
        // from resources and loses its icon.
        MenuItem findItem = menu.findItem(ViewIds.actionTariffs);
        if (findItem != null) {
            findItem.setTitle(getString(StringRes.tariffsTitle));
        }
        if (findItem != null) {
            findItem.setIcon((Drawable) null);
        }
        return onCreateOptionsMenu;
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // The action-bar up arrow enabled in onCreate behaves as back navigation.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (itemId == ViewIds.actionTariffs) {
            // Opens the tariffs page in a browser with this app's package name as the productname
            // query value.
            BrowserLauncher.openUrl(this, "https://shop.example/resources/tariffs?productname=" + getApplicationContext().getPackageName());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
