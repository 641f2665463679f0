package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ElmeRen.R;

/**
 * View binding of the order card included in fragment_order (layout order_details): the texts
 * OrderFragment fills from the order (dates, status, address, perimeter, area, amount, profit and
 * description).
 */
public final class IncludedLayoutBinding {

    @NonNull
    private final View root;

    @NonNull public final TextView installationDateText;
    @NonNull public final TextView measurementDateText;
    @NonNull public final TextView statusText;
    @NonNull public final TextView addressText;
    @NonNull public final TextView perimeterText;
    @NonNull public final TextView areaText;
    @NonNull public final TextView amountText;
    @NonNull public final TextView profitText;
    @NonNull public final TextView descriptionText;

    private IncludedLayoutBinding(@NonNull View root) {
        this.root = root;
        this.installationDateText = root.findViewById(R.id.order_installation_date_text);
        this.measurementDateText = root.findViewById(R.id.order_measurement_date_text);
        this.statusText = root.findViewById(R.id.order_status_text);
        this.addressText = root.findViewById(R.id.order_address_text);
        this.perimeterText = root.findViewById(R.id.order_perimeter_text);
        this.areaText = root.findViewById(R.id.order_area_text);
        this.amountText = root.findViewById(R.id.order_amount_text);
        this.profitText = root.findViewById(R.id.order_profit_text);
        this.descriptionText = root.findViewById(R.id.order_description_text);
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    /** Binds the root of an included order_details layout. */
    @NonNull
    public static IncludedLayoutBinding bind(@NonNull View rootView) {
        return new IncludedLayoutBinding(rootView);
    }
}
