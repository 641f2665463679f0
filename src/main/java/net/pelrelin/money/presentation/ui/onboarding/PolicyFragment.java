/*
 * Onboarding screen that shows the policy message, with the terms and privacy link strings filled
 * into a string resource and rendered as clickable HTML. Pressing Next stores policy acceptance in
 * the settings repository and then tells the host activity through OnboardingListener. The host
 * must implement that interface or attaching fails. Both view models are built in onCreateView
 * from a database resolved from the DI scope.
 */
package net.pelrelin.money.presentation.ui.onboarding;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.FragmentPolicyBinding;

import policy.OnboardingViewModel;

import currency.CurrencyViewModel;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import app.preferences.AccountRepository;

import resources.ResourceIds;

public final class PolicyFragment extends Fragment {

    public static final Companion Companion = new Companion();

    private static final String TAG = PolicyFragment.Companion.getClass().getSimpleName();

    private String firstParam;
    private String secondParam;
    private OnboardingListener listener;
    private CurrencyViewModel viewModel;
    private OnboardingViewModel onboardingViewModel;
    private FragmentPolicyBinding binding;
    private MoneyDatabase database = (MoneyDatabase) app.di4.ScopeResolverKt.getScope(this).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, null);
    private AccountRepository settingsRepository = (AccountRepository) app.di4.ScopeResolverKt.getScope(this).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);

    public PolicyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPolicyBinding.inflate(inflater, container, false);
        ConstraintLayout view = binding.getRoot();

        // From API 24 Html.fromHtml takes a mode flag, and FROM_HTML_MODE_LEGACY keeps the older
        // parsing behaviour; earlier releases only offer the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.policyText.setText(
                    Html.fromHtml(
                            getString(ResourceIds.policyMessage, getString(ResourceIds.termsLink), getString(ResourceIds.privacyLink)),
                            Html.FROM_HTML_MODE_LEGACY
                    )
            );
        } else {
            binding.policyText.setText(Html.fromHtml(getString(ResourceIds.policyMessage, getString(ResourceIds.termsLink), getString(ResourceIds.privacyLink))));
        }
        // Without LinkMovementMethod the anchor spans would render but not respond to taps.
        binding.policyText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.nextButton.setOnClickListener(v -> onNextClick(this,v));
        // Created here rather than in onViewCreated; requireActivity works because the fragment is
        // attached by this point.
        initCurrencyViewModel();
        initOnboardingViewModel();
        return view;
    }
    private void initOnboardingViewModel(){
        onboardingViewModel = new ViewModelProvider(this, new OnboardingViewModel.Factory(requireActivity().getApplication(), database)).get(OnboardingViewModel.class);
    }

    private void initCurrencyViewModel() {
        viewModel = new ViewModelProvider(this, new CurrencyViewModel.Factory(requireActivity().getApplication(), database)).get(CurrencyViewModel.class);
    }

    private static void onNextClick(PolicyFragment f, View v) {
        // Acceptance is persisted before the host is notified, so the host sees the flag already
        // set.
        f.settingsRepository.setAcceptPolicy(true);
        if (f.listener != null) f.listener.onCurrencyConfirmed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time if the host activity does not implement OnboardingListener.
        if (context instanceof OnboardingListener) {
            this.listener = (OnboardingListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both params stay null.
        if (getArguments() != null) {
            this.firstParam = getArguments().getString("param1");
            this.secondParam = getArguments().getString("param2");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the host reference so a click after detach skips the callback.
        listener = null;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Implemented by the host activity and called after the policy is accepted with Next.
     */
    public interface OnboardingListener {
        void onCurrencyConfirmed();
    }
}
