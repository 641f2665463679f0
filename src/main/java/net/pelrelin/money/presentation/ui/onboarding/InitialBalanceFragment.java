package net.pelrelin.money.presentation.ui.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ElmeRen.R;

import java.util.Currency;

import app.preferences.AccountRepository;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

/**
 * The last onboarding page (written from its caller, OnboardingActivity): the starting balance of
 * the first account. Confirming creates the account in the default currency and tells the host.
 */
public final class InitialBalanceFragment extends Fragment {
    private OnFragmentListener listener;
    private PolicyPreconfigViewModel viewModel;
    private final MoneyDatabase database = (MoneyDatabase) app.di4.ScopeResolverKt.getScope(this).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, null);
    private final AccountRepository settingsRepository = (AccountRepository) app.di4.ScopeResolverKt.getScope(this).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);

    public InitialBalanceFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_initial_balance, container, false);
        view.findViewById(R.id.initial_balance_button).setOnClickListener(v -> confirm(view));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, new PolicyPreconfigViewModel.ViewModelFactory(requireActivity().getApplication(), database)).get(PolicyPreconfigViewModel.class);
    }

    private void confirm(View view) {
        EditText input = view.findViewById(R.id.initial_balance_input);
        Double balance = parseBalance(input.getText().toString());
        if (balance == null) {
            input.setError(getString(R.string.money_initial_balance_invalid));
            return;
        }
        String code = settingsRepository.getCurrencyCode();
        viewModel.applyPreconfig(Currency.getInstance(code), balance, code);
        if (listener != null) listener.onConfirmed();
    }

    /**
     * An empty field is a zero balance; a comma is taken as the decimal point; anything else that
     * is not a number gives null.
     */
    static Double parseBalance(String text) {
        String value = text.trim().replace(',', '.');
        if (value.isEmpty()) return 0.0;
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentListener) {
            listener = (OnFragmentListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface OnFragmentListener {
        void onConfirmed();
    }
}
