/*
 * Turns database query results into three observable streams for an analytics screen: a summary
 * (income, expense and balance totals plus a list of category rows), a day-grouped transaction
 * list, and text blocks with per-day and per-month figures. setFilter only stores the filter, and
 * refresh rebuilds each query from it, detaching the previous LiveData source from its
 * MediatorLiveData before attaching the new one. Each source's callback recomputes its output
 * whenever the database emits. The summary is a single OverviewViewV2 that the category and
 * balance callbacks both change in place and then repost. Both callbacks also set the currency of
 * the shared currencyFormatter, so its currency at any moment depends on which callback ran last.
 */
package app.money.data;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.budget.query.SqlQueryBuilder;
import app.model2.GroupItem;
import app.money.currency.CurrencyConverter;
import app.money.domain.AnalyticsController;
import app.money.domain.RatesRepository;
import app.budget.entity.AccountTotal;
import app.budget.entity.TransactionEntity;
import app.budget.entity.TransactionRecord;
import model.TransactionType;
import app.money.mapper.SummaryMapper;
import app.money.mapper.TransactionMapper;
import model.Amount;
import app.money.query.BalanceQuery;
import app.money.query.RawQuery;
import app.money.rows.DateHeaderItem;
import app.money.rows.TotalsHeaderItem;
import app.money.selection.MediaItem;
import app.money.selection.SelectionItem;
import app.preferences.AccountRepository;
import app.util.datetime.DateUtilsKt;
import format.DateUtils2;
import items.ListItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;
import net.pelrelin.money.presentation.ui.analytics.AnalyticsGroups;
import net.pelrelin.money.presentation.ui.filter.FilterData;
import overview.OverviewItem;
import overview.OverviewViewV2;
import resources.ColorRes;
import resources.ResourceIds;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Serves the three outputs through AnalyticsController; callers read getSummary, getListItems and
 * getChartItems once and keep observing them, because refresh swaps only the inner sources and
 * never the returned objects.
 */
public final class AnalyticsViewModel implements AnalyticsController {
    private final MoneyDatabase database;
    private final RatesRepository ratesRepo;
    private final AccountRepository prefs;
    /**
     * Shared and mutable: convertCategories and the balance callback each set its currency before
     * formatting, and the mapper receives it in whatever state it was left.
     */
    private final NumberFormat currencyFormatter;
    /**
     * Used only as a grouping key, so records whose dates fall on the same calendar day in the
     * default time zone produce the same string and land in one group.
     */
    private SimpleDateFormat dateFormatter;
    /**
     * Used only by the period callback, which resets its currency for each account and again
     * before the final totals.
     */
    private final NumberFormat detailFormatter;
    /**
     * Each of these fields holds the LiveData currently attached to a mediator, so the next load
     * can remove exactly that source. They start as empty MutableLiveData so the first
     * removeSource has an object to act on.
     */
    private LiveData<List<TransactionEntity>> categoriesSource;
    private LiveData<List<AccountTotal>> balancesSource;
    private LiveData<List<TransactionRecord>> transactionsSource;
    private LiveData<List<AccountTotal>> periodSource;
    /**
     * Holds one OverviewViewV2 that is updated field by field rather than replaced, so a category
     * update keeps the totals set by the balance callback, and the reverse.
     */
    private final MediatorLiveData<OverviewViewV2> summaryState;
    private final MediatorLiveData<List<app.money.rows.ListItem>> listItems;
    private final MediatorLiveData<List<ListItem>> chartItems;
    /**
     * A null filter means no restriction: the start falls back to DateUtilsKt.getMinDate(), the
     * end to today, and account, category and type lists are passed as null.
     */
    private FilterData filter;
    private final Context context;

    public AnalyticsViewModel(@NonNull Context context, @NonNull MoneyDatabase source,
                              @NonNull RatesRepository ratesRepo, @NonNull AccountRepository prefs) {
        this.context = context;
        database = source;
        this.ratesRepo = ratesRepo;
        this.prefs = prefs;
        currencyFormatter = NumberFormat.getCurrencyInstance();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat tempSimpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        dateFormatter = tempSimpleDateFormat;
        detailFormatter = NumberFormat.getCurrencyInstance();
        categoriesSource = new MutableLiveData<>(CollectionsKt.emptyList());
        balancesSource = new MutableLiveData<>(CollectionsKt.emptyList());
        transactionsSource = new MutableLiveData<>(CollectionsKt.emptyList());
        periodSource = new MutableLiveData<>(CollectionsKt.emptyList());
        MediatorLiveData<OverviewViewV2> tempSummaryState = new MediatorLiveData<>();
        // Seeds a non-null value so both summary callbacks have an object to write into on their
        // first emission.
        tempSummaryState.setValue(new OverviewViewV2(
                0.0, null, 0.0, null, 0.0, null, null, 127, null
        ));
        summaryState = tempSummaryState;
        listItems = new MediatorLiveData<>();
        chartItems = new MediatorLiveData<>();
    }

