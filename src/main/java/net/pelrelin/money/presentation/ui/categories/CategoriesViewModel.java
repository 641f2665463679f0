/*
 * Builds the categories screen state from two use-case queries that feed the MediatorLiveData
 * state: per-category transaction totals and per-account totals. loadCategories runs from the
 * constructor and from setFilter, and replaces the stats source and then the accounts source. The
 * accounts observer writes formatted income, expense and balance texts into the current state
 * object. The categories observer builds summary and category rows, which read those texts, and
 * posts the state. One NumberFormat is shared by every step, and each step sets its currency
 * before it formats.
 */
package net.pelrelin.money.presentation.ui.categories;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import budget.BudgetStatsUseCase;
import budget.BudgetUseCases2;
import budget.GetAccountsUseCase;

import currency.CurrencyConverter;

import app.util.datetime.DateUtilsKt;

import items.CategoryItem;
import items.CategoryItem2;
import items.CategoryState;
import items.SummaryItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import mapper.CategoryItemMapper;

import app.budget.entity.AccountTotal;
import app.budget.entity.TransactionEntity;
import model.TransactionType;

import net.pelrelin.money.presentation.ui.filter.FilterData;

import app.preferences.AccountRepository;

import resources.ColorRes;
import resources.ResourceIds;

import app.viewmodel2.StateViewModel;

public final class CategoriesViewModel extends StateViewModel<CategoryState> {

    private final BudgetUseCases2 useCases;
    private final AccountRepository prefs;
    /**
     * May be null. Every read falls back: the start to the minimum date, the end to today, and
     * account ids and operation types to null.
     */
    private FilterData filter;
    /**
     * These hold the sources currently attached to the state, so the next load can detach them
     * before adding new ones.
     */
    private LiveData<List<TransactionEntity>> categoriesLiveData;
    private LiveData<List<AccountTotal>> accountsLiveData;
    private final LiveData<String> notification;
    /**
     * Shared and changed (currency, fraction digits) by both mergeCategoryItems and the totals
     * observer. Any new use must set the currency first, or it formats with whatever the last
     * caller left.
     */
    private final NumberFormat currencyFormat;
    private final MutableLiveData<String> notificationText = new MutableLiveData<>();
    private final Context context;

    public CategoriesViewModel(Application application, BudgetUseCases2 useCases, FilterData filter, AccountRepository prefs) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        Intrinsics.checkNotNullParameter(useCases, "useCases");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.useCases = useCases;
        this.filter = filter;
        this.prefs = prefs;
        currencyFormat = NumberFormat.getCurrencyInstance();
        notificationText.setValue("This is notifications Fragment");
        notification = notificationText;
        context = application.getApplicationContext();


        // A default state is put in place only when none exists, because both observers skip their
        // writes when the state value is null.
        if (getMutableState().getValue() == null) {
            getMutableState().setValue(new CategoryState(0.0, null, 0.0, null, 0.0, null, null, 127, null));
        }

