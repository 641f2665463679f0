package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ElmeRen.R;

/**
 * Data binding of activity_offer (net.pelrelin.pelrelin_features.DataBinderMapperImpl), the offers
 * screen (net.pelrelin.vp.presentations.ui.offer.OfferActivity): the header, the switch that pays
 * through the company's server instead of Play billing, the offers list, and the text shown in its
 * place while empty is true.
 */
public class ActivityOfferBinding extends OneFlagBinding {
    @NonNull
    public final TextView headerText;

    @NonNull
    public final SwitchCompat paymentSwitch;

    @NonNull
    public final RecyclerView offersList;

    @NonNull
    public final TextView emptyText;

    protected boolean mEmpty;

    public ActivityOfferBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.headerText = root.findViewById(R.id.offer_header_text);
        this.paymentSwitch = root.findViewById(R.id.offer_payment_switch);
        this.offersList = root.findViewById(R.id.offer_offers_list);
        this.emptyText = root.findViewById(R.id.offer_empty_text);
        setRootTag(root);
        invalidateAll();
    }

    public void setEmpty(boolean empty) {
        this.mEmpty = empty;
        markDirty();
    }

    public boolean getEmpty() {
        return mEmpty;
    }

    @Override
    protected void bindFlagged() {
        emptyText.setVisibility(mEmpty ? View.VISIBLE : View.GONE);
        offersList.setVisibility(mEmpty ? View.GONE : View.VISIBLE);
    }
}
