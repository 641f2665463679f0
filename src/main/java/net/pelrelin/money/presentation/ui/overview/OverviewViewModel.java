/*
 * Builds the overview screen's data: category summaries, per-currency income, expense and balance
 * totals, and a transaction list grouped by day. All of it is read from the database through raw
 * SQL built from the current filter. The constructor and setFilter both call observeSummaries,
 * which also wires observeBalances, and then observeTransactions. Each of these removes its
 * previous LiveData source before adding a new one, so only the newest query feeds the screen.
 * Summary and balance results go into the shared OverviewView state, while transaction rows go
 * into a separate item list.
 */
package net.pelrelin.money.presentation.ui.overview;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import util.CollectionUtils;

import currency.CurrencyConverter;

import app.util.datetime.DateUtilsKt;

import app.budget.entity.AccountTotal;
import app.budget.entity.TransactionEntity;
import app.budget.entity.TransactionRecord;
import model.TransactionType;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import items.DateHeaderItem;
import items.ListItem;
import items.TotalsHeaderItem;

import mappers.SummaryMapper;
import mapper.TransactionMapper;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;
import net.pelrelin.money.presentation.ui.filter.FilterData;

import overview.OverviewItem;
import overview.OverviewView;

import app.preferences.AccountRepository;

import query.BalanceQuery;
import query.RawQuery;

import resources.ColorRes;
import resources.ResourceIds;

import media.MediaItem;
import records.SelectionItem;

import kotlin.text.StringsKt;

import app.viewmodel2.StateViewModel;

public final class OverviewViewModel extends StateViewModel<OverviewView> {
    private final MoneyDatabase database;
    /**
     * Replaced by setFilter, which then rebuilds every query; null means no filtering, so the
     * query builders fall back to the minimum date and today.
     */
    private FilterData filter;
    /**
     * Shared by observeBalances and attachSummaryRows, which each reset its currency and fraction
     * digits before formatting, so its settings at any moment depend on the last caller.
     */
    private final NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance();
    private final MutableLiveData<String> message;
    /**
     * Starts as an empty LiveData that is never added as a source, so the first removeSource in
     * observeBalances has nothing to remove; afterwards it holds the current balance query result.
     */
    private LiveData<List<AccountTotal>> currencyTotals;
    private LiveData<List<TransactionRecord>> transactionsSource;
    private LiveData<List<TransactionEntity>> summarySource;
    /**
     * The most recent category summary rows, kept so that the balance callback can rebuild the
     * summary section with fresh header values without waiting for a new summary query result.
     */
    private List<TransactionEntity> lastSummaryModel;
    private final AccountRepository prefs;
    private final Context context;
    private final MediatorLiveData<List<ListItem>> overviewItems = new MediatorLiveData<>();
    /**
     * Formats a date as a year/month/day key, so transactions on the same calendar day share one
     * group regardless of time of day.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Returns false whenever the premium flag is set; otherwise it returns the stored visibility
     * preference.
     */
    public boolean isTotalVisible() {
        if (prefs.isPremium()) {
            return false;
        }
        return prefs.isTotalVisible();
    }

    public MediatorLiveData<List<ListItem>> getOverviewItems() {
        return overviewItems;
    }

    /**
     * The state is given an empty OverviewView before any source is attached, because both the
     * summary and the balance callbacks drop their results when the state value is null.
     */
    public OverviewViewModel(Application app, MoneyDatabase repo, FilterData f, AccountRepository prefs) {
        super(app);
        this.database=repo;
        this.filter = f;
        this.prefs = prefs;
        MutableLiveData<String> mMessage = new MutableLiveData<>();
        mMessage.setValue("This is notifications Fragment");
        this.message = mMessage;
        this.currencyTotals = new MutableLiveData<>(Collections.emptyList());
        this.context= app.getApplicationContext();
        if (getState().getValue()==null) {
            getState().setValue(new OverviewView());
        }

        observeSummaries();
        observeTransactions();
    }