        // Loading starts at construction, so the queries first run with the factory's filter,
        // before any setFilter call.
        loadCategories();

    }
    /**
     * Caps the filter's end at today: an end on or before today is kept, and a later or missing
     * end becomes today. For example, an end one week ahead yields today, and an end last week is
     * kept.
     */
    private Date getEffectiveEndDate() {
        Date today = DateUtilsKt.today();
        FilterData filterData = this.filter;
        Date end = filterData != null ? filterData.getEndPeriod() : null;

        if (end != null && !end.after(today)) {
            return end;
        }

        return today;
    }

    /**
     * For each transaction, looks for an item with the same id. On a match it appends the
     * formatted amount on a new line under that item's amounts. Otherwise it appends a new row
     * mapped from the transaction. A matching item must be a CategoryItem2, because of the cast.
     */
    private void mergeCategoryItems(List<TransactionEntity> transactions, final List<CategoryItem> items) {
        Ref.ObjectRef<CategoryItem2> summaryItem = new Ref.ObjectRef<>();
        Iterator<TransactionEntity> iterator = transactions.iterator();

        while (iterator.hasNext()) {
            TransactionEntity outTransaction = iterator.next();
            // A transaction without a currency code is formatted in whatever currency the previous
            // transaction or caller left set.
            if (outTransaction.getAccountCurrencyCode() != null) {
                currencyFormat.setCurrency(Currency.getInstance(outTransaction.getAccountCurrencyCode()));
                currencyFormat.setMinimumFractionDigits(0);
            }

            // Rows added earlier in this same loop are searched too. So a second transaction with
            // the same id extends the row that the first one created instead of adding another.
            summaryItem.element = (CategoryItem2) items.stream().filter(((item) -> {
                return ((Number) item.getId()).longValue() == outTransaction.getId();
            })).findFirst().orElse(null);
            if (summaryItem.element != null) {
                CategoryItem2 foundItem = summaryItem.element;
                Intrinsics.checkNotNull(foundItem);
                // The subtitle grows by one line per matching transaction. For example, in a US
                // locale, "$5" plus a USD total of 3 with zero minimum fraction digits gives "$5"
                // and "$3" on two lines.
                foundItem.setSubtitle(foundItem.getSubtitle() +
                        "\n" +
                        currencyFormat.format(outTransaction.getTotalValue()));
            } else {
                // The mapper receives the formatter with the currency that was just set for this
                // transaction.
                CategoryItemMapper mapper = CategoryItemMapper.INSTANCE;
                NumberFormat formatter = currencyFormat;
                Intrinsics.checkNotNullExpressionValue(formatter, "formatter");
                items.add(mapper.toCategoryItem(outTransaction, formatter));
            }
        }
    }

    /**
     * Splits transactions by comparing getType with the ordinals of TransactionType.Income and
     * Expense, and drops other types. It then marks premium entries and builds three SummaryItems,
     * whose amounts and subtitles come from the current state (0.0 and "" when there is no state).
     * Rows are appended in this order: income header, expense header, income category rows,
     * balance header, expense category rows.
     */
    private List<CategoryItem> buildSummaryItems(List<TransactionEntity> transactions) {
        List<CategoryItem> summary = new ArrayList<>();
        List<TransactionEntity> operations = transactions;

        List<TransactionEntity> incomeList = new ArrayList<>();
        for (TransactionEntity categoryItem : operations) {
            if (categoryItem.getType() == TransactionType.Income.ordinal()) {
                incomeList.add(categoryItem);
            }
        }

        List<TransactionEntity> expenseList = new ArrayList<>();
        for (TransactionEntity categoryItem : operations) {
            if (categoryItem.getType() == TransactionType.Expense.ordinal()) {
                expenseList.add(categoryItem);
            }
        }

        // Premium flags are set on the entities before mergeCategoryItems maps rows from them.
        markPremiumItems(incomeList, expenseList);

        SummaryItem incomeSummary = new SummaryItem();
        String incomeTitle = context.getString(ResourceIds.resIncomeTitle);
        Intrinsics.checkNotNullExpressionValue(incomeTitle, "getString(...)");
        incomeSummary.setTitle(incomeTitle);
        CategoryState categoryState = (CategoryState) getMutableState().getValue();
        double incomeAmount = categoryState != null ? categoryState.getIncome() : 0.0D;
        incomeSummary.setAmount(incomeAmount);

        CategoryState categoryState2 = (CategoryState) getMutableState().getValue();
        String incomeSubtitle = categoryState2 != null ? categoryState2.getIncomeText() : null;
        incomeSummary.setSubtitle(incomeSubtitle != null ? incomeSubtitle : "");

        // Income color follows the sign of the amount: zero or above gets the positive color,
        // below zero the negative one.
        int incomeColor = incomeSummary.getAmount() >= 0.0D ? context.getResources().getColor(ColorRes.colorPositive) : context.getResources().getColor(ColorRes.colorNegative);
        incomeSummary.setColor(incomeColor);

        summary.add(incomeSummary);

        SummaryItem expenseSummary = new SummaryItem();
        String expenseTitle = context.getString(ResourceIds.resExpenseTitle);
        Intrinsics.checkNotNullExpressionValue(expenseTitle, "getString(...)");
        expenseSummary.setTitle(expenseTitle);
        categoryState2 = (CategoryState) getMutableState().getValue();
        double expenseAmount = categoryState2 != null ? categoryState2.getExpense() : 0.0D;
        expenseSummary.setAmount(expenseAmount);

        categoryState2 = (CategoryState) getMutableState().getValue();
        String expenseText = categoryState2 != null ? categoryState2.getExpenseText() : null;
        expenseSummary.setSubtitle(expenseText != null ? expenseText : "");

        expenseSummary.setColor(context.getResources().getColor(ColorRes.colorPositive));

        summary.add(expenseSummary);
        mergeCategoryItems(incomeList, summary);

        SummaryItem balanceSummary = new SummaryItem();
        String balanceTitle = context.getString(ResourceIds.resBalanceTitle);
        Intrinsics.checkNotNullExpressionValue(balanceTitle, "getString(...)");
        balanceSummary.setTitle(balanceTitle);
        categoryState2 = (CategoryState) getMutableState().getValue();
        double balanceAmount = categoryState2 != null ? categoryState2.getBalance() : 0.0;

        balanceSummary.setAmount(balanceAmount);


        categoryState2 = (CategoryState) getMutableState().getValue();
        String balanceText = categoryState2 != null ? categoryState2.getBalanceText() : null;
        balanceSummary.setSubtitle(balanceText != null ? balanceText : "");

        balanceSummary.setColor(context.getResources().getColor(ColorRes.colorNegative));

        summary.add(balanceSummary);
        mergeCategoryItems(expenseList, summary);
        return summary;
    }

    // Without a purchased license, income categories after the first and expense categories after the fifth are premium.
    private void markPremiumItems(List<TransactionEntity> incomeList,  List<TransactionEntity> expenseList) {
        int index;
        // Flags are only ever set to true here and never cleared, so with a purchased license the
        // entities keep whatever flags they already had.
        if (!prefs.isLicensePurchased()) {
            index = 0;
            Iterator<TransactionEntity> incomeIterator = incomeList.iterator();

            while (incomeIterator.hasNext()) {
                TransactionEntity item = incomeIterator.next();
                int position = index++;
                // Guards the counter against int overflow once it passes Integer.MAX_VALUE
                // entries.
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                if (position >= 1) {
                    item.setPremium(true);
                }
            }
        }


        if (!prefs.isLicensePurchased()) {
            index = 0;
            Iterator<TransactionEntity> expenseIterator = expenseList.iterator();

            while (expenseIterator.hasNext()) {
                TransactionEntity item = expenseIterator.next();
                int position = index++;
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                // Positions count from 0. With seven unlicensed expense entries, only positions 5
                // and 6, the sixth and seventh entries, are flagged.
                if (position >= 5) {
                    item.setPremium(true);
                }
            }

        }
    }

    private void loadAccountTotals() {

        // Function1 adapter that lets the MediatorLiveData callback pass each emitted account list
        // to updateTotals.
        class AccountsObserver extends Lambda implements Function1 {

            AccountsObserver() {
                super(1);
            }



            public void updateTotals(List<AccountTotal> list) {

                currencyFormat.setCurrency(Currency.getInstance(prefs.getCurrencyCode()));
                currencyFormat.setMinimumFractionDigits(0);
                // A null list throws here rather than being treated as empty.
                Intrinsics.checkNotNull(list);
                double balanceSum = 0.0D;
                double originalSum = 0.0D;

                // Each account's current and original balance is converted to the currency from
                // getCurrencyCode() before summing, so accounts in mixed currencies add up in one
                // unit.
                for (AccountTotal accountTotal : list) {
                    currencyFormat.setCurrency(Currency.getInstance(accountTotal.getCurrencyCode()));
                    String currency = accountTotal.getCurrencyCode();
                    if (Intrinsics.areEqual(currency, "USD")) {
                        balanceSum += CurrencyConverter.convert(accountTotal.getIncome(), accountTotal.getCurrencyCode(), prefs.getCurrencyCode());
                        originalSum += CurrencyConverter.convert(accountTotal.getExpenses(), accountTotal.getCurrencyCode(), prefs.getCurrencyCode());
                    } else if (Intrinsics.areEqual(currency, "EUR")) {
                        balanceSum += CurrencyConverter.convert(accountTotal.getIncome(), accountTotal.getCurrencyCode(), prefs.getCurrencyCode());
                        originalSum += CurrencyConverter.convert(accountTotal.getExpenses(), accountTotal.getCurrencyCode(), prefs.getCurrencyCode());
                    } else {
                        balanceSum = balanceSum + CurrencyConverter.convert(accountTotal.getIncome(), accountTotal.getCurrencyCode(), prefs.getCurrencyCode());
                        originalSum += CurrencyConverter.convert(accountTotal.getExpenses(), accountTotal.getCurrencyCode(), prefs.getCurrencyCode());
                    }
                }

                currencyFormat.setCurrency(Currency.getInstance(prefs.getCurrencyCode()));
                String incomeText = String.valueOf(currencyFormat.format(balanceSum));
                String expenseText = String.valueOf(currencyFormat.format(originalSum));
                // Balance is the converted income sum minus the converted expense sum. For
                // example, 100 and 30 give 70, formatted in the preferred currency.
                double balance = balanceSum - originalSum;

                currencyFormat.setCurrency(Currency.getInstance(prefs.getCurrencyCode()));

                // The state object is changed in place and nothing is set or posted here.
                // Observers see the new texts on the next emission, such as the categories
                // observer's postValue.
                CategoryState categoryState = (CategoryState) getMutableState().getValue();
                if (categoryState != null) {
                    categoryState.setIncomeText(incomeText);
                    categoryState.setExpenseText(expenseText);
                    String balanceText = currencyFormat.format(balance);
                    Intrinsics.checkNotNullExpressionValue(balanceText, "format(...)");
                    categoryState.setBalanceText(balanceText);
                    categoryState.setBalance(balance);
                }

            }

            @Override
            public Object invoke(Object p0) {
                this.updateTotals((List) p0);
                return Unit.INSTANCE;
            }
        }

        // Same start fallback as loadCategories: with no filter or no filter start, the minimum
        // date is used.
        Date startPeriod = filter != null ? filter.getStartPeriod() : null;
        if (startPeriod == null) {
            startPeriod = DateUtilsKt.getMinDate();
        }

        Date endPeriod = DateUtilsKt.today();
        Date effectiveEndDate = getEffectiveEndDate();
        // Parameters in order: start, end capped at today, today, and the filter's account ids or
        // null.
        GetAccountsUseCase.AccountsParams param = new GetAccountsUseCase.AccountsParams(startPeriod, effectiveEndDate, endPeriod, filter != null ? filter.getAccountIds() : null);
        // MediatorLiveData rejects re-adding the same source with a different observer, so the
        // previous source is removed before a new one is added.
        if (accountsLiveData != null) {
            getMutableState().removeSource(accountsLiveData);
        }
        accountsLiveData = useCases.getCategories().loadAccounts(param).getAccounts();
        MediatorLiveData mutableState = getMutableState();
        LiveData source = accountsLiveData;
        Function1 accountsObserver = new AccountsObserver();
        mutableState.addSource(source, (value) -> {
            dispatchAccounts(accountsObserver, value);
            return;
        });
    }

    /**
     * Forwards each value from the accounts source to the captured observer function.
     */
    private static final void dispatchAccounts(Function1 tmp0,  Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Builds a CategoriesViewModel from the arguments stored here. modelClass is only
     * null-checked, and the result is cast to T without comparing classes.
     */
    public static final class CategoriesViewModelFactory extends ViewModelProvider.NewInstanceFactory
    {

        private final Application app;

        private BudgetUseCases2 useCases;
        private final FilterData filter;
        private final AccountRepository prefs;


        public CategoriesViewModelFactory(Application app, BudgetUseCases2 useCases, FilterData filter, AccountRepository prefs)
        {
            Intrinsics.checkNotNullParameter(app, "app");
            Intrinsics.checkNotNullParameter(useCases, "useCases");
            Intrinsics.checkNotNullParameter(prefs, "prefs");
            this.app = app;
            this.useCases = useCases;
            this.filter = filter;
            this.prefs = prefs;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass)
        {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            return (T)(new CategoriesViewModel(app, useCases, filter, prefs ));
        }
    }

    /**
     * Replaces the filter, which may be null, and reloads both queries with it.
     */
    public final void setFilter(FilterData data)
    {
        this.filter = data;
        loadCategories();
    }

    /**
     * Detaches the previous stats source and queries stats for the start (or minimum date), the
     * capped end, the account ids and the operation types. It then attaches the new source and
     * reloads the account totals, so each call leaves one stats source and one accounts source
     * attached.
     */
    protected void loadCategories() {
        Date startPeriod = filter != null ? filter.getStartPeriod() : null;
        if (startPeriod == null) {
            startPeriod = DateUtilsKt.getMinDate();
        }

        Date effectiveEndDate = getEffectiveEndDate();

        // Removing the old source stops results for a previous filter from still feeding the
        // state.
        if (categoriesLiveData != null) {
            getMutableState().removeSource(categoriesLiveData);
        }
        categoriesLiveData = ((BudgetStatsUseCase.ResultHolder) useCases.getStats().execute(new BudgetStatsUseCase.Params(startPeriod, effectiveEndDate, filter != null ? filter.getAccountIds() : null, filter != null ? filter.getTypeOperations() : null))).getResult();


        class CategoriesObserver extends Lambda implements Function1 {

            CategoriesObserver() {
                super(1);
            }

            /**
             * Rebuilds the rows from the whole list, stores them in the state, and posts the same
             * object so observers are notified. postValue delivers on the main thread later, and
             * several posts before that delivery reach observers only once.
             */
            public void updateCategories(List<TransactionEntity> list) {
                Intrinsics.checkNotNull(list);
                List<CategoryItem> summaryList = buildSummaryItems(list);
                CategoryState state = (CategoryState) getMutableState().getValue();
                if (state != null) {
                    state.setCategories(summaryList);
                }

                getMutableState().postValue(getMutableState().getValue());
            }

            @Override
            public Object invoke(Object p0) {
                this.updateCategories((List) p0);
                return Unit.INSTANCE;
            }
        }

        LiveData<List<TransactionEntity>> source = categoriesLiveData;
        Function1 categoriesObserver = new CategoriesObserver();

        getMutableState().addSource(source, (value) -> dispatchCategories(categoriesObserver, value));
        // Account totals are reloaded with every category load, so both queries follow the same
        // filter.
        loadAccountTotals();
    }


    /**
     * Forwards each value from the stats source to the captured observer function.
     */
    private static final void dispatchCategories(Function1 tmp0,  Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Returns true only when no license is purchased and the self-server preference is enabled; a
     * purchased license always gives false.
     */
    public final boolean hasExtendedAccess(){
        if (prefs.isLicensePurchased()){
            return false;
        }
        return prefs.isSelfServerEnabled();
    }
}
