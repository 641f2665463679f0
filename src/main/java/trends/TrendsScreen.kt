/*
 * Renders the trends screen as a scaffold with a large top bar over a vertically scrolling column.
 * The column holds an optional timer widget followed by one money widget for each trends item. The
 * timer appears only when it is enabled and the view model's screen repository reports a positive
 * timer count, and its range is derived from the current moment. Widget callbacks send the user
 * onward: the timer goes to the calendar or a quick task editor, and the money widgets go to a
 * budget activity resolved by key or to the new-operation dialog shown through the activity's
 * fragment manager.
 */
package trends

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.res.ids.StringRes
import app.navigation.ScreenNavigator
import app.navigation.openNewTaskEasyEdit
import app.automation.ActionRouter
import app.ui.components.ToolbarStyle
import app.ui.components.BuildTopAppBarLarge
import app.ui.components.ButtonTariffPro
import app.timer.MoneyWidget
import app.timer.TimerWidget
import app.data.TrendsData
import app.dates.toRangeEnd
import app.dates.toRangeStart
import app.finance.TransactionType
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

/**
 * The money widget actions need activity to be a FragmentActivity, because both casts to it fail
 * at click time otherwise. Callbacks that start screens need a non-null context and do nothing
 * without one.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TrendsScreen(
    activity: Activity,
    viewModel: MainViewModel,
    trendsData: TrendsData?,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
    toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
    showTimer: Boolean = true,
    showCalendar: Boolean = true,
    showBudget: Boolean = true,
    showSummary: Boolean = true,
    context: Context? = null
) {
    val date_transaction_object = stringResource(StringRes.trendsTitle)

    val refreshing = remember { true }
    var showAddButton = remember { false }

    Scaffold(
        topBar = {
            val text = date_transaction_object
            BuildTopAppBarLarge(
                title = text,
                actionButtonHost = {
                    if (showAddButton) {
                        ButtonTariffPro(viewModel)
                    }
                },
                isShowRefresh = false,
            )
        },
    ) { padding ->
        Column(
            Modifier.verticalScroll(rememberScrollState())
        ) {
            // Comparing showTimer to true is the same as testing it directly, and a count of zero
            // or below hides the timer entirely.
            if(
                showTimer == true &&
                viewModel.screenRepository.timerCount.value > 0
            ){
                // Each of these three lines reads the clock separately, so the range start, the
                // raw time and the range end come from three slightly different instants,
                // converted by toRangeStart and toRangeEnd where applied.
                val date = Calendar.getInstance().time.toRangeStart()
                val today = Calendar.getInstance().time
                val nowStr = Calendar.getInstance().time.toRangeEnd()

                val date_transaction_text = stringResource(StringRes.timerTitle)

                TimerWidget(
                    startTimeStr = date,
                    startTimeOriginal = today,
                    nowTimeStr = nowStr,
                    showTimerBar = false,
                    onOpenControl = {
                        ScreenNavigator.openCalendar(
                            navController,
                        )
                    },
                    nodeTitle = date_transaction_text,
                    onLongClickAction = {
                        if (context != null) {
                            // The quick task editor opens at the time of the long press itself,
                            // not at the time the widget was composed.
                            openNewTaskEasyEdit(navController, Calendar.getInstance().time, context = context)
                        }
                    },
                )
            }

            // A null trendsData or a null items list emits no money widgets; otherwise one widget
            // is emitted per item, in list order.
            trendsData?.items?.forEach {
                // The main action opens the new-operation dialog preset to income, while the
                // custom button opens it with no type given.
                MoneyWidget(
                    wallet = it.wallet,
                    type = it.type,
                    title = it.title,
                    onClose = {
                        val actionClassKey = "MAIN_BUDGET_SCREEN"
                        val actionClass = ActionRouter.findActivityClass(
                            actionClassKey
                        )

                        if (actionClass != null) {
                            // The target class is looked up by a fixed key on each close, so
                            // nothing starts if the router has no class for that key or no context
                            // was passed.
                            if (context != null) {
                                context.startActivity(
                                    Intent(context, actionClass)
                                )
                            }
                        }

                    },
                    onAction = {
                        ScreenNavigator.showNewOperationDialog(
                            (activity as FragmentActivity).supportFragmentManager,
                            TransactionType.Income,
                        )
                    },
                    customActionButton = {
                        ScreenNavigator.showNewOperationDialog(
                            (activity as FragmentActivity).supportFragmentManager,
                        )
                    },
                )
            }

        }


    }
}
