/*
 * Computes the money still available to assign for one month by pulling five amounts from the
 * shared and budget repositories and combining them in one fixed formula. Income comes straight
 * from the requested month and year; budget and shared amounts use a calendar moved to that
 * month's end; assigned amounts come from the budget repository, once for the month and once for
 * the range from that month to today. Every figure is wrapped in the requested currency code, with
 * no conversion done here.
 */
package budget;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import model.Amount;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import repository.BudgetRepository;
import repository.MoneyRepository;

import util.DateUtils2;

public final class AvailableMoneyToAssignUseCaseImpl implements AvailableMoneyToAssignUseCase {

    private final BudgetRepository budgetRepo;

    private final MoneyDatabase database;

    private final MoneyRepository sharedRepo;

    public AvailableMoneyToAssignUseCaseImpl(MoneyDatabase repo, MoneyRepository sharedRepo, BudgetRepository budgetRepo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(sharedRepo, "sharedRepo");
        Intrinsics.checkNotNullParameter(budgetRepo, "budgetRepo");

        this.database = repo;
        this.sharedRepo = sharedRepo;
        this.budgetRepo = budgetRepo;
    }

    @Override
    public Result execute(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");

        Amount incomeForMonth = getIncomeForMonth(params);
        Amount budgetForMonth = getBudgetForMonth(params);

        Amount sharedAmountForMonth = getSharedAmountForMonth(params);
        Amount assignedForMonth = getAssignedForMonth(params);

        Amount budgetedUntilToday = getBudgetedUntilToday(params);

        // The result is income + (budget − shared) − assigned − budgetedUntilToday; for example
        // 1000 + (500 − 200) − 300 − 100 = 900, labelled with the params currency.
        return new Result(new Amount((((incomeForMonth.getValue() + (budgetForMonth.getValue() - sharedAmountForMonth.getValue())) - assignedForMonth.getValue()) - budgetedUntilToday.getValue()), params.getCurrencyCode()));
    }

    private final Amount getAssignedForMonth(Params params) {
        return new Amount(this.budgetRepo.sumByPeriod(params.getYear(), params.getMonth()), params.getCurrencyCode());
    }

    // Amount assigned from the requested month up to the current month
    private final Amount getBudgetedUntilToday(Params params) {
        Calendar cal = getMonthStart(params);

        int monthStart = DateUtils2.getMonth(cal);
        int yearStart = DateUtils2.getYear(cal);
        Calendar cal2 = Calendar.getInstance();
        Intrinsics.checkNotNull(cal2);
        // The end of the range is taken from the current moment reset to the start of its day, so
        // today's month and year bound the sum.
        DateUtils2.setStartOfDay(cal2);

        int monthEnd = DateUtils2.getMonth(cal2);
        int yearEnd = DateUtils2.getYear(cal2);

        return new Amount(this.budgetRepo.sumByRange(yearStart, monthStart, yearEnd, monthEnd), params.getCurrencyCode());
    }

    private final Amount getBudgetForMonth(Params params) {
        Calendar cal = getMonthEnd(params);

        int month = DateUtils2.getMonth(cal);
        int year = DateUtils2.getYear(cal);

        return this.sharedRepo.getBudgetAmount(month, year, params.getCurrencyCode());
    }

    private final Amount getSharedAmountForMonth(Params params) {
        Calendar cal = getMonthEnd(params);
        int month = DateUtils2.getMonth(cal);
        int year = DateUtils2.getYear(cal);

        return this.sharedRepo.getSharedAmount(month, year, params.getCurrencyCode());
    }

    /**
     * Unlike the budget and shared lookups, this passes month and year straight from params
     * without building a calendar.
     */
    private final Amount getIncomeForMonth(Params params) {
        return this.sharedRepo.getIncome(params.getMonth(), params.getYear(), params.getCurrencyCode());
    }

    private final Calendar getMonthStart(Params params) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time's fields first, so the day of month and time of day from
        // now cannot spill into the month set below.
        calendar.clear();
        calendar.set(1, params.getYear());
        // Field 1 is Calendar.YEAR and field 2 is Calendar.MONTH, which counts from 0 for January.
        calendar.set(2, params.getMonth());

        Intrinsics.checkNotNull(calendar);
        DateUtils2.setStartOfMonth(calendar);
        return calendar;
    }

    private final Calendar getMonthEnd(Params params) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(1, params.getYear());
        calendar.set(2, params.getMonth());

        Intrinsics.checkNotNull(calendar);
        DateUtils2.setEndOfMonth(calendar);
        return calendar;
    }
}
