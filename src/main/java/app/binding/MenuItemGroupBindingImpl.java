/*
 * Binds a MenuItemGroup to a row: the group's name goes into the text view, and the whole root
 * layout gets one of two visibility values depending on whether that name is empty. setGroup,
 * called directly or through setVariable, sets a dirty bit and requests a rebind. executeBindings
 * takes the bits under the lock and recomputes both values when any bit is set. The constructor
 * calls invalidateAll so the first pass runs at once.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextAdapter;
import app.binding.adapters.VisibilityAdapter;
import app.res.ids.BR;

import net.pelrelin.vp.model.MenuItemGroup;

public class MenuItemGroupBindingImpl extends MenuItemGroupBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public MenuItemGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root ConstraintLayout and 1 is the name view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MenuItemGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full refresh and replaces earlier bits; it is within the 0x3 mask that
        // executeBindings checks.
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
    if (BR.group == variableId) {
      // null passes the cast and clears the group. Any other type throws ClassCastException.
      setGroup((net.pelrelin.vp.model.MenuItemGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGroup(@Nullable MenuItemGroup Group) {
    this.mGroup = Group;
    synchronized(this) {
      // 0x1 marks a new group and is ORed in, so a pending full refresh is kept.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.group);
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
      // The flags are read and cleared in one locked step, so a later setGroup sets bits for the
      // next pass.
      this.dirtyFlags = 0;
    }
    MenuItemGroup Group = mGroup;
    String GroupName = null;
    int expandableRecyclerVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null group leaves GroupName null, which in turn leaves GroupNameEmpty false below.
        if (Group != null) {
          // read Group.name
          GroupName = Group.getName();
        }

        // read Group.name.empty
        boolean GroupNameEmpty = false;
        if (GroupName != null) {
          // read Group.name.empty
          GroupNameEmpty = GroupName.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(GroupNameEmpty) {
                  dirtyFlags |= 0x8L;
              }
          else {
                  dirtyFlags |= 0x4L;
              }
        }
        // read Group.name.empty ? 0 : 16
        expandableRecyclerVisibility = ((GroupNameEmpty) ? (0) : (16));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The visibility value goes on the root layout, so it applies to the whole row, not just the
      // text.
      VisibilityAdapter.setVisibility(this.rootLayout, expandableRecyclerVisibility);
      // GroupName is null when the group is null, so TextAdapter receives null in that case.
      TextAdapter.setText(this.nameView, GroupName);
    }
  }
  // dirty flag
  private  long dirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): Group
      flag 1 (0x2L): null
      flag 2 (0x4L): Group.name.empty ? 0 : 16
      flag 3 (0x8L): Group.name.empty ? 0 : 16
    flag mapping end*/
}
