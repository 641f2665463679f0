package app.budget

import model.Amount
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.NumberFormat
import java.util.Locale

class AmountFormatterTest {

    private val us: NumberFormat get() = NumberFormat.getCurrencyInstance(Locale.US)

    @Test
    fun formatsInTheAmountsOwnCurrencyAndLeavesTheCallersFormat() {
        val formatter = us
        assertEquals("€12.50", AmountFormatter.format(Amount(12.5, "EUR"), formatter))
        assertEquals("$3.00", formatter.format(3))
    }

    @Test
    fun unknownOrMissingCodeKeepsTheFormatsCurrency() {
        assertEquals("$1.00", AmountFormatter.format(Amount(1.0, "??"), us))
        assertEquals("$1.00", AmountFormatter.format(Amount(1.0, null), us))
    }

}
