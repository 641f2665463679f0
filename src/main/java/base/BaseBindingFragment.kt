package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

/**
 * The base of the money overview (OverviewFragment), written from its calls: it inflates the
 * layout of [getLayoutId] as the data binding [binding], makes the list's [adapter] with
 * [createAdapter] and keeps the layout manager given to [initLayoutManager]. The subclass shows
 * its state S through [showSummary] / [showEmptyState] and refreshes the binding in
 * [refreshBinding].
 * The money categories page (CategoriesFragment) sets [layoutManager] itself and shows its state
 * through [onStateUpdated] / [showEmpty]; the money "more" page (MoreFragment) reads the same
 * binding, adapter and layout manager as [mBinding], [mAdapter] and [mLayoutManager], and gets the
 * view model's state through [setupViewModel] as [showItems] (or [showLoading] while it is null).
 */
abstract class BaseBindingFragment<S, A : RecyclerView.Adapter<*>, VM : ViewModel, B : ViewDataBinding> : Fragment() {
    var binding: B? = null
        private set
    var adapter: A? = null
        private set
    var layoutManager: RecyclerView.LayoutManager? = null

    val mBinding: B? get() = binding
    val mAdapter: A? get() = adapter
    val mLayoutManager: RecyclerView.LayoutManager? get() = layoutManager

    abstract fun getLayoutId(): Int

    abstract fun createAdapter(): A

    open fun showSummary(summary: S?) {
    }

    open fun showEmptyState() {
    }

    open fun refreshBinding() {
    }

    open fun onStateUpdated(state: S?) {
    }

    open fun showEmpty() {
    }

    open fun showItems(items: S) {
    }

    open fun showLoading() {
    }

    open fun executePendingBindings() {
    }

    /** Shows the view model's state as it comes: the items, or the loading state while there are none. */
    fun setupViewModel(viewModel: app.viewmodel2.StateViewModel<out S>) {
        viewModel.observeState().observe(viewLifecycleOwner) { items ->
            if (items == null) showLoading() else showItems(items)
        }
    }

    fun initLayoutManager(manager: RecyclerView.LayoutManager) {
        layoutManager = manager
    }

    /** Fragment.setHasOptionsMenu under the obfuscated name the subclass calls. */
    fun o2(hasMenu: Boolean) {
        setHasOptionsMenu(hasMenu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflated: B = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding = inflated
        adapter = createAdapter()
        // A page that sets no layout manager of its own (MoreFragment) gets a vertical list.
        if (layoutManager == null) layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A layout manager belongs to one list: the next view gets its own.
        layoutManager = null
    }
}
