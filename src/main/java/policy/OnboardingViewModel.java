package policy;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

/**
 * View model of the onboarding's policy page (written from its caller, PolicyFragment): it holds
 * the money database for the page.
 */
public final class OnboardingViewModel extends AndroidViewModel {
    private final MoneyDatabase database;

    public OnboardingViewModel(@NonNull Application application, MoneyDatabase database) {
        super(application);
        this.database = database;
    }

    public MoneyDatabase getDatabase() {
        return database;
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
            return (T) new OnboardingViewModel(application, database);
        }
    }
}
