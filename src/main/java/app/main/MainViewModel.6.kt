package app.main

import app.preferences.AccountRepository
import android.content.Context
import android.content.ServiceConnection
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import calllog.CallLogItem
import config.AppConfig
import g0.a_2
import j0.o0_2
import j0.u1_2
import j0.u_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.extensions.toCreateRequest
import net.pelrelin.pelrelin_features.client.extensions.toProfileModel
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableAction
import net.pelrelin.pelrelin_features.client.models.navigation.Group
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.NavigationScheme
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.vp.model.view.OrderView
import prices.PriceSorter
import app.res.ids.StringRes
import app.ui.sheet.SalesRepository
import app.settings2.SettingsController
import sources.DataSource
import z3.y_2
import java.util.UUID

class MainViewModel : ViewModel(), ServiceConnection, SettingsController.Callback {
    private lateinit var preferences: AccountRepository

    private lateinit var context: Context

    private lateinit var settingsController: SettingsController

    private lateinit var dataSource: DataSource

    private lateinit var appConfig: AppConfig

    private lateinit var repository2: SalesRepository

    lateinit var auth: Auth
        private set

    private lateinit var instanceTag: String

    private lateinit var menuItems: SnapshotStateList<MenuItem>

    private lateinit var people: SnapshotStateList<PeopleApi>

    private lateinit var callLogItems: SnapshotStateList<CallLogItem>

    private lateinit var peopleById: SnapshotStateMap<Long, PeopleApi>

    private lateinit var secondaryMenuItems: SnapshotStateList<MenuItem>

    private lateinit var navigationSchemeState: MutableState<NavigationScheme>

    private lateinit var priceViewList: MediatorLiveData<List<PriceViewCompose>>

    suspend fun loadPersonDetails(id: Long) {
        // The map is cleared before the request, so while the call is running and after a failed
        // lookup it holds no person at all. Callers should treat an empty map as "not loaded".
        peopleById.clear()
        var person: PeopleApi? = null
        with(viewModelScope) {
            // The network call runs on the IO dispatcher, and this function resumes in the
            // caller's context with the result.
            person = withContext(Dispatchers.IO) {
                PeopleApi.getPerson(
                    true,
                    auth.pelreLinUser.accessToken,
                    id
                )
            }
        }
        // A null result leaves the map empty. The person is stored under the id returned in the
        // response, not the id that was asked for.
        person?.let { peopleById[it.id] = it }
    }

    fun objectMenuItems(item: OrderView): List<MenuItem> {
        // Actions come from the screen with gId "objects_screen" in the active navigation scheme.
        // If that screen is missing or has no actions, a single delete item for this order is
        // built locally.
        val objectsMenuItems =
            navigationSchemeState.value.activeNavigationScheme.screens.firstOrNull { it.gId == "objects_screen" }?.actions
                ?: mutableListOf()
        return if (objectsMenuItems.isEmpty()) {
            mutableListOf(
                MenuItem(
                    gId = "delete",
                    gName = context.getString(StringRes.delete),
                    action = TargetAction(action = AvailableAction.CEILINGS_OBJECT_DELETE.value, type = TargetType.RUN_ACTION.value),
                    viewGroup = Group(1, ""),
                    params = mapOf(Pair("id", item.id.toString())),
                )
            )
        } else objectsMenuItems
    }

    fun createPerson(
        person: PeopleApi,
        forLogin: Boolean,
    ) {
        if (forLogin) {
            // A GUID is only generated for login creation when none is set. The person object
            // passed in is changed in place, so the caller sees the new guid.
            if (person.guid.isNullOrBlank()) person.guid = UUID.randomUUID().toString()
        }
        viewModelScope.launch {
            ApiHelper.createPerson(
                true,
                auth.pelreLinUser.accessToken,
                person,
                object : CreatePersonCallback() {
                    override suspend fun onLoaded(item: PeopleApi) {
                    }
                }
            )
        }
    }

    fun observePrices() {
        // Re-attach the prices source so it is observed only once
        priceViewList.removeSource(repository2.getPrices())
        priceViewList.addSource(repository2.getPrices()) { element ->
            val collective = if (appSettings.getPricesSortField() != null) {
                PriceSorter.sortPrices(element, appSettings.isPricesSortDesc())
            } else element
            val prices = collective.map { PriceViewCompose().from(it) }
            // priceCount is taken from the unsorted source list, so it matches the size of the
            // posted list because map keeps one entry per price.
            priceCount = element.size
            // postValue is used so this observer can also hand values over from a background
            // thread; only the latest value posted before the main thread runs is delivered.
            priceViewList.postValue(prices)
        }
    }

