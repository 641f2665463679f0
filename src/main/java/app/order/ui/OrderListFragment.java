/*
 * Fragment that inflates the order list layout and gets its OrderListViewModel through u0_2;
 * instances come from the static Companion factory.
 */
package app.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.u0_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.res.ids.AppLayout;

public final class OrderListFragment extends Fragment {

    public static final Factory Companion;
    public static final int MAX_VISIBLE_ITEMS = 8;

    private OrderListViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs in onCreate, which precedes onCreateView, so the view model is set before any
        // view exists.
        this.viewModel = u0_2.a(this).a(OrderListViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, so attaching here would make that step fail.
        View view = inflater.inflate(AppLayout.orderListLayout, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return view;
    }

    public static final class Factory {

        private Factory() {
        }

        /**
         * The marker is ignored; only the static initializer calls this, passing null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final OrderListFragment create() {
            return new OrderListFragment();
        }
    }

    static {
        Companion = new Factory(null);
    }
}
