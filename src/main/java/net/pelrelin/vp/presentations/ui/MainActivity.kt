/*
 * Acts as the app's main screen. It hosts one fragment container driven by a bottom navigation
 * bar, a floating action button and a menu list, and it routes each menu item id to another
 * activity, a fragment, a bottom sheet or a browser link. Many creation and list entries first
 * pass an access gate that combines the premium flag from AccessViewModel, the trial limits stored
 * in PreferenceStore and the live order count. onCreate wires listeners, view models and the
 * permission launcher, and onStart authenticates an anonymous user before the permission check;
 * data is loaded only once no permission is denied.
 */
package net.pelrelin.vp.presentations.ui

import app.billing2.AccessViewModel
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.storage.BrowserLauncher
import com.google.android.gms.appinvite.AppInviteInvitation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.Firebase
import contacts.ContactsViewModel
import app.binding.ActivityMainCeilingsBinding as ActivityMainBinding
import dates.DateUtils
import dealer.ui.DealerListFragment
import java.util.Calendar
import java.util.Date
import links.PlayStoreLinks
import login.authenticate
import app.main.MainViewModel
import manufacturer.OrdersManufacturerFragment
import measurement.ui.MeasurementFragment
import menu.MenuListFragment
import orders.OrderSource
import app.navigation.ScreenNavigator
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.application.framework.compose.cards.notes.NotesComposeActivity
import net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks.TasksComposeActivity
import net.pelrelin.pelrelin_features.application.framework.compose.ceilings.CeilingsComposeActivity
import net.pelrelin.pelrelin_features.application.framework.compose.features.EntitiesComposeActivity
import net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity
import net.pelrelin.pelrelin_features.application.framework.compose.profile.ProfileComposeActivity
import net.pelrelin.pelrelin_features.application.framework.compose.templates.TemplatesComposeActivity
import net.pelrelin.money.presentation.ui.onboarding.OnboardingActivity
import net.pelrelin.space.notes.NoteEditActivity
import net.pelrelin.vp.notes.NotesActivity
import net.pelrelin.pelrelin_features.preferences.SettingsActivity
import net.pelrelin.vp.presentations.ui.catalogs.CatalogsActivity
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity
import net.pelrelin.vp.presentations.ui.customer.CustomerListActivity
import net.pelrelin.vp.presentations.ui.customer.CustomerListFragment
import net.pelrelin.vp.presentations.ui.manufacturer.ManufacturersActivity
import net.pelrelin.vp.presentations.ui.measurement.NewMeasurementActivity
import net.pelrelin.vp.presentations.ui.offer.OfferActivity
import net.pelrelin.vp.presentations.ui.order.OrderActivity
import net.pelrelin.vp.presentations.ui.order.OrderFragment
import net.pelrelin.vp.presentations.ui.order.OrderFragment2
import net.pelrelin.vp.presentations.ui.order.OrdersActivity
import net.pelrelin.vp.presentations.ui.price.PriceFragment
import net.pelrelin.vp.presentations.ui.price.PriceItemActivity
import net.pelrelin.vp.presentations.ui.price.PriceListActivity
import net.pelrelin.vp.presentations.ui.profile.ProfileActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.PermissionList
import requests.AuthRequestCodes
import app.res.ids.ArrayRes
import app.res.ids.MenuRes
import app.res.ids.StringRes
import app.res.ids.ViewIds
import app.settings.PreferenceStore
import app.ui.sheet.ActionSheetFragment
import app.ui.sheet.BottomNavigationHelper
import app.ui.sheet.DataRepository
import app.ui.sheet.EstimateSheet
import app.ui.sheet.MeasurementHelper.INSTANCE as MeasurementHelper
import app.ui.sheet.OrderSheet
import app.ui.sheet.PriceSheet
import tips.TipsOfDayFragment
import app.limit.LimitTariffDialog as TrialPeriodDialogFragment
import viewmodels.MainSharedViewModel
import app.viewmodel3.MenuViewModel
import app.viewmodel3.OrderListViewModel

/**
 * Implements the listener interfaces of the order, estimate, action and price sheets and of
 * several fragments, so their choices come back through the override methods below, which mostly
 * forward deletions and status changes to MeasurementHelper with the shared repository.
 */
