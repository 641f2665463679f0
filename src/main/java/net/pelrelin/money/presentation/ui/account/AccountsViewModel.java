/*
 * Builds the data for the accounts screen. Two Room LiveData streams, accounts as of today and
 * account totals, feed one MediatorLiveData that holds a single shared TrendsData. The accounts
 * observer flags accounts beyond the free limit, lays them out as header and account rows by the
 * stored sort id, and writes those rows into the TrendsData. The totals observer converts each
 * total to the preferred currency and writes one grand-total item. Each observer re-posts the same
 * object, so getSummary subscribers see both parts together, and loadData swaps in fresh sources
 * at construction and after a sort change.
 */
package net.pelrelin.money.presentation.ui.account;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function1;
import app.util.datetime.DateUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import currency.CurrencyConverter;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import app.budget.entity.Account;
import app.budget.entity.AccountTotal;

import app.budget.entity.CurrencyItem;
import rows.ListRow;
import rows.RowItem;
import rows.TrendsData;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.preferences.AccountRepository;

import res.R;

public final class AccountsViewModel extends ViewModel {
    public static final Companion companion = new Companion(null);

    /**
     * Sort choices are stored as their integer value through the AccountRepository sort id;
     * buildItems and Companion.fromValue compare against 1 and 3, so changing these values would
     * reinterpret ids already stored.
     */
    public enum SortType {
        SORT_BY_DEFAULT(1),
        SORT_BY_CURRENCY(3);
        private final int value;

