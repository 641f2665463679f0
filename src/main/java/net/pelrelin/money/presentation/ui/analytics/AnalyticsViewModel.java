/*
 * Builds three summary cards, for income, expense and the forecast difference, from per-account
 * totals in the database. setFilter stores a filter and calls reloadTotals. reloadTotals works out
 * the date range, swaps the DAO LiveData attached to the mediator state, and attaches a
 * TotalsCallback. On each emission the callback converts the amounts to rubles, sums them, derives
 * daily averages and month forecasts, and publishes the card list to the state. The shared
 * numberFormat has its currency changed while the callback runs, and the callback sets it back to
 * RUB before the final totals are formatted.
 */
package net.pelrelin.money.presentation.ui.analytics;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.functions.OneArgFunction;
import app.model2.GroupItem;
import app.util.datetime.DateUtilsKt;
import app.viewmodel2.StateViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import items.ListItem;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;
import net.pelrelin.money.presentation.ui.filter.FilterData;

import app.budget.entity.AccountTotal;

import kotlin.Unit;

import util.CollectionUtils;

import resources.ResourceIds;

public final class AnalyticsViewModel extends StateViewModel<List<? extends ListItem>> {
    /**
     * Gives access to the period constants, which the callback uses as the ids of the three cards.
     */
    public static final PeriodKinds Companion = new PeriodKinds();
    /* Метки */
    private final static int PERIOD_DAY = 1;
    private final static int PERIOD_WEEK = 2;
    /**
     * MONTH, QUARTER and YEAR become the ids of the income, expense and difference cards, in that
     * order.
     */
    private final static int PERIOD_MONTH = 3;
    private final static int PERIOD_QUARTER = 4;
    private final static int PERIOD_YEAR = 5;
    /**
     * The application context, kept so the callback can read string resources.
     */
    private final Context context;
    private final MoneyDatabase repository;
    private final NumberFormat numberFormat;

     /**
      * Null means the range runs from DateUtilsKt.getMinDate() to today.
      */
     private FilterData filterData;

    /**
     * Holds the source currently attached to the mediator, so reloadTotals can detach it before it
     * attaches the next query.
     */
    private LiveData<List<AccountTotal>> totals;