    /**
     * The rows come out in this order: the balance row, the income header, one row per income
     * category, the expense header, then one row per expense category. Header values are copied
     * from the current state, which observeBalances fills, so they are zero or empty until
     * balances have arrived once.
     */
    private List<OverviewItem> buildSummaryItems(List<TransactionEntity> model) {
        List<OverviewItem> items = new ArrayList<>();
        List<TransactionEntity> incomes = new ArrayList<TransactionEntity>();
        Iterator<TransactionEntity> iterator = model.iterator();

        // Types other than income and expense, such as the type 2 rows the balance query treats as
        // transfers, go into neither list.
        while (iterator.hasNext()) {
            TransactionEntity entity;
            boolean isType = false;
            if ((entity = iterator.next()).getType() == TransactionType.Income.ordinal()) {
                isType = true;
            }

            if (isType) {
                incomes.add(entity);
            }
        }

        List<TransactionEntity> expenses = new ArrayList<TransactionEntity>();
        Iterator<TransactionEntity> expenseIterator = model.iterator();

        while (expenseIterator.hasNext()) {
            TransactionEntity entity = expenseIterator.next();

            if (entity.getType() == TransactionType.Expense.ordinal()) {
                expenses.add(entity);
            }
        }

        // Marks entities hidden in place, so the flags stay on the objects held in
        // lastSummaryModel and are present again on the next rebuild.
        applyRowLimits(incomes, expenses);

        SelectionItem item = new SelectionItem();
        item.setTitle(context.getString(ResourceIds.balance));
        OverviewView balanceState = getState().getValue();
        item.setValue(balanceState != null ? balanceState.getBalance() : 0.0);
        item.setValueText(balanceState != null && balanceState.getBalanceStr() != null ? balanceState.getBalanceStr() : "");
        // A zero balance counts as non-negative and gets the positive color.
        item.setColor(item.getValue() >= 0 ? context.getResources().getColor(ColorRes.positive) : context.getResources().getColor(ColorRes.negative));
        items.add(item);

        SelectionItem incomeHeader = new SelectionItem();
        incomeHeader.setTitle(context.getString(ResourceIds.income));
        OverviewView incomeState = getState().getValue();
        incomeHeader.setValue(incomeState != null ? incomeState.getTotalIncome() : 0.0);
        incomeHeader.setValueText(incomeState != null && incomeState.getTotalIncomeStr() != null ? incomeState.getTotalIncomeStr() : "");
        incomeHeader.setColor(context.getResources().getColor(ColorRes.positive));
        items.add(incomeHeader);

        attachSummaryRows(incomes, items);
        SelectionItem expenseHeader = new SelectionItem();
        expenseHeader.setTitle(context.getString(ResourceIds.expenses));
        OverviewView expenseState = getState().getValue();
        expenseHeader.setValue(expenseState != null ? expenseState.getTotalExpenses() : 0.0);
        expenseHeader.setValueText(expenseState != null && expenseState.getTotalExpensesStr() != null ? expenseState.getTotalExpensesStr() : "");
        expenseHeader.setColor(context.getResources().getColor(ColorRes.negative));
        items.add(expenseHeader);
        attachSummaryRows(expenses, items);
        
        return items;
    }

    /**
     * Produces an optional upcoming-totals header, then for each day a date header followed by
     * that day's transaction rows.
     */
    private List<ListItem> buildTransactionItems(List<TransactionRecord> model) {
        List<ListItem> items = new ArrayList<>();
        // Grouped by day, keeping the order of the query
        Map<String, List<TransactionRecord>> dateGrouped = model.stream()
                .collect(Collectors.groupingBy(t -> dateFormat.format(t.getTransactionDate()), LinkedHashMap::new, Collectors.toList()));

        // Transactions dated after the current day are summed into the upcoming header, which is
        // placed before all day groups; they also still appear under their own day below it.
        Calendar calendar = Calendar.getInstance();
        List<TransactionRecord> total =
                model.stream().filter(t -> DateUtilsKt.isAfterDay(t.getTransactionDate(), calendar.getTime())).collect(Collectors.toList());
        if (!total.isEmpty()) {
            items.add(bindTotalsHeader(new TotalsHeaderItem(), total));
        }

        for (Map.Entry<String, List<TransactionRecord>> entry : dateGrouped.entrySet()) {
            DateHeaderItem dateHeaderItem = new DateHeaderItem();
            // Each group holds at least one record, so findFirst always finds one; the first
            // record's date titles the group.
            bindDateHeader(dateHeaderItem, DateUtilsKt.formatDateAndTime(getApplication(), entry.getValue().stream()
                            .findFirst()
                            .orElse(null)
                            .getTransactionDate()),
                    entry.getValue());
            items.add(dateHeaderItem);

            for (TransactionRecord entity: entry.getValue()){
                items.add(TransactionMapper.INSTANCE.toListItem(entity));
            }
        }
        return items;
    }