        SortType(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    private final Application application;
    private final MoneyDatabase repository;
    private final AccountRepository prefs;
    /**
     * The one object the screen observes; both observers change its TrendsData value in place
     * rather than replacing it.
     */
    private final MediatorLiveData<TrendsData> summary;
    private String tag;
    private final MutableLiveData<String> message;
    private final LiveData<String> messageLiveData;
    private LiveData<List<Account>> accountsSource;
    private LiveData<List<AccountTotal>> totalsSource;

    public AccountsViewModel(Application application,
                             MoneyDatabase repository,
                             AccountRepository prefs) {
        super();
        Intrinsics.checkNotNullParameter(application, "app");
        Intrinsics.checkNotNullParameter(repository, "repo");
        Intrinsics.checkNotNullParameter(prefs, "prefs");

        this.application = application;
        this.repository = repository;
        this.prefs = prefs;

        MediatorLiveData<TrendsData> summaryData = new MediatorLiveData<>();
        // Seeded before any source is added; without a value here getValue would return null, and
        // both observers would skip writing rows and totals.
        summaryData.setValue(new TrendsData(0L, null, null, null, 15, null));
        summary = summaryData;
        this.tag = AccountsViewModel.class.getSimpleName();
        MutableLiveData<String> messageData = new MutableLiveData<>();
        messageData.setValue("This is accounts Fragment");
        message = messageData;
        messageLiveData = message;
        // Must come after summary is assigned, because loadData adds sources to it; the summary
        // starts filling as soon as the ViewModel exists.
        loadData();
    }



    /**
     * Appends rows for accounts in allEntries that are not in hiddenEntries, matched by equals
     * through CollectionsKt.minus. Both callers pass the non-archived accounts as hiddenEntries,
     * so this section holds exactly the archived accounts. Its header converts every listed
     * balance, whether or not the account counts toward totals, and is marked closed. If there are
     * no archived accounts, nothing is added.
     */
    private final void addUngroupedSection(final List<Account> allEntries, final List<Account> hiddenEntries, final List<ListRow> result) {
        List<Account> ungrouped = CollectionsKt.minus(allEntries, hiddenEntries);
        if (!ungrouped.isEmpty()) {
            RowItem header = new RowItem();
            String title = application.getString(R.string.ungrouped);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            fillCurrencySection(header, title, ungrouped, false);
            result.add(header);
            result.addAll(ungrouped);
        }
    }

    /**
     * Groups non-archived accounts by currency code. The LinkedHashMap keeps codes in the order
     * they first appear, so accounts [A EUR, B USD, C EUR] give section EUR (A, C), then USD (B),
     * then the archived section.
     */
    private final List<ListRow> groupByCurrency(final List<Account> allEntries) {
        final List<ListRow> result = new ArrayList<>();
        List<Account> visibleEntries = new ArrayList<>();
        for (Account entry : allEntries) {
            if (!entry.isArchived()) {
                visibleEntries.add(entry);
            }
        }
        Map<String, List<Account>> grouped = new LinkedHashMap<>();
        for (Account element : visibleEntries) {
            String key = element.getCurrencyCode();
            List<Account> value = grouped.get(key);
            if (value == null) {
                value = new ArrayList<>();
                grouped.put(key, value);
            }
            value.add(element);
        }
        for (Map.Entry<String, List<Account>> entry : grouped.entrySet()) {
            RowItem header = new RowItem();
            String title = entry.getKey();
            List<Account> included = new ArrayList<>();
            for (Account account : entry.getValue()) {
                if (!account.isArchived() && account.isIncludedInTotal()) {
                    included.add(account);
                }
            }
            // The header sums only accounts that count toward totals, but every account of that
            // currency is listed under it: USD balances of 100 (included) and 50 (excluded) give a
            // header total of 100 over two rows.
            fillSection(header, title, included);
            result.add(header);
            result.addAll(entry.getValue());
        }
        addUngroupedSection(allEntries, visibleEntries, result);
        return result;
    }

    /**
     * Builds one open accounts section. Its header holds the converted sum of non-archived
     * accounts that count toward totals, its rows are all non-archived accounts in DAO order, and
     * it is marked open; archived accounts follow in their own section.
     */
    private final List<ListRow> buildDefaultItems(final List<Account> allEntries) {
        final List<ListRow> result = new ArrayList<>();
        List<Account> visibleEntries = new ArrayList<>();
        for (Account entry : allEntries) {
            if (!entry.isArchived()) {
                visibleEntries.add(entry);
            }
        }
        RowItem header = new RowItem();
        String title = application.getString(R.string.open_accounts);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        List<Account> openEntries = new ArrayList<>();
        for (Account entry : visibleEntries) {
            if (!entry.isArchived() && entry.isIncludedInTotal()) {
                openEntries.add(entry);
            }
        }
        fillCurrencySection(header, title, openEntries, true);
        result.add(header);
        result.addAll(visibleEntries);
        addUngroupedSection(allEntries, visibleEntries, result);
        return result;
    }

    private final List<ListRow> buildItems(final List<Account> allEntries) {
        // Any stored id that matches neither SortType, such as 2, falls back to the default
        // layout.
        int sortType = prefs.getSortId();
        if (sortType == SortType.SORT_BY_DEFAULT.getValue()) {
            return buildDefaultItems(allEntries);
        } else if (sortType == SortType.SORT_BY_CURRENCY.getValue()) {
            return groupByCurrency(allEntries);
        }
        return buildDefaultItems(allEntries);
    }

    /**
     * Sets the title, the sum of the balances converted into the preferred currency, that sum
     * formatted in the preferred currency, and the open flag; an empty list gives a total of 0.
     * Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
     * currency, so both the preferred code and every account code must be valid.
     */
    private final void fillCurrencySection(
            final RowItem header,
            final String title,
            final List<Account> entries,
            final boolean isOpen
    ) {
        header.setTitle(title);
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(prefs.getCurrencyCode()));
        // Lets whole amounts print without decimals while the currency's own maximum still
        // applies: in a US-English locale with USD, 1500.0 prints as $1,500 and 1500.5 as
        // $1,500.5.
        format.setMinimumFractionDigits(0);
        double total = 0.0;
        for (Account entry : entries) {
            format.setCurrency(Currency.getInstance(entry.getCurrencyCode()));
            total = total + CurrencyConverter.convert(entry.getBalance(), entry.getCurrencyCode(), prefs.getCurrencyCode());
        }
        // The formatter has to end on the preferred currency, because the total it formats is
        // already converted into that currency.
        format.setCurrency(Currency.getInstance(prefs.getCurrencyCode()));
        header.setTotal(total);
        String formattedTotal = format.format(header.getTotal());
        Intrinsics.checkNotNullExpressionValue(formattedTotal, "format(...)");
        header.setFormattedTotal(formattedTotal);
        header.setOpen(isOpen);
    }

