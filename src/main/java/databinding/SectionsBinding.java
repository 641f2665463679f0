package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.OneFlagBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Data binding of the customers list (layout customer_list_layout): the list, the add button and
 * the empty text, shown while hasData is true (the list fragment sets it when no list came).
 */
public abstract class SectionsBinding extends OneFlagBinding {
  @NonNull
  public final RecyclerView sectionsRv;

  @NonNull
  public final FloatingActionButton addNewSectionFab;

  @NonNull
  public final TextView emptyText;

  protected boolean mHasData;

  protected SectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sectionsRv, FloatingActionButton addNewSectionFab, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionsRv = sectionsRv;
    this.addNewSectionFab = addNewSectionFab;
    this.emptyText = emptyText;
  }

  public abstract void setHasData(boolean hasData);

  public boolean getHasData() {
    return mHasData;
  }
}
