/*
 * Exposes billing and account state to the license screen. The constructor asks the billing
 * repository to refresh, and the view then reads the product LiveData, looks up two premium SKUs
 * and starts purchases through this model. Whether ads or the purchase item show is derived from
 * Remote Config flags, the account's age or the app install time, and the account preferences. The
 * nested factory hands the same application and repositories to every instance it builds.
 */
package net.pelrelin.money.presentation.ui.license;

import android.app.Application;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.billing.BillingRepository;
import app.billing.ProductList;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseUserMetadata;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.util.datetime.DateUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

import app.preferences.AccountRepository;

/**
 * ViewModel without save state for license
 * Just contains access to repositories
 */
public final class LicenseViewModel extends AndroidViewModel {
  public static final LicenseViewModelCompanion companion = new LicenseViewModelCompanion(null);
  private final BillingRepository licenseRepository;
  private final AccountRepository prefs;
  private final FirebaseRemoteConfig remoteConfig;

  private String tag;

  public LicenseViewModel(Application application, BillingRepository licenseRepository, AccountRepository prefs) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    Intrinsics.checkNotNullParameter(licenseRepository, "licenseRepository");
    Intrinsics.checkNotNullParameter(prefs, "prefs");
    this.licenseRepository = licenseRepository;
    this.prefs = prefs;
    // Used only as the log tag for the trial check output.
    tag = LicenseViewModel.class.getSimpleName();
    remoteConfig = FirebaseRemoteConfig.getInstance();
    // The refresh runs once per view model instance, at construction, before any getter can be
    // used.
    licenseRepository.refresh();
  }

  /**
   * Decides whether the ad-free trial has ended. The start is the signed-in Firebase user's
   * creation timestamp when a user with metadata exists, otherwise the app install time. The trial
   * length in milliseconds comes from the Remote Config key trial_ad_period_ms. Example: a start
   * of 1,000,000 and a length of 86,400,000 give expiredAt 87,400,000. The trial counts as expired
   * only when the current time is strictly past that, so at exactly 87,400,000 it is not.
   */
  private boolean isTrialAdPeriodExpired() {
    FirebaseUserMetadata metadata;
    long creationTime;
    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
    if (user != null && (metadata = user.getMetadata()) != null) {
      creationTime = metadata.getCreationTimestamp();
    } else {
      Application application = getApplication();
      Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
      creationTime = DateUtilsKt.getAppInstallTime(application);
    }

    long expiredAt = creationTime + remoteConfig.getLong("trial_ad_period_ms");
    boolean trialAdPeriodExpired = Calendar.getInstance().getTimeInMillis() > expiredAt;
    Log.d(tag, "trialAdPeriodExpired: " + trialAdPeriodExpired);
    // The current time is read again for this log line, so it can differ slightly from the value
    // compared above.
    Log.d(tag, "Current Date: " + new Date(Calendar.getInstance().getTimeInMillis()));
    Log.d(tag, "Expired Date: " + new Date(expiredAt));
    return trialAdPeriodExpired;
  }

  /**
   * Call launch purchase flow from repository
   *
   * @param requireActivity activity hosting the billing flow
   * @param flowParams      billing flow parameters
   * @return result of launching the billing flow
   */
  public final BillingResult launchPurchaseFlow(FragmentActivity requireActivity, BillingFlowParams flowParams) {
    Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
    Intrinsics.checkNotNullParameter(flowParams, "flowParams");
    // The repository's BillingResult is returned unchanged, so the caller sees exactly what the
    // billing flow launch reported.
    return licenseRepository.launchBillingFlow(requireActivity, flowParams);
  }

  /**
   * Whether ads should be shown
   *
   * @return ad_enabled Remote Config, expired trial period and isLicensePurchased Preferences
   */
  public final boolean shouldShowAds() {
    // && short-circuits left to right. With ad_enabled false, neither the trial check nor its
    // logging runs. Ads show only when the flag is on, the trial has expired and no license is
    // recorded.
    return remoteConfig.getBoolean("ad_enabled") && isTrialAdPeriodExpired() && !prefs.isLicensePurchased();
  }

  /**
   * License state from the repository
   *
   * @return LiveData ProductList
   */
  public final LiveData<ProductList> getLicenseLiveData() {
    return licenseRepository.getState();
  }

  /**
   * Helper to access Premium License sku
   *
   * @return SkuDetails
   */
  public final SkuDetails getPremiumSku() {
    return licenseRepository.findSkuDetails("purchase_premium_1");
  }

  /**
   * Helper to access Premium License sku
   *
   * @return SkuDetails
   */
  public final SkuDetails getPremiumSkuV2() {
    // Same lookup as getPremiumSku but with the v2 SKU id, so both products can be resolved
    // independently.
    return licenseRepository.findSkuDetails("purchase_premium_1_v2");
  }

  /**
   * Whether the purchase item should be shown
   *
   * @return false if the license is purchased, else isSelfServerEnabled Preferences
   */
  public final boolean shouldShowPurchase() {
    if (prefs.isLicensePurchased()) {
      return false;
    } else {
      return prefs.isSelfServerEnabled();
    }
  }

  /**
   * Holds no members; it only backs the static companion field.
   */
  public static final class LicenseViewModelCompanion {
    private LicenseViewModelCompanion() {
    }

    public LicenseViewModelCompanion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Factory class - passes the application and repositories to the view model
   */
  public static final class LicenseViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application application;
    private final BillingRepository licenseRepository;
    private final AccountRepository prefs;

    public LicenseViewModelFactory(Application application, BillingRepository licenseRepository, AccountRepository prefs) {
      super();
      Intrinsics.checkNotNullParameter(application, "application");
      Intrinsics.checkNotNullParameter(licenseRepository, "licenseRepository");
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      this.application = application;
      this.licenseRepository = licenseRepository;
      this.prefs = prefs;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // modelClass is only null-checked. Every call builds a fresh LicenseViewModel, so asking
      // this factory for any other class leads to a ClassCastException where the caller uses the
      // result.
      return (T) new LicenseViewModel(application, licenseRepository, prefs);
    }
  }
}