    /**
     * Sums the day's records into a net total in the main currency: income is added, expense is
     * subtracted, and any other type is ignored. For example, with USD as main currency, an income
     * of 100 and an expense of 30 give a total of 70, formatted with no forced decimal digits.
     */
    private void bindDateHeader(DateHeaderItem holder, String title, List<TransactionRecord> transactions) {
        holder.setTitle(title);
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        formatter.setCurrency(Currency.getInstance(prefs.getMainCurrencyCode()));
        formatter.setMinimumFractionDigits(0);
        double total = 0;
        for (TransactionRecord transaction : transactions) {
            formatter.setCurrency(Currency.getInstance(transaction.getCurrencyCode()));
            if (transaction.getType() == TransactionType.Income.ordinal()) {
                double value = CurrencyConverter.convert(transaction.getValue(), transaction.getCurrencyCode(), prefs.getMainCurrencyCode());
                total += value;
            } else if (transaction.getType() == TransactionType.Expense.ordinal()) {
                double value = CurrencyConverter.convert(transaction.getValue(), transaction.getCurrencyCode(), prefs.getMainCurrencyCode());
                total -= value;
            }
        }
        formatter.setCurrency(Currency.getInstance(prefs.getMainCurrencyCode()));
        holder.setTotal(total);
        holder.setTotalText(formatter.format(holder.getTotal()));
    }

