package repository

/**
 * Converts sums of money between currencies (BaseBudgetUseCase.convertAndSumCategories,
 * GetCategoriesWithBudgetDetails).
 */
interface RatesRepository {
    /** The value in fromCurrencyCode expressed in toCurrencyCode. */
    fun convert(value: Double, fromCurrencyCode: String, toCurrencyCode: String): Double
}