    /**
     * Adds up raw balances with no conversion, so the result only makes sense when all entries
     * share one currency, as they do in groupByCurrency. The formatter ends on the last entry's
     * currency; with an empty list it keeps the locale's default currency and the total is 0.
     * Unlike fillCurrencySection, it leaves the header's open flag as it is.
     */
    private final void fillSection(final RowItem header, final String title, final List<Account> entries) {
        header.setTitle(title);
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setMinimumFractionDigits(0);
        double total = 0.0;
        for (Account entry : entries) {
            format.setCurrency(Currency.getInstance(entry.getCurrencyCode()));
            total = total + entry.getBalance();
        }
        header.setTotal(total);
        String formattedTotal = format.format(header.getTotal());
        Intrinsics.checkNotNullExpressionValue(formattedTotal, "format(...)");
        header.setFormattedTotal(formattedTotal);
    }

    // Without premium, every account after the first two is locked
    private final void collapseExtras(List<Account> accounts) {
        // Changes the Account objects in place before rows are built, so the flag travels with
        // those rows. Positions 0 and 1 are left alone: five accounts get the flag on positions 2,
        // 3 and 4. With two or fewer accounts, or with a purchased license, nothing changes.
        if (!prefs.isLicensePurchased() && accounts.size() > 2) {
            int index = 0;
            for (Object item : accounts) {
                int next = index + 1;
                // index only turns negative after passing Integer.MAX_VALUE; in that case the
                // Kotlin helper throws instead of letting the loop go on with a wrapped index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Account account = (Account) item;
                if (index > 1) {
                    account.setPremium(true);
                }
                index = next;
            }
        }
    }

