/*
 * Keeps a live, grouped list of transactions for the history screen. refresh turns the current
 * filter into a SQL query, observes it through the database's settingsDao, and regroups every
 * emitted row list into list items posted to items. setFilter replaces the filter and calls
 * refresh, which first detaches the previous query source. groupTransactions buckets rows by
 * calendar day behind date headers with net totals in the preferred currency, and it can put a
 * summary header first. Factory hands the stored dependencies to the constructor for
 * ViewModelProvider.
 */
package net.pelrelin.money.presentation.ui.history;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import items.DateHeaderItem;
import items.ListItem;
import items.TotalsHeaderItem;

import util.CollectionUtils;

import currency.CurrencyConverter;

import app.util.datetime.DateUtilsKt;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mapper.TransactionMapper;

import app.budget.entity.TransactionRecord;
import model.TransactionType;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;
import net.pelrelin.money.presentation.ui.filter.FilterData;

import app.preferences.AccountRepository;

import resources.ResourceIds;

import sql.RawQuery;

import kotlin.text.StringsKt;

public final class HistoryViewModel extends AndroidViewModel {
    private final AccountRepository preferences;
    private final Context appContext;
    private final MutableLiveData<String> mutableText;
    /**
     * Read-only view of mutableText, which only ever holds the fixed text set in the constructor.
     */
    private final LiveData<String> text;
    /**
     * Fed by at most one query source at a time; refresh swaps that source.
     */
    private final MediatorLiveData<List<ListItem>> items;
    /**
     * Used only to build day keys for grouping, so rows whose timestamps fall on the same calendar
     * day share a group.
     */
    private SimpleDateFormat dateFormat;
    private final MoneyDatabase database;
    private FilterData filter;
    /**
     * Remembered so that the next refresh can remove it from items before adding the new query.
     */
    private LiveData<List<TransactionRecord>> source;

    public HistoryViewModel(Application app, MoneyDatabase repository, FilterData filter, AccountRepository prefs) {
        super(app);
        this.database = repository;
        this.filter = filter;
        this.preferences = prefs;
        MutableLiveData<String> liveText = new MutableLiveData<>();
        liveText.setValue("This is history Fragment");
        this.mutableText = liveText;
        this.text = this.mutableText;
        this.items = new MediatorLiveData<List<ListItem>>();
        this.dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Context context = app.getApplicationContext();
        this.appContext = context;
        // Runs last, after items, dateFormat and appContext are set, because the query callback
        // relies on them.
        this.refresh();
    }

    // Builds the transactions query with a WHERE clause taken from the current filter.
    private final RawQuery buildQuery() {
        // With a null filter the WHERE text stays empty, so the query returns every transaction.
        FilterData filterData = this.filter;
        String where = "";
        if (filterData != null) {
            List ids = filterData.getAccountIds();
            if (ids != null && ids.size() > 0) {
                where = where + "a.id IN (" + CollectionUtils.joinToString((Iterable)ids, ",", null, null, 0, null, null, 62, null) + ")";
            }
            Integer typeOps = filterData.getTypeOperations();
            if (typeOps != null) {
                int typeValue = typeOps;
                // " and " is inserted only when an earlier condition exists, e.g. accounts [3, 7]
                // plus type 1 give "a.id IN (3,7) and transactionType IN (1)".
                if (StringsKt.trim(where).toString().length() > 0) {
                    where = where + " and ";
                }

                where = where + "transactionType IN (" + typeValue + ")";
            }

            ids = filterData.getCategoryIds();
            if (ids != null && ids.size() > 0) {
                if (StringsKt.trim(where).toString().length() > 0) {
                    where = where + " and ";
                }

                where = where + "c.id IN (" + CollectionUtils.joinToString(
                        (Iterable)ids, ","
                        , null, null
                        , 0, null, null
                        , 62, null) + ")";
            }

            // Dates are compared against their epoch-millisecond value from getTime, and both
            // bounds are inclusive.
            Date startDate = filterData.getStartPeriod();
            if (startDate != null) {
                if (StringsKt.trim(where).toString().length() > 0) {
                    where = where + " and ";
                }

                where = where + "t.transactionDate >= " + startDate.getTime();
            }

            Date endDate = filterData.getEndPeriod();
            if (endDate != null) {
                if (StringsKt.trim(where).toString().length() > 0) {
                    where = where + " and ";
                }

                where = where + "t.transactionDate <= " + endDate.getTime();
            }
        }

        // The left joins keep transactions that lack a category or account, with those columns
        // null. The subselects add the transfer account's name and the account's currency code.
        // The "where" keyword is added only for a non-empty condition, and rows come newest first.
        RawQuery query = new RawQuery("select t.gId, t.title, a.name as accountTitle, t.accountId, t.categoryId, t.accountIdTransfer, t.type as transactionType, t.transactionDate, t.createdDate, t.updatedDate, c.name as categoryTitle, c.iconId, c.iconColor, t.id as id, t.value, t.comment, (select aa.name from accounts as aa where aa.id == t.accountIdTransfer) as accountNameTransfer, (select currency.code from currency where currency.id == a.currencyId) as accountCurrencyCode from transactions as t left join categories as c on t.categoryId == c.id left join accounts as a on t.accountId == a.id " + (where.length() > 0 ? "where " + where : "") + " order by t.transactionDate desc");
        return query;
    }

