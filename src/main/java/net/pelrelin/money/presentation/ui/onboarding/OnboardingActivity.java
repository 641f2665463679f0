/*
 * Runs the first-launch onboarding. A view pager with touch swiping disabled shows the adapter's
 * pages, while a tab layout and a progress indicator track the position. Pages advance only
 * through the next button or the policy and currency confirmation callbacks. Each advance moves
 * the pager on and refreshes the progress and button; from the last page it records
 * preconfiguration as done and opens the main screen. onCreate must run first, since every helper
 * reads the binding, pager and adapter it sets.
 */
package net.pelrelin.money.presentation.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import adapters.SectionsPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import consent.ConsentDialogHelper;

import databinding.ActivityOnboardingBinding;

import app.di4.ScopeResolverKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.money.presentation.ui.MainActivity;

import app.preferences.AccountRepository;

import resources.IdRes;
import resources.ResourceIds;

/**
 * Activity with onboarding fragment
 */
public final class OnboardingActivity extends AppCompatActivity implements PolicyFragment.OnboardingListener, CurrencyFragment.CurrencyListener, InitialBalanceFragment.OnFragmentListener {
  private ActivityOnboardingBinding binding;
  /**
   * Preferences are resolved from this activity's scope in the field initializer, before onCreate.
   */
  private AccountRepository prefs = (AccountRepository) ScopeResolverKt.getScope(this).get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
  private SectionsPagerAdapter sectionsPagerAdapter;
  private SwipeDisabledViewPager viewPager;

  /**
   * Shared step for the next button and both confirmation callbacks. When the current index equals
   * count - 1, onboarding is marked done and the main screen is started, and the pager is then
   * still asked for the next index. Otherwise it just moves one page forward. Example: with 4
   * pages at index 2 it goes to 3, while at index 3 it finishes.
   */
  private final void advancePage() {
    SwipeDisabledViewPager swipeDisabledViewPager = viewPager;
    // These checks throw when viewPager or the adapter is still unset, which happens if this runs
    // before onCreate assigned them.
    if (swipeDisabledViewPager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewPager");
      swipeDisabledViewPager = null;
    }
    int currentItem = swipeDisabledViewPager.getCurrentItem();
    SectionsPagerAdapter sectionsPagerAdapter2 = sectionsPagerAdapter;
    if (sectionsPagerAdapter2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sectionsPagerAdapter");
      sectionsPagerAdapter2 = null;
    }
    if (currentItem == sectionsPagerAdapter2.getCount() - 1) {
      markOnboardingShown();
      openMainScreen();
    }
    SwipeDisabledViewPager swipeDisabledViewPager2 = viewPager;
    if (swipeDisabledViewPager2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewPager");
      swipeDisabledViewPager2 = null;
    }
    SwipeDisabledViewPager swipeDisabledViewPager3 = viewPager;
    if (swipeDisabledViewPager3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewPager");
      swipeDisabledViewPager3 = null;
    }
    // Both reads use the same field, so the target is current index + 1, and true animates the
    // scroll.
    swipeDisabledViewPager2.setCurrentItem(swipeDisabledViewPager3.getCurrentItem() + 1, true);
    // Progress is refreshed after the move so it reflects the new index.
    updateProgress();
  }

  /**
   * Static target of the next button's click lambda. this$0 is the activity and the View argument
   * is not used.
   */
  private static final void onNextClicked(OnboardingActivity this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.advancePage();
  }

