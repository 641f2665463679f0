/*
 * Passes measurements to a DataRepository and keeps an observable customer for data binding. The
 * nested factory holds the application, repository, mode and kind, so a ViewModelProvider can
 * build the view model with those arguments.
 */
package app.viewmodel3;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import net.pelrelin.vp.db.entity.CustomerEntity;
import net.pelrelin.vp.model.NewMeasurement;

import org.jetbrains.annotations.NotNull;

import app.ui.sheet.DataRepository;

public class MeasurementViewModel2 extends AndroidViewModel {


    /**
     * Holds null until set; ObservableField notifies bound observers whenever it is set to a
     * different value.
     */
    public ObservableField<CustomerEntity> customer = new ObservableField<>();
    private final DataRepository repo;
    private final int mode;
    private final int kind;

    public MeasurementViewModel2(@NonNull Application application, @NotNull DataRepository repo, int mode, int kind) {
        super(application);
        this.repo = repo;
        this.mode = mode;
        this.kind = kind;
    }

    public static class MeasurementFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final DataRepository repo;
        private final int mode;
        private final int kind;

        /**
         * Takes mode and kind before the repository, an order unlike the view model's constructor;
         * create passes them on in the constructor's order.
         */
        public MeasurementFactory(@NonNull Application application, int mode, int kind, @NotNull DataRepository repo) {
            this.application = application;
            this.mode = mode;
            this.kind = kind;
            this.repo = repo;
        }

        /**
         * Ignores modelClass and always builds a MeasurementViewModel2, so the unchecked cast
         * holds only when this factory is asked for that class.
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new MeasurementViewModel2(application, repo, mode, kind);
        }
    }

    /**
     * New measurements go to createNewMeasurement, while updateMeasurement below uses
     * createMeasurement.
     */
    public void saveMeasurement(NewMeasurement me) {
        repo.createNewMeasurement(me);
    }

    public void updateMeasurement(NewMeasurement me) {
        repo.createMeasurement(me);
    }

}
