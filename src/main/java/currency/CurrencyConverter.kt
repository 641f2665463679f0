package currency

import rates.RatesRepositoryImpl

/**
 * Converts an amount between two currencies (by ISO 4217 code) for the money screens' totals, at
 * the money part's fixed rates (RatesRepositoryImpl).
 */
object CurrencyConverter {
    private val rates = RatesRepositoryImpl()

    @JvmStatic
    fun convert(value: Double, fromCurrencyCode: String, toCurrencyCode: String): Double =
        rates.convert(value, fromCurrencyCode, toCurrencyCode)
}