    public final void loadData() {
        // Room LiveData queries again whenever a table they read changes, so the observer below
        // runs again after each edit.
        LiveData<List<Account>> accounts = repository.accountDao().observeByDate(DateUtilsKt.today());
        // Removing the previously registered source first keeps repeated loadData calls from
        // piling up sources.
        if (accountsSource != null) summary.removeSource(accountsSource);
        accountsSource = accounts;
        Function1<List<Account>, Unit> accountsObserver = new Function1<List<Account>, Unit>() {
            @Override
            public Unit invoke(List<Account> accounts) {
                // Flags are set before buildItems runs, so the account rows added to the result
                // already carry them.
                collapseExtras(accounts);
                List<ListRow> sorted = buildItems(accounts);
                TrendsData trendsData = summary.getValue();
                if (trendsData != null) {
                    // Only the rows part is replaced; the totals written by the other observer
                    // stay in the same object.
                    trendsData.setItems(sorted);
                }
                // The object was changed in place, so posting the same instance again is what
                // notifies observers.
                summary.postValue(summary.getValue());
                return Unit.INSTANCE;
            }
        };
        summary.addSource(accounts, accountsObserver::invoke);

        LiveData<List<AccountTotal>> totals =
                repository.accountDao().observeInDateRange(DateUtilsKt.getMinDate(), DateUtilsKt.today(), DateUtilsKt.today());
        if (totalsSource != null) summary.removeSource(totalsSource);
        totalsSource = totals;
        Function1<List<AccountTotal>, Unit> totalsObserver = new Function1<List<AccountTotal>, Unit>() {
            @Override
            public Unit invoke(List<AccountTotal> list) {
                double total;
                // Adds every AccountTotal, each converted with CurrencyConverter, into one sum in
                // the preferred currency; an empty list gives 0.
                NumberFormat fmt = NumberFormat.getCurrencyInstance();
                fmt.setCurrency(Currency.getInstance(prefs.getCurrencyCode()));
                fmt.setMinimumFractionDigits(0);
                String info = "";
                total = 0.0;
                for (AccountTotal accountTotal : list) {
                    fmt.setCurrency(Currency.getInstance(accountTotal.getCurrencyCode()));
                    total = total + CurrencyConverter.convert(accountTotal.getTotalBalance(), accountTotal.getCurrencyCode(), prefs.getCurrencyCode());
                    if (Intrinsics.areEqual(accountTotal.getCurrencyCode(), "USD")) {
                        info = info + "\n" + fmt.format(accountTotal.getTotalBalance()) + " * 74 = " + (accountTotal.getTotalBalance() * 74.0) + " RUB";
                    } else if (Intrinsics.areEqual(accountTotal.getCurrencyCode(), "EUR")) {
                        info = info + "\n" + fmt.format(accountTotal.getTotalBalance()) + " * 84 = " + (accountTotal.getTotalBalance() * 84.0) + " RUB";
                    } else {
                        info = info + "\n" + fmt.format(accountTotal.getTotalBalance());
                    }
                }
                fmt.setCurrency(Currency.getInstance(prefs.getCurrencyCode()));
                info = "Всего на счетах: " + fmt.format(total);
                TrendsData trendsData = summary.getValue();
                if (trendsData != null) {
                    // Replaces the totals with a one-item list that carries the localized total
                    // label, the converted sum and that sum formatted in the preferred currency.
                    trendsData.setTotals(CollectionsKt.listOf(new CurrencyItem(1L, "",
                            application.getApplicationContext().getString(R.string.total), total, fmt.format(total))));
                }
                summary.postValue(summary.getValue());
                return Unit.INSTANCE;
            }
        };
        // Both sources feed the same mediator, so the summary emits whenever either list changes.
        summary.addSource(totals, totalsObserver::invoke);
    }

    public final void setSortOrder(SortType sort) {
        Intrinsics.checkNotNullParameter(sort, "sort");
        // The id is saved before reloading because buildItems reads it from prefs when the new
        // sources deliver their lists.
        this.prefs.setSortId(sort.getValue());
        this.loadData();
    }

    public final boolean isTotalVisible() {
        AccountRepository accountRepository = prefs;
        // A purchased license always hides the total; otherwise the stored preference decides.
        return accountRepository.isLicensePurchased() ? false : accountRepository.isTotalVisible();
    }

    public final Application getApplication() {
        return application;
    }

    public final LiveData<TrendsData> getSummary() {
        return summary;
    }

    /**
     * Returns the same object as getSummary, typed as the mediator so that it can be written to.
     */
    protected final MediatorLiveData<TrendsData> getSummaryMutable() {
        return summary;
    }

    public final SortType getSortType() {
        SortType fromValue = companion.fromValue(prefs.getSortId());
        // An id that matches no SortType reads back as SORT_BY_DEFAULT, in line with the fallback
        // in buildItems.
        return fromValue == null ? SortType.SORT_BY_DEFAULT : fromValue;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Searches the enum in order and returns null, not a default, when nothing matches, so
         * callers must handle null as getSortType does.
         */
        public final SortType fromValue(int value) {
            for (SortType sort : SortType.values()) {
                if (sort.getValue() == value) {
                    return sort;
                }
            }
            return null;
        }
    }

    public final static class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final MoneyDatabase repository;
        private final AccountRepository prefs;

        public ViewModelFactory(
                Application application,
                MoneyDatabase repository,
                AccountRepository prefs
        ) {
            super();
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(repository, "repository");
            Intrinsics.checkNotNullParameter(prefs, "prefs");
            this.application = application;
            this.repository = repository;
            this.prefs = prefs;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            return (T) new AccountsViewModel(application, repository, prefs);
        }
    }
}
