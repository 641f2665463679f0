/*
 * Builds the transaction filter that selects budget items for one month from the month and year in
 * budget use case params.
 */
package budget;

import model.TransactionFilter;

public final class BudgetParamsKt {
    private static final TransactionFilter createBudgetParams(TransactionFilter.Companion companion, BudgetUseCase.Params params) {
        TransactionFilter trFilter = new TransactionFilter(null, null, null, 7, null);

        int monthOrYear = params.getMonthOrYear();
        // The month is copied as given, so it keeps whatever numbering BudgetUseCase.Params uses.
        trFilter.getPeriod().setMonth(monthOrYear);
        int year = params.getYear();

        trFilter.getPeriod().setYear(year);

        return trFilter;
    }

    public static final TransactionFilter toBudgetParams(TransactionFilter.Companion companion, BudgetUseCase.Params params) {
        return createBudgetParams(companion, params);
    }
}
