/*
 * Lists manufacturers through BaseListFragment, which this class parameterises with its list,
 * adapter, view model and binding types. It fills in the layout id, adapter creation and the data
 * hooks. An optional ExportData travels in the fragment arguments from newInstance and is read
 * back in onCreate. Tapping a manufacturer stamps that manufacturer's mail onto it and shares it
 * with WhatsAppSender. Tapping a number dials it, and both the FAB and the add menu item open the
 * add screen with 1.
 */
package net.pelrelin.vp.presentations.ui.manufacturer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BaseListFragment
import databinding.ManufacturerListBinding
import app.export2.ExportData
import links.PlayStoreLinks
import manufacturers.ManufacturerAdapter
import manufacturers.ManufacturerListener
import net.pelrelin.vp.R
import net.pelrelin.vp.db.entity.ManufacturerModel
import net.pelrelin.vp.model.Manufacturer
import app.export.WhatsAppSender
import app.viewmodel3.ManufacturerListViewModel

class ManufacturerListFragment : BaseListFragment<List<ManufacturerModel>?, ManufacturerAdapter, ManufacturerListViewModel, ManufacturerListBinding>() {

    private val listener = object : ManufacturerListener {
        override fun onNumberSelected(number: String) {
            PlayStoreLinks.dial(activity!!,number)
        }

        // This acts only when the fragment is at least STARTED, the tapped manufacturer is
        // non-null and ExportData was supplied. The same ExportData object is mutated on each tap,
        // so a later tap overwrites the receiver mail.
        override fun onManufacturerSelected(manufacturerModel: Manufacturer?) {
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                manufacturerModel?.number
                manufacturerModel?.let {
                    manufacturer?.let { manufacturer ->
                        manufacturer.setReceiverMail(manufacturerModel.mail)
                        val sender: WhatsAppSender = WhatsAppSender(requireContext())
                        sender.shareViaWhatsApp(manufacturer)
                    }
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.manufacturer_list
    }

    /**
     * Stays null unless the arguments carried ExportData.
     */
    private var manufacturer: ExportData? = null

    companion object {
        val TAG2  = javaClass.simpleName

        /**
         * A null manufacturer is still put in the bundle; onCreate then reads null and leaves the
         * field null.
         */
        fun newInstance(manufacturer: ExportData?) : ManufacturerListFragment {
            val fragment = ManufacturerListFragment()
            val bundle = Bundle()
            bundle.putParcelable(ManufacturersActivity.EXTRA_SEND_DATA, manufacturer)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read in onCreate, before any list click can need them.
        arguments?.let {
            val ex = it.getParcelable<ExportData>(ManufacturersActivity.EXTRA_SEND_DATA)
            ex?.let { manufacturer = it }
        }
        // The view model comes from the default provider without a factory and is scoped to this
        // fragment; the inherited observeViewModel then receives it.
        val viewModel = ViewModelProviders.of(this)
            .get(ManufacturerListViewModel::class.java)

        setHasOptionsMenu(true)
        observeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        // The base call runs first; the binding, layout manager and adapter read below are the
        // base class's fields.
        super.onCreateView(inflater, container, savedInstanceState)
        (binding as ManufacturerListBinding).manufacturerList.apply {
            layoutManager = this@ManufacturerListFragment.viewManager
            adapter = this@ManufacturerListFragment.adapter as RecyclerView.Adapter<*>?
        }

        (binding as ManufacturerListBinding).addShopFab.setOnClickListener{ onAddClick(it) }

        updateSubtitle(0)
        return binding!!.root
    }

    /**
     * The base class obtains its adapter here, wired to the click listener above.
     */
    override fun createAdapter(): ManufacturerAdapter {
        return ManufacturerAdapter(listener)
    }

    override fun onOptionsItemSelected(item : MenuItem): Boolean {
        return when (item.itemId) {
            // The menu item and the FAB both open the add screen with the same argument, 1.
            R.id.action_add_shop -> {
                PlayStoreLinks.openAddScreen(activity!!,1)
                true
            } else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onAddClick(view: View) {
        PlayStoreLinks.openAddScreen(activity!!, 1)
    }

    /**
     * A size of 0 shows the empty subtitle; 4 formats manufacturer_subtitle with 4.
     */
    private fun updateSubtitle(size: Int) {
        (activity as AppCompatActivity).supportActionBar!!.subtitle =
            if (size > 0) getString(R.string.manufacturer_subtitle, size)
            else getString(R.string.manufacturer_empty_subtitle)
    }

    /**
     * A null list is passed to submitList as is, and the subtitle falls back to size 0, which
     * shows the empty text.
     */
    override fun onDataReceived(manufacturers: List<ManufacturerModel>?) {
        (binding as ManufacturerListBinding).hasData = false
        (adapter as ManufacturerAdapter).submitList(manufacturers)
        updateSubtitle(manufacturers?.size ?: 0)
    }

    override fun onDataEmpty() {
        (binding as ManufacturerListBinding).hasData = true
    }

    /**
     * Flushes pending binding changes, such as hasData, right away.
     */
    override fun onDataLoaded() {
        (binding as ManufacturerListBinding).executePendingBindings()
    }
}
