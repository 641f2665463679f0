package resources;

import com.ElmeRen.R;

/**
 * Drawable resource ids by name.
 */
public final class DrawableRes {
    public static final int PLACEHOLDER = R.drawable.placeholder;
    public static final int ceilingNinthCategoryIcon = R.drawable.ceiling_ninth_category_icon;
    public static final int ceilingSecondCategoryIcon = R.drawable.ceiling_second_category_icon;
    public static final int ceilingSixthCategoryIcon = R.drawable.ceiling_sixth_category_icon;
    public static final int defaultIcon = R.drawable.default_icon;
    public static final int firstCategoryIcon = R.drawable.first_category_icon;
    public static final int ic_default_category = R.drawable.ic_default_category;
    public static final int ic_expense = R.drawable.ic_expense;
    public static final int ic_income = R.drawable.ic_income;
    public static final int ic_transactions = R.drawable.ic_transactions;
    public static final int icon_01 = R.drawable.icon_01;
    public static final int icon_02 = R.drawable.icon_02;
    public static final int icon_03 = R.drawable.icon_03;
    public static final int icon_04 = R.drawable.icon_04;
    public static final int icon_05 = R.drawable.icon_05;
    public static final int icon_06 = R.drawable.icon_06;
    public static final int icon_07 = R.drawable.icon_07;
    public static final int icon_08 = R.drawable.icon_08;
    public static final int icon_09 = R.drawable.icon_09;
    public static final int icon_10 = R.drawable.icon_10;
    public static final int icon_11 = R.drawable.icon_11;
    public static final int icon_12 = R.drawable.icon_12;
    public static final int icon_13 = R.drawable.icon_13;
    public static final int icon_14 = R.drawable.icon_14;
    public static final int icon_15 = R.drawable.icon_15;
    public static final int icon_16 = R.drawable.icon_16;
    public static final int icon_17 = R.drawable.icon_17;
    public static final int icon_18 = R.drawable.icon_18;
    public static final int icon_19 = R.drawable.icon_19;
    public static final int icon_20 = R.drawable.icon_20;
    public static final int icon_21 = R.drawable.icon_21;
    public static final int icon_22 = R.drawable.icon_22;
    public static final int icon_23 = R.drawable.icon_23;
    public static final int icon_24 = R.drawable.icon_24;
    public static final int icon_25 = R.drawable.icon_25;
    public static final int icon_26 = R.drawable.icon_26;
    public static final int icon_27 = R.drawable.icon_27;
    public static final int icon_28 = R.drawable.icon_28;
    public static final int incomeCategoryIcon = R.drawable.income_category_icon;
    public static final int personalEighthCategoryIcon = R.drawable.personal_eighth_category_icon;
    public static final int personalFifthCategoryIcon = R.drawable.personal_fifth_category_icon;
    public static final int personalFourthCategoryIcon = R.drawable.personal_fourth_category_icon;
    public static final int personalSecondCategoryIcon = R.drawable.personal_second_category_icon;
    public static final int personalSeventhCategoryIcon = R.drawable.personal_seventh_category_icon;
    public static final int personalSixthCategoryIcon = R.drawable.personal_sixth_category_icon;
    public static final int personalThirdCategoryIcon = R.drawable.personal_third_category_icon;

    private DrawableRes() {
    }
}
