package currency;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Currency;

import app.preferences.AccountRepository;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

/**
 * View model of the onboarding's currency page (written from its callers, PolicyFragment and
 * CurrencyFragment): saveCurrency makes the picked currency the default one of the budget.
 */
public final class CurrencyViewModel extends AndroidViewModel {
    private final MoneyDatabase database;
    private final AccountRepository settings;
    private final MutableLiveData<Currency> savedCurrency = new MutableLiveData<>();

    public CurrencyViewModel(@NonNull Application application, MoneyDatabase database) {
        super(application);
        this.database = database;
        this.settings = new AccountRepository(application);
    }

    /** Stores the currency's ISO code as the default currency and reports it to observers. */
    public void saveCurrency(Currency currency) {
        settings.setCurrencyCode(currency.getCurrencyCode());
        savedCurrency.setValue(currency);
    }

    public LiveData<Currency> getSavedCurrency() {
        return savedCurrency;
    }

    public static final class Factory implements ViewModelProvider.Factory {
        private final Application application;
        private final MoneyDatabase database;

        public Factory(Application application, MoneyDatabase database) {
            this.application = application;
            this.database = database;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new CurrencyViewModel(application, database);
        }
    }
}
