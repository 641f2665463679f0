/*
 * Hosts the manufacturer list: inflates its binding and installs the toolbar. On first creation it
 * adds a ManufacturerListFragment built from the optional ExportData found under the send-data
 * extra. The Companion exposes that extra key so senders and this activity agree on it.
 */
package net.pelrelin.vp.presentations.ui.manufacturer;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import binding.ManufacturersActivityBinding;
import app.export2.ExportData;
import app.res.ids.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ManufacturersActivity extends AppCompatActivity {
   /**
    * Extra key for the ExportData passed on to the list fragment.
    */
   public static final String EXTRA_SEND_DATA = "KEY_SEND_DATA";
   private ManufacturersActivityBinding binding;
   public static final int MAX_ITEMS = 8;
   public static final ManufacturersActivity.Companion Companion = new ManufacturersActivity.Companion((DefaultConstructorMarker)null);

   private static final void onButtonClick(View it) {
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ManufacturersActivityBinding inflated = ManufacturersActivityBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
      ManufacturersActivityBinding currentBinding = null;
      if (inflated == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         inflated = null;
      }

      this.setContentView(inflated.getRoot());
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      this.setSupportActionBar(currentBinding.toolbar);
      // getExtras returns null when the intent carries no extras at all, so the lookup is skipped
      // and data stays null.
      BaseBundle extras = this.getIntent().getExtras();
      Object sendData;
      if (extras != null) {
         sendData = extras.get(EXTRA_SEND_DATA);
      } else {
         sendData = null;
      }

      // The cast accepts null; a value of another type under this key throws ClassCastException
      // here.
      ExportData data = (ExportData)sendData;
      // After recreation the fragment manager restores the existing fragment, so adding only when
      // savedInstanceState is null avoids duplicates; data read on later creations is not passed
      // on.
      if (savedInstanceState == null) {
         FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
         int containerId = ViewIds.fragmentContainer;
         net.pelrelin.vp.presentations.ui.manufacturer.ManufacturerListFragment.Companion fragmentCompanion = net.pelrelin.vp.presentations.ui.manufacturer.ManufacturerListFragment.Companion;
         // The fragment is built by its companion factory and tagged with TAG2 so it can be looked
         // up later.
         transaction.add(containerId, fragmentCompanion.newInstance(data), fragmentCompanion.getTAG2()).commit();
      }

      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      currentBinding.fab.setOnClickListener(view -> onButtonClick(view));
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // A match on this fixed id is handled as back and reported as consumed.
      if (item.getItemId() == 16908332) {
         this.onBackPressed();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      /**
       * Lets callers put the ExportData under the same key onCreate reads.
       */
      public final String getSendDataKey() {
         return ManufacturersActivity.EXTRA_SEND_DATA;
      }
   }
}
