package net.pelrelin.vp.presentations.ui.price;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;

import app.ui.sheet.DataRepository;
import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.view.PriceView;

/**
 * Picks a price for a measurement's estimate: the price list is shown, and the picked price is
 * added to the estimate of the measurement given in the extras (count 0, like the auto-filled
 * lines). The result carries the price's id as "price_id"; the callers then reload the estimate.
 */
public final class PricePickerActivity extends AppCompatActivity {
    public static final String EXTRA_ORDER_ID = "order_id";
    public static final String EXTRA_MEASUREMENT_ID = "measurement_id";
    public static final String EXTRA_PRICE_ID = "price_id";

    private final DataRepository repository = KoinJavaComponent.get(DataRepository.class);
    private final List<PriceView> prices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        setContentView(list);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        repository.getPrices().observe(this, loaded -> {
            prices.clear();
            adapter.clear();
            if (loaded != null) {
                prices.addAll(loaded);
                for (PriceView price : loaded) {
                    adapter.add(price.getName());
                }
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> pick(prices.get(position)));
    }

    private void pick(PriceView price) {
        EstimateEntity estimate = new EstimateEntity();
        estimate.setMeasurementId(Integer.parseInt(String.valueOf(getIntent().getStringExtra(EXTRA_MEASUREMENT_ID))));
        estimate.setName(price.getName());
        estimate.setUnit(price.getUnit());
        estimate.setCalculation(price.getCalculation());
        estimate.setValue(price.getValue());
        estimate.setFirstCost(price.getFirstCost());
        estimate.setCount(0D);
        repository.addEstimate(estimate, null);
        Intent result = new Intent();
        result.putExtra(EXTRA_PRICE_ID, price.getId());
        setResult(RESULT_OK, result);
        finish();
    }
}
