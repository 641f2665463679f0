package dealer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BaseListFragment
import app.binding.MaterialButtonRecyclerBinding
import net.pelrelin.vp.db.CacheDatabase
import net.pelrelin.vp.db.entity.DealerModel
import net.pelrelin.vp.model.Dealer
import net.pelrelin.vp.presentations.ui.MainActivity
import org.koin.android.ext.android.get
import app.res.ids.AppLayout
import app.res.ids.StringRes
import app.res.ids.ViewIds
import app.viewmodel3.DealerListViewModel

/**
 * Fragment для отображения списка дилеров.
 * Использует MVVM с DealerListViewModel для получения данных.
 */
class DealerListFragment : BaseListFragment<List<DealerModel>?, DealerAdapter, DealerListViewModel, MaterialButtonRecyclerBinding>() {

    // Получаем CacheDatabase через Koin
    private var cacheDatabase: CacheDatabase = get()

    /**
     * Only the call action is handled. onCall assumes the host activity is MainActivity and throws
     * ClassCastException otherwise.
     */
    private val listener = object : DealerListener {
        override fun onCall(number: String) {
            (activity as MainActivity).callNumber(number)
        }

        override fun onDealerClick(dealer: Dealer?) {
        }
    }

    /**
     * Обработка клика на кнопку под списком.
     */
    private fun onFabClick(view: View) {
        (activity as MainActivity).inviteFriends()
    }

    /**
     * The binding is cast to MaterialButtonRecyclerBinding throughout, so the layout returned by
     * getLayoutResId must produce that binding type.
     */
    override fun onDataLoaded() {
        binding!!.executePendingBindings()
    }

    /**
     * An empty list sets expanded to true, and showDealers sets it back to false when data
     * arrives.
     */
    override fun onDataEmpty() {
        binding!!.setExpanded(true)
    }

    override fun getLayoutResId(): Int {
        return AppLayout.dealerList
    }

    override fun createAdapter(): DealerAdapter {
        return DealerAdapter(listener)
    }

    override fun onDataReceived(dealers: List<DealerModel>?) {
        binding!!.setExpanded(false)
        adapter!!.submitList(dealers)
    }

    // Вызывается системой, когда он создает Fragment.
    override fun onCreate(savedInstanceState: Bundle?) {
        // The ViewModel is created and observed in onCreate, before any view exists. Results
        // delivered later rely on getBinding being available by then.
        super.onCreate(savedInstanceState)

        // Инициализация ViewModel для получения данных дилеров
        val factory = DealerListViewModel.DealerListViewModelFactory(requireActivity().application, cacheDatabase)
        // Scoped to this fragment, so the ViewModel survives configuration changes but not removal
        // of the fragment.
        val viewModel = ViewModelProvider(this, factory).get(DealerListViewModel::class.java)
        // Чтобы у него была своя панель меню, выполните
        // следующее.
        setHasOptionsMenu(true)
        // Подписываем ViewModel
        observeViewModel(viewModel)
    }

    // Система вызывает этот метод, когда создает представление
    // для фрагмента
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?

    ): View {
        // The superclass call must run first, because it is expected to inflate the binding that
        // getBinding returns below.
        super.onCreateView(inflater, container, savedInstanceState)
        val recyclerView = binding!!.recyclerView
        recyclerView.setLayoutManager(viewManager)
        recyclerView.setAdapter(adapter)

        binding!!.button.setOnClickListener { v -> onFabClick(v) }

        //Установите название, которое отображается на панели инструментов.
        (activity as AppCompatActivity).supportActionBar!!.setTitle(StringRes.dealerListTitle)

        // Возвращаем корневое представление привязки для
        // фрагмента, которое является корневым элементом
        // макета.
        return binding!!.getRoot()
    }

    // Hook для изменений меню
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The options item is consumed here without any action. Every other item falls through to
        // the default handling.
        if (id == ViewIds.optionsItem) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