  /**
   * Mirrors the pager index into the progress indicator and adjusts the next button. Progress
   * equals the index, and max is pageCount - 1 from onCreate. So with 5 pages the indicator
   * reaches max at index 4, where the button text becomes onboarding_finish.
   */
  private final void updateProgress() {
    ActivityOnboardingBinding activityOnboardingBinding = binding;
    if (activityOnboardingBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      activityOnboardingBinding = null;
    }
    com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator = activityOnboardingBinding.progressIndicator;
    SwipeDisabledViewPager swipeDisabledViewPager = viewPager;
    if (swipeDisabledViewPager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewPager");
      swipeDisabledViewPager = null;
    }
    progressIndicator.setProgress(swipeDisabledViewPager.getCurrentItem());
    ActivityOnboardingBinding activityOnboardingBinding2 = binding;
    if (activityOnboardingBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      activityOnboardingBinding2 = null;
    }
    // The finish label is set once progress reaches max and is not switched back here.
    if (activityOnboardingBinding2.progressIndicator.getProgress() == activityOnboardingBinding2.progressIndicator.getMax()) {
      ActivityOnboardingBinding activityOnboardingBinding3 = binding;
      if (activityOnboardingBinding3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        activityOnboardingBinding3 = null;
      }
      activityOnboardingBinding3.nextButton.setText(getString(ResourceIds.onboarding_finish));
    }
    ActivityOnboardingBinding activityOnboardingBinding4 = binding;
    if (activityOnboardingBinding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      activityOnboardingBinding4 = null;
    }
    // The button is shown from index 3 on and never hidden again here.
    if (activityOnboardingBinding4.progressIndicator.getProgress() > 2) {
      ActivityOnboardingBinding activityOnboardingBinding5 = binding;
      if (activityOnboardingBinding5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        activityOnboardingBinding5 = null;
      }
      activityOnboardingBinding5.nextButton.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Starts MainActivity from the application context and finishes this activity, so Back does not
   * return to onboarding.
   */
  private final void openMainScreen() {
    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
    startActivity(intent);
    finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only results carrying the consent helper's request code are forwarded; all others stop at
    // the superclass call.
    if (requestCode == ConsentDialogHelper.companion.getRequestCode()) {
      ConsentDialogHelper.companion.handleResult(this, resultCode, data);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityOnboardingBinding inflate = ActivityOnboardingBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
    binding = inflate;
    // Starts null and receives viewPager at the end of onCreate, where the page change listener is
    // attached.
    SwipeDisabledViewPager swipeDisabledViewPager = null;
    if (inflate == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      inflate = null;
    }
    setContentView(inflate.getRoot());
    FragmentManager fragmentManager = getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
    // The adapter takes this activity and the support fragment manager, and it must exist before
    // setAdapter below.
    sectionsPagerAdapter = new SectionsPagerAdapter(this, fragmentManager);
    View findViewById = findViewById(IdRes.view_pager);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
    SwipeDisabledViewPager swipeDisabledViewPager2 = (SwipeDisabledViewPager) findViewById;
    viewPager = swipeDisabledViewPager2;
    if (swipeDisabledViewPager2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewPager");
      swipeDisabledViewPager2 = null;
    }
    SectionsPagerAdapter sectionsPagerAdapter2 = sectionsPagerAdapter;
    if (sectionsPagerAdapter2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sectionsPagerAdapter");
      sectionsPagerAdapter2 = null;
    }
    swipeDisabledViewPager2.setAdapter(sectionsPagerAdapter2);
    View findViewById2 = findViewById(IdRes.tab_layout);
    Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
    TabLayout tabLayout = (TabLayout) findViewById2;
    SwipeDisabledViewPager swipeDisabledViewPager3 = viewPager;
    if (swipeDisabledViewPager3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewPager");
      swipeDisabledViewPager3 = null;
    }
    // setupWithViewPager fills the tab layout with one tab per adapter page, so getTabCount below
    // reflects the page count.
    tabLayout.setupWithViewPager(swipeDisabledViewPager3);
    // A completed preconfiguration goes straight to the main screen, and having no pages at all
    // marks it done first. finish() does not leave onCreate, so the setup below still runs in both
    // cases.
    if (prefs.isPreconfigurationCompleted()) {
      openMainScreen();
    } else if (tabLayout.getTabCount() <= 0) {
      markOnboardingShown();
      openMainScreen();
    }
    int tabCount = tabLayout.getTabCount();
    if (0 < tabCount) {
      int i = 0;
      do {
        i++;
      } while (i < tabCount);
    }
    ActivityOnboardingBinding activityOnboardingBinding = binding;
    if (activityOnboardingBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      activityOnboardingBinding = null;
    }
    // Max is tabCount - 1 so that the last page index equals max. With a single tab, max is 0 and
    // the first page already counts as the last.
    activityOnboardingBinding.progressIndicator.setMax(tabLayout.getTabCount() - 1);
    ActivityOnboardingBinding activityOnboardingBinding2 = binding;
    if (activityOnboardingBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      activityOnboardingBinding2 = null;
    }
    com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator = activityOnboardingBinding2.progressIndicator;
    SwipeDisabledViewPager swipeDisabledViewPager4 = viewPager;
    if (swipeDisabledViewPager4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewPager");
      swipeDisabledViewPager4 = null;
    }
    // The starting progress matches the pager's initial index.
    progressIndicator.setProgress(swipeDisabledViewPager4.getCurrentItem());
    ActivityOnboardingBinding activityOnboardingBinding3 = binding;
    if (activityOnboardingBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      activityOnboardingBinding3 = null;
    }
    // Routed through the static onNextClicked, which calls advancePage.
    activityOnboardingBinding3.nextButton.setOnClickListener(view -> {
      onNextClicked(this, view);
    });
    SwipeDisabledViewPager swipeDisabledViewPager5 = viewPager;
    if (swipeDisabledViewPager5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewPager");
    } else {
      swipeDisabledViewPager = swipeDisabledViewPager5;
    }
    swipeDisabledViewPager.addOnPageChangeListener(new OnboardingPageChangeListener());
  }

  private final void markOnboardingShown() {
    // This flag is what makes a later onCreate jump straight to the main screen.
    prefs.setPreconfigurationCompleted(true);
  }

  @Override
  public void onConfirmed() {
    // Confirming the policy advances the same way as the next button.
    advancePage();
  }

  @Override
  public void onCurrencyConfirmed() {
    // Confirming the currency advances the same way as the next button.
    advancePage();
  }
}
