package rates

import repository.RatesRepository

/**
 * Rates of the money part: the fixed rates the analytics screen uses (1 USD = 74 RUB,
 * 1 EUR = 84 RUB, AnalyticsViewModel); a currency without a rate counts one to one.
 */
class RatesRepositoryImpl : RatesRepository {

    override fun convert(value: Double, fromCurrencyCode: String, toCurrencyCode: String): Double {
        if (fromCurrencyCode == toCurrencyCode) return value
        return value * rubPerUnit(fromCurrencyCode) / rubPerUnit(toCurrencyCode)
    }

    private fun rubPerUnit(currencyCode: String): Double = RUB_RATES[currencyCode] ?: 1.0

    private companion object {
        val RUB_RATES = mapOf("RUB" to 1.0, "USD" to 74.0, "EUR" to 84.0)
    }
}