    @Override
    public LiveData<OverviewViewV2> getSummary() {
        return summaryState;
    }

    @Override
    public LiveData<List<ListItem>> getChartItems() {
        return chartItems;
    }

    @Override
    public void setFilter(@Nullable FilterData filterData) {
        filter = filterData;
    }

    @Override
    public void refresh() {
        summaryState.removeSource(categoriesSource);
        LiveData<List<TransactionEntity>> liveData = database.currencyDao().getTransactionEntities(buildTransactionQuery());
        this.categoriesSource = liveData;
        // Rebuilds the category rows from each emitted list and stores them on the shared summary
        // object.
        final class SummaryCallback extends Lambda implements Function1 {
            public final void accept(List<TransactionEntity> list) {
                List summaryItemsOf = buildSummaryItems(list);
                OverviewViewV2 value = summaryState.getValue();
                if (value != null) {
                    value.setCategories(summaryItemsOf);
                }
                // Posts the same instance it just changed, because observers are only notified
                // through set or post. postValue hands the delivery to the main thread.
                summaryState.postValue(summaryState.getValue());
            }

            SummaryCallback() {
                super(1);
            }

            public Object invoke(Object p0) {
                accept((List) p0);
                return Unit.INSTANCE;
            }
        };
        Function1 function = new SummaryCallback();
        // The lambda only forwards each emission to the callback; forwardCategories rejects a null
        // callback before invoking it.
        summaryState.addSource(liveData, p0 -> forwardCategories(function, p0));
        // These three loads are independent, but the category headers read totals that
        // loadBalances writes, so the numbers in the headers depend on which query emits first.
        loadBalances();
        loadTransactions();
        loadPeriodTotals();
    }

    @Override
    public LiveData<List<app.money.rows.ListItem>> getListItems() {
        return listItems;
    }

    /**
     * Splits entities by type ordinal into incomes and expenses, in query order; entities of any
     * other type are dropped. Section headers are added only when both groups are non-empty. For
     * example, 2 incomes and 0 expenses give just the 2 income rows, while 2 and 3 give a header,
     * 2 rows, a second header and 3 rows.
     */
    private List<OverviewItem> buildSummaryItems(List<TransactionEntity> list) {
        ArrayList tempOverviewItemList = new ArrayList();
        Iterable categories = list;
        ArrayList incomeList = new ArrayList();
        for (Object element : categories) {
            TransactionEntity it = (TransactionEntity) element;
            if (it.getType() == TransactionType.Income.ordinal()) {
                incomeList.add(element);
            }
        }
        ArrayList incomes = incomeList;
        ArrayList expenseList = new ArrayList();
        for (Object element2 : categories) {
            TransactionEntity it2 = (TransactionEntity) element2;
            if (it2.getType() == TransactionType.Expense.ordinal()) {
                expenseList.add(element2);
            }
        }
        ArrayList expenses = expenseList;
        // Divider and selection flags are written onto the entities before conversion, so the row
        // built from each entity can carry them.
        markDividers(incomes, expenses);
        applyCategoryFilter(incomes, expenses);
        if (!incomes.isEmpty() && !expenses.isEmpty()) {
            SelectionItem header = new SelectionItem();
            String string = context.getString(ResourceIds.resIncomeTitle);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            header.setTitle(string);
            OverviewViewV2 value = summaryState.getValue();
            double d = 0.0;
            // Totals come from the summary object that the balance callback fills. If categories
            // emit first, the header shows 0.0 and an empty text until the next category emission.
            header.setTotal(value != null ? value.getTotalIncome() : d);
            OverviewViewV2 value2 = summaryState.getValue();
            String totalText = value2 != null ? value2.getTotalIncomeStr() : null;
            header.setTotalText(totalText != null ? totalText : "");
            header.setColor(context.getResources().getColor(ColorRes.colorIncome));
            tempOverviewItemList.add(header);
        }
        // Rows are appended to the same list after the income header, which keeps every income row
        // between the two headers.
        convertCategories(incomes, tempOverviewItemList);
        if (!incomes.isEmpty() && !expenses.isEmpty()) {
            SelectionItem header2 = new SelectionItem();
            String string2 = context.getString(ResourceIds.resExpenseTitle);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            header2.setTitle(string2);
            OverviewViewV2 value3 = summaryState.getValue();
            double d2 = 0.0;
            header2.setTotal(value3 != null ? value3.getTotalExpenses() : d2);
            OverviewViewV2 value4 = summaryState.getValue();
            String totalText2 = value4 != null ? value4.getTotalExpensesStr() : null;
            header2.setTotalText(totalText2 != null ? totalText2 : "");
            header2.setColor(context.getResources().getColor(ColorRes.colorExpense));
            tempOverviewItemList.add(header2);
        }
        convertCategories(expenses, tempOverviewItemList);
        return tempOverviewItemList;
    }

