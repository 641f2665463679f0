/*
 * A fragment that shows the data import layout. It creates a ScreenViewModel in onCreate, scoped
 * to itself, and onCreateView only inflates the layout. Companion.create builds an instance
 * without arguments.
 */
package net.pelrelin.money.presentation.ui.dataimport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import resources.LayoutRes;

import app.screen.ScreenViewModel;

public final class DataImportFragment extends Fragment {
   private ScreenViewModel viewModel;
   public static final Companion Companion = new Companion();

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
     // Scoping to this fragment keeps the same model across configuration changes for as long as
     // the fragment lives.
     viewModel = new ViewModelProvider(this).get(ScreenViewModel.class);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager adds the returned view to container
      // itself.
      return inflater.inflate(LayoutRes.fragmentDataImport, container, false);
   }

   public static final class Companion {
      private Companion() {
      }

      public final DataImportFragment create() {
         return new DataImportFragment();
      }

   }
}
