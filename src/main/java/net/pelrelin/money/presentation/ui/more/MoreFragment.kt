/*
 * Shows the "more" menu, a list of selectable items built by MoreViewModel and drawn through the
 * base class's binding, adapter and layout manager. onActivityCreated creates the fragment-scoped
 * MoreViewModel and passes it to setupViewModel. It also observes the activity-scoped license
 * state, and every emission of that state rebuilds the menu. Item taps reach menuListener, which
 * dispatches by item id to activities, links, the consent dialog or the license screen. The
 * toolbar settings action opens the same screen as the settings item.
 */
package net.pelrelin.money.presentation.ui.more

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import adapter2.ItemActionListener
import adapter2.MenuListAdapter
import app.billing.ProductList
import app.preferences.AccountRepository
import app.ui.UiHelper
import app.ui.binding.MoreBinding
import base.BaseBindingFragment
import com.google.firebase.auth.FirebaseAuth
import consent.ConsentDialogHelper
import items.SelectableItem
import net.pelrelin.money.presentation.ui.business.products.ProductsActivity
import net.pelrelin.money.presentation.ui.license.LicenseViewModel
import net.pelrelin.money.presentation.ui.preferences.SettingsActivity
import net.pelrelin.money.presentation.ui.whastnew.WhatsNewActivity
import org.koin.android.ext.android.get
import resources.R

class MoreFragment : BaseBindingFragment<List<SelectableItem>, MenuListAdapter, MoreViewModel, MoreBinding>() {
    lateinit var viewModel: MoreViewModel
    /**
     * Obtained through activityViewModels, so it is shared at activity scope and is not the
     * instance LicenseFragment creates for itself.
     */
    private val licenseViewModel: LicenseViewModel by activityViewModels()
    private val settingsRepository: AccountRepository = get()

    private val menuListener = object : ItemActionListener {

        override fun onItemClick(itemId: Int) {
            // Taps arriving while the fragment is below STARTED, such as after onStop, are
            // dropped, so nothing is launched from a stopped screen.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                when (itemId) {
                    MoreViewModel.itemIdEight -> {
                        ConsentDialogHelper.showConsent(requireActivity())
                        // The menu rebuild is requested right after showConsent returns, and only
                        // when a Firebase user is signed in.
                        if (FirebaseAuth.getInstance().currentUser != null) {
                            viewModel.buildMenuItems(null)
                        }
                    }
                    MoreViewModel.itemIdNine -> {
                        onWhatsNewClick()
                    }
                    MoreViewModel.itemIdFour ->  onSettingsClick()
                    MoreViewModel.itemIdFive -> {
                        UiHelper.openLink(requireContext(), getString(R.string.privacyLink))
                    }
                    // Items six, seven and twelve all open the license screen; ids not listed here
                    // are ignored.
                    MoreViewModel.itemIdSix, MoreViewModel.itemIdSeven -> onSupportClick()
                    MoreViewModel.itemIdEleven -> onProductsClick()
                    MoreViewModel.itemIdTwelve -> onSupportClick()
                }
            }
        }

        // The remaining callbacks exist to satisfy ItemActionListener and have no effect on this
        // menu.
        override fun add(itemId: Int) {
        }

        override fun onItemLongClick(itemId: Int) {
        }

        override fun onEditClick(itemId: Int) {
        }

        override fun onDeleteClick(itemId: Int) {
        }

        override fun onShareClick(itemId: Int) {
        }

        override fun onInfoClick(itemId: Int) {
        }
    }

    /**
     * The license state itself is not read; any emission just rebuilds the menu and flushes the
     * binding.
     */
    private fun onStateChanged(productList: ProductList?) {
            viewModel.buildMenuItems(null)
            executePendingBindings()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val application = requireActivity().application
        viewModel = ViewModelProvider(this, MoreViewModel.MoreViewModelFactory(application, settingsRepository)).get(MoreViewModel::class.java)
        setHasOptionsMenu(true)
        setupViewModel(viewModel)
        licenseViewModel.licenseLiveData.observe(viewLifecycleOwner) { newState ->
            onStateChanged(newState)
        }
    }

    /**
     * Receives the built menu, clears the loading flag and then hands the list to the adapter.
     */
    override fun showItems(items: List<SelectableItem>) {
        mBinding!!.setLoading(false)
        mAdapter!!.submitItems(items)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_more, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Expects super.onCreateView to have set mBinding, mAdapter and mLayoutManager; the !!
        // throws if any of them is still null.
        mBinding!!.menuList.apply {
            layoutManager = mLayoutManager
            adapter = mAdapter
        }

        return mBinding!!.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.action_settings -> {
                onSettingsClick()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun onSupportClick() {
        UiHelper.openLicense(requireContext())
    }

    private fun onProductsClick() {
        startActivity(Intent(requireContext(), ProductsActivity::class.java))
    }

    private fun onSettingsClick() {
        startActivity(Intent(requireContext(), SettingsActivity::class.java))
    }

    private fun onWhatsNewClick() {
        startActivity(Intent(requireContext(), WhatsNewActivity::class.java))
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {

        private val TAG = "MenuListViewModel"
    }

    override fun executePendingBindings() {
        // Applies pending binding changes, such as the loading flag, to the views immediately
        // instead of on the next frame.
        mBinding!!.executePendingBindings()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_more
    }

    public override fun showLoading() {
        mBinding!!.setLoading(true)
    }

    override fun createAdapter(): MenuListAdapter {
        // Passing menuListener here is how item taps reach the id dispatch above.
        return MenuListAdapter(this.menuListener)
    }
}
