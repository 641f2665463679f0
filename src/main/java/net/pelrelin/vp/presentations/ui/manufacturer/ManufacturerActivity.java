/*
 * Edits one manufacturer through data binding and a ManufacturerViewModel. onCreate sets the
 * binding, builds the view model from an int item-id extra and the injected DataRepository, gives
 * the binding the result listener and observes the view model's manufacturer LiveData, which
 * writes each value into the binding. When the listener fires with the shown manufacturer, it
 * overwrites that object's fields from the form and hands it to the view model. It then sets a
 * result with the id when asked to, and finishes.
 */
package net.pelrelin.vp.presentations.ui.manufacturer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;

import binding.ManufacturerActivityBinding;
import app.di4.ScopeResolverKt;
import app.res.ids.AppLayout;
import app.ui.sheet.DataRepository;
import app.viewmodel3.ManufacturerViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import manufacturers.ManufacturerResultListener;

import net.pelrelin.vp.model.Manufacturer;

public final class ManufacturerActivity extends AppCompatActivity {
   private static final String extraNextStep = "next_step";
   /**
    * Keys for the two extras read in onCreate; the item id is read as an int.
    */
   private static final String extraItemId = "manufacturer_item_id";
   private ManufacturerActivityBinding binding;
   private ManufacturerViewModel model;
   private boolean finishWithResult;
   /**
    * Looked up from the scope by class when the activity object is constructed, before onCreate;
    * passed to the view-model factory.
    */
   private DataRepository dependency = (DataRepository)ScopeResolverKt.getScope(this).get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null);
   /**
    * Set on the binding in onCreate; the layout calls it with the manufacturer it shows.
    */
   private final ManufacturerResultListener listener = new ManufacturerResultListener() {
      @Override
      public void onManufacturerResult(Manufacturer manufacturer) {
         // A null argument is rejected, and the passed object itself is mutated, so anything else
         // holding it sees the new field values.
         Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
         // Every read of binding is guarded: throwUninitializedPropertyAccessException always
         // throws, so the null assignments are unreachable and only the non-null path continues.
         ManufacturerActivityBinding currentBinding = ManufacturerActivity.this.binding;
         ManufacturerViewModel viewModel = null;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         manufacturer.setFullName(String.valueOf(currentBinding.fullName.getText()));
         currentBinding = ManufacturerActivity.this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         // Address fields come from the nested address binding; this form has a room field where
         // the customer form has apartment, entrance, house and doorphone code.
         manufacturer.setRoom(String.valueOf(currentBinding.address.room.getText()));
         currentBinding = ManufacturerActivity.this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         manufacturer.setCity(String.valueOf(currentBinding.address.city.getText()));
         currentBinding = ManufacturerActivity.this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         manufacturer.setComment(String.valueOf(currentBinding.address.comment.getText()));
         currentBinding = ManufacturerActivity.this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         manufacturer.setMail(String.valueOf(currentBinding.address.mail.getText()));
         currentBinding = ManufacturerActivity.this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         // The number is read from the top-level binding, not from the address block.
         manufacturer.setNumber(String.valueOf(currentBinding.number.getText()));
         currentBinding = ManufacturerActivity.this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         manufacturer.setStorey(String.valueOf(currentBinding.address.storey.getText()));
         currentBinding = ManufacturerActivity.this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         manufacturer.setStreet(String.valueOf(currentBinding.address.street.getText()));
         // If model is still null this throws, so viewModel is never used while null.
         ManufacturerViewModel currentModel = ManufacturerActivity.this.model;
         if (currentModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
         } else {
            viewModel = currentModel;
         }

         // The object goes to the view model before its id is read for the result.
         viewModel.setManufacturer(manufacturer);
         // The id is returned only when the next-step extra was true.
         if (ManufacturerActivity.this.finishWithResult) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("manufacturer_id", manufacturer.getId());
            ManufacturerActivity.this.setResult(RESULT_OK, resultIntent);
         }

         // Closes the screen whether or not a result was set.
         ManufacturerActivity.this.finish();
      }
   };
   public static final int MAX_ITEMS = 8;
   public static final ManufacturerActivity.Companion Companion = new ManufacturerActivity.Companion((DefaultConstructorMarker)null);

   private static final void onSnackbarAction(View view) {
      Snackbar.make(view, "Replace with your own action", 0).setAction("Action", null).show();
   }

   /**
    * LiveData observer: each emitted manufacturer, null included, is set on the binding so the
    * views refresh.
    */
   private static final void bindManufacturer(ManufacturerActivity this$0, Manufacturer it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      ManufacturerActivityBinding currentBinding = this$0.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         currentBinding = null;
      }

      currentBinding.setManufacturer(it);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, AppLayout.layoutManufacturer);
      Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
      this.binding = (ManufacturerActivityBinding)contentBinding;
      // A missing item-id extra reads as 0, and the factory receives that 0 as the id.
      ManufacturerViewModel.ManufacturerViewModelFactory viewModelFactory = new ManufacturerViewModel.ManufacturerViewModelFactory(this.getApplication(), this.getIntent().getIntExtra(extraItemId, 0), this.dependency);
      this.finishWithResult = this.getIntent().getBooleanExtra(extraNextStep, false);
      // Returns the retained instance for this activity if one exists, so the factory is used only
      // on first creation.
      this.model = ViewModelProviders.of(this, viewModelFactory).get(ManufacturerViewModel.class);
      ManufacturerActivityBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         currentBinding = null;
      }

      // The listener is bound before observing so it is in place when data first binds.
      currentBinding.setListener(this.listener);
      ManufacturerViewModel vm = this.model;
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

      // The toolbar becomes the action bar; no up arrow or options-item handling is set up on this
      // screen.
      this.setSupportActionBar(currentBinding.toolbar);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         currentBinding = null;
      }

      currentBinding.fab.setOnClickListener(view -> onSnackbarAction(view));
   }

   private final void observeModel(ManufacturerViewModel viewModel) {
      // Tied to this activity's lifecycle, so updates stop on destroy and the latest value is
      // delivered again after recreation.
      viewModel.getManufacturer().observe(this, manufacturer -> bindManufacturer(this, manufacturer));
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The marker constructor lets the outer class create its single Companion.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
