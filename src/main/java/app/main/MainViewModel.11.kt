package app.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.ComposeScreenState
import app.compose.RepositoryHolder
import app.orders.OrderFilter
import app.prefs.AppPreferences
import app.res.ids.StringRes
import app.settings.PreferenceStore
import app.settings2.SettingsController
import app.storage.BrowserLauncher
import app.ui.sheet.SalesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.auth.PelreLinUserExtensions
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.BaseResult
import net.pelrelin.pelrelin_features.client.CreateCommentApi
import net.pelrelin.pelrelin_features.client.OrderApi
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.ProfileApi
import net.pelrelin.pelrelin_features.client.extensions.toApi
import net.pelrelin.pelrelin_features.client.extensions.toUiModel
import net.pelrelin.pelrelin_features.client.models.labels.Label
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.templates.Template
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView

/**
 * Screen-level state holder. It acts as a service connection and a settings callback, and exposes
 * LiveData streams for customers, orders, measurements and labels.
 */
class MainViewModel(
    private val context: Context,
    private val repository: AppPreferences,
    private val repository2: SalesRepository,
    private val database: AppDatabase,
    private val apiClient: RepositoryHolder,
    private val auth: Auth,
    private val accessToken: String
) : ViewModel(),
    ServiceConnection,
    SettingsController.Callback {
    var listener: SettingsController? = null
    private var lastSearchText = "MainVm"
    private val screenRepository = ComposeScreenState()
    private var timerJob: Job? = null

    private val peopleList2 = MediatorLiveData<List<PeopleApi>>()
    val people2: LiveData<List<PeopleApi>> get() = peopleList2
    private lateinit var orderViews2: MediatorLiveData<List<OrderView>>
    val orderViews: LiveData<List<OrderView>> get() = orderViews2

    private val manufacturersState = MutableLiveData<ProfileApi>(null)

    private lateinit var measurements: MediatorLiveData<List<MeasurementItem>>
    val measurementState: LiveData<List<MeasurementItem>> get() = measurements

    private lateinit var labels: MutableLiveData<List<Label>>
    val labelsState: LiveData<List<Label>> get() = labels

    fun editNoteComment(item: CreateCommentApi) {
        viewModelScope.launch {
            ApiHelper.editNoteComment(
                true,
                auth.pelreLinUser.accessToken,
                item,
                SuccessReloadSecondHandler(this@MainViewModel)
            )
        }
    }

    fun getAuth(): Auth = auth
    fun getServiceLocator(): RepositoryHolder = apiClient
    fun getAppSettings(): PreferenceStore = repository
    fun getAppContext(): Context = context
    protected fun getLastSearchText(): String = lastSearchText
    fun getScreenRepository(): ComposeScreenState = screenRepository
    /**
     * Returns null when no label has this id or no label list has been published yet.
     */
    fun findLabelById(labelId: String): Label? = labels.value?.find { it.id == labelId }

    fun loadCallLogLocal(refresh: Boolean) {
        // Without READ_CALL_LOG permission this does nothing and reports nothing to the caller.
        if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_CALL_LOG
            )
        ) {
            viewModelScope.launch {
                // The call-log load runs on the IO dispatcher, off the main thread.
                withContext(Dispatchers.IO) {
                    CallLogLoadCoroutine(this@MainViewModel, refresh)
                }
            }
        }
    }

    fun editOrder(order: OrderApi) {
        viewModelScope.launch {
            ApiHelper.editOrder(
                true,
                getAuth().pelreLinUser.accessToken,
                order,
                IgnoreErrorHandler4,
                SuccessLoadHandler(this@MainViewModel)
            )
        }
    }

    fun sharePaths(activity: Activity, pathList: List<String>) {
        BrowserLauncher.openPaths(activity, pathList)
    }

    fun editPerson(person: PeopleApi) {
        Log.d(lastSearchText, "UpdatePerson: labels count: ${person.labels?.size}")
        viewModelScope.launch {
            ApiHelper.editPerson(
                true,
                getAuth().pelreLinUser.accessToken,
                person,
                EditPersonHandler(this@MainViewModel)
            )
        }
    }

    // account
    fun buildAccountMenuItem(): MenuItem {
        // A blank or whitespace-only email falls back to the localized placeholder.
        val firstName = getAuth().pelreLinUser.email
            .takeIf { !it.isBlank() } ?: getAppContext().getString(StringRes.account_email_placeholder)

        val days = PelreLinUserExtensions.calcCountDaysWithPelreLin(getAuth().pelreLinUser)
        // The title is built from the number of days with the app and the app name, filled into
        // the account_days_with_app format.
        val substring = getAppContext().getString(
            StringRes.account_days_with_app,
            days,
            getAppContext().getString(StringRes.app_name)
        )
        return MenuItem(
            title = substring,
            subtitle = firstName,
            iconName = "rounded_account_circle"
        )
    }

    fun loadProfiles() {
        ApiHelper.getProfiles(true, auth.pelreLinUser.accessToken, "api/ceilings/dealers", ::onResponse)
    }

    private fun onResponse(r: BaseResult<ProfileApi>) {
        // Assigns with setValue, so this callback must be delivered on the main thread.
        manufacturersState.value = r.toUiModel(context)
    }

    fun editTask(task: Task) {
        viewModelScope.launch {
            getServiceLocator().getMainRepo()
                .updateTask(getAuth().pelreLinUser.accessToken, task)
            // Runs only after updateTask has returned, because both calls are sequential in one
            // coroutine.
            loadFoldersIfNeeded()
        }
    }

    fun loadCustomers() {
        // MediatorLiveData throws if the same source is added again with a different observer.
        // Removing it first lets this method run more than once.
        peopleList2.removeSource(repository2.getCustomers())
        // Each local entity becomes a PeopleApi with its last three fields null. A null list from
        // the source becomes an empty list, not a null value.
        peopleList2.addSource(repository2.getCustomers()) { list ->
            val customers = list.orEmpty().map { entity ->

                PeopleApi(entity.id, entity.fullName, entity.number, entity.mail, entity.comment, null, null, null)
            }
            peopleList2.value = customers
        }
    }

    fun startTimer() {
        // Cancels any running loop first, so only one coroutine ever increments the counter.
        stopTimer()
        timerJob = viewModelScope.launch {
            // Runs until stopTimer cancels the job or viewModelScope is cleared. delay is the
            // point where cancellation takes effect.
            while (true) {
                // Adds one per second to the shared timer state. It is never reset here, so a
                // restart continues from the current value.
                screenRepository.timerSeconds().value += 1
                Log.d(lastSearchText, "repeat: ${screenRepository.timerSeconds().value}")
                kotlinx.coroutines.delay(1000)
            }
        }
    }

    fun editTemplate(item: Template) {
        viewModelScope.launch {
            ApiHelper.editTemplate(
                true,
                getAuth().pelreLinUser.accessToken,
                item.toApi(),
                EditTemplateHandler(this@MainViewModel)
            )
        }
    }

    fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    fun bindLiveData() {
        val newOrderItems = repository2.getOrders()
        val newMeasurements = repository2.getAllMeasurements()


        // Removed before re-adding for the same reason as in loadCustomers, so repeated binding
        // does not throw.
        orderViews2.removeSource(newOrderItems)

        // The filter and display settings are read each time the source emits. A settings change
        // only shows up on the next emission.
        orderViews2.addSource(newOrderItems) { orderEntities ->
            val list = OrderFilter.filter(
                orderEntities,
                getAppSettings().ordersFilter()
            )
            val views = list.map { entity ->
                OrderView().fromOrderItem(
                    entity,
                    getAppSettings().orderDisplaySettings()
                )
            }
            // ordersCount is set before the value is published, so observers of orderViews see a
            // count that matches the list.
            ordersCount = views.size
            orderViews2.value = views
        }

        measurements.removeSource(newMeasurements)
        measurements.addSource(newMeasurements) { newMeasurements ->
            measurements.value = newMeasurements
        }

    }

    fun toggleFavorite(id: Long) {
        val itemId = id

        val item = findItemById(id)

        val index = listOf(itemId.toInt())
        val repo = apiClient.getMainRepo()
        // Read before setFavorite, so it reflects the state before this toggle.
        val isFavorite = repo.containsAny(index)

        // An unknown id changes nothing, not even the refresh.
        if (item != null) {
            repo.setFavorite(index, !item.favorite)

            // item.favorite still holds the old value. True means the item is being unfavorited,
            // so it is dropped from the list while the favorites filter is on.
            if (item.favorite) {
                if (repo.isFavoritesFilterOn()) {
                    apiClient.getMainRepo().removeItems(index)
                }
            }

            if (isFavorite) {
                listener?.autoStart = true
            }
            apiClient.getMainRepo().refresh()
        }
    }

    fun editTaskComment(item: CreateCommentApi) {
        viewModelScope.launch {
            ApiHelper.editTaskComment(
                true,
                getAuth().pelreLinUser.accessToken,
                item,
                EditTaskCommentHandler(this@MainViewModel)
            )
        }
    }

}
