package resources;

import com.ElmeRen.R;

/**
 * Colour resource ids by name.
 */
public final class ColorRes {
    public static final int COLOR_DEFAULT = R.color.COLOR_DEFAULT;
    public static final int COLOR_INCOME = R.color.COLOR_INCOME;
    public static final int COLOR_SELECTED = R.color.COLOR_SELECTED;
    public static final int INCOME = R.color.INCOME;
    public static final int NEUTRAL = R.color.NEUTRAL;
    public static final int base_icon_background_negative = R.color.base_icon_background_negative;
    public static final int base_icon_background_positive = R.color.base_icon_background_positive;
    public static final int colorExpense = R.color.colorExpense;
    public static final int colorIncome = R.color.colorIncome;
    public static final int colorNegative = R.color.colorNegative;
    public static final int colorPositive = R.color.colorPositive;
    public static final int defaultColor = R.color.defaultColor;
    public static final int eighthCategoryColor = R.color.eighthCategoryColor;
    public static final int expense = R.color.expense;
    public static final int expenseColor = R.color.expenseColor;
    public static final int fifthCategoryColor = R.color.fifthCategoryColor;
    public static final int firstCategoryColor = R.color.firstCategoryColor;
    public static final int fourthCategoryColor = R.color.fourthCategoryColor;
    public static final int icon_default = R.color.icon_default;
    public static final int income = R.color.income;
    public static final int incomeCategoryColor = R.color.incomeCategoryColor;
    public static final int incomeColor = R.color.incomeColor;
    public static final int negative = R.color.negative;
    public static final int negativeColor = R.color.negativeColor;
    public static final int neutralColor = R.color.neutralColor;
    public static final int positive = R.color.positive;
    public static final int secondCategoryColor = R.color.secondCategoryColor;
    public static final int seventhCategoryColor = R.color.seventhCategoryColor;
    public static final int sign_in_color = R.color.sign_in_color;
    public static final int sixthCategoryColor = R.color.sixthCategoryColor;
    public static final int thirdCategoryColor = R.color.thirdCategoryColor;
    public static final int transfer = R.color.transfer;

    private ColorRes() {
    }
}
