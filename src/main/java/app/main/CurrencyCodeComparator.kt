/*
 * Orders Currency instances by comparing their currency code strings in natural string order, so
 * "EUR" sorts before "USD".
 */
package app.main

import java.util.Comparator
import java.util.Currency

class CurrencyCodeComparator<T> : Comparator<Currency> {
    override fun compare(a: Currency, b: Currency): Int {
        return compareValues(a.currencyCode, b.currencyCode)
    }
}
