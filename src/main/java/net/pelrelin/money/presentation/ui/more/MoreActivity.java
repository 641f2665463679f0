/*
 * Hosts the "more" settings screen. It inflates its view binding, installs the toolbar as the
 * action bar and obtains a LicenseViewModel through its factory, using repositories resolved from
 * the dependency scope. On a fresh start it also adds a MoreFragment to the content frame.
 */
package net.pelrelin.money.presentation.ui.more;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.billing.BillingRepository;

import databinding.ActivityMoreBinding;

import app.di4.ScopeResolverKt;

import collections.j0_2;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.money.presentation.ui.license.LicenseViewModel;

import app.preferences.AccountRepository;

import resources.IdRes;

/**
 * Activity with settings fragment
 */
public final class MoreActivity extends AppCompatActivity {
  private ActivityMoreBinding binding;
  /**
   * Both repositories are resolved in field initializers. This happens when the activity object is
   * constructed, before onCreate, from the scope ScopeResolverKt.getScope returns for this
   * activity.
   */
  private BillingRepository licenseRepository = (BillingRepository) ScopeResolverKt.getScope(this).c(j0_2.b(BillingRepository.class), null, null);
  private final AccountRepository prefs = (AccountRepository) ScopeResolverKt.getScope(this).c(j0_2.b(AccountRepository.class), null, null);

  private LicenseViewModel licenseViewModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityMoreBinding inflate = ActivityMoreBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
    binding = inflate;
    // checkNotNullExpressionValue has already rejected a null binding. So this branch, and the
    // matching one for activityMoreBinding below, throws only if the field were still unset.
    if (inflate == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      inflate = null;
    }
    setContentView(inflate.getRoot());
    ActivityMoreBinding activityMoreBinding = binding;
    if (activityMoreBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      activityMoreBinding = null;
    }
    setSupportActionBar(activityMoreBinding.toolbar);
    Application application = getApplication();
    Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
    BillingRepository billingRepository = licenseRepository;
    AccountRepository accountRepository = prefs;
    LicenseViewModel.LicenseViewModelFactory viewModelFactory = new LicenseViewModel.LicenseViewModelFactory(application, billingRepository, accountRepository);
    // ViewModelProvider keeps the instance in this activity's ViewModel store. The factory, and
    // with it the billing refresh in the LicenseViewModel constructor, therefore runs only when no
    // instance is stored yet, not on every recreation.
    licenseViewModel = new ViewModelProvider(this, viewModelFactory).get(LicenseViewModel.class);

    // On recreation the fragment manager restores the existing MoreFragment. Adding only when
    // savedInstanceState is null avoids a duplicate.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(IdRes.content_frame, new MoreFragment()).commit();
    }
  }

}
