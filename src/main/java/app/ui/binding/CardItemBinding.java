/*
 * Holds seven non-null view references for a card layout, plus the card's model and listener,
 * which CardDetailBinding reads when clicks arrive.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.budget.AmountFormatter;
import ledger.ui.LedgerItemListener;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView footerView;

  /**
   * Both start as null and are protected, so only subclasses or classes in this package set them;
   * clicks pass on whatever value is present.
   */
  protected AmountFormatter cardModel;

  protected LedgerItemListener cardPresenter;

  /**
   * Parameters are positional, so a caller that swaps two views of the same type still compiles
   * but puts them in the wrong fields.
   */
  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, MaterialCardView cardView, TextView subtitleView, ImageView iconView,
      View dividerView, FrameLayout frameContainer, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.cardView = cardView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.frameContainer = frameContainer;
    this.footerView = footerView;
  }
}
