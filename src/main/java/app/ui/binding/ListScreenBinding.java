/*
 * Holds eleven non-null views of a list screen and the pendingChange flag that HomeListBinding
 * reads to choose between its lists and its footer text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final MaterialButton rightButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView recyclerBottom;

  /**
   * Defaults to false. Changing it redraws nothing by itself, because HomeListBinding applies it
   * only when executeBindings runs with a bit of its 0x3 mask set, as after invalidateAll.
   */
  protected boolean pendingChange;

  /**
   * Views are positional and several share a type, so a caller that swaps two of them still
   * compiles but fills the wrong fields.
   */
  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerTop, TextView titleText, MaterialButton primaryButton,
      ImageView iconImage, View dividerView, MaterialButton secondaryButton,
      TextView subtitleText, MaterialButton leftButton, MaterialButton rightButton,
      TextView footerText, RecyclerView recyclerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerTop = recyclerTop;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.footerText = footerText;
    this.recyclerBottom = recyclerBottom;
  }
}
