/*
 * Holds the state for a totals screen: one sum of all account balances converted to the preferred
 * currency, a live list of accounts, and a mutable transaction filter. The constructor seeds the
 * filter with createDefaultFilter and calls loadTotals, which attaches database queries as sources
 * of totalValue and accountItems. Filter setters edit the current FilterData object in place and
 * republish it only when shouldUpdate is true, so several edits can be batched into one
 * notification. selectedAccountIds and selectedIndexes hold the caller's account selection, and
 * clearAccounts and resetFilter reset both.
 */
package totals;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.util.datetime.DateUtilsKt;

import currency.CurrencyConverter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.budget.entity.Account;
import app.budget.entity.AccountTotal;
import app.budget.query.SqlQueryBuilder;
import model.TransactionType;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;
import net.pelrelin.money.presentation.ui.filter.FilterData;

import app.preferences.AccountRepository;

public final class TotalsViewModel extends AndroidViewModel {
    /**
     * Builds the view model from the three dependencies given to its constructor. create ignores
     * modelClass, so a request for any other class fails with ClassCastException where the result
     * is used.
     */
    public static final class TotalsViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        private final Application application;
        private final MoneyDatabase database;
        private final AccountRepository preferences;

        public TotalsViewModelFactory(Application application,
                                      MoneyDatabase repository,
                                      AccountRepository prefs) {
            super();

            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(repository, "repository");
            Intrinsics.checkNotNullParameter(prefs, "prefs");
            this.application = application;
            database = repository;
            preferences = prefs;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            return (T) new TotalsViewModel(application, database, preferences);
        }
    }

    private final MoneyDatabase database;
    private final AccountRepository preferences;
    /**
     * Null until the first totals query result reaches the observer attached in loadTotals.
     */
    private final MediatorLiveData<TotalValue> totalValue;
    private final MediatorLiveData<List<Account>> accountItems;
    /**
     * The only writable filter holder. Each setter mutates its current value, and
     * notifyFilterChanged re-posts that same object.
     */
    private final MutableLiveData<FilterData> filterSource;
    /**
     * Read-only view of filterSource that emits only while it has an active observer.
     */
    private final LiveData<FilterData> filterData;
    /**
     * Shared by loadTotals and getCurrencyFormat. loadTotals switches its currency for each
     * account, then resets it to the preferred currency before formatting the total.
     */
    private final NumberFormat currencyFormat;

    private final List<Long> selectedAccountIds;
    private final List<Account> accountSummaries = new ArrayList<>();
    /**
     * Starts empty and is replaced, never edited, by clearAccounts, resetFilter and
     * setSelectedIndexes.
     */
    private int[] selectedIndexes = {};

    public TotalsViewModel(Application application,
                           MoneyDatabase repository,
                           AccountRepository prefs) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(prefs, "prefs");

        database = repository;
        preferences = prefs;

        filterSource = new MutableLiveData<>();
        // setValue must be called on the main thread, so the view model must be constructed there.
        filterSource.setValue(createDefaultFilter());
        LiveData<FilterData> map = Transformations.map(filterSource, f -> f);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        filterData = map;

        currencyFormat = NumberFormat.getCurrencyInstance();
        selectedAccountIds = new ArrayList<>();

        totalValue = new MediatorLiveData<>();
        accountItems = new MediatorLiveData<>();
        // Attaches the totals and account sources as soon as the view model exists.
        loadTotals();
    }

    private final FilterData createDefaultFilter() {
        // The mask 35 leaves the first, second and sixth argument at their default values
        return new FilterData(null,
                null,
                DateUtilsKt.getStartOfMonth(),
                DateUtilsKt.getEndOfMonth(),
                Integer.valueOf(TransactionType.Expense.ordinal()),
                new ArrayList<>());
    }

    public final void loadTotals() {

        // The query spans from getMinDate up to today; the two null arguments are passed to the
        // query builder as they are.
        totalValue.addSource(database.accountDao().getTotals(SqlQueryBuilder.instance.buildAccountSummaryQuery(
                DateUtilsKt.getMinDate(),
                DateUtilsKt.today(),
                DateUtilsKt.today(), null, null)
        ), list -> {
            // Currency.getInstance throws IllegalArgumentException for a code that is not a valid
            // ISO 4217 currency, both for the preference and for each account.
            currencyFormat.setCurrency(
                    Currency.getInstance(preferences.getCurrencyCode()));

            // A null result list throws NullPointerException here instead of producing a zero
            // total.
            Intrinsics.checkNotNull(list);
            double total = 0d;
            String seq = "";
            for (AccountTotal accountTotal : list) {
                currencyFormat.setCurrency(
                        Currency.getInstance(accountTotal.getCurrencyCode()));
                // Each balance is converted from its own currency to the preferred one before it
                // is added, so the sum is in one currency. An empty list yields 0.
                total += CurrencyConverter.convert(accountTotal.getTotalBalance(), accountTotal.getCurrencyCode(),
                        preferences.getCurrencyCode());

                String currencyCode = accountTotal.getCurrencyCode();
                if (Intrinsics.areEqual(currencyCode, "USD")) {
                    seq = seq + "\n" + currencyFormat.format(accountTotal.getTotalBalance()) + " * 74 = "
                            + accountTotal.getTotalBalance() * 74 + " RUB";
                    continue;
                }
                if (Intrinsics.areEqual(currencyCode, "EUR")) {
                    seq = seq + "\n" + currencyFormat.format(accountTotal.getTotalBalance()) + " * 84 = "
                            + accountTotal.getTotalBalance() * 84 + " RUB";
                    continue;
                }
                seq = seq + "\n" + currencyFormat.format(accountTotal.getTotalBalance());
            }

            // Format the total in the main currency again
            currencyFormat.setCurrency(
                    Currency.getInstance(preferences.getCurrencyCode()));

            new StringBuilder()
                    .append("Всего на счетах: ")
                    .append(currencyFormat.format(total));

            String formattedTotal = currencyFormat.format(total);
            Intrinsics.checkNotNullExpressionValue(formattedTotal, "format(...)");
            // TotalValue keeps the raw sum for arithmetic and the string formatted in the
            // preferred currency for display.
            totalValue.setValue(new TotalValue(total, formattedTotal));
        });

        // postValue delivers the list on the main thread. If several lists arrive before it runs,
        // only the last is delivered.
        accountItems.addSource(database.accountDao()
                        .observeByDate(DateUtilsKt.today()),
                list -> accountItems.postValue(list));
    }

    /**
     * Adds categoryId if it is absent and removes it if it is present, editing the filter's list
     * in place. remove receives a boxed Long, so it removes by value, not by index. With no filter
     * or a null list nothing changes, but shouldUpdate still republishes.
     */
    public final void toggleCategory(long categoryId, boolean shouldUpdate) {
        final FilterData filterData = filterSource.getValue();
        if (filterData != null) {
            final List<Long> ids = filterData.getCategoryIds();
            if (ids != null) {
                if (ids.contains(categoryId)) {
                    ids.remove(categoryId);
                } else {
                    ids.add(categoryId);
                }
            }
        }
        notifyFilterChanged(shouldUpdate);
    }

    /**
     * The current list and categoriesIds go through vl.r_2.J0, and the resulting set goes through
     * D0. When that yields a list, the filter's existing list is cleared and refilled, so the same
     * list object stays in the filter.
     */
    public final void setCategoryIds(List<Long> categoriesIds, boolean shouldUpdate) {
        Intrinsics.checkNotNullParameter(categoriesIds, "categoriesIds");
        final FilterData filterData = filterSource.getValue();
        List<Long> newList;
        newList = null;
        if (filterData != null) {
            List<Long> list = filterData.getCategoryIds();
            if (list != null) {
                Set<Long> set = vl.r_2.J0(list, categoriesIds);
                if (set != null) {
                    newList = vl.r_2.D0(set);
                }
            }
        }
        // Replace the filter's categories with the new list
        if (newList != null) {
            final FilterData data = filterSource.getValue();
            if (data != null) {
                final List<Long> list = data.getCategoryIds();
                if (list != null) {
                    list.clear();
                }
            }
            final FilterData data2 = filterSource.getValue();
            if (data2 != null) {
                final List<Long> list = data2.getCategoryIds();
                if (list != null) {
                    list.addAll(newList);
                }
            }
        }
        notifyFilterChanged(shouldUpdate);
    }

    /**
     * Clears both the filter's account ids and the local selection; setAccountIds, by contrast,
     * changes only the filter.
     */
    public final void clearAccounts(boolean shouldUpdate) {
        final FilterData data = filterSource.getValue();
        if (data != null) {
            data.setAccountIds(new ArrayList<>());
        }
        selectedAccountIds.clear();
        selectedIndexes = new int[0];
        notifyFilterChanged(shouldUpdate);
    }

    public final void setAccountIds(List<Long> accountsSelectedIds, boolean shouldUpdate) {
        Intrinsics.checkNotNullParameter(accountsSelectedIds, "accountsSelectedIds");
        final FilterData data = filterSource.getValue();
        if (data != null) {
            data.setAccountIds(accountsSelectedIds);
        }
        notifyFilterChanged(shouldUpdate);
    }

    public final void clearCategories(boolean shouldUpdate) {
        final FilterData data = filterSource.getValue();
        if (data != null) {
            data.setCategoryIds(new ArrayList<>());
        }
        notifyFilterChanged(shouldUpdate);
    }

    public final void setStartPeriod(Date startPeriod, boolean shouldUpdate) {
        final FilterData data = filterSource.getValue();
        if (data != null) {
            data.setStartPeriod(startPeriod);
        }
        notifyFilterChanged(shouldUpdate);
    }

    /** Sets the period's start without publishing: a caller setting both bounds publishes with the end. */
    public final void setStartPeriod(Date startPeriod) {
        setStartPeriod(startPeriod, false);
    }

    public final void setEndPeriod(Date endPeriod, boolean shouldUpdate) {
        final FilterData data = filterSource.getValue();
        if (data != null) {
            data.setEndPeriod(endPeriod);
        }
        notifyFilterChanged(shouldUpdate);
    }

    public final void setTypeOperations(TransactionType typeOperations, boolean shouldUpdate) {
        final FilterData data = filterSource.getValue();
        if (data != null) {
            // A null type stores null; any other value is stored as its ordinal.
            data.setTypeOperations(typeOperations != null ? Integer.valueOf(typeOperations.ordinal()) : null);
        }
        notifyFilterChanged(shouldUpdate);
    }

    /**
     * Replaces the whole FilterData with a fresh default and publishes it at once with setValue,
     * so it must run on the main thread. It publishes whether or not the caller wants an update.
     */
    public final void resetFilter() {
        filterSource.setValue(createDefaultFilter());
        selectedAccountIds.clear();
        selectedIndexes = new int[0];
    }

    /**
     * Re-posts the same instance: the setters mutate it in place, and the post is what tells
     * observers to read it again. postValue may be called from any thread, and posts made before
     * the main thread runs collapse into one.
     */
    private final void notifyFilterChanged(boolean shouldUpdate) {
        if (shouldUpdate)
            filterSource.postValue(filterSource.getValue());
    }

    public final NumberFormat getCurrencyFormat() {
        return currencyFormat;
    }

    /**
     * Publishes the current filter without a shouldUpdate check.
     */
    public final void refresh() {
        notifyFilterChanged(true);
    }

    /**
     * Returns the stored array itself, so a caller's edits to it change this view model's state.
     */
    public final int[] getSelectedIndexes() {
        return selectedIndexes;
    }

    public final void setSelectedIndexes(int[] selectedIndexes) {
        Intrinsics.checkNotNullParameter(selectedIndexes, "<set-?>");
        this.selectedIndexes = selectedIndexes;
    }

    public final MediatorLiveData<List<Account>> getAccountItems() {
        return accountItems;
    }

    public final List<Account> getAccountSummaries() {
        return accountSummaries;
    }

    /**
     * Returns the internal list, which clearAccounts and resetFilter empty in place.
     */
    public final List<Long> getSelectedAccountIds() {
        return selectedAccountIds;
    }

    public final LiveData<FilterData> getFilterLiveData() {
        return filterData;
    }

    public final MediatorLiveData<TotalValue> getTotalValue() {
        return totalValue;
    }

    /**
     * Static accessor for the private preferences field.
     */
    public static final AccountRepository getPreferences(TotalsViewModel viewModel) {
        return viewModel.preferences;
    }

    /**
     * Bit 2 defaults shouldUpdate to false, so mask 2 sets the end of the period without
     * publishing; endPeriod has no default.
     */
    public static void setEndPeriod$default(TotalsViewModel viewModel, Date endPeriod, boolean shouldUpdate, int mask, Object marker) {
        if ((mask & 2) != 0) {
            shouldUpdate = false;
        }

        viewModel.setEndPeriod(endPeriod, shouldUpdate);
    }

    /**
     * Same mask rule as setEndPeriod$default: bit 2 means the start is stored without publishing.
     */
    public static void setStartPeriod$default(TotalsViewModel viewModel, Date startPeriod, boolean shouldUpdate, int mask, Object marker) {
        if ((mask & 2) != 0) {
            shouldUpdate = false;
        }

        viewModel.setStartPeriod(startPeriod, shouldUpdate);
    }
}
