/*
 * Builds the same PriceItemViewModel as PriceItemActivity, but takes its DataRepository from
 * ServiceLocator and passes the id extra to the Factory as it is. It shows the model's current
 * price at once, then observes the price data so that later values replace it. It also sets up the
 * toolbar and the floating button found by view id.
 */
package net.pelrelin.vp.presentations.ui.price;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import bindings.PriceItemBinding;
import app.res.ids.AppLayout;
import app.res.ids.ViewIds;
import app.ui.sheet.DataRepository;
import viewmodel.PriceItemViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import net.pelrelin.vp.model.view.PriceView;

import locator.ServiceLocator;

/**
 * Price item activity.
 */
public class PriceItemActivity2 extends AppCompatActivity {
    /**
     * The Price item id key.
     */
    public static String ITEM_ID_KEY = "price_item_id";
    /**
     * Looked up from ServiceLocator when the instance is created, before onCreate uses it.
     */
    private DataRepository repository =
            (DataRepository) ServiceLocator.get(DataRepository.class);
    private PriceItemBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = AppLayout.layoutPriceItem;
        binding = DataBindingUtil.setContentView(this, layoutId);
        // The id extra is not defaulted here, so a launch without it hands null to the Factory.
        PriceItemViewModel viewModel =
                ViewModelProviders
                        .of(this,
                                new PriceItemViewModel.Factory(
                                        this.getApplication()
                                        , getIntent().getStringExtra(ITEM_ID_KEY)
                                        , repository
                                ))
                        .get(PriceItemViewModel.class);
        // Sets the value present right now and observes later changes.
        binding.setPrice((PriceView) viewModel.getPriceData().getValue());
        // Each change of the price data replaces the bound price, keeping the layout in step with
        // the model.
        viewModel.getPriceData().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object price) {
                binding.setPrice((PriceView) price);
            }
        });

        // The toolbar and the floating button are found by view id instead of through the binding.
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(ViewIds.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action",
                        Snackbar.LENGTH_LONG).setAction("Action", null).show();
            }
        });
    }
}
