/*
 * Shows the customer list in a RecyclerView, fed by a view model's live data, and opens
 * CustomerActivity when a customer or the add button is tapped. onCreate builds the view model and
 * starts observing it before any view exists. LiveData only delivers to observers that are at
 * least STARTED, which comes after onCreateView. So by the time showCustomers runs, onCreateView
 * has already set the binding and adapter it dereferences.
 */
package net.pelrelin.vp.presentations.ui.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import customers.CustomerAdapter
import customers.CustomerClickListener
import databinding.SectionsBinding
import net.pelrelin.vp.R
import net.pelrelin.vp.model.Customer
import net.pelrelin.vp.presentations.ui.MainActivity
import org.koin.android.ext.android.get
import app.ui.sheet.DataRepository
import app.viewmodel3.CustomerListViewModel

class CustomerListFragment : Fragment() {

    /**
     * Resolved from Koin when the fragment is constructed; its only use is as the repository
     * argument of the view model factory.
     */
    private var params: DataRepository = get()
    private var adapter: CustomerAdapter? = null

    private lateinit var viewManager: RecyclerView.LayoutManager
    private var binding: SectionsBinding? = null
    private val customerClickListener = CustomerClickListener { customer->
        openCustomer(customer)
    }

    companion object {
        val TAG = "CustomerListViewModel"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is needed the first time; later ViewModelProvider calls with this fragment
        // as owner return the same instance, which the lookup in onCreateView relies on.
        val factory = CustomerListViewModel.CustomerListViewModelFactory(requireActivity().application, params)
        val viewModel = ViewModelProvider(this, factory)
            .get(CustomerListViewModel::class.java)

        setHasOptionsMenu(true)
        observeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.customer_list_layout, container, false)

        // A fresh layout manager and adapter are made on each view creation, since a RecyclerView
        // cannot reuse a layout manager from a destroyed view.
        viewManager = LinearLayoutManager(context)

        adapter = CustomerAdapter(customerClickListener)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)


        binding!!.sectionsRv.apply {
            layoutManager = this@CustomerListFragment.viewManager
            adapter = this@CustomerListFragment.adapter
        }

        binding!!.addNewSectionFab.setOnClickListener{ onNewCustomerClick(it) }

        // The subtitle starts with the no-items text until a list arrives.
        updateSubtitle(0)
        // A view made again from the back stack shows the list the view model already holds.
        ViewModelProvider(this).get(CustomerListViewModel::class.java).getMutableLiveData().value?.let { showCustomers(it) }
        return binding!!.root
    }

    private fun openCustomer(customer: Customer) {
        // Clicks only start the activity once the fragment is at least STARTED.
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            CustomerActivity.start(activity!!, customer.id.toString(), false)
        }
    }

    private fun onNewCustomerClick(view: View) {
        // The string "-1" is passed where an existing customer's id would go.
        CustomerActivity.start(requireActivity(), "-1", false)
    }

    /**
     * A size of 0 shows no_items; for example, 3 formats subtitle_n_items with 3.
     */
    private fun updateSubtitle(size: Int) {
        (activity as AppCompatActivity).supportActionBar!!.subtitle =
            if (size > 0) getString(R.string.subtitle_n_items, size)
            else getString(R.string.no_items)
    }

    private fun observeViewModel(viewModel: CustomerListViewModel) {
        viewModel.getMutableLiveData().observe(this) {
            showCustomers(it) } }


    /**
     * A null list only flips hasData and leaves the adapter and subtitle untouched. A non-null
     * list, even an empty one, is submitted, and the subtitle is set from its size.
     * executePendingBindings applies hasData now rather than on the next frame.
     */
    private fun showCustomers(customers: List<Customer>?) {
        customers?.let {
            binding!!.hasData = false
            adapter!!.submitList(it)
            updateSubtitle(it.size)
        } ?: kotlin.run {
            binding!!.hasData = true
        }
        binding!!.executePendingBindings()
    }

}
