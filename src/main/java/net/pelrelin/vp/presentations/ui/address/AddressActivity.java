/*
 * Edits the delivery address of one order: onCreate builds an OrderDetailViewModel for the order
 * id from the intent, binds each order it emits into the address layout, and hands the layout a
 * save listener. On save, the six address fields are copied from the form into the order, the view
 * model saves it, and the activity finishes, first setting RESULT_OK with the order id when it was
 * started as the next step of a flow. Companion2.start builds the intent with both extras and
 * chooses between startActivity and startActivityForResult.
 */
package net.pelrelin.vp.presentations.ui.address;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import binding.AddressBinding;
import app.ui.sheet.DataRepository;
import app.di4.ScopeResolverKt;
import app.order.OrderListener;
import app.res.ids.AppLayout;
import app.res.ids.StringRes;
import kotlin.jvm.internal.Reflection;
import app.viewmodel3.OrderDetailViewModel;

import net.pelrelin.vp.model.view.OrderView;

public final class AddressActivity extends AppCompatActivity {
    public static final Companion2 Companion = new Companion2();

    /**
     * Kotlin callers name the address screen's start as a static member (AddressActivity.start(...)).
     */
    public static void start(Activity context, String orderId, boolean nextStep) {
        Companion.start(context, orderId, nextStep);
    }
    private static final String KEY_ORDER_ID = "order_id";
    private static final String KEY_NEXT_STEP = "next_step";
    /**
     * The request code the address step of a flow (nextStep true) is started under.
     */
    public static final int REQUEST_CODE_ADDRESS = 1;
    private AddressBinding binding;
    /**
     * Resolved from the DI scope when the activity is constructed, before onCreate, and passed to
     * the view-model factory.
     */
    private DataRepository repository = (DataRepository) ScopeResolverKt.getScope(this).get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null);
    /**
     * Copied from the next-step extra in onCreate; decides whether saveOrder sets a result before
     * finishing.
     */
    private boolean returnResult;
    private OrderDetailViewModel viewModel;
    private final OrderListener onSaveListener;

    /**
     * Reads each field's current text from the form rather than from the bound order, so what the
     * user typed overwrites the order's values before the save.
     */
    private static final void saveOrder(AddressActivity activity, OrderView order) {
        AddressBinding addressBinding = activity.binding;
        order.setApartment(String.valueOf(addressBinding.addressForm.apartment.getText()));
        AddressBinding addressBinding2 = activity.binding;
        order.setCity(String.valueOf(addressBinding2.addressForm.city.getText()));
        AddressBinding addressBinding3 = activity.binding;
        order.setEntrance(String.valueOf(addressBinding3.addressForm.entrance.getText()));
        AddressBinding addressBinding4 = activity.binding;
        order.setHouse(String.valueOf(addressBinding4.addressForm.house.getText()));
        AddressBinding addressBinding5 = activity.binding;
        order.setStorey(String.valueOf(addressBinding5.addressForm.storey.getText()));
        AddressBinding addressBinding6 = activity.binding;
        order.setStreet(String.valueOf(addressBinding6.addressForm.street.getText()));
        OrderDetailViewModel orderDetailViewModel = activity.viewModel;
        orderDetailViewModel.saveOrder(order);
        // Only flow callers get a result; a plain start just finishes, leaving the default
        // canceled result.
        if (activity.returnResult) {
            Intent intent = new Intent();
            // Result extra "address_id" carries the order's id.
            intent.putExtra("address_id", order.getId());
            activity.setResult(Activity.RESULT_OK, intent);
        }
        activity.finish();
    }

    /**
     * The listener is created here, before the binding and view model exist; it dereferences them
     * only when invoked, which the layout can do only after onCreate has attached it.
     */
    public AddressActivity() {
        final AddressActivity activity = this;
        this.onSaveListener = order -> saveOrder(activity, order);
    }

    private static final void bindOrder(AddressActivity activity, OrderView order) {
        AddressBinding addressBinding = activity.binding;
        addressBinding.setOrder(order);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, AppLayout.activityAddress);
        this.binding = (AddressBinding) viewDataBinding;
        Application application = getApplication();
        String orderId = getIntent().getStringExtra(KEY_ORDER_ID);
        // A missing extra becomes an empty id, so the factory always receives a non-null string.
        if (orderId == null) {
            orderId = "";
        }
        OrderDetailViewModel.Factory factory = new OrderDetailViewModel.Factory(application, orderId, this.repository);
        this.returnResult = getIntent().getBooleanExtra(KEY_NEXT_STEP, false);
        // ViewModelProviders keeps the same view model across configuration changes, so the
        // factory's id and repository take effect only on the first creation.
        this.viewModel = (OrderDetailViewModel) ViewModelProviders.of(this, factory).get(OrderDetailViewModel.class);
        AddressBinding addressBinding = this.binding;
        // Set after viewModel is assigned, since saveOrder reaches the view model through the
        // activity.
        addressBinding.setSaveListener(this.onSaveListener);
        OrderDetailViewModel orderDetailViewModel = this.viewModel;
        observeModel(orderDetailViewModel);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar2 = getSupportActionBar();
        actionBar2.setTitle(StringRes.addressTitle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private final void observeModel(OrderDetailViewModel model) {
        final AddressActivity activity = this;
        // With the activity as lifecycle owner, updates arrive only while it is started and the
        // observer is dropped when it is destroyed; each emitted order replaces the layout's bound
        // order.
        model.getOrderLiveData().observe(this, order -> bindOrder(activity, order));
    }

    public static final class Companion2 {
        private Companion2() {
        }

        public final String getKeyOrderId() {
            return AddressActivity.KEY_ORDER_ID;
        }

        public final String getKeyNextStep() {
            return AddressActivity.KEY_NEXT_STEP;
        }

        /**
         * nextStep true starts the activity for a result (REQUEST_CODE_ADDRESS), and it returns
         * the saved order id as that result.
         */
        public final void start(Activity context, String orderId, boolean nextStep) {
            Intent intent = new Intent(context, AddressActivity.class);
            intent.putExtra(getKeyOrderId(), orderId);
            intent.putExtra(getKeyNextStep(), nextStep);
            if (nextStep) {
                context.startActivityForResult(intent, REQUEST_CODE_ADDRESS);
            } else {
                context.startActivity(intent);
            }
        }
    }
}
