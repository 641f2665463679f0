/*
 * Exposes the manufacturer order models of a SalesRepository as this view model's live data. The
 * constructor calls loadOrders, which adds the repository's LiveData as a source of the inherited
 * MediatorLiveData, wrapped in an OrderFunctionObserver around a forwarding callback, so each
 * emission is copied into the view model's value. The nested factory supplies the application and
 * repository.
 */
package app.viewmodel3;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import net.pelrelin.vp.db.entity.OrderManufacturerModel;

import org.jetbrains.annotations.NotNull;

import app.ui.sheet.SalesRepository;
import app.viewmodel4.ObservableViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderManufacturerViewModel extends ObservableViewModel<List<? extends OrderManufacturerModel>> {
    private final SalesRepository repo;

    public OrderManufacturerViewModel(@NotNull Application application, @NotNull SalesRepository repo) {
        super(application);
        this.repo = repo;
        this.loadOrders();
    }

    /**
     * MediatorLiveData reads its sources only while it has active observers, so values arrive once
     * something observes; if the repository returns the same LiveData on a second call, addSource
     * throws IllegalArgumentException, because the new wrapper is a different observer.
     */
    public void loadOrders() {
        LiveData src = this.repo.getManufacturerModels();
        MediatorLiveData liveData = this.getMutableLiveData();
        // Forwards every update of the source into this view model's live data
        final class ForwardCallback extends Lambda implements Function1 {
            ForwardCallback() {
                super(1);
            }

            public final void accept(List<OrderManufacturerModel> value) {
                // setValue must run on the main thread, where MediatorLiveData delivers source
                // changes.
                OrderManufacturerViewModel.this.getMutableLiveData().setValue(value);
            }

            @Override
            public Object invoke(Object p1) {
                this.accept((List) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 callback = new ForwardCallback();
        liveData.addSource(src, new OrderFunctionObserver(callback));
    }

    public static final class OrderFactory extends ViewModelProvider.NewInstanceFactory {
        @NotNull
        private final Application application;
        @NotNull
        private final SalesRepository repo;

        @NotNull
        @Override
        public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
            return (T) new OrderManufacturerViewModel(this.application, this.repo);
        }

        public OrderFactory(@NotNull Application mApplication, @NotNull SalesRepository repo) {
            super();
            this.application = mApplication;
            this.repo = repo;
        }
    }
}
