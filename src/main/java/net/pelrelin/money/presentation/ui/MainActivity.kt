package net.pelrelin.money.presentation.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.pelrelin.money.R
import net.pelrelin.money.presentation.ui.account.AccountsFragment
import net.pelrelin.money.presentation.ui.analytics.AnalyticsFragment
import net.pelrelin.money.presentation.ui.budget.BudgetsFragment
import net.pelrelin.money.presentation.ui.categories.CategoriesFragment
import net.pelrelin.money.presentation.ui.filter.FilterData
import net.pelrelin.money.presentation.ui.history.HistoryFragment
import net.pelrelin.money.presentation.ui.license.LicenseActivity
import net.pelrelin.money.presentation.ui.more.MoreFragment
import net.pelrelin.money.presentation.ui.overview.OverviewFragment

/**
 * The budget app's main screen, opened by OnboardingActivity once onboarding is done (or
 * skipped): a toolbar, the navigation host with the overview, categories, budgets, accounts,
 * history, analytics and more screens (the fragments move between them with
 * findNavController; overview, categories, history and analytics take an optional "filter"
 * argument), and a bottom bar switching between the main ones.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_money_main)
        // The fragments set their titles through supportActionBar, so the toolbar must be it.
        setSupportActionBar(findViewById<Toolbar>(R.id.money_toolbar))
        val host = supportFragmentManager.findFragmentById(R.id.money_nav_host) as NavHostFragment
        navController = host.navController
        navController.graph = navController.createGraph(startDestination = R.id.overview_fragment) {
            fragment<OverviewFragment>(R.id.overview_fragment) { label = getString(R.string.money_overview); filterArgument() }
            fragment<CategoriesFragment>(R.id.categories_fragment) { label = getString(R.string.money_categories); filterArgument() }
            fragment<BudgetsFragment>(R.id.budgets_fragment) { label = getString(R.string.money_budgets) }
            fragment<AccountsFragment>(R.id.accounts_fragment) { label = getString(R.string.money_accounts) }
            fragment<HistoryFragment>(R.id.transactions_fragment) { label = getString(R.string.money_history); filterArgument() }
            fragment<AnalyticsFragment>(R.id.analytics_fragment) { label = getString(R.string.money_analytics); filterArgument() }
            fragment<MoreFragment>(R.id.more_fragment) { label = getString(R.string.money_more) }
        }
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.money_bottom_navigation)!!
        // Each bottom item's id is the id of its destination in the graph.
        bottomNavigation.setOnItemSelectedListener { item ->
            if (navController.currentDestination?.id != item.itemId) {
                navController.navigate(item.itemId)
            }
            true
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            supportActionBar?.title = destination.label
            val item = bottomNavigation.menu.findItem(destination.id)
            if (item != null && !item.isChecked) item.isChecked = true
        }
    }

    private fun androidx.navigation.fragment.FragmentNavigatorDestinationBuilder.filterArgument() {
        argument("filter") {
            type = NavType.ParcelableType(FilterData::class.java)
            nullable = true
            defaultValue = null
        }
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()

    /**
     * Shows the licence (premium) screen; the screens call it where a free user reaches a limit.
     */
    fun openLicense() {
        startActivity(LicenseActivity.launcher.createIntent(this))
    }

    fun openLicenseFrom() {
        openLicense()
    }
}
