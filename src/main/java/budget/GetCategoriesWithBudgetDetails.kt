/*
 * Builds per-category spending totals for one period, with budgets attached, either once or as a
 * stream. Both paths derive the period from the params and clamp its end to params.currentDate.
 * execute reads categories directly, while observe wraps a database Flow of TransactionEntity
 * lists. In both paths budgets are fetched, category amounts are converted and summed into
 * calcTotalAmountCurrencyCode, and only then are budgets applied.
 */
package budget

import dates.DateUtils
import app.budget.entity.TransactionEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapper.groupByIdToModels
import repository.BudgetRepository
import repository.MoneyRepository
import repository.RatesRepository

class GetCategoriesWithBudgetDetails(
    repo: MoneyRepository,
    budgetRepo: BudgetRepository,
    ratesRepo: RatesRepository
) : BaseBudgetUseCase(repo, budgetRepo, ratesRepo) {

    override fun execute(params: BudgetUseCase.Params): BudgetUseCase.Result {
        // 1) Период
        val cal = getCalendarForParams(params)
        // 2) Категории за период
        val categories = getCategoriesForPeriod(
            DateUtils.startOfPeriod(cal.getTime()),
            clampToCurrentDate(DateUtils.endOfPeriod(cal.getTime()), params.currentDate),
            params
        )

        // 3) Получение бюджета
        val budgets = getBudgets(params)

        // 4) Расчёт суммы категорий
        convertAndSumCategories(categories, params.calcTotalAmountCurrencyCode, ratesRepo)

        // 5) Привязка бюджета к категориям
        applyBudgets(budgets, categories)


        return BudgetUseCase.Result(categories)
    }

    /**
     * Unlike execute, this path stretches the clamped period end to the end of that day.
     */
    fun observe(params: BudgetUseCase.Params): Flow<BudgetUseCase.Result> {
        // 1) Определяем период
        val cal = getCalendarForParams(params)
        // 2) Возвращаем Flow из БД
        val flow = observeTransactionsForPeriod(
            DateUtils.startOfPeriod(cal.getTime()),
            DateUtils.endOfDay(
                clampToCurrentDate(DateUtils.endOfPeriod(cal.getTime()), params.currentDate)
            ),
            params
        )
        // The returned Flow is cold. Nothing is queried until a collector subscribes, and each
        // collect subscribes to the database flow anew.
        return BudgetCategoriesFlow(flow, this, params)
    }

    private class BudgetCategoriesFlow(
        private val flow: Flow<List<TransactionEntity>>,
        private val outer: GetCategoriesWithBudgetDetails,
        private val params: BudgetUseCase.Params
    ) : Flow<BudgetUseCase.Result> {

        override suspend fun collect(collector: FlowCollector<BudgetUseCase.Result>) {
            flow.collect(BudgetCategoriesCollector(collector, outer, params))
        }

        /**
         * Every database emission is turned into one Result. Budgets are re-read on each emission,
         * so a budget change shows up only when the transactions flow emits again.
         */
        private class BudgetCategoriesCollector<T>(
            private val collector: FlowCollector<BudgetUseCase.Result>,
            private val outer: GetCategoriesWithBudgetDetails,
            private val params: BudgetUseCase.Params
        ) : FlowCollector<T> {
            @Suppress("UNCHECKED_CAST")
            override suspend fun emit(value: T) {
                // The unchecked cast holds because this collector is only attached to the
                // Flow<List<TransactionEntity>> passed in at 110.
                val entities = value as List<TransactionEntity>
                // Entities are grouped into category models here, whereas execute gets categories
                // already built for the period.
                val categories = groupByIdToModels(entities)
                // 3) Получение бюджета
                val budgets = outer.getBudgets(params)

                //4) Расчёт суммы категорий
                outer.convertAndSumCategories(
                    categories,
                    params.calcTotalAmountCurrencyCode,
                    outer.ratesRepo
                )

                //5) Привязка бюджета к категориям
                outer.applyBudgets(budgets, categories)

                val result = BudgetUseCase.Result(categories)
                // The emission is forwarded downstream inside the upstream emit. A slow downstream
                // collector therefore holds back the database flow, and an exception thrown
                // downstream propagates through it.
                collector.emit(result)
            }
        }
    }
}
