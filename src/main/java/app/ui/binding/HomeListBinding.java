/*
 * Switches a screen between two lists and a footer text, based on the pendingChange flag in
 * ListScreenBinding. The constructor fills a twelve-slot array with mapBindings, keeps the slot-0
 * LinearLayout itself and passes the other eleven views to the base. It binds no variables and
 * attaches no listeners. invalidateAll sets bit 0x2 and requests a rebind, and executeBindings
 * then sets the visibility of the footer text and both lists from the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.ui.ViewUtils;
import resources.IdRes;

public class HomeListBinding extends ListScreenBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(IdRes.listDivider, 4);
    viewIdMap.put(IdRes.listIcon, 5);
    viewIdMap.put(IdRes.listSubtitle, 6);
    viewIdMap.put(IdRes.listRightButton, 7);
    viewIdMap.put(IdRes.listLeftButton, 8);
    viewIdMap.put(IdRes.listSecondaryButton, 9);
    viewIdMap.put(IdRes.listPrimaryButton, 10);
    viewIdMap.put(IdRes.listTitle, 11);
  }

  // views
  @NonNull
  private final LinearLayout footerLayout;

  private long pendingFlags = -1L;

  public HomeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdMap));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  private HomeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[11]
        , (MaterialButton) bindings[10]
        , (ImageView) bindings[5]
        , (View) bindings[4]
        , (MaterialButton) bindings[9]
        , (TextView) bindings[6]
        , (MaterialButton) bindings[8]
        , (MaterialButton) bindings[7]
        , (TextView) bindings[1]
        , (RecyclerView) bindings[3]
        );
    this.recyclerTop.setTag(null);
    this.footerText.setTag(null);
    // This layout stays private; its tag is cleared like those of slots 1 to 3, while the views
    // found through viewIdMap keep theirs.
    this.footerLayout = (LinearLayout) bindings[0];
    this.footerLayout.setTag(null);
    this.recyclerBottom.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls inside the 0x3 mask, so one invalidate re-evaluates visibility; no 0x4 bit
        // is used because no listeners are attached.
        pendingFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.pendingFlags;
      this.pendingFlags = 0;
    }

    // Read once, so both visibility choices come from the same value of the flag.
    final boolean change = this.pendingChange;
    boolean showItems = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // Batch Variables Assignments;
      showItems = !change;
    }
    // The footer text and the two lists are shown alternately.
    if ((dirtyFlags & 0x3L) != 0) {
       {
        ViewUtils.setVisible(this.recyclerTop, showItems);
        ViewUtils.setVisible(this.footerText, change);
        ViewUtils.setVisible(this.recyclerBottom, showItems);
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
   return false;
  }
}
