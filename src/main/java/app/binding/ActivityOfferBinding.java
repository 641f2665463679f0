package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ElmeRen.R;

/**
 * Data binding of activity_offer (net.pelrelin.pelrelin_features.DataBinderMapperImpl), the offers
 * screen (net.pelrelin.vp.presentations.ui.offer.OfferActivity): the header, the switch that pays
 * through the company's server instead of Play billing, the offers list, and the text shown in its
 * place while empty is true.
 */
public class ActivityOfferBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerText;

    @NonNull
    public final SwitchCompat paymentSwitch;

    @NonNull
    public final RecyclerView offersList;

    @NonNull
    public final TextView emptyText;

    protected boolean mEmpty;

    private long dirtyFlags = -1L;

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
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public boolean getEmpty() {
        return mEmpty;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 0x1L) != 0) {
            emptyText.setVisibility(mEmpty ? View.VISIBLE : View.GONE);
            offersList.setVisibility(mEmpty ? View.GONE : View.VISIBLE);
        }
    }
}
