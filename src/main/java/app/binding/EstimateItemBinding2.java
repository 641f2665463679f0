/*
 * Binds one Estimate card: the estimate's name goes into nameView, and clicks and long clicks on
 * the card are forwarded to an EstimatePresenter with the current estimate. Each setter records a
 * dirty bit under a lock and requests a rebind. executeBindings later takes and clears the bits
 * and updates only what they cover. The constructor maps the views, installs click handlers with
 * source ids 1 and 2, and calls invalidateAll so that the first pass sets the listeners and the
 * text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextAdapter;

import com.google.android.material.card.MaterialCardView;

import measurement.EstimatePresenter;

import net.pelrelin.vp.model.Estimate;

import app.res.ids.BR;
import app.res.ids.ViewIds;

public class EstimateItemBinding2 extends EstimateItemBindingBase implements clicks.ClickHandler.Listener, clicks.LongClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to binding slots 2 to 5. Slots 0 and 1 hold the card and nameView, whose tags
     * the constructor clears.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.editText, 2);
        viewIds.put(ViewIds.labelText, 3);
        viewIds.put(ViewIds.valueText, 4);
        viewIds.put(ViewIds.seekBar, 5);
    }
    @NonNull
    private final MaterialCardView card;
    @Nullable
    private final View.OnClickListener clickListener;
    @Nullable
    private final View.OnLongClickListener longClickListener;
    /**
     * Bit 1 marks the presenter, bit 2 the estimate and bit 4 a full refresh. The initial value of
     * -1 lasts only until invalidateAll in the constructor resets it to 4.
     */
    private long dirtyFlags = -1L;

    public EstimateItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots, indices 0 to 5, which the private constructor casts into
        // typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    @Override
    public void setPresenter(@Nullable EstimatePresenter presenter) {
        this.presenter = presenter;
        // The lock matches the one executeBindings holds while it copies and clears the flags, so
        // no bit is lost between the two.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Bit 1 is never tested in executeBindings. The click listeners read this.presenter when a
        // click happens, so a new presenter needs no view update.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setEstimate(@Nullable Estimate estimate) {
        this.estimate = estimate;
        synchronized (this) {
            // Bit 2 lies inside the 0x6 mask, so the next pass refreshes the name text.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.estimate);
        super.requestRebind();
    }

    @Override
    public final boolean onLongClick(int sourceId, android.view.View callbackArg_0) {
        // Fields are read when the click happens, so the presenter and estimate current at that
        // moment are used; sourceId and the view are ignored.
        EstimatePresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        Estimate estimate = this.estimate;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            return presenter.onLongClick(estimate);
        }
        // With no presenter the long click reports false, meaning the event is not consumed.
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        EstimatePresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        Estimate estimate = this.estimate;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // With no presenter the click is ignored.
            presenter.onClick(estimate);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together. A setter called during this pass sets its bit
        // again and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Estimate estimate = this.estimate;
        // estimate.name
        String estimateName = null;
        // estimate != null
        boolean estimateJavaLangObjectNull = false;


        // 0x6 is bit 2 together with bit 4. After setEstimate alone, flags are 2 and 2 & 6 = 2, so
        // the name is read; after setPresenter alone, flags are 1 and 1 & 6 = 0, so nothing is
        // read.
        if ((dirtyFlags & 0x6L) != 0) {
            estimateJavaLangObjectNull = (estimate) != (null);
            if (estimateJavaLangObjectNull) {


                estimateName = estimate.getName();
            }
        }
        // Listeners are attached only on a full refresh through bit 4, since the same two listener
        // objects are used for the binding's whole life.
        if ((dirtyFlags & 0x4L) != 0) {


            this.card.setOnClickListener(this.clickListener);
            this.card.setOnLongClickListener(this.longClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // A null estimate leaves estimateName null, and that null is what setText receives.
            TextAdapter.setText(this.nameView, estimateName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit is set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 4 rather than adding to them; bit 4 passes both masks, so
            // the listeners and the name are both refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    private EstimateItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the card, which is also the root that setRootTag marks.
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new clicks.ClickHandler(this, 1);
        // Source ids 1 and 2 come back as sourceId in onClick and onLongClick, where neither
        // method reads them.
        this.longClickListener = new clicks.LongClickHandler(this, 2);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so no change ever marks
        // the binding dirty.
        return false;
    }

}
