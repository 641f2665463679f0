/*
 * Applies the expanded flag to the title and recycler views of a layout whose root is a
 * LinearLayout. setExpanded, called directly or through setVariable, sets a dirty bit and requests
 * a rebind. executeBindings later takes and clears the bits under the object lock and, when any
 * bit is set, enables the title when expanded and the recycler when collapsed. The constructor
 * ends with invalidateAll, so the first pass applies the current flag even if setExpanded was
 * never called.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res.ids.BR;
import app.views.EnabledAdapter;

public class BoolRecyclerBindingImpl extends BoolRecyclerBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
  sIncludes = null;
  sViewsWithIds = null;
}
  @NonNull
  private final LinearLayout container;

  public BoolRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array: slot 0 is the root container, slot 1 the title and
    // slot 2 the recycler. No id table is passed, so no view is looked up by id alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BoolRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // The tags were only needed by mapBindings to find the views; clearing them frees the views'
    // tags for other use.
    this.titleView.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh. It replaces the flags rather than ORing into them, and it
        // falls inside the 0x3 mask that executeBindings tests.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.expanded == variableId) {
      // The cast unboxes, so the argument must be a non-null Boolean or the cast throws.
      setExpanded((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExpanded(boolean Expanded) {
    this.mExpanded = Expanded;
    synchronized(this) {
      // Bit 0x1 marks a changed flag. It is ORed in, so a pending full refresh is kept.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.expanded);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one locked step means a change made during the view
      // updates sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean Expanded = mExpanded;
    boolean expandableRecyclerDotRecyclerViewEnabled = false;
    boolean expandableRecyclerDotTitleEnabled = false;

    // Example: after setExpanded(true) the bits are 0x1, so the title gets true and the recycler
    // false; with false the two values swap.
    if ((dirtyFlags & 0x3L) != 0) {
      // read !Expanded
      expandableRecyclerDotRecyclerViewEnabled = !Expanded;
      // read Expanded
      expandableRecyclerDotTitleEnabled = Expanded;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      EnabledAdapter.setEnabled(this.titleView, expandableRecyclerDotTitleEnabled);
      EnabledAdapter.setEnabled(this.recyclerView, expandableRecyclerDotRecyclerViewEnabled);
    }
  }
  // dirty flag
  private  long dirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): Expanded
      flag 1 (0x2L): null
    flag mapping end*/
}
