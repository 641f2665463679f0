/*
 * Lists manufacturers for picking: a RecyclerView with a linear layout manager and a
 * ManufacturerPickerAdapter is filled from ManufacturerListViewModel's LiveData. bindList toggles
 * the binding's empty flag and submits each non-null list to the adapter. Row taps go to the
 * ManufacturerPickerListener given to the adapter. The order and measurement ids are read from the
 * intent after the observer is attached.
 */
package net.pelrelin.vp.presentations.ui.manufacturer;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.ManufacturerPickerActivityBinding;
import app.res.ids.AppLayout;
import app.res.ids.StringRes;
import app.viewmodel3.ManufacturerListViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import manufacturers.ManufacturerPickerAdapter;

public final class ManufacturerPickerActivity extends AppCompatActivity {
   public static final int MAX_ITEMS = 8;
   private ManufacturerListViewModel model;
   private RecyclerView.LayoutManager layoutManager;
   private ManufacturerPickerActivityBinding binding;
   private ManufacturerPickerAdapter adapter;
   /**
    * Both default to -1 and are replaced in onCreate by the order_id and measurement_id int
    * extras, which also give -1 when absent.
    */
   private int orderId = -1;
   private int measurementId = -1;
   /**
    * One listener instance that the adapter uses for all rows.
    */
   private final ManufacturerPickerListener itemListener = new ManufacturerPickerListener();
   public static final ManufacturerPickerActivity.Companion Companion = new ManufacturerPickerActivity.Companion((DefaultConstructorMarker)null);

   private static final void onButtonClick(View view) {
   }

   /**
    * A null list sets the empty flag and leaves the adapter as it was; a non-null list, even an
    * empty one, clears the flag and is submitted.
    */
   private static final void bindList(ManufacturerPickerActivity this$0, List it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      ManufacturerPickerActivityBinding currentBinding;
      // A missing list shows the empty state
      if (it != null) {
         currentBinding = this$0.binding;
         Intrinsics.checkNotNull(currentBinding);
         currentBinding.setEmpty(false);
         ManufacturerPickerAdapter listAdapter = this$0.adapter;
         Intrinsics.checkNotNull(listAdapter);
         listAdapter.submitItems(it);
      } else {
         currentBinding = this$0.binding;
         Intrinsics.checkNotNull(currentBinding);
         currentBinding.setEmpty(true);
      }

      // executePendingBindings applies the flag change to the views right away instead of on the
      // next frame.
      currentBinding = this$0.binding;
      Intrinsics.checkNotNull(currentBinding);
      currentBinding.executePendingBindings();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // checkNotNull on each later read throws if the binding was never set.
      this.binding = (ManufacturerPickerActivityBinding)DataBindingUtil.setContentView(this, AppLayout.layoutManufacturerPicker);
      ManufacturerPickerActivityBinding currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      currentBinding.searchField.getText().toString();
      this.layoutManager = new LinearLayoutManager(this);
      this.adapter = new ManufacturerPickerAdapter(this.itemListener);
      // No toolbar is installed here, so the activity must already have an action bar or
      // checkNotNull throws and onCreate fails.
      ActionBar actionBar = this.getSupportActionBar();
      Intrinsics.checkNotNull(actionBar);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar = this.getSupportActionBar();
      Intrinsics.checkNotNull(actionBar);
      actionBar.setTitle(StringRes.manufacturerPickerTitle);
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      RecyclerView recyclerView = currentBinding.recyclerView;
      // layoutManager was assigned a few lines above, so the uninitialized-property branch is not
      // taken on this path.
      RecyclerView.LayoutManager currentLayoutManager = this.layoutManager;
      if (currentLayoutManager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewManager");
         currentLayoutManager = null;
      }

      recyclerView.setLayoutManager(currentLayoutManager);
      recyclerView.setAdapter(this.adapter);
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      currentBinding.button.setOnClickListener(view -> onButtonClick(view));
      // No factory is passed, so the view model is created by the default provider factory.
      this.model = ViewModelProviders.of(this).get(ManufacturerListViewModel.class);
      ManufacturerListViewModel vm = this.model;
      if (vm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("model");
         vm = null;
      }

      this.observeModel(vm);
      // A value of -1 means the extra was absent.
      this.orderId = this.getIntent().getIntExtra("order_id", -1);
      this.measurementId = this.getIntent().getIntExtra("measurement_id", -1);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // A match on this fixed id behaves like back and is reported as consumed.
      if (item.getItemId() == 16908332) {
         this.onBackPressed();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   private final void observeModel(ManufacturerListViewModel viewModel) {
      viewModel.getLiveData().observe(this, list -> bindList(this, list));
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
