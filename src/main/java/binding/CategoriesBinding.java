package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Data binding of the categories pager screen (layout fragment_categories_swipe,
 * CategoriesSwipeFragment): the filter's account ids and period over the pager of overviews.
 * app.ui.binding.FragmentCategoriesSwipeBinding is the one the mapper makes.
 */
public abstract class CategoriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountsText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final ViewPager viewPager;

  protected CategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountsText, TextView periodText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountsText = accountsText;
    this.periodText = periodText;
    this.viewPager = viewPager;
  }
}
