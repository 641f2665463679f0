/*
 * Applies the expanded flag to the button, recycler and title of a layout rooted in a
 * ConstraintLayout. setExpanded, called directly or through setVariable, sets a dirty bit and
 * requests a rebind. executeBindings swaps the bits out under the lock and, when any bit is set,
 * enables the title when expanded and the button and recycler when collapsed. The constructor
 * calls invalidateAll, so the first pass runs even if the flag is never set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ids.BR;
import app.res.ids.ViewIds;
import app.views.EnabledAdapter;

public class MaterialButtonRecyclerBindingImpl extends MaterialButtonRecyclerBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
  sIncludes = null;
  // The container has no binding expression, so it is found by id. This table tells mapBindings to
  // put the view with ViewIds.container into slot 4.
  sViewsWithIds = new SparseIntArray();
  sViewsWithIds.put(ViewIds.container, 4);
}
  @NonNull
  private final ConstraintLayout rootLayout;

  public MaterialButtonRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The five slots are: 0 the root ConstraintLayout, 1 the title, 2 the recycler, 3 the button,
    // and 4 the container found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MaterialButtonRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Tags used by mapBindings to locate the bound views are cleared now that the views are held
    // in fields. The container came from the id table, so it is left alone.
    this.button.setTag(null);
    this.recyclerView.setTag(null);
    this.titleView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 requests a full refresh and replaces any earlier bits; it lies inside the 0x3 mask
        // tested in executeBindings.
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
      // Unboxing the cast value means a null or non-Boolean argument throws here.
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
      // 0x1 records the flag change and is ORed in, so a pending full refresh survives.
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
      // Reading and clearing the flags together under the lock means a change arriving during the
      // view updates sets bits for the next pass rather than being dropped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean Expanded = mExpanded;
    boolean expandableButtonDotButtonEnabled = false;
    boolean expandableButtonDotRecyclerViewEnabled = false;
    boolean expandableButtonDotTitleEnabled = false;

    // Example: after setExpanded(false) the bits are 0x1, so the button and recycler get true and
    // the title gets false; expanded reverses all three.
    if ((dirtyFlags & 0x3L) != 0) {
      // read !Expanded
      expandableButtonDotButtonEnabled = !Expanded;
      // read !Expanded
      expandableButtonDotRecyclerViewEnabled = !Expanded;
      // read Expanded
      expandableButtonDotTitleEnabled = Expanded;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      EnabledAdapter.setEnabled(this.button, expandableButtonDotButtonEnabled);
      EnabledAdapter.setEnabled(this.recyclerView, expandableButtonDotRecyclerViewEnabled);
      EnabledAdapter.setEnabled(this.titleView, expandableButtonDotTitleEnabled);
    }
  }
  // dirty flag
  private  long dirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): Expanded
      flag 1 (0x2L): null
    flag mapping end*/
}
