/*
 * Shows the transactions that match a filter taken from the navigation arguments, and puts the
 * item count in the toolbar title. onCreateView builds the binding, the adapter and a
 * HistoryViewModel seeded with the argument filter. onViewCreated then forwards each filter change
 * from the activity-scoped TotalsViewModel into that view model. onActivityCreated starts
 * observing the view model's items, which updateList renders. The hosting activity is cast to
 * AppCompatActivity and to OnHistoryFragmentListener, so it must be both.
 */
package net.pelrelin.money.presentation.ui.history

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BaseSectionBinding
import entries.CallEntry
import app.filters.CallFilter
import app.zenlanix.HistoryFragmentArgs
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import net.pelrelin.money.presentation.ui.filter.FilterData
import org.koin.android.ext.android.get
import app.preferences.AccountRepository
import resources.LayoutRes
import resources.ResourceIds
import totals.TotalsViewModel
import app.transactions.TransactionsAdapter
import items.ListItem

class HistoryFragment : Fragment() {
    /**
     * Read back from the arguments bundle, which newInstance fills through the same generated args
     * class.
     */
    private val args: HistoryFragmentArgs by navArgs()
    private lateinit var viewModel: HistoryViewModel
    private lateinit var adapter: TransactionsAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var binding: BaseSectionBinding
    /**
     * Scoped to the activity, so filter changes made elsewhere in that activity reach this
     * fragment.
     */
    private val sharedViewModel: TotalsViewModel by activityViewModels()

    /**
     * Holds only the initial filter from the arguments. Later changes go straight to viewModel and
     * never update this field.
     */
    private var filterData: FilterData? = null

    private var database: MoneyDatabase = get()
    private val accountRepository: AccountRepository = get()

    companion object {
        // The filter may be null, and args.filter then returns null.
        fun newInstance(data: FilterData?): HistoryFragment {
            val args = HistoryFragmentArgs(data).toBundle()
            val fragment = HistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    interface OnHistoryFragmentListener {
        fun onItemOpened(id: Long)
    }

    /**
     * The count is formatted into the title string, and any previous subtitle is cleared.
     */
    private fun setToolbarTitle(size: Int) {
        (activity as AppCompatActivity).supportActionBar?.apply {
            title = getString(ResourceIds.historyTitle, size)
            subtitle = ""
        }
    }

    /**
     * A null list means still loading, so both loading and empty are set. For example, 3 items
     * give a title showing 3, loading false and empty false, and the list goes to the adapter.
     * executePendingBindings applies these flags at once instead of on the next frame.
     */
    private fun updateList(list: List<ListItem>?) {
        if (list != null) {
            setToolbarTitle(list.size)
            binding.setLoading(false)
            binding.setEmpty(list.size < 1)
            adapter.submitList(list)
        } else {
            binding.setLoading(true)
            binding.setEmpty(true)
        }
        binding.executePendingBindings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is already initialised here because onCreateView runs first. The view
        // lifecycle owner stops delivery once the view is destroyed.
        sharedViewModel.getFilterLiveData().observe(this.viewLifecycleOwner, Observer {
            viewModel.setFilter(it)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so viewLifecycleOwner exists when the items are observed.
        observeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        filterData = args.filter
        filterData?.apply {
            accountIds?.let {
                Log.d("HistoryFragmentArgs", "accountIds: $accountIds")
            }
            categoryIds?.let {
                Log.d("HistoryFragmentArgs", "categoryIds: $categoryIds")
            }
        }
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.historyFragment,
            container,
            false
        )
        layoutManager = LinearLayoutManager(context)
        val ctx = requireContext()
        // accepts returns true for every item. It calls onItemSelected only while the fragment is
        // at least STARTED, and a null item maps to id 0.
        adapter = TransactionsAdapter(ctx, object : CallFilter {
            override fun accepts(item: CallEntry?): Boolean {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    onItemSelected(item?.id ?: 0)
                }
                return true
            }

            // A null item is reported as id 0.
            override fun process(item: CallEntry?) {
                (activity as OnHistoryFragmentListener).onItemOpened(item?.id ?: 0)
            }
        })

        // The provider reuses an existing view model for this fragment, so the factory's filter
        // applies only when it is first created.
        viewModel = ViewModelProvider(
            this,
            HistoryViewModel.Factory(requireActivity().application, database, filterData, accountRepository)
        )[HistoryViewModel::class.java]
        viewModel.text.observe(viewLifecycleOwner, {
            showMessage(it)
        })
        binding.recyclerView.apply {
            layoutManager = this@HistoryFragment.layoutManager
            adapter = this@HistoryFragment.adapter
        }
        // Hides the Up arrow and turns off this fragment's options menu.
        with(activity as AppCompatActivity) {
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(false)
            }
            this@HistoryFragment.setHasOptionsMenu(false)
        }
        return binding.root
    }

    private fun showMessage(text: String?) {

    }

    private fun observeViewModel(viewModel: HistoryViewModel) {
        viewModel.getItems().observe(this.viewLifecycleOwner, Observer { list ->
            updateList(list)
        })
    }

    fun onItemSelected(id: Long) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
