/*
 * Shows one customer card through data binding and a CustomerViewModel, and saves the form back
 * through that view model. onCreate must run first: it sets the binding, builds the view model
 * from the item-id extra and the injected SalesRepository, gives the binding the result listener
 * and observes the view model's customer LiveData, which pushes each emitted entity into the
 * binding. When the bound listener fires, it copies every form field into a customer entity and
 * passes it to the view model. It then sets a result carrying the entity id if the caller asked
 * for one, and finishes. Companion.start builds the launching intent with the two extras.
 */
package net.pelrelin.vp.presentations.ui.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;

import binding.CustomerActivityBinding;
import app.di4.ScopeResolverKt;
import app.res.ids.AppLayout;
import app.ui.sheet.MeasurementHelper;
import app.ui.sheet.SalesRepository;
import app.viewmodel3.CustomerViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import customers.CustomerResultListener;

import net.pelrelin.vp.db.entity.CustomerEntity;
import net.pelrelin.vp.model.Customer;

public final class CustomerActivity extends AppCompatActivity {
   /**
    * Intent extra keys; the Companion exposes both so callers use the same keys that onCreate
    * reads.
    */
   private static final String extraNextStep = "next_step";
   private static final String extraItemId = "customer_item_id";
   /**
    * Assigned in onCreate; every access checks for null first and throws Kotlin's
    * uninitialized-property exception if used earlier.
    */
   private CustomerActivityBinding binding;
   private CustomerViewModel model;
   /**
    * Copied in onCreate from the next-step boolean extra, false when absent; decides whether the
    * listener sets RESULT_OK before finishing.
    */
   private boolean finishWithResult;
   /**
    * Resolved when the activity object is constructed, before onCreate, by asking the scope for
    * the SalesRepository class; handed to the view-model factory.
    */
   private SalesRepository dependency = (SalesRepository)ScopeResolverKt.getScope(this).get(Reflection.getOrCreateKotlinClass(SalesRepository.class), null, null);
   /**
    * Set on the binding in onCreate, so the layout calls it with either the shown customer or
    * null.
    */
   private final CustomerResultListener listener = new CustomerResultListener() {
      @Override
      public void onCustomerResult(Customer customer) {
         Customer item;
         // Without a customer a fresh entity is filled in from the form
         if (customer == null) {
            MeasurementHelper helper = MeasurementHelper.INSTANCE;
            item = (Customer)helper.newCustomerEntity();
         } else {
            item = customer;
         }

         // throwUninitializedPropertyAccessException always throws, so the null assignment after
         // it is never reached; the same guard precedes each read of binding below because the
         // field is fetched again every time.
         CustomerActivityBinding currentBinding = CustomerActivity.this.binding;
         CustomerViewModel viewModel = null;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         // If getText() returns null, String.valueOf stores the four-letter text null instead of
         // failing.
         item.setFullName(String.valueOf(currentBinding.fullName.getText()));
         currentBinding = CustomerActivity.this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         item.setApartment(String.valueOf(currentBinding.address.apartment.getText()));
         currentBinding = CustomerActivity.this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         item.setCity(String.valueOf(currentBinding.address.city.getText()));
         currentBinding = CustomerActivity.this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         item.setComment(String.valueOf(currentBinding.address.comment.getText()));
         currentBinding = CustomerActivity.this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         item.setDoorphoneCode(String.valueOf(currentBinding.address.doorphoneCode.getText()));
         currentBinding = CustomerActivity.this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         item.setEntrance(String.valueOf(currentBinding.address.entrance.getText()));
         currentBinding = CustomerActivity.this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         item.setHouse(String.valueOf(currentBinding.address.house.getText()));
         currentBinding = CustomerActivity.this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         item.setMail(String.valueOf(currentBinding.address.mail.getText()));
         currentBinding = CustomerActivity.this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         // The number comes from the top-level number field, not from the nested address binding.
         item.setNumber(String.valueOf(currentBinding.number.getText()));
         currentBinding = CustomerActivity.this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         item.setStorey(String.valueOf(currentBinding.address.storey.getText()));
         currentBinding = CustomerActivity.this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         item.setStreet(String.valueOf(currentBinding.address.street.getText()));
         // Which view-model method gets the entity depends on whether a customer was passed in; on
         // both paths the item is cast to CustomerEntity, so any other Customer type throws
         // ClassCastException here.
         if (customer != null) {
            CustomerViewModel currentModel = CustomerActivity.this.model;
            if (currentModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("model");
            } else {
               viewModel = currentModel;
            }

            viewModel.removeCustomer((CustomerEntity)item);
         } else {
            CustomerViewModel currentModel = CustomerActivity.this.model;
            if (currentModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("model");
            } else {
               viewModel = currentModel;
            }

            viewModel.updateCustomer((CustomerEntity)item);
         }

         // A result is set only when the caller asked for it through the next-step extra.
         // The id is read after the view model call, so it reflects any change that
         // call made to the entity.
         if (CustomerActivity.this.finishWithResult) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("customer_id", ((CustomerEntity)item).getId());
            CustomerActivity.this.setResult(RESULT_OK, resultIntent);
         }

         // finish runs on every path, so the screen closes after one save whether or not a result
         // was set.
         CustomerActivity.this.finish();
      }
   };
   public static final int MAX_ITEMS = 8;
   /**
    * Single companion instance holding the launch helper and the extra-key getters.
    */
   public static final CustomerActivity.Companion Companion = new CustomerActivity.Companion((DefaultConstructorMarker)null);

   /**
    * Kotlin callers name the card's start as a static member (CustomerActivity.start(...)).
    */
   public static void start(Context context, String customerItemId, boolean nextStep) {
      // Delegates to the companion so the launching intent is built in one place.
      Companion.start(context, customerItemId, nextStep);
   }

   private static final void onSnackbarAction(View view) {
      Snackbar.make(view, "Replace with your own action", 0).setAction("Action", null).show();
   }

   /**
    * Observer body for the customer LiveData: each emitted entity, null included, is set on the
    * binding, which refreshes the bound views.
    */
   private static final void bindCustomer(CustomerActivity this$0, CustomerEntity it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      CustomerActivityBinding currentBinding = this$0.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         currentBinding = null;
      }

      currentBinding.setCustomer(it);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // setContentView inflates the layout and returns its generated binding; the non-null check
      // fails fast if no binding was produced.
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, AppLayout.layoutCustomer);
      Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
      this.binding = (CustomerActivityBinding)contentBinding;
      String itemId = this.getIntent().getStringExtra(extraItemId);
      // A missing item-id extra becomes "0"; for example, CustomerListActivity passes "-1", which
      // reaches the factory unchanged.
      CustomerViewModel.CustomerViewModelFactory viewModelFactory = new CustomerViewModel.CustomerViewModelFactory(this.getApplication(), itemId == null ? "0" : itemId, this.dependency);
      this.finishWithResult = this.getIntent().getBooleanExtra(extraNextStep, false);
      // Returns the instance already kept for this activity across configuration changes, so the
      // factory is used only when none exists yet.
      this.model = ViewModelProviders.of(this, viewModelFactory).get(CustomerViewModel.class);
      CustomerActivityBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         currentBinding = null;
      }

      // The listener is bound before observing starts, so the form can call it as soon as data
      // arrives.
      currentBinding.setListener(this.listener);
      CustomerViewModel vm = this.model;
      if (vm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("model");
         vm = null;
      }

      this.observeModel(vm);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         currentBinding = null;
      }

      // The toolbar is installed as the action bar first, so getSupportActionBar below is non-null
      // and the up arrow can be enabled.
      this.setSupportActionBar(currentBinding.toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      Intrinsics.checkNotNull(actionBar);
      actionBar.setDisplayHomeAsUpEnabled(true);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         currentBinding = null;
      }

      currentBinding.fab.setOnClickListener(view -> onSnackbarAction(view));
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // The up arrow is handled like the back button and reported as consumed; other items fall
      // through to the default handling.
      if (item.getItemId() == android.R.id.home) {
         this.onBackPressed();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   private final void observeModel(CustomerViewModel viewModel) {
      // With the activity as lifecycle owner, updates stop when it is destroyed and the latest
      // value is delivered again after recreation.
      viewModel.getCustomer().observe(this, entity -> bindCustomer(this, entity));
   }

   /**
    * Static-style holder for the extra keys and the launch helper.
    */
   public static final class Companion {
      private Companion() {
      }

      /**
       * The marker-taking constructor lets the outer class create its one Companion while the
       * no-argument constructor stays private.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      public final String getItemIdKey() {
         return CustomerActivity.extraItemId;
      }

      public final String getNextStepKey() {
         return CustomerActivity.extraNextStep;
      }

      /**
       * Both arguments must be non-null or checkNotNullParameter throws; the id goes in as a
       * string and nextStep as a boolean, under the two keys onCreate reads.
       */
      public final void start(Context context, String customerItemId, boolean nextStep) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(customerItemId, "customerItemId");
         Intent intent = new Intent(context, CustomerActivity.class);
         intent.putExtra(this.getItemIdKey(), customerItemId);
         intent.putExtra(this.getNextStepKey(), nextStep);
         context.startActivity(intent);
      }
   }
}
