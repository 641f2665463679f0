/*
 * Onboarding screen where the user picks the app currency and confirms it. The label shows the
 * currency code stored in the settings repository, and the label and picker button both open a
 * single-choice dialog over every JDK currency, sorted by code. Each choice in the dialog is
 * written to the repository at once. Save then either applies a preconfiguration or saves the
 * currency through the view model, and after that notifies the host activity. The host must
 * implement CurrencyListener, and the view models are created in onViewCreated, so Save depends on
 * that step having run.
 */
package net.pelrelin.money.presentation.ui.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import currency.CurrencyViewModel;

import app.ui.binding.FragmentCurrencyBinding;

import java.util.Currency;
import java.util.List;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import app.preferences.AccountRepository;

import resources.ResourceIds;

public final class CurrencyFragment extends Fragment {

    public static final Companion Companion = new Companion();

    private static final String TAG = PolicyFragment.Companion.getClass().getSimpleName();

    private String firstParam;
    private String secondParam;
    private CurrencyListener listener;
    private CurrencyViewModel viewModel;
    private PolicyPreconfigViewModel policyPreconfigViewModel;
    private FragmentCurrencyBinding binding;
    /**
     * Resolved from the fragment's DI scope when the instance is constructed, and handed to both
     * view model factories.
     */
    private MoneyDatabase database = (MoneyDatabase) app.di4.ScopeResolverKt.getScope(this).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, null);
    /**
     * Holds the chosen currency code: it is read when the view is created, by the picker and by
     * Save, and written on every dialog selection.
     */
    private AccountRepository settingsRepository = (AccountRepository) app.di4.ScopeResolverKt.getScope(this).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
    /**
     * Set once in onCreateView; picker indices index straight into this list, so its order must
     * match the dialog items.
     */
    public List<Currency> currencyList;

    public CurrencyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCurrencyBinding.inflate(inflater, container, false);
        ConstraintLayout view = binding.getRoot();

        binding.saveButton.setOnClickListener(v -> onSaveClick(this, v));

        var availableCurrencies = Currency.getAvailableCurrencies();
        // Available currencies ordered by their ISO code
        setCurrencyList(kotlin.collections.CollectionsKt.sortedWith(availableCurrencies, (Currency first, Currency second) -> first.getCurrencyCode().compareTo(second.getCurrencyCode())));
        // Currency.getInstance throws if the stored code is null or is not a supported ISO 4217
        // code, so the repository must already hold a valid code here.
        Currency currency = Currency.getInstance(settingsRepository.getCurrencyCode());
        updateCurrencyLabel(view, currency);
        binding.currencyLabel.setOnClickListener(v -> onCurrencyLabelClick(this, v));
        binding.pickerButton.setOnClickListener(v -> onPickerButtonClick(this, v));

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference after detach means a late Save click skips the callback
        // instead of reaching a detached activity.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to this fragment, so they outlive configuration changes;
        // they are built after onCreateView, and onSaveClick assumes they are set.
        viewModel = new ViewModelProvider(this, new CurrencyViewModel.Factory(requireActivity().getApplication(), database)).get(CurrencyViewModel.class);
        policyPreconfigViewModel = new ViewModelProvider(this, new PolicyPreconfigViewModel.ViewModelFactory(requireActivity().getApplication(), database)).get(PolicyPreconfigViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time if the host activity does not implement CurrencyListener.
        if (context instanceof CurrencyListener) {
            this.listener = (CurrencyListener) context;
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

    private void updateCurrencyLabel(View view, Currency currency) {
        // Label text is the display name, passed through qm.h_2.n, then " - " and the ISO code;
        // this is the reverse of the picker entries, which put the code first.
        String name = qm.h_2.n(currency.getDisplayName()) + " - " + currency.getCurrencyCode();
        binding.currencyLabel.setText(name);
    }

    private void showCurrencyPicker() {
        Currency currentCurrency = Currency.getInstance(settingsRepository.getCurrencyCode());
        java.util.List<CharSequence> items = new java.util.ArrayList<>();
        // Stays 0 if the stored code matches no entry, so the dialog then preselects the first
        // currency.
        int selectedIndex = 0;
        int i = 0;
        for (Currency c : getCurrencyList()) {
            // Items are added in currency-list order, so item i and getCurrencyList().get(i) are
            // the same currency.
            items.add(c.getCurrencyCode() + " - " + qm.h_2.n(c.getDisplayName()));
            if (currentCurrency.getCurrencyCode().equals(c.getCurrencyCode())) {
                selectedIndex = i;
            }
            i++;
        }
        var ctx = requireContext();
        com.afollestad.materialdialogs.MaterialDialog dialogBuilder = new com.afollestad.materialdialogs.MaterialDialog(ctx, com.afollestad.materialdialogs.MaterialDialog.getDEFAULT_BEHAVIOR());
        dialogBuilder.title(ResourceIds.currencyDialogTitle, null);
        com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt.listItemsSingleChoice(
                dialogBuilder,
                null,
                items,
                null,
                selectedIndex,
                true, -1, -1,
                (dialog, index, text) -> {
                    // The dialog passes the index as a boxed value, hence the Number cast; it maps
                    // back to the currency through the shared list order.
                    var selectedCurrency = getCurrencyList().get(((Number) index).intValue());
                    View view = getView();
                    // The view can be gone if the dialog outlives it; the label update is then
                    // skipped, but the code is still saved.
                    if (view != null) {
                        updateCurrencyLabel(view, selectedCurrency);
                    }
                    settingsRepository.setCurrencyCode(selectedCurrency.getCurrencyCode());
                    return kotlin.Unit.INSTANCE;
                }
        );
        dialogBuilder.show();
    }

    private static void onSaveClick(CurrencyFragment f, View v) {

        // With the create-with-accounts flag set, the preconfiguration is applied with the
        // currency, a starting amount of 0.0 and its code; otherwise only the currency is saved.
        if (f.settingsRepository.isCreateCurrencyWithAccounts()) {
            Currency currency = Currency.getInstance(f.settingsRepository.getCurrencyCode());
            f.policyPreconfigViewModel.applyPreconfig(currency,0.0,f.settingsRepository.getCurrencyCode());
        }else{
            Currency c = Currency.getInstance(f.settingsRepository.getCurrencyCode());
            f.viewModel.saveCurrency(c);
        }


        // Runs after either branch, so the host is told of confirmation regardless of which save
        // path ran.
        if (f.listener != null) f.listener.onCurrencyConfirmed();
    }

    /**
     * The label and the picker button both open the same dialog.
     */
    private static void onCurrencyLabelClick(CurrencyFragment f, View v) {
        f.showCurrencyPicker();
    }

    private static void onPickerButtonClick(CurrencyFragment f, View v) {
        f.showCurrencyPicker();
    }

    public void setCurrencyList(java.util.List<Currency> currencyList) {
        this.currencyList = currencyList;
    }

    public java.util.List<Currency> getCurrencyList() {
        return currencyList;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Implemented by the host activity and called when the user presses Save.
     */
    public interface CurrencyListener {
        void onCurrencyConfirmed();
    }
}