    public AnalyticsViewModel(Application application, MoneyDatabase repository,  FilterData filterData) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.context = this.getApplication().getApplicationContext();
        this.repository =  repository;
        this.filterData =  filterData;
        // A placeholder so that the first reloadTotals has something to pass to removeSource.
        // MediatorLiveData ignores removal of a source it never added.
        this.totals = new MutableLiveData<>(CollectionUtils.emptyList());
        // A currency formatter for the default locale. Its currency is reassigned in
        // computeTotals.
        this.numberFormat = NumberFormat.getCurrencyInstance();

    }

    /**
     * Returns the filter's end date when one is set and is not after today, and today otherwise.
     * For example, an end date set tomorrow yields today, and one set last week is kept.
     */
    private final Date resolveEndDate() {
        Date dateToday = DateUtilsKt.today();
        Date dateEnd = dateToday;
        if(this.filterData!=null) {
            Date endPeriod = this.filterData.getEndPeriod();
            if(endPeriod!=null && !endPeriod.after(dateToday)) {
                dateEnd = endPeriod;
            }
        }
        return dateEnd;
    }

    public final static class PeriodKinds {
        private PeriodKinds() {
        }

        public final int quarterPeriod() {
            return AnalyticsViewModel.getQuarterPeriod();
        }

        public final int monthPeriod() {
            return AnalyticsViewModel.getMonthPeriod();
        }

        public final int yearPeriod() {
            return AnalyticsViewModel.getYearPeriod();
        }
    }

    // --- Factory
    public final static  class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final MoneyDatabase repository;
        private final Application application;
        private final FilterData filterData;

        public ViewModelFactory(Application application, MoneyDatabase repository, FilterData filterData) {
            super();
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(repository, "repository");
            this.application = application;
            this.repository =  repository;
            this.filterData = filterData;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // Ignores modelClass and always builds AnalyticsViewModel, so the unchecked cast only
            // holds for that class.
            return (T) new AnalyticsViewModel(this.application, this.repository, this.filterData);
        }
    }


    /**
     * Start is the filter's start date, or the minimum date when there is no filter or no start
     * date. End comes from resolveEndDate.
     */
    protected void reloadTotals() {
        Date data1 = null;
        if(this.filterData!=null) {
            data1 = this.filterData.getStartPeriod();
        }
        if(data1==null) {
            data1 = DateUtilsKt.getMinDate();
        }
        Date data2 = resolveEndDate();
        // An inclusive day count in which partial days are truncated. For example, an end 10 days
        // and 5 hours after the start gives 10 + 1 = 11. With the minimum start date the count is
        // very large, so the averages come out close to zero. If the end is before the start, the
        // count can be zero or negative.
        long days = TimeUnit.MILLISECONDS.toDays(data2.getTime() - data1.getTime()) + 1;
        // Detached first so that emissions from the previous query no longer reach the state.
        this.getMutableState().removeSource(this.totals);

        this.totals = this.repository.accountDao().getAccountTotals(data1, DateUtilsKt.today(), data2);

        TotalsCallback callback = new TotalsCallback(days);
        // Each emission is handled with the day count captured at this reload, until the next
        // reload replaces the source.
        getMutableState().addSource(totals, value -> callback.invoke(value));
    }




    final class TotalsCallback extends Lambda implements OneArgFunction {
        private final long days;

        TotalsCallback(long days) {
            super(1);
            this.days = days;
        }

        public void computeTotals(List<AccountTotal> source) {

            // Every pass starts in RUB. The loop then switches to each account's own currency for
            // its text lines.
            numberFormat.setCurrency(Currency.getInstance("RUB"));

            double balance = 0.0;

            double income = 0.0;

            double expense = 0.0;
            String balanceText = "";
            String incomeText = "";
            String expenseText = "";
            for (AccountTotal account : source) {
                // Currency.getInstance throws for a code that is not a valid ISO 4217 code.
                numberFormat.setCurrency(Currency.getInstance(account.getCurrency()));

                // USD amounts are multiplied by 74 and EUR amounts by 84 before they are summed.
                // For example, a USD balance of 10 adds 740 to balance and appends the formatted
                // 10 followed by " * 74 = 740.0 RUB".
                if(Intrinsics.areEqual(account.getCurrency(), "USD")){
                    double curr = 74; //Static value
                    balance += account.getBalance() * curr;
                    balanceText = balanceText + "\n" + numberFormat.format(account.getBalance()) + " * 74 = " + account.getBalance() * curr + " RUB";
                    income += account.getIncome() * curr;
                    incomeText = incomeText + "\n" + numberFormat.format(account.getIncome()) + " * 74 = " + account.getIncome() * curr + " RUB";
                    expense += account.getExpense() * curr;
                    expenseText = expenseText + "\n" + numberFormat.format(account.getExpense()) + " * 74 = " + account.getExpense() * curr + " RUB";
                } else if(Intrinsics.areEqual(account.getCurrency(), "EUR")){
                    double curr = 84; //Static value
                    balance += account.getBalance() * curr;
                    balanceText = balanceText + "\n" + numberFormat.format(account.getBalance()) + " * 84 = " + account.getBalance() * curr + " RUB";
                    income += account.getIncome() * curr;
                    incomeText = incomeText + "\n" + numberFormat.format(account.getIncome()) + " * 84 = " + account.getIncome() * curr + " RUB";
                    expense += account.getExpense() * curr;
                    expenseText = expenseText + "\n" + numberFormat.format(account.getExpense()) + " * 84 = " + account.getExpense() * curr + " RUB";
                } else {
                    // Every other currency, RUB included, is added at face value.
                    balance += account.getBalance();
                    balanceText = balanceText + "\n" + numberFormat.format(account.getBalance());
                    income += account.getIncome();
                    incomeText = incomeText + "\n" + numberFormat.format(account.getIncome());
                    expense += account.getExpense();
                    expenseText = expenseText + "\n" + numberFormat.format(account.getExpense());
                }
            }
            // Reset so that the summed ruble totals are formatted as RUB.
            numberFormat.setCurrency(Currency.getInstance("RUB"));

            String msgBalance = "Всего на счетах: " + numberFormat.format(balance);
            String msgIncome = getContext().getString(ResourceIds.resIncome) + ": " + numberFormat.format(income);
            // For example, 3000 income over 30 days gives 100 per day. With 31 days in the current
            // month, incomeCurr is 3100.
            double incomeAvg =income/days;
            // The length of the current calendar month, not of the filtered range.
            double daysInMonth = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
            double incomeCurr = incomeAvg*daysInMonth;
            msgIncome = msgIncome + "\n\n" + getContext().getString(ResourceIds.resDailyAverage) + ": " + numberFormat.format(incomeAvg);
            msgIncome = msgIncome + "\n\n" + getContext().getString(ResourceIds.resMonthForecast) + ": " + numberFormat.format(incomeCurr);
            String msgExpense = getContext().getString(ResourceIds.resExpense) + ": " + numberFormat.format(expense);
            double expenseAvg =expense/days;
            double expenseCurr = daysInMonth*expenseAvg;
            msgExpense = msgExpense + "\n\n" + getContext().getString(ResourceIds.resDailyAverage) + ": " + numberFormat.format(expenseAvg);
            msgExpense = msgExpense + "\n\n" + getContext().getString(ResourceIds.resMonthForecast) + ": " + numberFormat.format(expenseCurr);
            String msgDiff = getContext().getString(ResourceIds.resDifferenceTitle);
            // The forecast income minus the forecast expense. For example, 3100 minus a forecast
            // expense of 2480 gives 620.
            msgDiff = msgDiff + "\n\n" + getContext().getString(ResourceIds.resDifference) + ": " + numberFormat.format(incomeCurr-expenseCurr);

            // Replaces the state with the three cards, with ids MONTH, QUARTER and YEAR, empty
            // titles and the flag true. LiveData.setValue has to run on the main thread.
            getLiveData(AnalyticsViewModel.this).setValue(CollectionUtils.<ListItem>asList(new GroupItem(Companion.monthPeriod(), "", msgIncome, true) ,new GroupItem(Companion.quarterPeriod(), "", msgExpense, true),new GroupItem(Companion.yearPeriod(), "", msgDiff, true)));

        }

        @Override
        public Object invoke(Object value) {
            // The emitted value is assumed to be a List of AccountTotal. The cast is not checked.
            this.computeTotals((List)value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Every call queries the database again, even if the filter has not changed.
     */
    public final void setFilter(FilterData data) {
        this.filterData = data;
        this.reloadTotals();
    }

    public static  int getQuarterPeriod() {
        return PERIOD_QUARTER;
    }

    public static  int getMonthPeriod() {
        return PERIOD_MONTH;
    }

    /**
     * Gives the inner callback access to the mutable mediator state.
     */
    public static MediatorLiveData getLiveData(AnalyticsViewModel viewModel) {
        return viewModel.getMutableState();
    }

    public static int getYearPeriod() {
        return PERIOD_YEAR;
    }
    

    public final Context getContext() {
        return this.context;
    }


    public final NumberFormat getNumberFormat() {
        return this.numberFormat;
    }
}
