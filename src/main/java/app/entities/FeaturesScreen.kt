/*
 * Renders a list screen of features in which each row shows an icon, a title and an optional
 * description, and tapping a row toggles that feature. buildFeaturesScreen builds the title from
 * the enabled count, hands the items to buildBaseListScreen and supplies featureRow as the row
 * renderer. featureRow calls changeModuleStatus in a coroutine and shows a snackbar from the
 * callback it passes in. buildFeatureRow can wrap the shared row content in a card whose border
 * marks enabled features.
 */
package app.entities

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.base.buildBaseListScreen
import app.main.MainViewModel
import app.res.ids.StringRes
import app.theme.AppTheme
import theme.ThemeColors.activeTint
import app.theme.secondaryTextColor
import app.ui.components.BuildAuthView
import app.ui.components.ToolbarStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.client.models.features.Feature

@Composable
fun buildFeaturesScreen(
	items: SnapshotStateList<Feature>,
	viewModel: MainViewModel,
	scope: CoroutineScope,
	scaffoldState: ScaffoldState,
	toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
	onBack: (() -> Unit)? = null
) {
	// The enabled count comes from the displayed items, but the total comes from
	// viewModel.allFeatures(). For example, 3 enabled among the items and 8 features in
	// allFeatures give a title formatted with 3 and 8.
	val enabledFeaturesCount = items.count { it.enabled }
	val screenName = stringResource(StringRes.featuresScreenTitle, enabledFeaturesCount, viewModel.allFeatures().size)

	// Each row is drawn as a card with a border only when the feature is enabled, so enabled rows
	// get a border in activeTint and disabled rows get no border. The close button calls onBack
	// only when it is not null.
	buildBaseListScreen(
		screenName = screenName,
		items = items,
		toolbarStyle = toolbarStyle,
		isDetail = false,
		scaffoldState = scaffoldState,
		onToolbarAction = {},
		onBack = onBack,
		bottomCustomComposable = {
			Button(
				onClick = { onBack?.invoke() },
				modifier = Modifier
					.padding(top = 6.dp)
					.defaultMinSize(minHeight = 45.dp),
				shape = RoundedCornerShape(8.dp),
			) {
				Icon(imageVector = Icons.Filled.Close, contentDescription = null)
			}
		},
		headerExtraContent = { BuildAuthView(viewModel) },
		requiresDestructiveAction = false,
		paywallSize = 0.dp,
		fabPosition = FabPosition.Center,
		rowComposable = { item: Feature ->
			featureRow(
				item,
				scope,
				viewModel,
				scaffoldState,
				true,
				true,
				item.enabled,
				if (item.enabled) activeTint() else Color.Gray,
			)
		}
	)
}

@Composable
fun featureRow(
	item: Feature,
	scope: CoroutineScope,
	viewModel: MainViewModel,
	scaffoldState: ScaffoldState,
	useInternalPadding: Boolean = false,
	fullWidth: Boolean = true,
	highlight: Boolean = false,
	tintValue: Color = AppTheme.cardBorder,
) {
	// The context is read during composition because getString runs later inside a coroutine,
	// where LocalContext cannot be read.
	val context: Context = LocalContext.current
	buildFeatureRow(
		item,
		{ feature ->
			scope.launch {
				// The new status is the inverse of item.enabled as captured when the row was
				// composed, so an enabled row sends false. The trailing lambda shows the feedback
				// snackbar.
				viewModel.changeModuleStatus(feature.gId, if (item.enabled) false else true, {
					// The lambda is launched in scope again because showSnackbar is a suspending
					// call.
					scope.launch {
						// Any visible snackbar is dismissed first, so the new message replaces it
						// instead of waiting behind it.
						scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
						// The message is chosen by the state the row was composed with
						var text: String;
						// item.enabled here is the pre-toggle value, so the enabled message is
						// shown when the feature was off before the tap.
						if (!item.enabled) {
							text = context.getString(StringRes.featureEnabledToggleMessage, feature.title)
						} else {
							text = context.getString(StringRes.featureDisabledToggleMessage, feature.title)
						}
						// This call suspends until the snackbar is dismissed or times out.
						scaffoldState.snackbarHostState.showSnackbar(text)
					}
				})
			}
		},
		useInternalPadding = useInternalPadding,
		fullWidth = fullWidth,
		highlight = highlight,
		tintValue = tintValue,
	)
}

/**
 * Generic over subtypes of Feature, so onClick receives the caller's concrete item type.
 */
@Composable
fun <TItem : Feature> buildFeatureRow(
	item: TItem,
	onClick: (TItem) -> Unit = {},
	useInternalPadding: Boolean = false,
	fullWidth: Boolean = true,
	highlight: Boolean = false,
	tintValue: Color = AppTheme.cardBorder,
) {
	// Without internal padding there is no card, so fullWidth, highlight and tintValue have no
	// effect.
	if (useInternalPadding) {
		// Wrapped in a card; the border is drawn only when highlighted
		Card(
			modifier = Modifier
				.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
				.fillMaxWidth(),
			shape = RoundedCornerShape(8.dp),
			backgroundColor = if (fullWidth) AppTheme.cardBackground else MaterialTheme.colors.surface,
			border = if (highlight) BorderStroke(1.dp, tintValue) else null,
			elevation = 0.dp,
		) {
			BuildFeatureRowContent(
				onClick,
				item,
			)
		}
	} else {
		BuildFeatureRowContent(
			onClick,
			item,
		)
	}
}

/**
 * ListItem needs ExperimentalMaterialApi and combinedClickable needs ExperimentalFoundationApi.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
private fun <TItem : Feature> BuildFeatureRowContent(onClick: (TItem) -> Unit, item: TItem) {
	// The whole row handles the click and passes the item to onClick, while a long click does
	// nothing. Taps on the icon go to its IconButton's empty handler.
	ListItem(
		modifier = Modifier
			.fillMaxWidth()
			.padding(start = 2.dp)
			.combinedClickable(
				onLongClick = {},
				onClick = {
					onClick(item)
				},
			),
		icon = {
			IconButton(
				onClick = {},
				modifier = Modifier.padding(start = 0.dp)
			) {
				// Falls back to a star when the feature has no icon, and is tinted by the same
				// enabled rule as the border.
				Icon(
					imageVector = item.icon ?: Icons.Filled.Star,
					contentDescription = "",
					modifier = Modifier.padding(start = 0.dp),
					tint = if (item.enabled) activeTint() else Color.Gray
				)
			}
		},
		text = {
			Column(modifier = Modifier.padding(top = 6.dp, bottom = 6.dp)) {
				// Titles longer than two lines are cut off with an ellipsis.
				Text(
					text = item.title,
					textAlign = TextAlign.Start,
					overflow = TextOverflow.Ellipsis,
					maxLines = 2,
				)
				// An empty description is left out entirely, so no blank line or extra top padding
				// appears under the title.
				if (item.description.isNotEmpty()) {
					Text(
						text = item.description,
						modifier = Modifier
							.padding(top = 2.dp),
						color = secondaryTextColor(),
						fontSize = 14.sp,
						textAlign = TextAlign.Start,
						overflow = TextOverflow.Ellipsis,
						maxLines = 4,
					)
				}
			}
		}
	)
}
