package net.pelrelin.money.presentation.ui.account;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ElmeRen.R;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.budget.entity.Transaction;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

/**
 * The account editor that AccountEditActivity hosts (written from its caller): the name and the
 * balance of an account of money_app.db. An id above 0 edits that account, any other id creates
 * one. Saving checks the input, writes off the main thread and closes the screen.
 */
public final class AccountFragment extends Fragment {
    public static final Companion companion = new Companion();

    private static final String ARG_ACCOUNT_ID = "ACCOUNT_ID";

    private final MoneyDatabase database = (MoneyDatabase) app.di4.ScopeResolverKt.getScope(this).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, null);
    private final ExecutorService diskIo = Executors.newSingleThreadExecutor();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private long accountId = -1L;

    public AccountFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            accountId = getArguments().getLong(ARG_ACCOUNT_ID, -1L);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_edit, container, false);
        view.findViewById(R.id.account_save_button).setOnClickListener(v -> save(view));
        if (accountId > 0) {
            load(view);
        }
        return view;
    }

    private void load(View view) {
        diskIo.execute(() -> {
            String name = null;
            double balance = 0.0;
            try (Cursor cursor = database.query("SELECT name, balance FROM accounts WHERE id = ?", new Object[]{accountId})) {
                if (cursor.moveToFirst()) {
                    name = cursor.getString(0);
                    balance = cursor.getDouble(1);
                }
            }
            String loadedName = name;
            double loadedBalance = balance;
            mainThread.post(() -> {
                if (loadedName != null) {
                    ((EditText) view.findViewById(R.id.account_name_input)).setText(loadedName);
                    ((EditText) view.findViewById(R.id.account_balance_input)).setText(String.valueOf(loadedBalance));
                }
            });
        });
    }

    private void save(View view) {
        EditText nameInput = view.findViewById(R.id.account_name_input);
        EditText balanceInput = view.findViewById(R.id.account_balance_input);
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            nameInput.setError(getString(R.string.money_account_name_required));
            return;
        }
        Double balance = parseAmount(balanceInput.getText().toString());
        if (balance == null) {
            balanceInput.setError(getString(R.string.money_initial_balance_invalid));
            return;
        }
        FragmentActivity activity = requireActivity();
        // A new account is in the main currency (the settings' one).
        String currencyCode = new app.preferences.AccountRepository(activity).getCurrencyCode();
        diskIo.execute(() -> {
            if (accountId > 0) {
                // In Room's transaction, so its observers (the accounts list) hear of the change.
                database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase().execSQL(
                        "UPDATE accounts SET name = ?, balance = ?, updatedDate = ? WHERE id = ?",
                        new Object[]{name, balance, System.currentTimeMillis(), accountId}));
            } else {
                // Mask bits: gId, type, currencyId, description, archived, includeInTotalBalance,
                // favorite, dates, icon and colour take their defaults; Room assigns the id.
                Transaction account = new Transaction(0L, null, name, 0, 0L, null,
                        false, false, false, null, null, 0L, 0L, balance, 0x1FFA, null);
                account.setCurrencyId(database.accountDao().currencyIdOf(currencyCode));
                database.accountDao().insertAll(Collections.singletonList(account));
            }
            mainThread.post(activity::finish);
        });
    }

    /** An empty field is 0; a comma is taken as the decimal point; other text gives null. */
    static Double parseAmount(String text) {
        String value = text.trim().replace(',', '.');
        if (value.isEmpty()) return 0.0;
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        diskIo.shutdown();
    }

    public static final class Companion {
        private Companion() {
        }

        public AccountFragment newInstance(long accountId) {
            AccountFragment fragment = new AccountFragment();
            Bundle arguments = new Bundle();
            arguments.putLong(ARG_ACCOUNT_ID, accountId);
            fragment.setArguments(arguments);
            return fragment;
        }

        public String getFragmentTag() {
            return "account_edit";
        }
    }
}
