package net.pelrelin.money.presentation.ui.onboarding;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import java.util.Currency;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.budget.entity.Transaction;
import app.preferences.AccountRepository;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import resources.ResourceIds;

/**
 * Preconfiguration of the budget (written from its callers, CurrencyFragment and
 * InitialBalanceFragment): applyPreconfig makes the picked currency the default one and creates
 * the first account in that currency with the given starting balance, off the main thread.
 */
public final class PolicyPreconfigViewModel extends AndroidViewModel {
    private final MoneyDatabase database;
    private final AccountRepository settings;
    private final ExecutorService diskIo = Executors.newSingleThreadExecutor();

    public PolicyPreconfigViewModel(@NonNull Application application, MoneyDatabase database) {
        super(application);
        this.database = database;
        this.settings = new AccountRepository(application);
    }

    /**
     * Returns the pending insert, so a caller may wait for the account's row id.
     */
    public Future<Long> applyPreconfig(Currency currency, double initialBalance, String currencyCode) {
        settings.setCurrencyCode(currencyCode);
        String name = getApplication().getString(ResourceIds.firstCardName);
        // Mask bits: gId, type, currencyId, archived, includeInTotalBalance,
        // favorite, dates, icon and colour take their defaults; id 0 lets Room assign one.
        Transaction account = new Transaction(0L, null, name, 0, 0L, currency.getDisplayName(),
                false, false, false, null, null, 0L, 0L, initialBalance, 0x1FDA, null);
        return diskIo.submit(() -> {
            // The account is in the picked currency (its row in the currency table, added when missing).
            account.setCurrencyId(database.accountDao().currencyIdOf(currencyCode));
            return database.accountDao().insertAll(Collections.singletonList(account)).get(0);
        });
    }

    @Override
    protected void onCleared() {
        diskIo.shutdown();
    }

    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        private final Application application;
        private final MoneyDatabase database;

        public ViewModelFactory(Application application, MoneyDatabase database) {
            this.application = application;
            this.database = database;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new PolicyPreconfigViewModel(application, database);
        }
    }
}
