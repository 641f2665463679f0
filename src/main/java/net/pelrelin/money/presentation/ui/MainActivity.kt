package net.pelrelin.money.presentation.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.lifecycle.ViewModelProvider
import net.pelrelin.money.R
import app.ui.UiHelper
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment
import net.pelrelin.money.presentation.ui.history.HistoryFragment
import net.pelrelin.money.presentation.ui.license.LicenseViewModel
import org.koin.android.ext.android.get
import totals.TotalsViewModel

/**
 * The budget app's main screen, opened by OnboardingActivity once onboarding is done (or
 * skipped): a toolbar, the navigation host with the graph res/xml/money_navigation.xml
 * (overview, categories, budgets, accounts, history, analytics and more; the fragments move
 * between them with findNavController, and overview, categories, history and analytics take an
 * optional "filter" argument), and a bottom bar switching between the main ones. A transaction
 * tapped in the history's or the overview's list (HistoryFragment.OnHistoryFragmentListener, which
 * both lists call on their host) opens in the edit sheet, where it is changed or deleted.
 */
class MainActivity : AppCompatActivity(), HistoryFragment.OnHistoryFragmentListener {
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screens share the activity's filter and totals (TotalsViewModel, by activityViewModels()),
        // which takes the money database and settings: made here with its factory before they ask for it.
        ViewModelProvider(this, TotalsViewModel.TotalsViewModelFactory(application, get(), get()))[TotalsViewModel::class.java]
        // The "more" page shares the licence state (LicenseViewModel, by activityViewModels()), made the same way.
        ViewModelProvider(this, LicenseViewModel.LicenseViewModelFactory(application, get(), get()))[LicenseViewModel::class.java]
        setContentView(R.layout.activity_money_main)
        // The fragments set their titles through supportActionBar, so the toolbar must be it.
        setSupportActionBar(findViewById<Toolbar>(R.id.money_toolbar))
        val host = supportFragmentManager.findFragmentById(R.id.money_nav_host) as NavHostFragment
        navController = host.navController
        // The graph is an xml resource (the build's aapt has no navigation type); NavInflater reads it the same way.
        navController.setGraph(R.xml.money_navigation)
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

    override fun onItemOpened(id: Long) {
        UiHelper.showTransactionEditor(supportFragmentManager, TransactionEditDialogFragment.Config(transactionId = id))
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()

    /**
     * Shows the licence (premium) screen; the screens call it where a free user reaches a limit.
     * The screen is named by its class name, as in LicenseActivity.launcher's intent.
     */
    fun openLicense() {
        startActivity(Intent().setClassName(this, "net.pelrelin.money.presentation.ui.license.LicenseActivity"))
    }

    fun openLicenseFrom() {
        openLicense()
    }
}