class MainActivity :
    AppCompatActivity(),
    OrderSheet.Listener,
    EstimateSheet.Listener,
    ActionSheetFragment.Listener,
    ContactsViewModel.Listener,
    OrderFragment2.OrderListener,
    PriceFragment.PriceListener,
    PriceSheet.Listener {
    /**
     * Assigned in onCreate; reading it before that throws, because it is lateinit.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Built by initViewModel during onCreate with a factory given -1 and the repository.
     */
    private lateinit var viewModel: MainSharedViewModel
    private lateinit var ordersViewModel: OrderListViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Holds the size of the latest order list from OrderListViewModel. It stays -1 until the first
     * emission, so in count mode hasAccess passes for any limit of 0 or more before data arrives
     * (for example, -1 < 0 is true).
     */
    private var orderCount = -1
    private val logTag = "MainActivity"
    private var orderId: String = ""
    private var measurementId: String = ""
    /**
     * mainRequestCode and permissionRequestCode share the value 1 but are matched in different
     * callbacks, onActivityResult and onRequestPermissionsResult, so they do not collide.
     */
    private val mainRequestCode = 1
    private val permissionRequestCode = 1
    /**
     * Kept distinct from mainRequestCode so onActivityResult can tell the invitation result apart.
     */
    private val invitationRequestCode = 2

    /**
     * Resolved lazily through Koin. onCreate starts its access check, and isOrdersBusy reads its
     * premium flag for every gated action.
     */
    private val accessViewModel: AccessViewModel by viewModel()
    private val crashlytics = FirebaseCrashlytics.getInstance()
    /**
     * trialState and repository are resolved from Koin when the activity object is constructed,
     * before onCreate runs. trialState supplies the policy, rating and limit flags read throughout
     * the class.
     */
    private var trialState: PreferenceStore = get()
    private var repository: DataRepository = get()
    private val auth: Auth = get()

    /**
     * Passes the dialog type in the fragment arguments bundle rather than a constructor, so the
     * type survives when the system recreates the fragment.
     */
    private fun showPromptDialog(type: Int) {
        val newFragment = ConfirmDialogFragment()
        val args = Bundle()
        args.putInt(ConfirmDialogFragment.Companion.keyDialogType, type)
        newFragment.arguments = args
        newFragment.show(supportFragmentManager, "dialog")
    }

    /**
     * Every shown caller passes true, which opens the compose screen by route name; false starts
     * the legacy activity.
     */
    private fun openManufacturers(compose: Boolean) {
        if (compose) {
            startActivity(CeilingsComposeActivity.Companion.createIntent(this, "ceilings_manufacturers_screen", false))
        } else {
            val intent = Intent(this, ManufacturersActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Premium is checked first, and a non-premium user gets the trial-period dialog without the
     * limits being consulted. A premium user still needs hasAccess to pass; otherwise the
     * limit-tariff dialog is shown.
     */
    private fun openNewMeasurement() {
        if (!isOrdersBusy() && isFreeAccessAllowed()) {
            showTrialPeriodDialog()
        } else {
            if (hasAccess()) {
                NewMeasurementActivity.start(this)
            } else {
                showTrialDialog()
            }
        }
    }

    /**
     * Runs the two checks in the reverse order of openNewMeasurement. A user over the creation
     * limit sees the limit-tariff dialog even when not premium, and only a user under the limit
     * reaches the premium check.
     */
    private fun openNoteEdit(id: Int) {
        if (!hasAccess()) {
            showTrialDialog()
        } else {
            if (!isOrdersBusy() && isFreeAccessAllowed()) {
                showTrialPeriodDialog()
            } else {
                startActivity(NoteEditActivity.createIntent(this, id))
            }
        }
    }

    /**
     * The menu calls this without an argument, so the default true opens the compose notes screen.
     */
    private fun openNotes(compose: Boolean = true) {
        if (!isOrdersBusy() && isFreeAccessAllowed()) {
            showTrialPeriodDialog()
        } else {
            if (compose) {
                val intent = NotesComposeActivity.Companion.createIntent(this)
                startActivity(intent)
            } else {
                val intent = Intent(this, NotesActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * In compose mode it passes a null route to CeilingsComposeActivity, unlike the other compose
     * openers, which name a screen.
     */
    private fun openOrders(compose: Boolean) {
        if (!isOrdersBusy() && isFreeAccessAllowed()) {
            showTrialPeriodDialog()
        } else {
            if (compose) {
                startActivity(CeilingsComposeActivity.Companion.createIntent(this, null, false))
            } else {
                startActivity(Intent(this, OrdersActivity::class.java))
            }
        }
    }

    /**
     * Gated like the menu openers. It replaces the container content and pushes an "orders"
     * back-stack entry, so Back returns to the previous fragment; each call pushes a new entry.
     */
    private fun openOrdersFragment() {
        if (!isOrdersBusy() && isFreeAccessAllowed()) {
            showTrialPeriodDialog()
        } else {
            val fragment = net.pelrelin.vp.presentations.ui.order.OrderFragment2()
            supportFragmentManager.beginTransaction().addToBackStack("orders")
                .replace(ViewIds.fragmentContainer, fragment, null)
                .commit()
        }
    }

    /**
     * Not gated, unlike openOrdersFragment, and pushes its own back-stack entry.
     */
    private fun openOrdersManufacturerFragment() {
        val fragment = OrdersManufacturerFragment()
        supportFragmentManager.beginTransaction().addToBackStack("orders_manufacturer")
            .replace(ViewIds.fragmentContainer, fragment, null)
            .commit()
    }

    /**
     * The menu path always passes true and opens the compose prices screen.
     */
    private fun openPriceList(compose: Boolean) {
        if (compose) {
            val intent = CeilingsComposeActivity.Companion.createIntent(this, "ceilings_prices_screen", false)
            startActivity(intent)
        } else {
            val intent = Intent(this, PriceListActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Reached from the price tab of the bottom bar with no access gate.
     */
    private fun openPriceFragment() {
        val fragment = PriceFragment()
        supportFragmentManager.beginTransaction().addToBackStack("price")
            .replace(ViewIds.fragmentContainer, fragment, null)
            .commit()
    }

    /**
     * The default false opens ProfileActivity, which the bottom bar uses; the menu passes true for
     * the compose profile.
     */
    private fun openProfile(compose: Boolean = false) {
        if (compose) {
            startActivity(ProfileComposeActivity.newIntent(this, false, true))
        } else {
            val intent = Intent(this, ProfileActivity::class.java)
            startActivity(intent)
        }
    }

    private fun openProvidersScreen() {
        startActivity(CeilingsComposeActivity.Companion.createIntent(this, "ceilings_providers_screen", false))
    }

    /**
     * Uses the same premium gate as the other menu openers before opening the templates screen.
     */
    private fun openTemplates() {
        if (!isOrdersBusy() && isFreeAccessAllowed()) {
            showTrialPeriodDialog()
        } else {
            startActivity(TemplatesComposeActivity.newIntent(this, false))
        }
    }

    /**
     * Uses one of two limit modes. When creation is limited by count, PreferenceStore decides
     * through canCreateObject. Otherwise the observed order count must be below limitOrders; with
     * a limit of 5, three orders pass and five do not.
     */
    private fun hasAccess(): Boolean {
        if (trialState.isLimitNumberOfCreating) {
            return trialState.canCreateObject()
        } else {
            return orderCount < trialState.limitOrders
        }
    }

    /**
     * The provider returns the existing MainSharedViewModel after a configuration change, so the
     * factory arguments only matter on the first creation.
     */
    private fun initViewModel() {
        viewModel = ViewModelProviders.of(
            this,
            MainSharedViewModel.Factory(application, -1, repository),
        )[MainSharedViewModel::class.java]
    }

    /**
     * Opens the compose tasks screen once the premium gate passes.
     */
    private fun openTasks() {
        if (!isOrdersBusy() && isFreeAccessAllowed()) {
            showTrialPeriodDialog()
        } else {
            startActivity(TasksComposeActivity.Companion.createIntent(this))
        }
    }

    /**
     * Asks MeasurementHelper to create an order from an empty string with the NewLead source. When
     * the callback fires with the new order id, it opens either the compose object-edit route or
     * OrderActivity.
     */
    private fun createEstimate(compose: Boolean) {
        // The callback receives the customer and the order of the created estimate
        MeasurementHelper.createOrder(repository, "", OrderSource.NewLead) { _, orderId ->
            if (compose) {
                startActivity(
                    CeilingsComposeActivity.Companion.createIntent(
                        this,
                        ScreenNavigator.RouteBuilder.objectEditRoute(
                            orderId,
                        ), null,
                    ),
                )
            } else {
                OrderActivity.start(this, orderId)
            }
        }
        // Incremented as soon as createOrder returns, not inside the callback, so the count rises
        // whenever or whether the callback later runs.
        trialState.objectsCreated = trialState.objectsCreated + 1
    }

    /**
     * Pushes a "tips_of_day" back-stack entry over the current container content.
     */
    private fun openTipsOfDay() {
        val fragment = TipsOfDayFragment()
        supportFragmentManager.beginTransaction().addToBackStack("tips_of_day")
            .replace(ViewIds.fragmentContainer, fragment, null)
            .commit()
    }

    /**
     * Shows the dialog with no arguments, under the same tag that showTrialDialog uses.
     */
    private fun showTrialPeriodDialog() {
        val newFragment = TrialPeriodDialogFragment()
        newFragment.show(supportFragmentManager, "TrialPeriodDialogFragment")
    }

    /**
     * Public and provided through Koin. onCreate hands it this activity and the permission
     * launcher, and onStart uses it for authentication and refresh.
     */
    val pelreLinViewModel: MainViewModel by viewModel()

    /**
     * Returns true for handled ids so the bar marks the item as selected; an unknown id returns
     * false and the selection stays. The order and measurement tabs open the ids stored in the
     * orderId and measurementId fields.
     */
    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == ViewIds.navigationOrder) {
            openOrderForCurrent()
            return true
        } else if (id == ViewIds.navigationOrders) {
            openOrdersFragment()
            return true
        } else if (id == ViewIds.navigationPrice) {
            openPriceFragment()
            return true
        } else if (id == ViewIds.navigationMeasurement) {
            openMeasurementForCurrent()
            return true
        } else if (id == ViewIds.navigationCustomers) {
            openCustomersFragment()
            return true
        } else if (id == ViewIds.navigationMenu) {
            openMenuFragment()
            return true
        } else if (id == ViewIds.navigationProfile) {
            openProfile()
            return true
        }
        return false
    }

    /**
     * Keeps only the size, so the element type does not matter.
     */
    private fun updateOrderCount(data: List<*>) {
        orderCount = data.size
    }

    /**
     * The clicked view is ignored; every click opens the action sheet.
     */
    private fun onFabClick(view: View?) {
        showNewActions()
    }

    /**
     * ActionSheetFragment reports the chosen action back through onOptionSelected.
     */
    private fun showNewActions() {
        val fragment = ActionSheetFragment.Companion.newInstance()
        fragment.show(supportFragmentManager, "new_actions")
    }

    /**
     * Hands a fixed link to the system with ACTION_VIEW, so the user's browser choice decides
     * where it opens.
     */
    private fun openTrainingPrograms() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://partner-one.example/obuchayuschie-programmy"),
            ),
        )
    }

    /**
     * Opens the forum link with the same ACTION_VIEW pattern as openTrainingPrograms.
     */
    private fun openForum() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://partner-one.example/13forum")))
    }

    /**
     * Gated by the premium check before OnboardingActivity starts.
     */
    private fun openOnboarding() {
        if (!isOrdersBusy() && isFreeAccessAllowed()) {
            showTrialPeriodDialog()
        } else {
            startActivity(Intent(this, OnboardingActivity::class.java))
        }
    }

    /**
     * The query parameters on the link tag where the visit came from.
     */
    private fun openPartnerSite() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://partner-two.example/?utm_source=potolokapp&utm_medium=banner"),
            ),
        )
    }

    /**
     * Receives the map of permission name to grant flag from permissionLauncher. An empty map, as
     * when the request is cancelled, does nothing.
     */
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        if (permissions.size > 0) {
            for (entry in permissions.entries) {
                Log.d(logTag, "${entry.key} = ${entry.value}")
            }

            // Collects only the denied entries, which decide whether loading may start.
            val permDenied = mutableMapOf<String, Boolean>()
            for (entry in permissions.entries) {
                if (!entry.value) {
                    permDenied[entry.key] = entry.value
                }
            }
            // A single denial blocks loading: with one permission granted and another denied,
            // loadAllData is not called.
            if (permDenied.isEmpty()) {
                pelreLinViewModel.loadAllData()
            }
        }
    }

    /**
     * Registered in a property initializer, which meets the rule that registerForActivityResult is
     * called before the activity is started. onCreate passes it to MainViewModel, which triggers
     * the request.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult)

    /**
     * Adapts the bar's callback to onNavigationItemSelected; onCreate installs this same instance.
     */
    private val navigationListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        onNavigationItemSelected(item)
    }

    /**
     * Opens the store page for this app's own package name.
     */
    private fun openMarketPage() {
        BrowserLauncher.openStorePage(this, packageName)
    }

    /**
     * Uses the same two-step gate as openNewMeasurement and then always creates the estimate in
     * compose mode.
     */
    private fun openEstimateCreation() {
        if (!isOrdersBusy() && isFreeAccessAllowed()) {
            showTrialPeriodDialog()
        } else {
            if (hasAccess()) {
                createEstimate(true)
            } else {
              showTrialDialog()
            }
        }
    }

    /**
     * The menu passes true and opens the compose customers screen once the premium gate passes.
     */
    private fun openCustomers(compose: Boolean) {
        if (!isOrdersBusy() && isFreeAccessAllowed()) {
            showTrialPeriodDialog()
        } else {
            if (compose) {
                val intent = CeilingsComposeActivity.Companion.createIntent(this, "ceilings_customers_screen", false)
                startActivity(intent)
            } else {
                val intent = Intent(this, CustomerListActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Reached from the customers tab of the bottom bar without a gate.
     */
    private fun openCustomersFragment() {
        val fragment = CustomerListFragment()
        supportFragmentManager.beginTransaction().addToBackStack("customers")
            .replace(ViewIds.fragmentContainer, fragment, null)
            .commit()
    }

    /**
     * Compose mode opens a separate activity; otherwise a DealerListFragment replaces the
     * container content with a "dealers" back-stack entry.
     */
    private fun openDealers(compose: Boolean) {
        if (compose) {
            val intent = CeilingsComposeActivity.Companion.createIntent(this, "ceilings_dealers_screen", false)
            startActivity(intent)
        } else {
            val fragment = DealerListFragment()
            supportFragmentManager.beginTransaction().addToBackStack("dealers")
                .replace(ViewIds.fragmentContainer, fragment, null)
                .commit()
        }
    }

    /**
     * Defaults to the LIMIT_TARIFF type, which the gated openers rely on when hasAccess fails.
     */
    private fun showTrialDialog(type: TrialPeriodDialogFragment.DialogType = TrialPeriodDialogFragment.DialogType.LIMIT_TARIFF) {
        val newInstance = TrialPeriodDialogFragment.newInstance(type, true)
        newInstance.show(supportFragmentManager, "TrialPeriodDialogFragment")
    }

    /**
     * Opens PriceSheet for the chosen price with the actions array; the user's choice returns
     * through onPriceOptionSelected.
     */
    override fun onPriceSelected(priceId: String) {
        val addressId = ArrayRes.actions
        val dialog = PriceSheet.FACTORY.newInstance(priceId, addressId)
        dialog.show(supportFragmentManager, "PriceDialogFragment")
    }

    /**
     * The price count reported by the fragment is not used.
     */
    override fun onPriceCountChanged(count: Int) {}

    /**
     * Deletes the price for any action value, because the action is not examined.
     */
    override fun onPriceOptionSelected(priceId: String, action: Int) {
        MeasurementHelper.deletePrice(repository, priceId)
    }

    /**
     * Pushes a "measurement" entry; the third argument to newInstance is null.
     */
    fun openMeasurement(measurementId: String, orderId: String) {
        val fragment = MeasurementFragment.newInstance(measurementId, orderId, null)
        supportFragmentManager.beginTransaction().addToBackStack("measurement")
            .replace(ViewIds.fragmentContainer, fragment, null)
            .commit()
    }

    /**
     * Each call pushes another "menu" entry, even when the menu is already shown.
     */
    fun openMenuFragment() {
        val fragment = MenuListFragment()
        supportFragmentManager.beginTransaction().addToBackStack("menu")
            .replace(ViewIds.fragmentContainer, fragment, null)
            .commit()
    }

    /**
     * Maps each menu id to its screen through an if-else chain; an id that matches nothing does
     * nothing. itemOffer and itemPremium both open the offer screen, and only some branches go
     * through the premium gate.
     */
    fun onMenuItemSelected(id: Int) {
        if (id == MenuViewModel.itemNewEstimate) {
            openEstimateCreation()
        } else if (id == MenuViewModel.itemNewMeasurement) {
            openNewMeasurement()
        } else if (id == MenuViewModel.itemOrders) {
            openOrders(true)
        } else if (id == MenuViewModel.itemOffer) {
            openOffer()
        } else if (id == MenuViewModel.itemNotes) {
            openNotes()
        } else if (id == MenuViewModel.itemTasks) {
            openTasks()
        } else if (id == MenuViewModel.itemTemplates) {
            openTemplates()
        } else if (id == MenuViewModel.itemManufacturers) {
            openManufacturers(true)
        } else if (id == MenuViewModel.itemProviders) {
            openProvidersScreen()
        } else if (id == MenuViewModel.itemChatSupport) {
            openChatSupport()
        } else if (id == MenuViewModel.itemSupport) {
            openSupport()
        } else if (id == MenuViewModel.itemPrivacy) {
            openPrivacy()
        } else if (id == MenuViewModel.itemChat) {
            openChat()
        } else if (id == MenuViewModel.itemKeysOffer) {
            // Opens a fixed external link through BrowserLauncher.
            BrowserLauncher.openUrl(
                this,
                "https://partner-three.example/chudokeys?utm_source=app.example&utm_medium=potolok_app&utm_campaign=main_screen",
            )
        } else if (id == MenuViewModel.itemCatalogs) {
            openCatalogs()
        } else if (id == MenuViewModel.itemDealers) {
            openDealers(true)
        } else if (id == MenuViewModel.itemManufacturerOrders) {
            openOrdersManufacturerFragment()
        } else if (id == MenuViewModel.itemCustomers) {
            openCustomers(true)
        } else if (id == MenuViewModel.itemPrices) {
            openPriceList(true)
        } else if (id == MenuViewModel.itemProfile) {
            openProfile(true)
        } else if (id == MenuViewModel.itemPremium) {
            openOffer()
        } else if (id == MenuViewModel.itemSettings) {
            openSettings()
        } else if (id == MenuViewModel.itemRateApp) {
            openMarketPage()
        } else if (id == MenuViewModel.itemFeedbackChat) {
            // The feedback chat address comes from a string resource instead of a literal.
            val url = getString(StringRes.feedbackChat)
            BrowserLauncher.openChat(this, url)
        } else if (id == MenuViewModel.itemTipsOfDay) {
            openTipsOfDay()
        } else if (id == MenuViewModel.itemTrainingPrograms) {
            openTrainingPrograms()
        } else if (id == MenuViewModel.itemForum) {
            openForum()
        } else if (id == MenuViewModel.itemPartnerSite) {
            openPartnerSite()
        } else if (id == MenuViewModel.itemOnboarding) {
            openOnboarding()
        } else if (id == MenuViewModel.itemMainCompose) {
            openMainCompose()
        } else if (id == MenuViewModel.itemEntities) {
            // Opens the entities screen with show set to true.
            val intent = EntitiesComposeActivity.newIntent(this, show = true)
            startActivity(intent)
        }
    }

    /**
     * Deletes exactly one thing, in precedence order estimate, then measurement, then order; the
     * action is ignored. With an empty estimateId and a measurementId of m1, only m1 is deleted.
     * All three empty deletes nothing.
     */
    override fun onEstimateOptionSelected(orderId: String, measurementId: String, estimateId: String, action: Int) {
        if (estimateId.isNotEmpty()) {
            MeasurementHelper.deleteEstimate(repository, estimateId)
        } else {
            if (measurementId.isNotEmpty()) {
                MeasurementHelper.deleteMeasurement(repository, measurementId)
            } else {
                if (orderId.isNotEmpty()) {
                    MeasurementHelper.deleteOrder(repository, orderId)
                }
            }
        }
    }

    /**
     * Passes the chosen status through to MeasurementHelper unchanged.
     */
    override fun onOrderOptionSelected(orderId: String, status: Int) {
        MeasurementHelper.setOrderStatus(repository, orderId, status)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Runs every time the activity becomes visible, so the permission check repeats after
     * returning from other screens.
     */
    override fun onStart() {
        super.onStart()
        if (isAnonymousUser()) {
            // checkSubscription is deferred to the callback, so permissions are requested only
            // after authentication completes.
            pelreLinViewModel.authenticate(
                this@MainActivity,
                null,
                true,
            ) { checkSubscription() }
        } else {
            checkSubscription()
            // An already signed-in user gets the permission check at once, followed by
            // refreshAuthorized(false).
            pelreLinViewModel.refreshAuthorized(false)
        }
    }

    /**
     * Handles three menu ids: orders opens gated estimate creation, customers opens
     * CustomerActivity with "-1" and prices opens PriceItemActivity with -1. Other ids are
     * ignored.
     */
    fun handleMenuSelection(id: Int) {
        if (id == MenuViewModel.itemOrders) {
            openEstimateCreation()
        } else if (id == MenuViewModel.itemCustomers) {
            openCustomerDetail("-1")
        } else if (id == MenuViewModel.itemPrices) {
            openPriceItem(-1)
        }
    }

    /**
     * Delegates dialling the given number to PlayStoreLinks.
     */
    fun callNumber(number: String) {
        PlayStoreLinks.dial(this, number)
    }

    fun openCustomerDetail(customerId: String) {
        CustomerActivity.start(this, customerId, false)
    }

    /**
     * Returns MainViewModel.checkPermissions for the list from
     * PermissionList.getPermissions(false); every caller in this class ignores the Boolean.
     */
    fun checkSubscription(): Boolean {
        return pelreLinViewModel.checkPermissions(
            this,
            PermissionList.getPermissions(false),
        )
    }

    /**
     * Both result callbacks only log: the first logs the error message and the second the
     * username.
     */
    fun authorize() {
        auth.authorize(
            this,
            false,
            false,
            { Log.d("showRegistration", it.message) },
            { Log.d("showRegistration", it.username) },
            null,
            getString(StringRes.authorizationTitle),
        )
    }

    /**
     * Opens a fixed chat path through BrowserLauncher; openChat below differs only in the path.
     */
    fun openChatSupport() {
        BrowserLauncher.openChat(this, "ceilings_chat/1084")
    }

    fun openChat() {
        BrowserLauncher.openChat(this, "ceilings_chat/1374")
    }

    /**
     * Handles the older permission callback, which is separate from the permissionLauncher path
     * that drives data loading.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is read but not acted upon
        when (requestCode) {
            permissionRequestCode -> {
                // Guards the index because the grant array can be empty when the request is
                // interrupted.
                if (grantResults.size != 0) {
                    val contactsGranted = grantResults[0]
                }
            }
        }
    }

    /**
     * The order matters. The binding is set before any fab access, the fragment and views before
     * the view models, and the activity and launcher are handed to MainViewModel before the
     * authorized branch calls checkSubscription.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starts the access check whose result isPremium reads later.
        accessViewModel.checkAccess()
        // The navigation view is found by id and cast, rather than read from the binding.
        val navigationView = findViewById<View>(ViewIds.bottomNavigation) as BottomNavigationView

        with(navigationView) {
            setOnNavigationItemSelectedListener(navigationListener)

            // Runs only on a fresh start. After recreation the fragment manager restores the
            // container fragment, and adding another would stack a duplicate.
            if (savedInstanceState == null) {
                val fragment: Fragment
                val tag: String
                // With the policy accepted, the menu list is the first screen; otherwise the
                // ContactsViewModel fragment is shown with the fab hidden, until onSignedIn swaps
                // it.
                if (trialState.isAcceptPolicy) {
                    fragment = MenuListFragment()
                    tag = MenuListFragment.tag
                } else {
                    fragment = ContactsViewModel()
                    tag = ContactsViewModel.TAG
                    binding.fab.hide()
                }
                // Uses add without a back-stack entry, so this fragment is the root of the
                // container.
                supportFragmentManager.beginTransaction()
                    .add(ViewIds.fragmentContainer, fragment, tag)
                    .commit()
                // Only a user who has accepted the policy and is anonymous is sent to
                // authorization here.
                if (trialState.isAcceptPolicy && isAnonymousUser()) {
                    authorize()
                }
            }
            // Runs on every creation, including after recreation, so the fab always follows the
            // current policy flag.
            if (trialState.isAcceptPolicy) {
                binding.fab.show()
            } else {
                binding.fab.hide()
            }
        }

        // Applied after the listener is set, to the same navigation view.
        BottomNavigationHelper.disableShiftMode(navigationView)
        initViewModel()
        // The provider keeps this view model across configuration changes. Its LiveData feeds
        // orderCount below, and observing it with the activity as owner stops updates when the
        // activity is destroyed.
        ordersViewModel = ViewModelProvider(
            this,
            OrderListViewModel.Factory(application, repository),
        )[OrderListViewModel::class.java]
        val orders = ordersViewModel.liveData

        orders.observe(this, this::updateOrderCount)
        binding.fab.setOnClickListener { view -> onFabClick(view) }

        pelreLinViewModel.setActivity(this)
        pelreLinViewModel.setPermissionLauncher(permissionLauncher)
        // Only an authorized user gets the permission check, the data load and the rating prompt
        // check at creation; others rely on the authentication flow in onStart.
        if (pelreLinViewModel.auth.pelreLinUser.isAuthorized) {
            checkSubscription()
            pelreLinViewModel.loadAllData()
            checkTrialPeriod()
        }
    }

    /**
     * Reads the anonymous flag from the directly injected Auth rather than through MainViewModel.
     */
    private fun isAnonymousUser(): Boolean = auth.pelreLinUser.isAnonymous

    /**
     * Builds the invitation from string resources. The result returns to onActivityResult under
     * invitationRequestCode.
     */
    fun inviteFriends() {
        val intent: Intent = AppInviteInvitation.IntentBuilder(getString(StringRes.invitationTitle))
            .setMessage(getString(StringRes.invitationMessage))
            .setDeepLink(Uri.parse(getString(StringRes.invitationDeepLink)))
            .setCallToActionText(getString(StringRes.invitationCta))
            .build()
        startActivityForResult(intent, invitationRequestCode)
    }

    /**
     * Dispatches on the request code. The main code is a no-op, the auth result goes to
     * Auth.activityResultV2 and invitations are logged; super is called after every branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            mainRequestCode -> {
            }
            AuthRequestCodes.authRequestCode() -> {
                Auth.activityResultV2(this, resultCode, data)
            }
            // Only a successful result is read; any other result code is ignored.
            invitationRequestCode -> if (resultCode == RESULT_OK) {
                // Get the invitation IDs of all sent messages
                val ids = AppInviteInvitation.getInvitationIds(resultCode, data!!)
                for (id in ids!!) {
                    Log.d(logTag, "onActivityResult: sent invitation $id")
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Authorizes first, then replaces the root fragment without a back-stack entry so Back does
     * not return to the sign-in screen, and then shows the fab that was hidden for it.
     */
    override fun onSignedIn() {
        authorize()
        val fragment = MenuListFragment()
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.fragmentContainer, fragment, null)
            .commit()
        binding.fab.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        val res = super.onCreateOptionsMenu(menu)
        menuInflater.inflate(MenuRes.main, menu)
        return res
    }

    /**
     * Reuses the bottom-bar handlers for the menu, measurement and order ids. Unmatched items fall
     * through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            ViewIds.navigationMenu -> {
                openMenuFragment()
                return true
            }
            ViewIds.navigationMeasurement -> {
                openMeasurementForCurrent()
                return true
            }
            ViewIds.navigationOrder -> {
                openOrderForCurrent()
                return true
            }
            ViewIds.actionDeveloperPage -> {
                PlayStoreLinks.showOtherApps(this)
                return true
            }
            ViewIds.actionRate -> {
                val id = packageName
                PlayStoreLinks.openAppPage(this, id)
                return true
            }
            ViewIds.actionShare -> {
                PlayStoreLinks.shareApp(this)
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun openSettings() {
        val intent = Intent(applicationContext, SettingsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Decides whether to show the rating prompt. A user who has accepted rating is never prompted.
     * A stored "later" date waits 3 days from that date; otherwise the wait is 30 days from the
     * app's first install. Returns true only when the prompt was shown.
     */
    fun checkTrialPeriod(): Boolean {
        try {
            if (!trialState.isAcceptRating) {
                var delay: Int
                val ratingDateLater = trialState.ratingDateLater
                val date = if (ratingDateLater > 0) {
                    delay = 3
                    Date(ratingDateLater)
                } else {
                    delay = 30
                    val pi: PackageInfo =
                        packageManager.getPackageInfo(packageName, 0)
                    Date(pi.firstInstallTime)
                }

                val today = Calendar.getInstance().time
                // The day count comes from DateUtils.daysBetween, from the reference date to now.
                val days = DateUtils.daysBetween(date, today)

                // Example: with no "later" date and an install 31 days ago, 31 >= 30 shows the
                // prompt; 29 days would not.
                if (days >= delay) {
                    showPromptDialog(ConfirmDialogFragment.DialogType.Companion.defaultType)

                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Reached from both itemOffer and itemPremium in the menu.
     */
    private fun openOffer() {
        OfferActivity.launcher.start(this)
    }

    // Always allowed: the trial dialog is shown whenever the user has no full access
    private fun isFreeAccessAllowed(): Boolean = true

    /**
     * Returns the premium flag, so !isOrdersBusy() in the gates reads as "not premium".
     */
    private fun isOrdersBusy(): Boolean = accessViewModel.isPremium()

    private fun openMainCompose() {
        val intent = MainComposeActivity.createIntent(this)
        startActivity(intent)
    }

    /**
     * Starts the catalogs screen with an empty string argument.
     */
    private fun openCatalogs() {
        CatalogsActivity.Companion.start(this, "")
    }

    fun openPrivacy() {
        BrowserLauncher.openPrivacy(this)
    }

    fun openSupport() {
        BrowserLauncher.openSupport(this)
    }

    /**
     * Opens EstimateSheet with the three ids and the actions array; the user's choice returns
     * through onEstimateOptionSelected with the same ids.
     */
    override fun onOrderChosen(orderId: String, measurementId: String, estimateId: String) {
        val addressId = ArrayRes.actions
        val dialog = EstimateSheet.FACTORY.newInstance(orderId, measurementId, estimateId, addressId)
        dialog.show(supportFragmentManager, "simple")
    }

    fun openPriceItem(id: Int) {
        PriceItemActivity.start(this, id)
    }

    /**
     * Replaces the container with the order fragment and pushes an "order" back-stack entry.
     */
    fun openOrder(orderId: String) {
        val fragment = OrderFragment.newInstance(orderId)
        supportFragmentManager.beginTransaction().addToBackStack("order")
            .replace(ViewIds.fragmentContainer, fragment, null)
            .commit()
    }

    /**
     * Opens the order fragment for the id held in the orderId field.
     */
    fun openOrderForCurrent() {
        openOrder(orderId)
    }

    /**
     * Passes the stored measurementId and orderId fields to openMeasurement.
     */
    fun openMeasurementForCurrent() {
        openMeasurement(measurementId, orderId)
    }

    /**
     * Maps the action sheet's index: 0 opens estimate creation, 1 a new measurement and 2 the note
     * editor with id -1. Any other value is ignored.
     */
    override fun onOptionSelected(itemId: String, action: Int) {
        when (action) {
            0 -> openEstimateCreation()
            1 -> openNewMeasurement()
            2 -> openNoteEdit(-1)
        }
    }
}
