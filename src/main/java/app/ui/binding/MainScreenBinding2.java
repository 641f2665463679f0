/*
 * Holds forty-three non-null view references for a main screen, from lists and a pie chart to
 * buttons, chips and toggle groups, plus an expanded flag. A subclass passes every view to the
 * constructor in a fixed order; callers then reach the views through these public final fields.
 * The class binds no data itself, and the only abstract method it adds is setExpanded.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class MainScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  /**
   * Four RecyclerViews are held: transactionList, categoryList, accountList and detailList. This
   * class sets no adapter on any of them.
   */
  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final MaterialButton addButton;

  /**
   * A PieChart from the imported charting library; this class puts no data on it.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final MaterialButton monthButton;

  @NonNull
  public final MaterialButton yearButton;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final MaterialCardView summaryCard;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MaterialButton sortButton;

  @NonNull
  public final MaterialButton groupButton;

  /**
   * A CoordinatorLayout and an AppBarLayout are both held, but this class sets up nothing between
   * them.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton editButton;

  /**
   * emptyLayout, emptyTitle and emptySubtitle are plain references; nothing here changes their
   * visibility or text.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipIncome;

  @NonNull
  public final Chip chipExpense;

  @NonNull
  public final MaterialButton exportButton;

  @NonNull
  public final RecyclerView detailList;

  /**
   * Three MaterialButtonToggleGroup fields; each group tracks which of its child buttons are
   * checked, and this class never reads or sets that state.
   */
  @NonNull
  public final MaterialButtonToggleGroup typeToggle;

  @NonNull
  public final MaterialButtonToggleGroup periodToggle;

  @NonNull
  public final MaterialButtonToggleGroup viewToggle;

  @NonNull
  public final MaterialButton menuButton;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * Protected and false by default; this class never reads it, so its meaning comes from the
   * subclass's setExpanded and bindings.
   */
  protected boolean expanded;

  /**
   * All forty-three views are positional and many share a type, among them sixteen MaterialButtons
   * and five TextViews. A swapped pair compiles but fills the wrong fields, so the order must
   * match the subclass's casts from its bindings array.
   */
  protected MainScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, RecyclerView transactionList, AppBarLayout appBar,
      LinearLayout headerLayout, MaterialButton filterButton, ImageView headerImage,
      RecyclerView categoryList, RecyclerView accountList, MaterialButton addButton,
      PieChart pieChart, MaterialButton monthButton, MaterialButton yearButton,
      LinearLayout summaryLayout, MaterialCardView summaryCard, ConstraintLayout rootContent,
      TextView totalText, TextView balanceText, ChipGroup chipGroup, MaterialButton sortButton,
      MaterialButton groupButton, CoordinatorLayout coordinator, LinearLayout bottomLayout,
      MaterialButton cancelButton, MaterialButton confirmButton, MaterialButton editButton,
      LinearLayout emptyLayout, TextView emptyTitle, TextView emptySubtitle,
      MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton,
      TextView headerText, LinearLayout filterLayout, Chip chipAll, Chip chipIncome,
      Chip chipExpense, MaterialButton exportButton, RecyclerView detailList,
      MaterialButtonToggleGroup typeToggle, MaterialButtonToggleGroup periodToggle,
      MaterialButtonToggleGroup viewToggle, MaterialButton menuButton, MaterialButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.transactionList = transactionList;
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.filterButton = filterButton;
    this.headerImage = headerImage;
    this.categoryList = categoryList;
    this.accountList = accountList;
    this.addButton = addButton;
    this.pieChart = pieChart;
    this.monthButton = monthButton;
    this.yearButton = yearButton;
    this.summaryLayout = summaryLayout;
    this.summaryCard = summaryCard;
    this.rootContent = rootContent;
    this.totalText = totalText;
    this.balanceText = balanceText;
    this.chipGroup = chipGroup;
    this.sortButton = sortButton;
    this.groupButton = groupButton;
    this.coordinator = coordinator;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.editButton = editButton;
    this.emptyLayout = emptyLayout;
    this.emptyTitle = emptyTitle;
    this.emptySubtitle = emptySubtitle;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.headerText = headerText;
    this.filterLayout = filterLayout;
    this.chipAll = chipAll;
    this.chipIncome = chipIncome;
    this.chipExpense = chipExpense;
    this.exportButton = exportButton;
    this.detailList = detailList;
    this.typeToggle = typeToggle;
    this.periodToggle = periodToggle;
    this.viewToggle = viewToggle;
    this.menuButton = menuButton;
    this.shareButton = shareButton;
  }

  /**
   * Each subclass decides how to store the value and whether to schedule a rebind; the base only
   * supplies the expanded field.
   */
  public abstract void setExpanded(boolean expanded);
}
