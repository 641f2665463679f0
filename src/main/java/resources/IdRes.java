package resources;

import com.ElmeRen.R;

/**
 * View id resource ids by name.
 */
public final class IdRes {
    public static final int actionAdd = R.id.actionAdd;
    public static final int actionButton = R.id.actionButton;
    public static final int actionTitle = R.id.actionTitle;
    public static final int actionView = R.id.actionView;
    public static final int action_add = R.id.action_add;
    public static final int action_add_account = R.id.action_add_account;
    public static final int action_sort = R.id.action_sort;
    public static final int backspaceButton = R.id.backspaceButton;
    public static final int cardDivider = R.id.cardDivider;
    public static final int cardIcon = R.id.cardIcon;
    public static final int cardSubtitle = R.id.cardSubtitle;
    public static final int cardTitle = R.id.cardTitle;
    public static final int chipExpense = R.id.chipExpense;
    public static final int chipIncome = R.id.chipIncome;
    public static final int chipTransfer = R.id.chipTransfer;
    public static final int chip_expense = R.id.chip_expense;
    public static final int chip_income = R.id.chip_income;
    public static final int chip_transfer = R.id.chip_transfer;
    public static final int clearButton = R.id.clearButton;
    public static final int container = R.id.container;
    public static final int content_frame = R.id.content_frame;
    public static final int decimalSeparatorButton = R.id.decimalSeparatorButton;
    public static final int detailTitle = R.id.detailTitle;
    public static final int digitButton0 = R.id.digitButton0;
    public static final int digitButton1 = R.id.digitButton1;
    public static final int digitButton2 = R.id.digitButton2;
    public static final int digitButton3 = R.id.digitButton3;
    public static final int digitButton4 = R.id.digitButton4;
    public static final int digitButton5 = R.id.digitButton5;
    public static final int digitButton6 = R.id.digitButton6;
    public static final int digitButton7 = R.id.digitButton7;
    public static final int digitButton8 = R.id.digitButton8;
    public static final int digitButton9 = R.id.digitButton9;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int itemArtist = R.id.itemArtist;
    public static final int itemArtwork = R.id.itemArtwork;
    public static final int itemBadge = R.id.itemBadge;
    public static final int itemContent = R.id.itemContent;
    public static final int itemDetail = R.id.itemDetail;
    public static final int itemDivider = R.id.itemDivider;
    public static final int itemIcon = R.id.itemIcon;
    public static final int itemName = R.id.itemName;
    public static final int itemSubtitle = R.id.itemSubtitle;
    public static final int listDivider = R.id.listDivider;
    public static final int listIcon = R.id.listIcon;
    public static final int listLeftButton = R.id.listLeftButton;
    public static final int listPrimaryButton = R.id.listPrimaryButton;
    public static final int listRightButton = R.id.listRightButton;
    public static final int listSecondaryButton = R.id.listSecondaryButton;
    public static final int listSubtitle = R.id.listSubtitle;
    public static final int listTitle = R.id.listTitle;
    public static final int productFragmentContainer = R.id.productFragmentContainer;
    public static final int sectionTitle = R.id.sectionTitle;
    public static final int summaryLabel = R.id.summaryLabel;
    public static final int tab_layout = R.id.tab_layout;
    public static final int transactions_fragment = R.id.transactions_fragment;
    public static final int view_pager = R.id.view_pager;

    private IdRes() {
    }
}