    // Builds list items: an optional totals header, then a dated header per day followed by that day's transactions.
    private final List<ListItem> groupTransactions(List<TransactionRecord> transactions) {
        List<ListItem> items = new ArrayList<>();
        // LinkedHashMap keeps days in first-seen order, which is newest first given the query's
        // descending sort.
        Map<String, List<TransactionRecord>> groups = new LinkedHashMap<>();
        for (TransactionRecord transaction : transactions) {
            // Two rows at different hours of the same day produce the same key and so share one
            // header.
            String key = this.dateFormat.format(transaction.getTransactionDate());
            List<TransactionRecord> group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            group.add(transaction);
        }

        Calendar c = Calendar.getInstance();
        ArrayList<TransactionRecord> matching = new ArrayList<>();
        for (TransactionRecord transaction : transactions) {
            Date date = transaction.getTransactionDate();
            // The calendar is never changed, so each iteration compares against the same instant.
            Date now = c.getTime();
            if (DateUtilsKt.isAfterDay(date, now)) {
                matching.add(transaction);
            }
        }

        // The summary header is added only when at least one row passed the isAfterDay test;
        // otherwise the list starts with the newest day header. An empty input produces an empty
        // list.
        if (!matching.isEmpty()) {
            items.add(this.fillSummaryHeader(new TotalsHeaderItem(), matching));
        }

        for (Map.Entry<String, List<TransactionRecord>> entry : groups.entrySet()) {
            DateHeaderItem item = new DateHeaderItem();
            Application application = this.getApplication();
            // The header text is formatted from the first row's full date and time, which is that
            // day's latest row given the query order.
            String title = DateUtilsKt.formatDateAndTime(application, ((TransactionRecord)CollectionUtils.first(entry.getValue())).getTransactionDate());
            this.fillGroupHeader(item, title, entry.getValue());
            items.add(item);

            for (TransactionRecord transaction : entry.getValue()) {
                // Each day's transactions follow directly after its header, in query order.
                items.add(TransactionMapper.INSTANCE.toListItem(transaction));
            }
        }

        return items;
    }

    private final void fillGroupHeader(DateHeaderItem item, String title, List<TransactionRecord> transactions) {
        item.setTitle(title);
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        formatter.setCurrency(Currency.getInstance(this.preferences.getCurrencyCode()));
        // Zero minimum fraction digits lets whole amounts print without decimals.
        formatter.setMinimumFractionDigits(0);
        double total = 0.0D;

        for (TransactionRecord e : transactions) {
            formatter.setCurrency(Currency.getInstance(e.getAccountCurrencyCode()));
            int type = e.getTransactionType();
            // Income adds and Expense subtracts, both converted into the preferred currency; any
            // other type value adds nothing. For example, income 100 and expense 30 in the same
            // currency give 70.
            if (type == TransactionType.Income.ordinal()) {
                total += CurrencyConverter.convert(e.getValue(), e.getAccountCurrencyCode(), this.preferences.getCurrencyCode());
                continue;
            }
            if (type == TransactionType.Expense.ordinal()) {
                total -= CurrencyConverter.convert(e.getValue(), e.getAccountCurrencyCode(), this.preferences.getCurrencyCode());
            }
        }

        // The formatter is set to the preferred currency before formatting, so the total is always
        // shown in that currency.
        formatter.setCurrency(Currency.getInstance(this.preferences.getCurrencyCode()));
        item.setTotal(total);
        String formatted = formatter.format(item.getTotal());
        item.setFormattedTotal(formatted);
    }

