/*
 * Hosts the customer list: inflates its binding, installs the toolbar, adds CustomerListFragment
 * into the fragment container and opens a blank CustomerActivity from the floating button.
 */
package net.pelrelin.vp.presentations.ui.customer;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import binding.CustomerListActivityBinding;
import app.res.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerListActivity extends AppCompatActivity {
   private CustomerListActivityBinding binding;

   /**
    * Starts CustomerActivity with item id "-1" and nextStep false, so that screen receives "-1"
    * and finishes without setting a result.
    */
   private static final void onAddClick(CustomerListActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      net.pelrelin.vp.presentations.ui.customer.CustomerActivity.Companion.start(this$0, "-1", false);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      CustomerListActivityBinding inflated = CustomerListActivityBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
      CustomerListActivityBinding currentBinding = null;
      if (inflated == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         inflated = null;
      }

      // The inflated root must be the content view before the toolbar and fab from the same
      // binding are used.
      this.setContentView(inflated.getRoot());
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      this.setSupportActionBar(currentBinding.toolbar);
      // After recreation the fragment manager restores the fragment itself, so adding it only when
      // there is no saved state avoids a second copy; the tag lets it be found later.
      if (savedInstanceState == null) {
         this.getSupportFragmentManager().beginTransaction().add(ViewIds.fragmentContainer, new net.pelrelin.vp.presentations.ui.customer.CustomerListFragment(), net.pelrelin.vp.presentations.ui.customer.CustomerListFragment.Companion.getTAG()).commit();
      }

      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      currentBinding.fab.setOnClickListener(view -> onAddClick(this, view));
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // A match on this fixed id is handled as back navigation and reported as consumed.
      if (item.getItemId() == 16908332) {
         this.onBackPressed();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }
}
