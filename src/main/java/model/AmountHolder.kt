package model

import app.budget.AmountFormatter

/**
 * What the category sheet (CategoryFragment, layout category) shows: one category's budget row
 * for the filter's month. Until a row is bound (categories.bindAmount) it holds an empty row: no
 * id, no name, zero amounts, no colour of its own (-1).
 */
class AmountHolder {
    var item: AmountFormatter = AmountFormatter(0L, 0L, null, null, -1L, Amount(0.0, ""), Amount(0.0, ""))
}