    private final TotalsHeaderItem fillSummaryHeader(TotalsHeaderItem item, List<TransactionRecord> transactions) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        formatter.setCurrency(Currency.getInstance(this.preferences.getCurrencyCode()));
        formatter.setMinimumFractionDigits(0);
        double totalIncome = 0.0D;
        double totalExpense = 0.0D;

        for (TransactionRecord transaction : transactions) {
            formatter.setCurrency(Currency.getInstance(transaction.getAccountCurrencyCode()));
            int type = transaction.getTransactionType();
            if (type == TransactionType.Income.ordinal()) {
                totalIncome += CurrencyConverter.convert(transaction.getValue(), transaction.getAccountCurrencyCode(), this.preferences.getCurrencyCode());
                continue;
            }
            if (type == TransactionType.Expense.ordinal()) {
                // Expenses are subtracted from zero, so for positive values totalExpense ends up
                // negative: expenses of 20 and 5 give -25, which is formatted with a minus sign.
                totalExpense -= CurrencyConverter.convert(transaction.getValue(), transaction.getAccountCurrencyCode(), this.preferences.getCurrencyCode());
            }
        }

        formatter.setCurrency(Currency.getInstance(this.preferences.getCurrencyCode()));
        // The title comes from a string resource through the application context, so it follows
        // the device language.
        String formatted = this.appContext.getString(ResourceIds.summaryTitle);
        item.setTitle(formatted);
        item.setIncome(totalIncome);
        item.setExpense(totalExpense);
        formatted = formatter.format(totalIncome);
        item.setFormattedIncome(formatted);
        formatted = formatter.format(totalExpense);
        item.setFormattedExpense(formatted);
        return item;
    }

    private final void refresh() {
        RawQuery query = this.buildQuery();
        // Removes the previously added source, so the old filter's rows no longer reach the list.
        if (this.source != null) this.items.removeSource(this.source);
        // observeByQuery's LiveData is stored before addSource so that a later refresh can detach
        // exactly this source.
        LiveData<List<TransactionRecord>> source = this.source = this.database.settingsDao().observeByQuery(query);
        this.items.addSource(source, list -> {
            // A null emission is skipped, and the previously posted list stays in place.
            if (list != null) {
                List<ListItem> newList = this.groupTransactions(list);
                // postValue delivers the list asynchronously on the main thread, so a reader
                // directly after an emission may still see the prior list.
                this.getItems().postValue(newList);
            }
        });
    }

    /**
     * A null filter removes every condition at the next query.
     */
    public final void setFilter(FilterData data) {
        this.filter = data;
        this.refresh();
    }

    public final MediatorLiveData<List<ListItem>> getItems() {
        return this.items;
    }

    public final LiveData<String> getText() {
        return this.text;
    }

    /**
     * Each create call builds a new HistoryViewModel from the four stored dependencies. modelClass
     * is not consulted, and the result is cast to T unchecked.
     */
    public static final class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final MoneyDatabase database;
        private final FilterData filter;
        private final AccountRepository preferences;

        public Factory(Application application, MoneyDatabase database, FilterData filter, AccountRepository preferences) {
            super();
            this.application = application;
            this.database = database;
            this.filter = filter;
            this.preferences = preferences;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            HistoryViewModel h = new HistoryViewModel(this.application, this.database, this.filter, this.preferences);
            return (T) h;
        }
    }
}
