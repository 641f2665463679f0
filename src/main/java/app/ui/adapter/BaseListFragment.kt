/*
 * Shared base for list screens that show data from an ObservableViewModel in a RecyclerView.
 * onCreateView inflates the data-binding layout, makes a vertical LinearLayoutManager and the
 * adapter, and turns on the action bar's up button. observeViewModel then routes each LiveData
 * value to onDataReceived or onDataEmpty and afterwards to onDataLoaded. Subclasses supply the
 * layout, the adapter and these callbacks.
 */
package app.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel4.ObservableViewModel

abstract class BaseListFragment<Data, Adapter, ViewModel: ObservableViewModel<Data>, Binding: ViewDataBinding> : Fragment() {

    protected var binding: Binding? = null
        private set

    protected var adapter: Adapter? = null
        private set

    /**
     * Set in onCreateView, so reading it earlier throws.
     */
    protected lateinit var viewManager: RecyclerView.LayoutManager

    /**
     * Observes the view model's data; subclasses may override this.
     */
    protected open fun observeViewModel(viewModel: ViewModel) {
        // The fragment itself is the lifecycle owner, so updates stop when it is destroyed.
        viewModel.liveData.observe(this) { data ->
            if (data != null) {
                onDataReceived(data)
            } else {
                onDataEmpty()
            }
            // Runs after both branches, so a null value still finishes loading.
            onDataLoaded()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false keeps the inflated view detached, because the fragment manager attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutResId(),
            container,
            false
        )
        viewManager = LinearLayoutManager(context)
        adapter = createAdapter()
        // show back button
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        return binding!!.root
    }

    abstract fun createAdapter(): Adapter

    abstract fun onDataLoaded()

    abstract fun getLayoutResId(): Int

    abstract fun onDataReceived(data: Data)

    abstract fun onDataEmpty()

    companion object {
        // javaClass here refers to the companion object, so the name is that of the companion
        // class.
        private val TAG: String = javaClass.simpleName
    }
}
