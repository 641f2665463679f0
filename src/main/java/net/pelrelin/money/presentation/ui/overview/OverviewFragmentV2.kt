package net.pelrelin.money.presentation.ui.overview

import com.google.android.material.button.MaterialButton
import app.analytics.ItemClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import app.budget.query.SqlQueryBuilder
import app.overview.OverviewV2Args
import app.util.datetime.endOfMonth
import app.util.datetime.startOfMonth
import java.text.NumberFormat
import java.util.Currency
import net.pelrelin.money.R
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import net.pelrelin.money.presentation.ui.filter.FilterData
import org.koin.android.ext.android.get

/**
 * Listener that ignores every checked-state change.
 */
private class ButtonChecked : MaterialButton.OnCheckedChangeListener { override fun onCheckedChanged(button: MaterialButton?, isChecked: Boolean) {} }

/**
 * Listener whose callbacks all do nothing.
 */
private class ItemClick : ItemClickListener { override fun onItemSelected(value: Int) {} override fun onItemClick(item: Int) {} }

/**
 * A page of the categories pager (categories.OverviewPagerAdapter): the categories' totals over the
 * filter's period (this month when it has none), accounts, operation type and categories, one line
 * per category and account currency, read from the money database as it changes.
 */
class OverviewFragmentV2 : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_overview_v2, container, false)
        val list = view.findViewById<View>(R.id.overview_v2_list) as ListView
        list.emptyView = view.findViewById(R.id.overview_v2_empty)
        val rows = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        list.adapter = rows
        val filter = OverviewV2Args.fromBundle(arguments ?: Bundle()).filter
        val query = SqlQueryBuilder.instance.buildCategoryTotalsQuery(
            filter?.startPeriod ?: startOfMonth, filter?.endPeriod ?: endOfMonth,
            filter?.accountIds, filter?.typeOperations, filter?.categoryIds)
        get<MoneyDatabase>().currencyDao().observeAllByQuery(query).observe(viewLifecycleOwner) { totals ->
            rows.clear()
            rows.addAll(totals.orEmpty().map { it.name + ": " + formatAmount(it.totalValue, it.accountCurrencyCode) })
        }
        return view
    }

    /** The amount in its currency (a plain number when the code is missing or unknown). */
    private fun formatAmount(value: Double, currencyCode: String?): String {
        val format = NumberFormat.getCurrencyInstance()
        return try {
            format.currency = Currency.getInstance(currencyCode)
            format.format(value)
        } catch (e: Exception) {
            NumberFormat.getNumberInstance().format(value)
        }
    }

    companion object {
        /** The page for [filter], which it keeps in its arguments (OverviewV2Args). */
        fun newInstance(filter: FilterData?): OverviewFragmentV2 =
            OverviewFragmentV2().apply { arguments = OverviewV2Args(filter).toBundle() }
    }
}
