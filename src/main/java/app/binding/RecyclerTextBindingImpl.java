/*
 * Applies the expanded flag to the recycler and title of a layout whose root is a LinearLayout.
 * setExpanded, called directly or through setVariable, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and, when any bit is set, enables the
 * title when expanded and the recycler when collapsed. invalidateAll in the constructor makes the
 * first pass run straight away.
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

public class RecyclerTextBindingImpl extends RecyclerTextBinding {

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

  public RecyclerTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are filled by tag: 0 is the root container, 1 the title and 2 the recycler. No
    // id table is given, so no view is looked up by id alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RecyclerTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The lookup tags have served their purpose once the views sit in fields, so they are cleared.
    this.recyclerView.setTag(null);
    this.titleView.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. It overwrites any earlier bits and is covered by the 0x3
        // mask in executeBindings.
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
      // The cast unboxes, so a null or non-Boolean argument throws.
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
      // 0x1 marks a changed flag; ORing it in keeps a pending full refresh.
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
      dirtyFlags = this.dirtyFlags;
      // Swapping the flags out under the lock lets a change that arrives during the view updates
      // schedule the next pass instead of vanishing.
      this.dirtyFlags = 0;
    }
    boolean Expanded = mExpanded;
    boolean expandableRecyclerDotRecyclerViewEnabled = false;
    boolean expandableRecyclerDotTitleEnabled = false;

    // Example: with mExpanded true the recycler gets false and the title gets true; with false the
    // values swap.
    if ((dirtyFlags & 0x3L) != 0) {
      // read !Expanded
      expandableRecyclerDotRecyclerViewEnabled = !Expanded;
      // read Expanded
      expandableRecyclerDotTitleEnabled = Expanded;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      EnabledAdapter.setEnabled(this.recyclerView, expandableRecyclerDotRecyclerViewEnabled);
      EnabledAdapter.setEnabled(this.titleView, expandableRecyclerDotTitleEnabled);
    }
  }
  // dirty flag
  private  long dirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): Expanded
      flag 1 (0x2L): null
    flag mapping end*/
}