    /**
     * Income and expense are summed separately after conversion to the main currency. Expenses are
     * subtracted from zero, so an expense of 40 stores an expense value of -40 and text formatted
     * from -40.
     */
    private TotalsHeaderItem bindTotalsHeader(TotalsHeaderItem holder, List<TransactionRecord> transactions) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        formatter.setCurrency(Currency.getInstance(prefs.getMainCurrencyCode()));
        formatter.setMinimumFractionDigits(0);
        double totalIncome = 0;
        double totalExpense = 0;
        for (TransactionRecord transaction : transactions) {
            formatter.setCurrency(Currency.getInstance(transaction.getCurrencyCode()));
            if (transaction.getType() == TransactionType.Income.ordinal()) {
                double value = CurrencyConverter.convert(transaction.getValue(), transaction.getCurrencyCode(), prefs.getMainCurrencyCode());
                totalIncome += value;
            } else if (transaction.getType() == TransactionType.Expense.ordinal()) {
                double value = CurrencyConverter.convert(transaction.getValue(), transaction.getCurrencyCode(), prefs.getMainCurrencyCode());
                totalExpense -= value;
            }
        }
        formatter.setCurrency(Currency.getInstance(prefs.getMainCurrencyCode()));
        holder.setTitle(context.getString(ResourceIds.upcoming));
        holder.setIncome(totalIncome);
        holder.setExpense(totalExpense);
        holder.setIncomeText(formatter.format(totalIncome));
        holder.setExpenseText(formatter.format(totalExpense));
        return holder;
    }

    // Unless the preference lifts the limits, only the first income row and the first eight expense rows stay visible
    private void applyRowLimits(List<TransactionEntity> incomes, List<TransactionEntity> expenses) {
        if (!prefs.isPremium()) {
            int index = 0;
            for  (TransactionEntity entity : incomes) {
                if (index++ > 0) {
                    entity.setHidden(true);
                }
            }
        }
        if (!prefs.isPremium()) {
            int index = 0;
            for  (TransactionEntity entity : expenses) {
                if (index++ >= 8) {
                    entity.setHidden(true);
                }
            }
        }
    }

    /**
     * Rows come from the settings DAO; each non-null result is rebuilt into list items and posted
     * to overviewItems.
     */
    private void observeTransactions() {
        RawQuery query = buildTransactionQuery();
        // The previous filter's source is removed, so its rows no longer reach the list.
        if (transactionsSource != null) overviewItems.removeSource(transactionsSource);
        // The new source is stored in transactionsSource in the same expression, so the next call
        // can remove it.
        overviewItems.addSource(transactionsSource = database.settingsDao().getTransactions(query), transactionItems -> {
            if (transactionItems != null) {
                List<ListItem> items = buildTransactionItems(transactionItems);
                getOverviewItems().postValue(items);
            }
        });

    }

    /**
     * Income and expense per currency are converted to the main currency and summed; the balance
     * shown here is that income minus those expenses for the period. For example, USD income 100
     * and expenses 40 with USD as main currency give a balance of 60.
     */
    private void observeBalances() {
        getState().removeSource(currencyTotals);
        currencyTotals = database.accountDao().getTotals(buildBalanceQuery());
        getState().addSource(currencyTotals, accounts -> {
            // The formatter is reset to the main currency before the loop, and again after it, so
            // the income, expense and balance strings are all formatted in the main currency.
            currencyFormatter.setCurrency(Currency.getInstance(prefs.getMainCurrencyCode()));
            currencyFormatter.setMinimumFractionDigits(0);

            double totalIncome = 0;
            double totalExpenses = 0;

            // A null list from the source would make this loop throw; an empty list leaves every
            // total at zero.
            for (AccountTotal account : accounts) {
                currencyFormatter.setCurrency(Currency.getInstance(account.getCurrencyCode()));
                // All three branches run the same conversion, so every currency code is summed the
                // same way.
                switch (account.getCurrencyCode()) {

                    case "USD" : {
                        totalIncome += CurrencyConverter.convert(account.getIncome(), account.getCurrencyCode(), prefs.getMainCurrencyCode());
                        totalExpenses += CurrencyConverter.convert(account.getExpenses(), account.getCurrencyCode(), prefs.getMainCurrencyCode());
                        break;
                    }
                    case "EUR" : {
                        totalIncome += CurrencyConverter.convert(account.getIncome(), account.getCurrencyCode(), prefs.getMainCurrencyCode());
                        totalExpenses += CurrencyConverter.convert(account.getExpenses(),account.getCurrencyCode(), prefs.getMainCurrencyCode());
                        break;
                    }
                    default: {
                        totalIncome += CurrencyConverter.convert(account.getIncome(), account.getCurrencyCode(), prefs.getMainCurrencyCode());
                        totalExpenses += CurrencyConverter.convert(account.getExpenses(),account.getCurrencyCode(), prefs.getMainCurrencyCode());
                        break;
                    }
                }
            }
            currencyFormatter.setCurrency(Currency.getInstance(prefs.getMainCurrencyCode()));

            String incomeStr = String.valueOf(currencyFormatter.format(totalIncome));
            String expensesStr = String.valueOf(currencyFormatter.format(totalExpenses));
            double totalDouble = totalIncome - totalExpenses;
            currencyFormatter.setCurrency(Currency.getInstance(prefs.getMainCurrencyCode()));
            // The state object is updated in place and published again; when there is no state, the result is dropped.
            OverviewView current = getState().getValue();
            if (current != null) {
                current.setTotalIncomeStr(incomeStr);
                current.setTotalExpensesStr(expensesStr);
                current.setBalanceStr(currencyFormatter.format(totalDouble));
                current.setBalance(totalDouble);
                // Rebuilding the summary here lets its header rows pick up the balance strings
                // that were just set.
                if (lastSummaryModel != null) {
                    current.setCategories(buildSummaryItems(lastSummaryModel));
                }
                getState().setValue(current);
            }
        });
    }

    /**
     * Groups by account currency and category, so a category used in two currencies yields two
     * rows with the same id; attachSummaryRows merges them. totalValueAll sums all of the
     * category's transactions, while totalValue sums only those in the date range and selected
     * accounts, with ifnull turning an empty sum into 0.
     */
    private RawQuery buildSummaryQuery() {
        Date start = filter != null && filter.getStartPeriod()!= null ? filter.getStartPeriod() : DateUtilsKt.getMinDate();
        Date end = getEndDate();
        String accountFilter = "";
        if (filter != null) {
            List<?> ids = filter.getAccountIds();
            if (ids != null && ids.size() > 0) {
                // Ids are joined with commas, so ids 3 and 7 give "and aa.id IN (3,7)", appended
                // inside the totalValue subquery.
                accountFilter = "and aa.id IN (" + CollectionUtils.joinToString(ids, ",", null, null, 0, null, null, 62, null) + ")";
            }
        }

        return new RawQuery("select " +
                "c.id, c.gid, c.type, c.name, " +
                "sum(t.value) " +
                "as totalValueAll, " +
                " " +
                "ifnull( (select sum(tt.value) " +
                " from transactions as tt " +
                "left join accounts as aa on tt.accountId == aa.id " +
                " where tt.categoryId = c.id and aa.currencyId = a.currencyId and " +
                "tt.transactionDate >= " + start.getTime() +
                " and tt.transactionDate <= " + end.getTime() + " " + accountFilter +  "), 0) " +
                " as totalValue, " +
                "(select currency.code from currency where currency.id == a.currencyId) as accountCurrencyCode, " +
                " c.createdDate, c.updatedDate, c.parentId " +
                "from categories as c " +
                "left join transactions as t on t.categoryId == c.id " +
                "left join accounts as a on t.accountId == a.id " +
                "group by a.currencyId, c.id " +
                "order by c.type, sum(t.value) desc, c.id");
    }

    /**
     * Returns one row per currency code of non-archived accounts. Income and expenses sum
     * transaction types 0 and 1 within the date range. totalBalance adds included account
     * balances, incoming type 2 amounts and income up to today, then subtracts expenses and
     * outgoing type 2 amounts up to today.
     */
    private BalanceQuery buildBalanceQuery() {
        Date start = filter != null && filter.getStartPeriod()!= null ? filter.getStartPeriod() : DateUtilsKt.getMinDate();
        // Period sums end at getEndDate, but totalBalance always counts transactions up to today,
        // whatever the filter's end date.
        Date today = DateUtilsKt.getToday();
        Date end = getEndDate();
        String accountFilter = "";
        if (filter != null) {
            List<?> ids = filter.getAccountIds();
            if (ids != null && ids.size() > 0) {
                accountFilter = "and a.id IN (" + CollectionUtils.joinToString(ids, ",", null, null, 0, null, null, 62, null) + ")";
            }
        }
        // The unchanged copy, which still names "a.id", is used on the outer query, where accounts
        // are aliased "a".
        String innerAccountFilter = accountFilter;
        // The subqueries alias the accounts table as "aa"
        accountFilter = StringsKt.replace(accountFilter, "a.id", "aa.id", false);
        return new RawQuery("select " +
                " ifnull( (select sum(tt.value) from transactions as tt " +
                "left join accounts as aa on tt.accountId = aa.id " +
                "left join currency  as cc on aa.currencyId = cc.id " +
                "where tt.type = 0 and cc.code = c.code " +
                "and tt.transactionDate >= "+ start.getTime() +
                " and tt.transactionDate <= " + end.getTime() + " " + accountFilter + "), 0) as income, " +
                " " +
                " ifnull( (select sum(tt.value) from transactions as tt " +
                "left join accounts as aa on tt.accountId = aa.id " +
                "left join currency  as cc on aa.currencyId = cc.id " +
                "where tt.type = 1 and cc.code = c.code " +
                "and tt.transactionDate >= "+ start.getTime() +
                " and tt.transactionDate <= " + end.getTime() + " " + accountFilter + "), 0) as expenses, " +
                "sum(a.balance * a.includeInTotalBalance) + " +
                "ifnull( (select sum(tt.value) from transactions as tt " +
                "left join accounts as aa on tt.accountId = aa.id " +
                "left join currency  as cc on aa.currencyId = cc.id " +
                "where aa.archived = 0 and aa.includeInTotalBalance = 1 " +
                "and tt.type = 0 and cc.code = c.code " +
                "and tt.transactionDate <= " + today.getTime() + " " + accountFilter + "), 0) " +
                "+  ifnull( (select sum(tt.value) from transactions as tt " +
                "left join accounts as aa on tt.accountIdTransfer = aa.id " +
                "left join currency  as cc on aa.currencyId = cc.id " +
                "where aa.archived = 0 and aa.includeInTotalBalance = 1 " +
                "and tt.type = 2 and cc.code = c.code " +
                "and tt.transactionDate <= " + today.getTime() + " ), 0) " +
                "-  ifnull( (select sum(tt.value) from transactions as tt " +
                "left join accounts as aa on tt.accountId = aa.id " +
                "left join currency  as cc on aa.currencyId = cc.id " +
                "where aa.archived = 0 and aa.includeInTotalBalance = 1 " +
                "and tt.type = 1 and cc.code = c.code " +
                "and tt.transactionDate <= " + today.getTime() + " " + accountFilter + "), 0)" +
                " - ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa " +
                "on tt.accountId = aa.id " +
                "left join currency  as cc on aa.currencyId = cc.id " +
                "where aa.archived = 0 and aa.includeInTotalBalance = 1 " +
                "and tt.type = 2 and cc.code = c.code " +
                "and tt.transactionDate <= "+ today.getTime() +" ), 0) " +
                "as totalBalance, " +
                "c.code as currencyCode " +
                "from accounts as a " +
                "left join currency as c on a.currencyId = c.id where a.archived = 0 " + innerAccountFilter +
                " group by c.code");
    }

    /**
     * Each present filter part adds a clause, joined with " and " only when one is already there.
     * For example, accounts 1 and 2 with type 1 give "a.id IN (1,2) and transactionType IN (1)".
     * With no filter or no parts, the query has no where clause and returns every transaction,
     * newest first.
     */
    private RawQuery buildTransactionQuery() {
        String where = "";
        if (filter != null) {
            List<?> ids = filter.getAccountIds();
            if (ids != null && ids.size() > 0) {
                where = "a.id IN (" + CollectionUtils.joinToString(ids, ",", null, null, 0, null, null, 62, null) + ")";
            }
            Number typeOperations = filter.getTypeOperations();
            if (typeOperations != null) {
                int type = typeOperations.intValue();
                if (StringsKt.trim(where).toString().length() > 0) {
                    where = where + " and ";
                }
                where = where + "transactionType IN (" + type + ")";
            }
            List<?> categoryIds = filter.getCategoryIds();
            if (categoryIds != null && categoryIds.size() > 0) {
                if (StringsKt.trim(where).toString().length() > 0) {
                    where = where + " and ";
                }
                where = where + "c.id IN (" + CollectionUtils.joinToString(categoryIds, ",", null, null, 0, null, null, 62, null) + ")";
            }
            Date startPeriod = filter.getStartPeriod();
            if (startPeriod != null) {
                if (StringsKt.trim(where).toString().length() > 0) {
                    where = where + " and ";
                }
                where = where + "t.transactionDate >= " + startPeriod.getTime();
            }
            // The end period is used as given here, without the today cap that getEndDate applies
            // to the summary and balance queries.
            Date endPeriod = filter.getEndPeriod();
            if (endPeriod != null) {
                if (StringsKt.trim(where).toString().length() > 0) {
                    where = where + " and ";
                }
                where = where + "t.transactionDate <= " + endPeriod.getTime();
            }
        }
        return new RawQuery("select " +
                "t.gId, " +
                "t.title, " +
                "a.name as accountTitle, " +
                "t.accountId, " +
                "t.categoryId, " +
                "t.accountIdTransfer, " +
                "t.type as transactionType, " +
                "t.transactionDate, " +
                "t.createdDate, " +
                "t.updatedDate, " +
                "c.name as categoryTitle, " +
                "t.id as id, " +
                "t.value, " +
                "t.comment, " +
                "(select aa.name from accounts as aa where aa.id == " +
                "t.accountIdTransfer) as accountNameTransfer, " +
                "(select currency.code from currency " +
                "where currency.id == a.currencyId) as accountCurrencyCode " +
                "from transactions as t " +
                "left join categories as c on t.categoryId == c.id " +
                "left join accounts as a on t.accountId == a.id " +
                (where.length() > 0 ? "where " + where : "") + " order by t.transactionDate desc");
    }

    // The filter's end date, but never later than today
    private Date getEndDate() {
        // With an end of next week or no end, today is returned; an end of last month is returned
        // as is.
        Date end = DateUtilsKt.getToday();
        if (filter != null) {
            Date endPeriod = filter.getEndPeriod();
            if (endPeriod != null && !endPeriod.after(end)) {
                end = endPeriod;
            }
        }
        return end;
    }

    /**
     * Formats each entity in its own currency when it has one; otherwise the formatter keeps
     * whatever currency it was last set to.
     */
    private void attachSummaryRows(List<TransactionEntity> data, List<OverviewItem> items) {
        for (TransactionEntity model : data) {
            if (model.getCurrencyCode() != null) {
                currencyFormatter.setCurrency(Currency.getInstance(model.getCurrencyCode()));
                currencyFormatter.setMinimumFractionDigits(0);
            }
            // A category with amounts in several currencies gets one row with a line per currency
            OverviewItem match = null;
            // The search scans every item already in the list, headers included, so the cost grows
            // with the list for each entity.
            for (OverviewItem candidate : items) {
                if (((Number) candidate.getId()).longValue() == model.getId()) {
                    match = candidate;
                    break;
                }
            }
            MediaItem tmpItem = (MediaItem) match;
            if (tmpItem != null) {
                // The new amount is appended as a new line below the matching row's existing text,
                // so a category with EUR and USD rows shows both amounts in one row.
                tmpItem.setText(tmpItem.getText() + "\n" + currencyFormatter.format((double)model.getTotalValue()));
            } else {
                items.add(SummaryMapper.INSTANCE.toOverviewItem(model, currencyFormatter));
            }
        }
    }

    /**
     * Records the summary model before building, so that later balance callbacks can rebuild from
     * it. The current state is then posted again so observers see the new categories. The balance
     * source is rewired at the end, so one call refreshes both summaries and balances for the
     * current filter.
     */
    protected void observeSummaries() {
        if (summarySource != null) getState().removeSource(summarySource);
        getState().addSource(summarySource = database.currencyDao().getCategorySummaries(buildSummaryQuery()), model -> {
            lastSummaryModel = model;
            List<OverviewItem> items =  buildSummaryItems(model);
            OverviewView current = getState().getValue();
            if (current != null) {
                current.setCategories(items);
            }
            getState().postValue(getState().getValue());
        });

        observeBalances();
    }

    /**
     * Replaces the filter and rebuilds both the summary/balance sources and the transaction
     * source, each dropping its previous query first.
     */
    public void setFilter(FilterData filter) {
        this.filter = filter;
        observeSummaries();
        observeTransactions();
    }

    /**
     * Builds the view model from the application, database, filter and preferences passed to its
     * constructor.
     */
    public static final class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final MoneyDatabase database;
        private final FilterData filter;
        private final AccountRepository prefs;

        public Factory(Application app, MoneyDatabase repo, FilterData f, AccountRepository prefs) {
            super();
            this.application=app;
            this.database=repo;
            this.filter = f;
            this.prefs = prefs;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // The requested class is not checked; an OverviewViewModel is always returned, cast to
            // the requested type.
            T t = (T) new OverviewViewModel(this.application, this.database, this.filter, this.prefs);
            return t;
        }
    }
}
