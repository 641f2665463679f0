package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.OneFlagBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Data binding of the manufacturers list (layout manufacturer_list): the list, the add button and
 * the empty text, shown while hasData is true (the list fragment sets it when no list came).
 */
public abstract class ManufacturerListBinding extends OneFlagBinding {
  @NonNull
  public final RecyclerView manufacturerList;

  @NonNull
  public final FloatingActionButton addShopFab;

  @NonNull
  public final TextView emptyText;

  protected boolean mHasData;

  protected ManufacturerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView manufacturerList, FloatingActionButton addShopFab, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manufacturerList = manufacturerList;
    this.addShopFab = addShopFab;
    this.emptyText = emptyText;
  }

  public abstract void setHasData(boolean hasData);

  public boolean getHasData() {
    return mHasData;
  }
}