    /**
     * Appends one row per entity, or merges an entity into a row already in the list when their
     * ids match. On a match, the existing row's amount is converted to the currency from
     * preferences, and the amount value is set to that converted amount plus this entity's
     * converted amount. For example, 100 already held and 50 for the new entity, both after
     * conversion, give an amount value of 150. Without a match, SummaryMapper builds a new row
     * using currencyFormatter.
     */
    private void convertCategories(List<TransactionEntity> list, List<OverviewItem> tempSummaryItemList) {
        Ref.ObjectRef categoriesRefs = new Ref.ObjectRef();
        for (TransactionEntity category : list) {
            // When the entity has no currency, the formatter keeps the currency from the previous
            // entity or from the last balance emission.
            if (category.getCurrency() != null) {
                // Currency.getInstance throws IllegalArgumentException for a code that is not an
                // ISO 4217 currency, which ends the whole callback.
                currencyFormatter.setCurrency(java.util.Currency.getInstance(category.getCurrency()));
                currencyFormatter.setMinimumFractionDigits(0);
            }
            // Ищем уже добавленный элемент с тем же id категории
            Iterator iterator = ((Iterable) tempSummaryItemList).iterator();
            Object element;
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }
                element = iterator.next();
            } while (((Number) ((OverviewItem) element).getId()).longValue() != category.getId().longValue());
            // A matching row that is not a MediaItem would throw ClassCastException here.
            MediaItem tempExpenseValue = (MediaItem) element;
            // The ObjectRef only carries the same reference, and each later read goes back through
            // it.
            categoriesRefs.element = tempExpenseValue;
            if (tempExpenseValue != null) {
                Intrinsics.checkNotNull(tempExpenseValue);
                RatesRepository ratesRepository = ratesRepo;
                Object tempOverviewValue = categoriesRefs.element;
                Intrinsics.checkNotNull(tempOverviewValue);
                double d = ratesRepository.convert(
                        ((MediaItem) tempOverviewValue).getAmount().getValue(),
                        ((MediaItem) tempOverviewValue).getAmount().getCurrency(),
                        prefs.getCurrencyCode3()
                );
                String currencyCode = prefs.getCurrencyCode3();
                tempExpenseValue.setAmount(new Amount(d, currencyCode));

                Object obj = categoriesRefs.element;
                Intrinsics.checkNotNull(obj);
                String currency = category.getCurrency();
                // An entity with a null currency is converted from an empty code instead.
                if (currency == null) {
                    currency = "";
                }
                ((MediaItem) obj).setAmountValue(d + ratesRepo.convert(category.getAmount(), currency, prefs.getCurrencyCode3()));
                Object obj2 = categoriesRefs.element;
                Intrinsics.checkNotNull(obj2);
                // Resets the formatter to the merged row's currency, so the amount text shows the
                // currency from preferences rather than the entity's.
                currencyFormatter.setCurrency(java.util.Currency.getInstance(((MediaItem) obj2).getAmount().getCurrency()));
                Object obj3 = categoriesRefs.element;
                Intrinsics.checkNotNull(obj3);
                NumberFormat numberFormat = currencyFormatter;
                Object obj4 = categoriesRefs.element;
                Intrinsics.checkNotNull(obj4);
                ((MediaItem) obj3).setAmountText(String.valueOf(numberFormat.format(((MediaItem) obj4).getAmount().getValue())));
            } else {
                // New rows are formatted with the currency set at the top of this iteration.
                SummaryMapper instance = SummaryMapper.instance;
                NumberFormat tempFormatter1 = currencyFormatter;
                Intrinsics.checkNotNullExpressionValue(tempFormatter1, "formatter");
                tempSummaryItemList.add(instance.toSummaryItem(category, tempFormatter1));
            }
        }
    }

    /**
     * Groups records by the day key in a LinkedHashMap, so the groups keep the order in which the
     * query returned their first records. An optional totals row comes first, then each group adds
     * a date header with its net total, followed by one row per record.
     */
    private List<app.money.rows.ListItem> buildGroupedItems(List<TransactionRecord> transactions) {
        Iterable list = transactions;
        List result = new ArrayList();
        Iterable groupSource = list;
        Map groups = new LinkedHashMap();
        for (Object element : groupSource) {
            TransactionRecord transaction = (TransactionRecord) element;
            String key = dateFormatter.format(transaction.getDate());
            Map groupMap = groups;
            Object group = groupMap.get(key);
            if (group == null) {
                List answer = new ArrayList();
                groupMap.put(key, answer);
                group = answer;
            }
            ((List) group).add(element);
        }
        // Captures the current time once, and every record is compared against that same instant.
        Calendar calendar = Calendar.getInstance();
        Iterable filterSource = (List<TransactionRecord>) list;
        ArrayList filtered = new ArrayList();
        for (Object element2 : filterSource) {
            TransactionRecord trans = (TransactionRecord) element2;
            Date date = trans.getDate();
            Date time = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
            // Keeps only the records for which DateUtilsKt.isAfterDay returns true against the
            // current time; these alone feed the totals row.
            if (DateUtilsKt.isAfterDay(date, time)) {
                filtered.add(element2);
            }
        }
        ArrayList todayItems = filtered;
        // The totals row is added only when at least one record passed that test, so an empty
        // selection gives a list of just date headers and rows.
        if (!todayItems.isEmpty()) {
            TotalsHeaderItem totalsItem = new TotalsHeaderItem();
            fillTotalRow(totalsItem, todayItems);
            result.add(totalsItem);
        }
        Iterable iterable = groups.entrySet();
        for (Object entryObject : iterable) {
            Map.Entry entry = (Map.Entry) entryObject;
            DateHeaderItem header = new DateHeaderItem();
            // Every record in the group shares the day key, so the first record's date can stand
            // for the whole group.
            String formatDate = DateUtils2.formatDate(((TransactionRecord) CollectionsKt.first((List) entry.getValue())).getDate(), context, false, false, 6, null);
            fillGroupTotals(header, formatDate, (List) entry.getValue());
            result.add(header);
            Iterable iterable2 = (List) entry.getValue();
            for (Object element3 : iterable2) {
                TransactionRecord transaction2 = (TransactionRecord) element3;
                TransactionMapper transactionMapper = TransactionMapper.instance;
                result.add(transactionMapper.toListItem(transaction2));
            }
        }
        return result;
    }

    /**
     * Sums converted incomes as positive values and subtracts converted expenses, so totalExpense
     * ends at zero or below. Example: an income of 100 and an expense of 30, both already in the
     * preferred currency, give income 100 and expenses -30. Records of any other type are skipped.
     */
    private TotalsHeaderItem fillTotalRow(TotalsHeaderItem header, List<TransactionRecord> transactions) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        formatter.setCurrency(java.util.Currency.getInstance(prefs.getCurrencyCode3()));
        formatter.setMinimumFractionDigits(0);
        double totalIncome = 0.0;
        double totalExpense = 0.0;
        for (TransactionRecord transaction : transactions) {
            // The formatter's currency is reset before anything is formatted, so within the loop
            // this call only affects whether an unknown code throws.
            formatter.setCurrency(java.util.Currency.getInstance(transaction.getCurrency()));
            int type = transaction.getType();
            if (type == TransactionType.Income.ordinal()) {
                totalIncome += CurrencyConverter.convert(transaction.getAmount(), transaction.getCurrency(), prefs.getCurrencyCode3());
            } else if (type == TransactionType.Expense.ordinal()) {
                totalExpense -= CurrencyConverter.convert(transaction.getAmount(), transaction.getCurrency(), prefs.getCurrencyCode3());
            }
        }
        formatter.setCurrency(java.util.Currency.getInstance(prefs.getCurrencyCode3()));
        String string = context.getString(ResourceIds.resTotal);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        header.setTitle(string);
        header.setIncome(totalIncome);
        header.setExpenses(totalExpense);
        String format = formatter.format(totalIncome);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        header.setIncomeText(format);
        String format2 = formatter.format(totalExpense);
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        header.setExpensesText(format2);
        return header;
    }

    /**
     * Writes the day's net total into the header: incomes added and expenses subtracted after
     * conversion. Example: income 100 and expense 30 give 70; a lone expense of 30 gives -30.
     */
    private void fillGroupTotals(DateHeaderItem rowTotals, String date, List<TransactionRecord> records) {
        rowTotals.setTitle(date);
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        formatter.setCurrency(java.util.Currency.getInstance(prefs.getCurrencyCode3()));
        formatter.setMinimumFractionDigits(0);
        double total = 0.0;
        for (TransactionRecord transaction : records) {
            formatter.setCurrency(java.util.Currency.getInstance(transaction.getCurrency()));
            int type = transaction.getType();
            if (type == TransactionType.Income.ordinal()) {
                total += CurrencyConverter.convert(transaction.getAmount(), transaction.getCurrency(), prefs.getCurrencyCode3());
            } else if (type == TransactionType.Expense.ordinal()) {
                total -= CurrencyConverter.convert(transaction.getAmount(), transaction.getCurrency(), prefs.getCurrencyCode3());
            }
        }
        formatter.setCurrency(java.util.Currency.getInstance(prefs.getCurrencyCode3()));
        rowTotals.setTotal(total);
        String string = formatter.format(rowTotals.getTotal());
        Intrinsics.checkNotNullExpressionValue(string, "format(...)");
        rowTotals.setTotalText(string);
    }

    /**
     * Runs only when isLicensePurchased is false. It then flags incomes from the second item on
     * and expenses from the sixth item on. Example: 3 incomes flag indices 1 and 2, and 7 expenses
     * flag indices 5 and 6. Flags are only ever set to true here, never cleared.
     */
    private void markDividers(List<TransactionEntity> incomes, List<TransactionEntity> expenses) {
        if (!prefs.isLicensePurchased()) {
            int incomeIndex = 0;
            for (Object incomeItem : incomes) {
                int index = incomeIndex++;
                // The index check throws if the counter has wrapped past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                TransactionEntity it = (TransactionEntity) incomeItem;
                if (index >= 1) {
                    it.setDivider(true);
                }
            }
        }
        if (!prefs.isLicensePurchased()) {
            int expenseIndex = 0;
            for (Object expenseItem : expenses) {
                int index2 = expenseIndex++;
                if (index2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                TransactionEntity it2 = (TransactionEntity) expenseItem;
                if (index2 >= 5) {
                    it2.setDivider(true);
                }
            }
        }
    }

    /**
     * With no category ids in the filter, it returns early and leaves each entity's selected flag
     * as it was. Otherwise each entity is marked selected exactly when its id is in the list.
     * Example: ids [3] select category 3 and set all others to false.
     */
    private void applyCategoryFilter(List<TransactionEntity> incomes, List<TransactionEntity> expenses) {
        FilterData selectedFilter = filter;
        int size = 0;
        if (selectedFilter != null) {
            List<Long> list = selectedFilter.getCategoryIds();
            if (list != null) {
                size = list.size();
            }
        }
        if (size <= 0) {
            return;
        }
        for (TransactionEntity item : incomes) {
            boolean z = false;
            FilterData filterData = filter;
            if (filterData != null) {
                List<Long> categIds = filterData.getCategoryIds();
                if (categIds != null) {
                    // contains compares with equals, so the boxed Long id must equal a filter id
                    // of the same type.
                    z = categIds.contains(item.getId());
                }
            }
            item.setSelected(z);
        }
        for (TransactionEntity item2 : expenses) {
            boolean z2 = false;
            FilterData filterData2 = filter;
            if (filterData2 != null) {
                List<Long> categIds2 = filterData2.getCategoryIds();
                if (categIds2 != null) {
                    z2 = categIds2.contains(item2.getId());
                }
            }
            item2.setSelected(z2);
        }
    }

    private void loadBalances() {
        summaryState.removeSource(balancesSource);
        BalanceQuery query = buildTotalsQuery();
        LiveData<List<AccountTotal>> liveData = this.database.accountDao().getBalances(query);
        this.balancesSource = liveData;
        final class BalancesCallback extends Lambda implements Function1 {
            /**
             * Adds every account's income and expenses after converting them to the currency from
             * preferences; all three branches make the same conversion. The balance is income
             * minus expenses. Example: converted income 500 and expenses 200 give a balance of
             * 300. The three strings are formatted in the preferred currency and written onto the
             * shared summary.
             */
            public final void accept(List<AccountTotal> list) {
                NumberFormat tempFormatter = currencyFormatter;
                tempFormatter.setCurrency(java.util.Currency.getInstance(prefs.getCurrencyCode3()));
                tempFormatter.setMinimumFractionDigits(0);
                // A null emission throws NullPointerException here instead of leaving the summary
                // unchanged.
                Intrinsics.checkNotNull(list);
                double totalIncomeRUB = 0.0;
                double totalExpensesRUB = 0.0;
                Iterator iterator = list.iterator();
                // The outer loop runs only once: the inner loop consumes the iterator, and the
                // block below returns.
                while (true) {
                    AccountTotal tempRecord;
                    while (iterator.hasNext()) {
                        tempRecord = (AccountTotal) iterator.next();
                        NumberFormat formatter = currencyFormatter;
                        // Only validates each account's code, since the currency is set back to
                        // the preferred one before formatting.
                        Currency instance = java.util.Currency.getInstance(tempRecord.getCurrency());
                        formatter.setCurrency(instance);
                        if (Intrinsics.areEqual(tempRecord.getCurrency(), "USD")) {
                            // Если валюта доллар, то конвертируем в валюту из настроек и прибавляем к общей сумме
                            totalIncomeRUB += CurrencyConverter.convert(tempRecord.getIncome(), tempRecord.getCurrency(), prefs.getCurrencyCode3());
                            totalExpensesRUB += CurrencyConverter.convert(tempRecord.getExpenses(), tempRecord.getCurrency(), prefs.getCurrencyCode3());
                        } else if (Intrinsics.areEqual(tempRecord.getCurrency(), "EUR")) {
                            // Если валюта евро, то конвертируем в валюту из настроек и прибавляем к общей сумме
                            totalIncomeRUB += CurrencyConverter.convert(tempRecord.getIncome(), tempRecord.getCurrency(), prefs.getCurrencyCode3());
                            totalExpensesRUB += CurrencyConverter.convert(tempRecord.getExpenses(), tempRecord.getCurrency(), prefs.getCurrencyCode3());
                        } else {
                            // Остальные валюты так же конвертируем в валюту из настроек и прибавляем к общей сумме
                            totalIncomeRUB += CurrencyConverter.convert(tempRecord.getIncome(), tempRecord.getCurrency(), prefs.getCurrencyCode3());
                            totalExpensesRUB += CurrencyConverter.convert(tempRecord.getExpenses(), tempRecord.getCurrency(), prefs.getCurrencyCode3());
                        }

                    }
                    currencyFormatter.setCurrency(java.util.Currency.getInstance(prefs.getCurrencyCode3()));
                    CharSequence incomeStr = currencyFormatter.format(totalIncomeRUB);
                    CharSequence expensesStr = currencyFormatter.format(totalExpensesRUB);
                    double balance = totalIncomeRUB - totalExpensesRUB;
                    currencyFormatter.setCurrency(java.util.Currency.getInstance(prefs.getCurrencyCode3()));
                    OverviewViewV2 value = summaryState.getValue();
                    if (value != null) {
                        AnalyticsViewModel analyticsViewModel = AnalyticsViewModel.this;
                        value.setTotalIncomeStr(String.valueOf(incomeStr));
                        value.setTotalExpensesStr(String.valueOf(expensesStr));
                        String format = analyticsViewModel.currencyFormatter.format(balance);
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        value.setBalanceStr(format);
                        value.setBalance(balance);
                    }
                    // Reposts the changed instance so observers of getSummary redraw the totals.
                    summaryState.postValue(summaryState.getValue());
                    return;
                }
            }

            BalancesCallback() {
                super(1);
            }

            public Object invoke(Object p0) {
                accept((List) p0);
                return Unit.INSTANCE;
            }
        };
        BalancesCallback balancesCallback = new BalancesCallback();
        this.summaryState.addSource(balancesSource, p0 -> forwardBalances(balancesCallback, p0));
    }

    /**
     * Unlike the other loaders, it builds the query before removing the old source. The filter
     * passes whole to SqlQueryBuilder.buildTransactionQuery.
     */
    private void loadTransactions() {
        RawQuery query = buildBalanceQuery();
        listItems.removeSource(transactionsSource);
        LiveData<List<TransactionRecord>> liveData = database.settingsDao().getTransactionRecords(query);
        this.transactionsSource = liveData;
        final class TransactionsCallback extends Lambda implements Function1 {
            public final void accept(List<TransactionRecord> list) {
                // A null emission is ignored, so the list keeps its last grouped value.
                if (list != null) {
                    List groupedList = buildGroupedItems(list);
                    listItems.postValue(groupedList);
                }
            }

            TransactionsCallback() {
                super(1);
            }

            public Object invoke(Object p0) {
                accept((List) p0);
                return Unit.INSTANCE;
            }
        };
        TransactionsCallback localTransactionsCallback = new TransactionsCallback();
        this.listItems.addSource(transactionsSource, p0 -> forwardTransactions(localTransactionsCallback, p0));
    }

    /**
     * Public so the period figures can be reloaded without re-running the other queries. days
     * counts whole days between the start and the clamped end, plus one. Example: a start and end
     * at the same instant give 0 ms and days = 1, and exactly 30 days apart give 31. If the start
     * is later than the end, days can be zero or negative, and the double divisions below then
     * give infinite, NaN or negative rates.
     */
    public final void loadPeriodTotals() {
        FilterData currentFilter = filter;
        Date tempStartDate = currentFilter != null ? currentFilter.getStartPeriod() : null;
        if (tempStartDate == null) tempStartDate = DateUtilsKt.getMinDate();
        Date effectiveEnd = resolveEndDate();
        long rangeInMs = effectiveEnd.getTime() - tempStartDate.getTime();
        long days = TimeUnit.MILLISECONDS.toDays(rangeInMs) + 1;
        this.chartItems.removeSource(periodSource);
        // The arguments are passed in the order start, today, end; the query decides how today is
        // used.
        LiveData<List<AccountTotal>> tempPeriodSource = database.accountDao().getAccountSummary(tempStartDate, DateUtilsKt.today(), effectiveEnd);
        this.periodSource = tempPeriodSource;
        final class PeriodsCallback extends Lambda implements Function1 {
            /**
             * Adds each account's balance, income and expenses into RUB totals: USD amounts are
             * multiplied by 74, EUR amounts by 84, and all others are added unchanged. Example:
             * one USD account with income 10 and one RUB account with income 60 give totalIncome
             * 10 × 74 + 60 = 800. It also builds per-account detail strings.
             */
            public final void accept(List<AccountTotal> list) {
                detailFormatter.setCurrency(java.util.Currency.getInstance("RUB"));
                Intrinsics.checkNotNull(list);
                double totalBalance = 0.0;
                double totalIncome = 0.0;
                double totalExpenses = 0.0;
                String balanceDetails = "";
                String incomeDetails = "";
                String expenseDetails = "";
                Iterator iterator = list.iterator();
                while (true) {
                    AccountTotal item;
                    while (iterator.hasNext()) {
                        item = (AccountTotal) iterator.next();
                        NumberFormat it = detailFormatter;
                        Currency instance = java.util.Currency.getInstance(item.getCurrency());
                        it.setCurrency(instance);

                        if (Intrinsics.areEqual(item.getCurrency(), "USD")) {
                            // Если валюта доллар, то конвертируем в рубли по фиксированному курсу и прибавляем к общей сумме
                            balanceDetails += "\n" + detailFormatter.format(item.getBalance()) + " * " + 74 + " = " + item.getBalance() * 74 + " RUB";
                            incomeDetails += "\n" + detailFormatter.format(item.getIncome()) + " * " + 74 + " = " + item.getIncome() * 74 + " RUB";
                            expenseDetails += "\n" + detailFormatter.format(item.getExpenses()) + " * " + 74 + " = " + item.getExpenses() * 74 + " RUB";

                            totalBalance += item.getBalance() * 74; // 1 USD = 74 RUB
                            totalIncome += item.getIncome() * 74;
                            totalExpenses += item.getExpenses() * 74;
                        } else if (Intrinsics.areEqual(item.getCurrency(), "EUR")) {
                            // Если валюта евро, то конвертируем в рубли по фиксированному курсу и прибавляем к общей сумме
                            balanceDetails += "\n" + detailFormatter.format(item.getBalance()) + " * " + 84 + " = " + item.getBalance() * 84 + " RUB";
                            incomeDetails += "\n" + detailFormatter.format(item.getIncome()) + " * " + 84 + " = " + item.getIncome() * 84 + " RUB";
                            expenseDetails += "\n" + detailFormatter.format(item.getExpenses()) + " * " + 84 + " = " + item.getExpenses() * 84 + " RUB";

                            totalBalance += item.getBalance() * 84; // 1 EUR = 84 RUB
                            totalIncome += item.getIncome() * 84;
                            totalExpenses += item.getExpenses() * 84;
                        } else {
                            // Остальные валюты прибавляем к общей сумме без пересчёта
                            totalBalance += item.getBalance();
                            balanceDetails += "\n" + detailFormatter.format(item.getBalance());
                            totalIncome += item.getIncome();
                            incomeDetails += "\n" + detailFormatter.format(item.getIncome());
                            totalExpenses += item.getExpenses();
                            expenseDetails += "\n" + detailFormatter.format(item.getExpenses());
                        }
                    }
                    detailFormatter.setCurrency(java.util.Currency.getInstance("RUB"));
                    String balanceSummary = "Всего на счетах: " + detailFormatter.format(totalBalance);
                    String incomeTitle = getContext().getString(ResourceIds.resIncomeLabel) + ": " + detailFormatter.format(totalIncome);
                    // Per-day values divide the total by the day count, and per-month values
                    // multiply by the length of the current month. Example: income 3100 over 31
                    // days gives 100 per day, which is 3000 per month in a 30-day month.
                    double incomePerDay = totalIncome / days;
                    double daysInMonth = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
                    double incomePerMonth = incomePerDay * daysInMonth;
                    String incomeDaily = incomeTitle + "\n\n" + getContext().getString(ResourceIds.resPerDay) + ": " + detailFormatter.format(incomePerDay);
                    String incomeSummary = incomeDaily + "\n\n" + getContext().getString(ResourceIds.resPerMonth) + ": " + detailFormatter.format(incomePerMonth);
                    String expenseTitle = getContext().getString(ResourceIds.resExpensesLabel) + ": " + detailFormatter.format(totalExpenses);
                    double expensesPerDay = totalExpenses / days;
                    double expensesPerMonth = daysInMonth * expensesPerDay;
                    String expenseDaily = expenseTitle + "\n\n" + getContext().getString(ResourceIds.resPerDay) + ": " + detailFormatter.format(expensesPerDay);
                    String expenseSummary = expenseDaily + "\n\n" + getContext().getString(ResourceIds.resPerMonth) + ": " + detailFormatter.format(expensesPerMonth);
                    // The month balance is projected monthly income minus projected monthly
                    // expenses, both built from the same day count.
                    String differenceStr = getContext().getString(ResourceIds.resDifference)
                            + "\n" + "\n"
                            + getContext().getString(ResourceIds.resMonthBalance) + ": " + detailFormatter.format(incomePerMonth - expensesPerMonth);
                    // The three items carry, in order, the income text, the expense text and the
                    // difference text, under the group ids returned by monthPeriod, quarterPeriod
                    // and yearPeriod.
                    List chartSummary = CollectionsKt.listOf(
                            new GroupItem(AnalyticsGroups.Companion.monthPeriod(), "", incomeSummary, true),
                            new GroupItem(AnalyticsGroups.Companion.quarterPeriod(), "", expenseSummary, true),
                            new GroupItem(AnalyticsGroups.Companion.yearPeriod(), "", differenceStr, true)
                    );
                    // Uses setValue rather than postValue; this is allowed because
                    // MediatorLiveData delivers source changes on the main thread.
                    chartItems.setValue(chartSummary);
                    return;
                }
            }

            PeriodsCallback() {
                super(1);
            }

            public Object invoke(Object p0) {
                accept((List) p0);
                return Unit.INSTANCE;
            }
        };
        final PeriodsCallback tempPeriodsCallback = new PeriodsCallback();
        this.chartItems.addSource(tempPeriodSource, p0 -> forwardPeriods(tempPeriodsCallback, p0));
    }

    /**
     * The four forward helpers are identical: each checks that the callback is non-null and passes
     * the emission to it, discarding the Unit result.
     */
    private static final void forwardPeriods(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void forwardTransactions(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void forwardBalances(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void forwardCategories(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Builds the category query from the filter's start (or the minimum date), the clamped end,
     * the account ids and the operation types. With no filter, both lists are null.
     */
    private RawQuery buildTransactionQuery() {
        FilterData currentFilter = filter;
        Date s = currentFilter != null ? currentFilter.getStartPeriod() : null;
        if (s == null) s = DateUtilsKt.getMinDate();
        Date e = resolveEndDate();
        SqlQueryBuilder str = SqlQueryBuilder.instance;
        FilterData currentFilter2 = filter;
        List<Long> list = currentFilter2 != null ? currentFilter2.getAccountIds() : null;
        FilterData currentFilter3 = filter;
        return SqlQueryBuilder.buildPeriodQuery(str, s, e, list, currentFilter3 != null ? currentFilter3.getTypeOperations() : null, null, 16, null);
    }

    /**
     * Unlike the category query, this one also passes today's date and the filter's category ids,
     * so the balance totals follow the category selection.
     */
    private BalanceQuery buildTotalsQuery() {
        FilterData currentFilter = filter;
        Date tempStartDate = currentFilter != null ? currentFilter.getStartPeriod() : null;
        if (tempStartDate == null) tempStartDate = DateUtilsKt.getMinDate();
        Date tempTodayDate = DateUtilsKt.today();
        Date tempEndDate = resolveEndDate();
        SqlQueryBuilder queryBuilder = SqlQueryBuilder.instance;
        FilterData currentFilter2 = filter;
        List<Long> list = currentFilter2 != null ? currentFilter2.getAccountIds() : null;
        FilterData currentFilter3 = filter;
        return queryBuilder.buildAccountSummaryQuery(tempStartDate, tempEndDate, tempTodayDate, list, currentFilter3 != null ? currentFilter3.getCategoryIds() : null);
    }

    /**
     * Returns the earlier of the filter's end and today. Examples: an end in the future gives
     * today, an end in the past gives that end, and an end equal to today is kept because it is
     * not after today. No end, or no filter, gives today.
     */
    private Date resolveEndDate() {
        Date today = DateUtilsKt.today();
        FilterData currentFilter = filter;
        Date period = currentFilter != null ? currentFilter.getEndPeriod() : null;
        if (period == null) return today;
        if (!period.after(today)) {
            today = period;
        }
        return today;
    }

    /**
     * Passes the filter as it is, possibly null, so SqlQueryBuilder applies its own defaults.
     */
    private final RawQuery buildBalanceQuery() {
        SqlQueryBuilder instance = SqlQueryBuilder.instance;
        RawQuery buildTransactionQuery = instance.buildTransactionQuery(filter);
        return buildTransactionQuery;
    }

    /**
     * Exposes the formatter that the period callback mutates; a caller formatting with it
     * concurrently would see the callback's currency changes.
     */
    public final NumberFormat getDetailFormatter() {
        return this.detailFormatter;
    }

    public final Context getContext() {
        return this.context;
    }

    public final AccountRepository getPrefs() {
        return this.prefs;
    }
}