    fun priceMenuItems(item: PriceViewCompose): List<MenuItem> {
        // The same fallback applies here, using the "prices_screen" actions and the price delete
        // action keyed by the price id.
        val objectsMenuItems =
            navigationSchemeState.value.activeNavigationScheme.screens.firstOrNull { it.gId == "prices_screen" }?.actions
                ?: mutableListOf()
        return if (objectsMenuItems.isEmpty()) {
            mutableListOf(
                MenuItem(
                    gId = "delete",
                    gName = context.getString(StringRes.delete),
                    action = TargetAction(action = AvailableAction.CEILINGS_PRICE_ITEM_DELETE.value, type = TargetType.RUN_ACTION.value),
                    viewGroup = Group(1, ""),
                    params = mapOf(Pair("id", item.id.toString())),
                )
            )
        } else objectsMenuItems
    }

    fun createSection(section: Section) {
        viewModelScope.launch {
            ApiHelper.createSection(
                true,
                auth.pelreLinUser.accessToken,
                section.toCreateRequest(),
                {},
                object : ApiHelper.CreateMessageNewSnackbar {
                    override suspend fun invoke(
                        message: String,
                        withAction: Boolean,
                        actionText: String,
                        onSnackbarAction: () -> Unit,
                    ) {
                        context.toast(message)
                    }
                }
            )
        }
    }

    fun findContactByPhone(phoneNumber: String): CallLogItem? {
        return callLogItems.firstOrNull { it.phone == phoneNumber }
    }

    fun createNoteMenuItems(
        item: OrderView,
        sentCount: Int,
        canShare: Boolean,
        scope: CoroutineScope,
        modalBottomSheetState: ModalBottomSheetState,
        navController: y_2,
    ): List<MenuItem> {
        // The list is always new and empty here, so the three share items are always built.
        val objectsMenuItems = arrayListOf<MenuItem>()
        if (objectsMenuItems.isEmpty()) {
            objectsMenuItems.apply {
                val icons = a_2.c_2.a
                add(
                    MenuItem(
                        gName = context.getString(StringRes.share_pdf),
                        description = context.getString(StringRes.share_pdf_summary),
                        icon = u1_2.a(icons),
                        params = mapOf(Pair("id", item.id.toString())),
                        onClick = {
                            if ((if (appSettings.isLimitNumberOfCreating()) appSettings.canSendMeasurement() else userLogged())) {
                                viewModelScope.launch {
                                    ShareCeilingPdfCoroutine(this@MainViewModel, navController, item, sentCount, canShare)
                                }
                            } else loggedState.value = true
                        },
                        checked = false,
                    )
                )
                add(
                    MenuItem(
                        gName = context.getString(StringRes.share_mail),
                        description = context.getString(if (sentCount > 0) StringRes.share_mail_resend else StringRes.share_mail_summary),
                        icon = o0_2.a(icons),
                        params = mapOf(Pair("id", item.id.toString())),
                        onClick = {
                            if ((if (appSettings.isLimitNumberOfCreating()) appSettings.canSendMeasurement() else userLogged())) {
                                viewModelScope.launch {
                                    ShareCeilingMailCoroutine(this@MainViewModel, item, sentCount, canShare)
                                }
                                // Navigation runs right after the launch, without waiting for the
                                // mail share coroutine to finish.
                                navController.Z()
                            } else loggedState.value = true
                        },
                        checked = false,
                    )
                )
                add(
                    MenuItem(
                        gName = context.getString(StringRes.share_image),
                        description = context.getString(if (sentCount > 0) StringRes.share_image_resend else StringRes.share_image_summary),
                        icon = u_2.a(icons),
                        params = mapOf(Pair("id", item.id.toString())),
                        onClick = {
                            if ((if (appSettings.isLimitNumberOfCreating()) appSettings.canSendMeasurement() else userLogged())) {
                                viewModelScope.launch {
                                    ShareCeilingJpgCoroutine(this@MainViewModel, item, sentCount, canShare)
                                }
                                navController.Z()
                            } else loggedState.value = true
                        },
                        checked = false,
                    )
                )
            }
        }
        return objectsMenuItems
    }

    fun createTask(task: Task, force: Boolean) {
        viewModelScope.launch {
            serviceLocator.mainRepo.saveTask(auth.pelreLinUser.accessToken, task)
            // The folder reload only starts after saveTask returns, so a forced reload sees the
            // saved task.
            if (force) loadFoldersIfNeeded()
        }
    }

    fun loadProfile() {
        ApiHelper.getMyProfiles(
            true,
            auth.pelreLinUser.accessToken,
            "api/profiles/index"
        ) { response ->
            response.items.firstOrNull()?.let { item ->
                profileLive.postValue(item.toProfileModel())
            }
        }
    }
}
