/*
 * Shows a menu list whose items come from MenuViewModel and routes taps on those items to
 * MainActivity or to the entity screen. onCreate builds the view model through its factory and
 * subscribes to two sources: the repository's custom entities, which add menu items, and the
 * shared AccessViewModel, whose emissions reload the menu. onCreateView attaches the base class's
 * layout manager and adapter to the recycler. The base-class callbacks then drive the binding's
 * expanded flag and fill the adapter.
 */
package menu

import app.billing2.AccessViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.ui.adapter.BaseListFragment
import app.binding.BoolRecyclerBinding
import links.PlayStoreLinks
import net.pelrelin.pelrelin_features.application.framework.compose.features.EntitiesComposeActivity
import net.pelrelin.vp.model.base.MenuItemBase
import net.pelrelin.vp.presentations.ui.MainActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.compose.RepositoryHolder
import app.res.ids.AppLayout
import app.res.ids.StringRes
import app.res.ids.ViewIds
import app.viewmodel3.MenuViewModel

class MenuListFragment :
    BaseListFragment<List<MenuItemBase?>, MenuAdapter, MenuViewModel, BoolRecyclerBinding>() {
    /**
     * Assigned only in onCreate; other classes can read it but not replace it.
     */
    var viewModel: MenuViewModel? = null
        private set
    private val entityCache: RepositoryHolder = get()
    private val sharedViewModel: AccessViewModel by viewModel()

    override fun getLayoutResId(): Int =
        AppLayout.MENU_LIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A factory is needed because MenuViewModel is built from the Application and the
        // Koin-supplied RepositoryHolder.
        val factory: MenuViewModel.MenuFactory = MenuViewModel.MenuFactory(requireActivity().getApplication(), entityCache)
        viewModel =
            ViewModelProvider(this, factory).get(MenuViewModel::class.java)
        // Without this flag, onOptionsItemSelected is not called for action bar items.
        setHasOptionsMenu(true)
        bindViewModel(viewModel!!)

        // Uses the fragment, not its view, as lifecycle owner, so reloads keep coming while the
        // view is destroyed but the fragment lives.
        sharedViewModel.liveData.observe(this) {
            viewModel?.loadMenu()
        }
    }

    protected fun bindViewModel(viewModel: MenuViewModel) {
        super.observeViewModel(viewModel)
        // Every emission of the custom entities list is passed to addMenuItems, with null as the
        // first argument.
        viewModel.repos.mainRepo.customEntities.observe(this) { collections ->
            viewModel.addMenuItems(
                null, collections
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super.onCreateView, and binding is read only from that point on.
        val recyclerView = binding!!.recyclerView
        recyclerView.layoutManager = viewManager
        recyclerView.adapter = adapter
        (getActivity() as AppCompatActivity).getSupportActionBar()!!
            .setDisplayHomeAsUpEnabled(false)
        (getActivity() as AppCompatActivity).getSupportActionBar()!!
            .setTitle(StringRes.MENU_TITLE)
        return binding!!.getRoot()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()
        // Each matched id casts the host to MainActivity and returns true. Any unmatched id falls
        // through to the superclass.
        if (id == ViewIds.menuAction) {
            (getActivity() as MainActivity).openMenuFragment()
            return true
        }
        if (id == ViewIds.measurementAction) {
            (getActivity() as MainActivity).openMeasurementForCurrent()
            return true
        }
        if (id == ViewIds.orderAction) {
            (getActivity() as MainActivity).openOrderForCurrent()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Flushes pending binding changes at once rather than on the next frame.
     */
    override fun onDataLoaded() {
        binding!!.executePendingBindings()
    }

    override fun onDataEmpty() {
        // The empty state sets expanded to true, and onDataReceived sets it back to false.
        binding!!.setExpanded(true)
    }


    private val menuListener: MenuItemHandler = object : MenuItemHandler {
        override fun onItemClick(id: Int) {
            // Clicks that arrive before onStart or after onStop are dropped.
            if ((!lifecycle.currentState
                    .isAtLeast(Lifecycle.State.STARTED))
            ) return
            // Looks up the tapped id in the entity map. A missing key gives null, which takes the
            // else branch to MainActivity.
            val s = viewModel?.getEntityGIds()?.get(id)
            // Items linked to an entity open the screen with its instances
            if (!s.isNullOrBlank()) {
                // The entity key is stored as the search query before the activity starts, so the
                // new screen can read it from the shared app state.
                viewModel?.repos?.appStateRepo?.searchQuery?.value = s
                startActivity(
                    EntitiesComposeActivity.newIntent(
                        context!!, "entity_instances_screen/{id}"
                    )
                )
            } else (getActivity() as MainActivity).onMenuItemSelected(id)
        }

        override fun add(action: Int) {
            (getActivity() as MainActivity).handleMenuSelection(action)
        }

        override fun onShareRequested(id: Int) {
            PlayStoreLinks.share(
                context!!,
                getString(StringRes.SHARE_TEXT)
            )
        }

        override fun onStoreRequested(id: Int) {
            PlayStoreLinks.openMarket(context!!)
        }

        override fun onIgnoredFirst(id: Int) {
        }

        override fun onCallRequested(id: Int) {
            (getActivity() as MainActivity).callNumber(getString(StringRes.CALL_LABEL))
        }

        override fun onIgnoredSecond(id: Int) {
        }
    }


    override fun createAdapter(): MenuAdapter {
        return MenuAdapter(menuListener)
    }

    override fun onDataReceived(data: List<MenuItemBase?>) {
        // Collapses the empty state before handing the list to the adapter.
        binding!!.setExpanded(false)
        adapter!!.setItems(data)
    }

    companion object {
        private const val VIEW_MODEL_TAG = "MenuListViewModel"
        /**
         * Gives callers the fixed tag string without exposing the private constant.
         */
        val tag: String
            get() = VIEW_MODEL_TAG
    }
}
