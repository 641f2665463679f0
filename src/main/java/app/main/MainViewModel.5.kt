package app.main

import android.content.Context
import android.content.ServiceConnection
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.AppConfig
import f0.c2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.j1_2
import net.pelrelin.pelrelin_features.application.framework.compose.models.DayInfo
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.CreateCommentApi
import net.pelrelin.pelrelin_features.client.OrderApi
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.extensions.toCreateApi
import net.pelrelin.pelrelin_features.client.extensions.toCreateNoteRequest
import net.pelrelin.pelrelin_features.client.extensions.toCreateRequest
import net.pelrelin.pelrelin_features.client.models.features.Feature
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.pelrelin_features.client.models.labels.Label
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableAction
import net.pelrelin.pelrelin_features.client.models.navigation.Group
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.NavigationScheme
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import net.pelrelin.pelrelin_features.client.models.templates.Template
import net.pelrelin.vp.db.entity.EstimateEntity
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView
import res.R
import app.settings2.SettingsController
import v0.r_2
import z3.y_2

// View model behind the main screen. This part builds the menus for orders, people,
// estimates and measurements, and starts the background requests that create instances,
// labels, notes, note comments and orders and that load orders.
class MainViewModel(
	private val context: Context,
	private val appConfig: AppConfig
) : ViewModel(), ServiceConnection, SettingsController.Callback {

	// State for tasks and other collections
	private var tasks2: r_2<Task> = mutableStateListOf()
	private var dayInfos: r_2<DayInfo> = mutableStateListOf()
	private var orders: r_2<OrderApi> = mutableStateListOf()
	private var notes: r_2<Note> = mutableStateListOf()
	private var menuItems: r_2<MenuItem> = mutableStateListOf()
	private var features: r_2<Feature> = mutableStateListOf()
	private var templates: r_2<Template> = mutableStateListOf()
	private var actionItems: r_2<MenuItem> = mutableStateListOf()

	// Navigation schema state
	private lateinit var navigationScheme: j1_2<NavigationScheme>

	fun getMenuItems(
		scope: CoroutineScope,
		modalBottomSheetState: c2_2,
		navController: y_2
	): r_2<MenuItem> {
		// Built once and kept. Later calls return the same list and ignore their arguments. Only
		// an empty result causes a rebuild on the next call.
		if (menuItems.size <= 0) {
			// "automation" mode builds the menu from the navigation scheme filtered by
			// showFeatures. Any other mode builds it from the scope, the sheet state and the nav
			// controller.
			val tmpList = if (appConfig.mode == "automation") {
				buildNavigationMenu(appConfig.showFeatures)
			} else {
				createMenuItems(scope, modalBottomSheetState, navController)
			}

			menuItems.addAll(tmpList)

		}
		return menuItems
	}

	fun createInstance(item: Instance) {
		// The access token is read when the coroutine runs, not when this method is called. The
		// request is cancelled along with viewModelScope.
		viewModelScope.launch {
			val instanceCreationApi = item.toCreateApi()
			ApiHelper.createInstance(
				true,
				getAuth().pelreLinUser.accessToken,
				instanceCreationApi,
				CreateInstanceSuccessRetryHandler(this@MainViewModel)
			)
		}
	}

	/**
	 * Matches on gId and returns the first hit. It returns null if nothing matches or no orders
	 * have been loaded yet.
	 */
	fun findOrderById(id: String): OrderApi? {
		return orders.find { it.gId == id }
	}

	/**
	 * Results go to OrdersCallback, not to the return value. The orders list fills only once that
	 * callback has run.
	 */
	fun loadOrders(query: String) {
		viewModelScope.launch {
			ApiHelper.getOrders(
				true,
				getAuth().pelreLinUser.accessToken,
				query,
				OrdersCallback(this@MainViewModel)
			)
		}
	}

	fun buildOrderMenu(
		item: OrderView,
		scope: CoroutineScope,
		modalBottomSheetState: c2_2,
		navController: y_2
	): List<MenuItem> {
		val actionsMenu = mutableListOf<MenuItem>()
		if (actionsMenu.isNotEmpty()) {
			return actionsMenu
		} else {
			val ceilingMeasurement = context.getString(R.string.sm_create_ceiling_measurement)
			actionsMenu.add(
				MenuItem(
					imageVector = j0.y_2.a(g0.a_2.c_2.a),
					text = ceilingMeasurement,
					params = mapOf("id" to item.id.toString()),
					onClick = {
						viewModelScope.launch(
							block = CreateMeasurementCoroutine(navController, this@MainViewModel, item, null)
						)
					},
					selected = false
				)
			)
			val estimateForm = context.getString(R.string.sm_create_ceiling_estimate)
			actionsMenu.add(
				MenuItem(
					imageVector = j0.f0_2.a(g0.a_2.c_2.a),
					text = estimateForm,
					params = mapOf("id" to item.id.toString()),
					onClick = {
						viewModelScope.launch(
							block = OrderMeasurementCoroutine(this@MainViewModel, item, navController, null)
						)
					},
					selected = false
				)
			)
			val viewOrder = context.getString(R.string.sm_measurements_view_order)
			val measurementInfo = context.getString(R.string.sm_measurements_choose_info)
			actionsMenu.add(
				MenuItem(
					imageVector = j0.m_2.a(g0.a_2.c_2.a),
					groups = Group(
						index = 1,
						text = ""
					),
					text = viewOrder,
					description = measurementInfo,
					params = mapOf(("id" to item.id.toString())),
					onClick = {
						if (!canAddMeasurement(item.id)) {
							// If no measurement can be added, the sync state is raised instead of
							// opening the order. navController.Z() runs after both branches.
							getSyncState().value = true
						} else {
							openOrder(item.id.toString(), navController, false)
						}
						navController.Z()
					},
					selected = false
				)
			)
		}
		return actionsMenu
	}


	/**
	 * Label creation reports through separate refresh error and success handlers, unlike the
	 * single callbacks used for orders.
	 */
	fun createLabel(label: Label) {
		viewModelScope.launch {
			ApiHelper.createLabel(
				true,
				getAuth().pelreLinUser.accessToken,
				label.toCreateRequest(),
				RefreshErrorHandler(this@MainViewModel),
				RefreshSuccessHandler(this@MainViewModel)
			)
		}
	}


	/**
	 * Reads navigationScheme, which is lateinit. Calling this before it is assigned throws
	 * UninitializedPropertyAccessException. The same holds for the estimate and measurement menus.
	 */
	fun buildPeopleMenu(item: PeopleApi): List<MenuItem> {
		// Actions configured for the screen take precedence over the built-in menu
		val actionsMenu = navigationScheme.value.activeNavigationScheme.screens
				.find { it.gId == "people_screen" }?.actions
			?: mutableListOf<MenuItem>()
		// Configured actions are returned unchanged, so this item's phone number is not added to
		// their params.
		if (actionsMenu.isNotEmpty()) {
			return actionsMenu
		}
		val menu = mutableListOf<MenuItem>()
		val callPhone = context.getString(R.string.jetpack_call_phone)
		// A missing phone number is passed on as an empty string, so the params map always has
		// "number".
		menu.add(
			MenuItem(
				icon = "call_rounded",
				text = callPhone,
				action = TargetAction(
					targetType = TargetType.RUN_ACTION.value,
					type = AvailableAction.CALL.value
				),
				params = mapOf("number" to item.phoneNumber.orEmpty())
			)
		)
		val sms = context.getString(R.string.sm_create_sms)
		menu.add(
			MenuItem(
				icon = "send_rounded",
				text = sms,
				action = TargetAction(
					targetType = TargetType.RUN_ACTION.value,
					type = AvailableAction.MESSAGE.value
				),
				params = mapOf("number" to item.phoneNumber.orEmpty())
			)
		)
		return menu
	}

	/**
	 * The note is converted to a create request before sending. The error handler is a shared
	 * object, while the success callback holds this view model.
	 */
	fun createNote(note: Note) {
		viewModelScope.launch {
			ApiHelper.createNote(
				true,
				getAuth().pelreLinUser.accessToken,
				note.toCreateNoteRequest(),
				CreateNoteErrorHandler,
				CreateNoteCallback(this@MainViewModel)
			)
		}
	}

	fun buildEstimateMenu(item: EstimateEntity): List<MenuItem> {
		// Actions configured for the screen take precedence over the built-in menu
		val actionsMenu = navigationScheme.value.activeNavigationScheme.screens
				.find { it.gId == "estimates_screen" }?.actions
			?: mutableListOf<MenuItem>()
		if (actionsMenu.isNotEmpty()) {
			return actionsMenu
		}
		val menu = mutableListOf<MenuItem>()
		val delete = context.getString(R.string.sm_delete)
		val groups = Group(
			index = 1,
			text = ""
		)
		menu.add(
			MenuItem(
				icon = "delete",
				text = delete,
				action = TargetAction(
					targetType = TargetType.RUN_ACTION.value,
					type = AvailableAction.CEILINGS_ESTIMATE_DELETE.value
				),
				groups = groups,
				params = mapOf("id" to item.id.toString())
			)
		)
		return menu
	}

	fun createNoteComment(item: CreateCommentApi) {
		viewModelScope.launch {
			ApiHelper.createNoteComment(
				true,
				getAuth().pelreLinUser.accessToken,
				item,
				CreateNoteCommentCallback(this@MainViewModel)
			)
		}
	}

	fun buildMeasurementMenu(item: MeasurementItem): List<MenuItem> {
		// Actions configured for the screen take precedence over the built-in menu
		val actionsMenu = navigationScheme.value.activeNavigationScheme.screens
				.find { it.gId == "measurements_screen" }?.actions
			?: mutableListOf<MenuItem>()
		if (actionsMenu.isNotEmpty()) {
			return actionsMenu
		}
		val menu = mutableListOf<MenuItem>()
		val delete = context.getString(R.string.sm_delete)
		val groups = Group(
			index = 1,
			text = ""
		)
		// The measurement is keyed by its gId, while estimates and orders use id.toString().
		menu.add(
			MenuItem(
				icon = "delete",
				text = delete,
				action = TargetAction(
					targetType = TargetType.RUN_ACTION.value,
					type = AvailableAction.CEILINGS_MEASUREMENT_DELETE.value
				),
				groups = groups,
				params = mapOf("id" to item.gId)
			)
		)
		return menu
	}

	/**
	 * The order is sent as given, with no conversion to a request type, unlike labels and notes.
	 */
	fun createOrder(order: OrderApi) {
		viewModelScope.launch {
			ApiHelper.createOrder(
				true,
				getAuth().pelreLinUser.accessToken,
				order,
				CreateOrderErrorHandler,
				CreateOrderCallback(this@MainViewModel)
			)
		}
	}
}
