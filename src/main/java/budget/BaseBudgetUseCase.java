/*
 * Shared helpers for budget use cases that combine per-category totals with budget items for a
 * month. Subclasses fetch categories for a period and budgets for a month, convert each category's
 * amounts into one currency and sum them, then copy budget figures onto the matching categories.
 * The three repositories are fixed at construction; only the rates repository is exposed to
 * subclasses.
 */
package budget;

import app.budget.entity.TransactionEntity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import model.Amount;
import model.Amount2;
import model.Transaction;
import model.TransactionFilter;

import repository.BudgetRepository;
import repository.MoneyRepository;
import repository.RatesRepository;

public abstract class BaseBudgetUseCase implements BudgetUseCase {

    private final BudgetRepository budgetRepo;
    private final RatesRepository ratesRepo;
    private final MoneyRepository sharedRepo;

    public BaseBudgetUseCase(MoneyRepository repo, BudgetRepository budgetRepo, RatesRepository ratesRepo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(budgetRepo, "budgetRepo");
        Intrinsics.checkNotNullParameter(ratesRepo, "ratesRepo");
        this.sharedRepo = repo;
        this.budgetRepo = budgetRepo;
        this.ratesRepo = ratesRepo;
    }

    /**
     * Mutates each Amount2 in place: sets the total's currency to the target, then adds every
     * amount converted into it. The total is not zeroed first, so converted amounts are added onto
     * whatever value it already holds. Conversion uses the ratesRepo argument, not the stored
     * field.
     */
    protected final void convertAndSumCategories(List<Amount2> categoriesResult, String calcTotalAmountCurrencyCode, RatesRepository ratesRepo) {
        Intrinsics.checkNotNullParameter(categoriesResult, "categoriesResult");
        Intrinsics.checkNotNullParameter(calcTotalAmountCurrencyCode, "calcTotalAmountCurrencyCode");
        Intrinsics.checkNotNullParameter(ratesRepo, "ratesRepo");
        for (Amount2 amount2 : categoriesResult) {

            // This must come first because each conversion below reads its target currency from
            // the total.
            amount2.getTotalAmount().setCurrencyCode(calcTotalAmountCurrencyCode);

            for (Amount amount : amount2.getAmounts()) {

                Amount total = amount2.getTotalAmount();

                // Example: a total of 0 in EUR with amounts 10 USD and 5 EUR ends as convert(10,
                // USD, EUR) plus convert(5, EUR, EUR).
                total.setValue(total.getValue() + ratesRepo.convert(amount.getValue(), amount.getCurrencyCode(), amount2.getTotalAmount().getCurrencyCode()));
            }

            // A budget amount with an empty currency code takes the target currency; a non-empty
            // code is kept.
            if (amount2.getBudgetAmount().getCurrencyCode().length() == 0) {
                amount2.getBudgetAmount().setCurrencyCode(calcTotalAmountCurrencyCode);
            }
        }
    }

    protected final List<Transaction> getBudgets(BudgetUseCase.Params params) {
        Intrinsics.checkNotNullParameter(params, "params");

        // The filter carries only the month and year from params.
        return this.budgetRepo.getByFilter(BudgetParamsKt.toBudgetParams(TransactionFilter.Companion, params));
    }

    protected final List<Amount2> getCategoriesForPeriod(Date startPeriodForQuery, Date endPeriodForQuery, BudgetUseCase.Params params) {
        Intrinsics.checkNotNullParameter(startPeriodForQuery, "startPeriodForQuery");
        Intrinsics.checkNotNullParameter(endPeriodForQuery, "endPeriodForQuery");
        Intrinsics.checkNotNullParameter(params, "params");

        // Totals are requested in the params' calculation currency, limited to its account ids;
        // the last argument is null.
        return this.sharedRepo.getCategoriesForPeriod(startPeriodForQuery, endPeriodForQuery, params.getCalcTotalAmountCurrencyCode(), params.getAccountIds(), null);
    }

    protected final Flow<List<TransactionEntity>> observeTransactionsForPeriod(Date startPeriodForQuery, Date endPeriodForQuery, BudgetUseCase.Params params) {
        Intrinsics.checkNotNullParameter(startPeriodForQuery, "startPeriodForQuery");
        Intrinsics.checkNotNullParameter(endPeriodForQuery, "endPeriodForQuery");
        Intrinsics.checkNotNullParameter(params, "params");

        return this.sharedRepo.observeTransactionsForPeriod(startPeriodForQuery, endPeriodForQuery, params.getCalcTotalAmountCurrencyCode(), params.getAccountIds(), null);
    }

    protected final Date clampToCurrentDate(Date dateEndMonth, Date currentDate) {
        Intrinsics.checkNotNullParameter(dateEndMonth, "dateEndMonth");
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        // Returns the earlier date; equal dates return dateEndMonth because after() is false for
        // them.
        return dateEndMonth.after(currentDate) ? currentDate : dateEndMonth;
    }

    protected final void applyBudgets(List<Transaction> budgets, List<Amount2> categoriesResult) {
        Intrinsics.checkNotNullParameter(budgets, "budgets");
        Intrinsics.checkNotNullParameter(categoriesResult, "categoriesResult");
        // Budgets with no matching category are skipped; if two budgets share a category, the
        // later one's values overwrite the earlier.
        for (Transaction transaction : budgets) {

            // first category whose id matches the budget's category
            Amount2 amount2Obj = null;
            for (Amount2 category : categoriesResult) {
                if (category.getCategoryId() == transaction.getCategoryId()) {
                    amount2Obj = category;
                    break;
                }
            }
            if (amount2Obj != null) {

                amount2Obj.setBudgetItemId(transaction.getId());
                amount2Obj.setAvailableAmount(transaction.getAvailableAmount());
                amount2Obj.setBudgetCurrencyCode(transaction.getCurrencyCode());

                amount2Obj.setAssignedAmount(transaction.getAssignedAmount());
                amount2Obj.setSpentAmount(transaction.getSpentAmount());
            }
        }
    }

    protected final Calendar getCalendarForParams(BudgetUseCase.Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(1, params.getYear());
        // Only year and month are set on a cleared calendar, so the other fields stay at their
        // cleared defaults; Calendar.MONTH is 0-based.
        calendar.set(2, params.getMonthOrYear());

        Intrinsics.checkNotNull(calendar);
        return calendar;
    }

    protected final RatesRepository getRatesRepo() {
        return this.ratesRepo;
    }
}
