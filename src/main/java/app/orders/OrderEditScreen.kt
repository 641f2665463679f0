/*
 * Lets the user edit an order's text fields in a scrollable form and hands the edited order back
 * to be created or updated. The navigation builder reads the id argument and either looks the
 * order up through the view model or starts a blank one. It then shows OrderEditScreen, which
 * wraps BuildBody in a scaffold whose top-bar title depends on whether the order has a gId.
 * BuildBody copies the order's fields into remembered Compose state and binds each field to a
 * TextField through small getter and setter extensions. On save it writes the values back into the
 * same OrderApi instance before calling the callback, and the callback picks create or edit by gId
 * and then pops the back stack.
 */
package app.orders

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.main.MainViewModel
import app.res.ids.strings
import app.ui.components.buildTopAppBarSmallWithBackButton
import app.ui.components.emptyDivider
import net.pelrelin.pelrelin_features.client.OrderApi
import java.util.Date

//////////////////////////////////////////////////////////
// Order edit screen.
//////////////////////////////////////////////////////////

@Composable
fun BuildBody(
    order: OrderApi,
    onClickSave: (OrderApi) -> Unit,
){
    // remember has no key, so each field is seeded from the order only on the first composition.
    // If a different order is passed later, the fields keep their old text until BuildBody leaves
    // composition. Null strings become "" so every TextField gets a non-null value.
    val customerEmail = remember { mutableStateOf( order.customerEmail.orEmpty() )}
    val resourceId = remember { mutableStateOf( order.resourceId.orEmpty() )}
    val sku = remember { mutableStateOf( order.sku.orEmpty() )}
    val isPaid = remember { mutableStateOf( order.paid ?: false )}
    val dateTimeCreated = remember { mutableStateOf( order.created ?: Date() )}
    val dateTimeLastUpdated = remember { mutableStateOf( order.lastUpdated ?: Date() )}

    val dateTimeExpires = remember { mutableStateOf( order.expires ?: Date() )}

    val orderStatus = remember { mutableStateOf( order.status ?: -1 )}
    val providerName = remember { mutableStateOf( order.provider.orEmpty() )}
    val providerPaymentId = remember { mutableStateOf( order.providerPaymentId.orEmpty() )}
    val commentPrivate = remember { mutableStateOf( order.commentPrivate.orEmpty() )}
    val commentPublic = remember { mutableStateOf( order.commentPublic.orEmpty() )}

    val scrollState = rememberScrollState()

    // The requester is attached to the e-mail field only, so the focus request at the end of
    // BuildBody puts the cursor there.
    val focusRequester = remember { FocusRequester() }
    // This is recomputed on each recomposition from the current e-mail text. It is true when the
    // e-mail is empty or only whitespace; for example, "  " trims to "" and counts as empty.
    val needFocus = customerEmail.getCustomerEmail().trim().isEmpty()

    Column (
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .verticalScroll(scrollState)
    ) {
        // Top.
        emptyDivider(height = 8.dp)

        // Customer e-mail.
        TextField(
            value = customerEmail.getCustomerEmail(),
            onValueChange = { customerEmail.setCustomerEmail(newValue = it) },
            modifier = Modifier
                .focusRequester(focusRequester)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            label = {},
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            )
        )

        emptyDivider(height = 8.dp)

        // Resource ID.
        TextField(
            value = resourceId.getResourceId(),
            onValueChange = { resourceId.setResourceId(newValue = it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            label = {},
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            )
        )

        emptyDivider(height = 8.dp)

        // SKU.
        TextField(
            value = sku.getSku(),
            onValueChange = { sku.setSku(newValue = it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            label = {},
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            )
        )

        emptyDivider(height = 8.dp)

        // Provider payment ID.
        TextField(
            value = providerPaymentId.getProviderPaymentId(),
            onValueChange = { providerPaymentId.setProviderPaymentId(newValue = it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            label = {},
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            )
        )

        emptyDivider(height = 8.dp)

        // Private comment.
        TextField(
            value = commentPrivate.getCommentPrivate(),
            onValueChange = { commentPrivate.setCommentPrivate(newValue = it) },
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            label = {},
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
            )
        )

        emptyDivider(height = 8.dp)

        // Public comment.
        TextField(
            value = commentPublic.getCommentPublic(),
            onValueChange = { commentPublic.setCommentPublic(it) },
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            label = {},
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
            )
        )

        // Save button.
        emptyDivider(16.dp)

        // The click writes the edited state values into the order object that was passed in, not
        // into a copy, and then hands that same instance to onClickSave. Any holder of that object
        // therefore sees the new values as soon as this runs.
        Button(
            onClick = {
                order.customerEmail = customerEmail.getCustomerEmail()
                order.resourceId = resourceId.getResourceId()
                order.sku = sku.getSku()
                order.providerPaymentId = providerPaymentId.getProviderPaymentId()

                order.expires = Date()

                order.commentPrivate = commentPrivate.getCommentPrivate()
                order.commentPublic = commentPublic.getCommentPublic()
                onClickSave( order ) // Edit or create.
            },
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .height(45.dp)
                .fillMaxWidth(),
        ) {
            Text(stringResource(strings.save))
        }

        emptyDivider(71.dp)
    }

    // The effect is placed after the Column, so the focusRequester modifier is already attached
    // when the coroutine runs. With key Unit it runs once each time it enters composition. That
    // happens on first display with an empty e-mail, and again only if needFocus turns false and
    // later true, which happens when the user types an e-mail and then clears it.
    if( needFocus ){
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

//////////////////////////////////////////////////////////
// Order edit screen.
//////////////////////////////////////////////////////////

@Composable
fun OrderEditScreen(
    order: OrderApi,
    onAction: () -> Unit = {},
    onBack: () -> Unit = {},
    onClickSave: ( OrderApi ) -> Unit,
){
    // The title shows the "new" string when gId is null or blank, and the "edit" string otherwise.
    // Back and action clicks are forwarded to the callers, and the action button is hidden.
    Scaffold (
        topBar = {
            buildTopAppBarSmallWithBackButton(
                title = stringResource(
                    if( order.gId.isNullOrBlank() ){ strings.order_new } else { strings.order_edit }
                ),
                onBackClick = onBack,
                onActionClick = onAction,
                actions = {},
                isActionVisible = false,
                elevation = 0.dp,
            )
        }
    ){
        // The order and the save callback are passed straight through, so the edits made in
        // BuildBody reach whoever supplied onClickSave.
        BuildBody(
            order = order,
            onClickSave = onClickSave
        )
    }
}

//////////////////////////////////////////////////////////
// Screen builder.
//////////////////////////////////////////////////////////

fun NavGraphBuilder.buildOrderEditScreen(viewModel: MainViewModel, navController: NavController, context: Context, scaffoldState: ScaffoldState){
    // The {id} path segment selects the order. For example, "order_edit_screen/42" edits order 42
    // if the view model finds it.
    composable(
        route = "order_edit_screen/{id}?customerEmail={customerEmail}&dateTimeExpiresMs={dateTimeExpiresMs}&resourceId={resourceId}"
    ) { backStackEntry ->
        val arguments = backStackEntry.arguments
        // A missing arguments bundle or a missing id yields "", which is treated the same as "-1"
        // below.
        val id = arguments?.getString("id") ?: "" // "" -> new item.

        // A blank id or "-1" means a new order, and any other id is looked up. An id the view
        // model does not find also falls back to a fresh OrderApi, so the screen always has an
        // order to show.
        val order : OrderApi = if( id.isNotBlank() && id != "-1" ){
            var foundOrder = viewModel.findOrderById(id = id)
            if( foundOrder == null ){ foundOrder = OrderApi() } // Not found.

            foundOrder
        } else {
            OrderApi() // New item.
        }

        // The lambda receives the order that BuildBody edited in place. An order with a null or
        // empty gId is created, and any other is updated. In both cases the screen is popped from
        // the back stack right after the view model call returns.
        OrderEditScreen(
            order = order,
            onClickSave = {
                if( it.gId.isNullOrEmpty() ){ viewModel.createOrder( order = it ) }
                else{ viewModel.editOrder(order = it) }

                navController.popBackStack()
            }
        )
    }
}

//////////////////////////////////////////////////////////
// Extensions.
//////////////////////////////////////////////////////////

private fun MutableState<String>.getCustomerEmail() : String {
    // Reading value during composition subscribes the caller, so the field recomposes whenever
    // this state changes. The other getters below work the same way for their fields.
    return value
}

private fun MutableState<String>.getCommentPrivate() : String {
    return value
}

private fun MutableState<String>.getCommentPublic() : String {
    return value
}

private fun MutableState<String>.getResourceId() : String {
    return value
}

private fun MutableState<String>.getSku() : String {
    return value
}

private fun MutableState<String>.getProviderPaymentId() : String {
    return value
}

/**
 * Writing value triggers recomposition of whatever reads this state, which is how each TextField
 * shows the text just typed. The other setters do the same for their own fields.
 */
private fun MutableState<String>.setCustomerEmail( newValue: String ){
    value = newValue
}

private fun MutableState<String>.setCommentPrivate( newValue: String ){
    value = newValue
}

private fun MutableState<String>.setCommentPublic( newValue: String ){
    value = newValue
}

private fun MutableState<String>.setResourceId( newValue: String ){
    value = newValue
}

private fun MutableState<String>.setSku( newValue: String ){
    value = newValue
}

private fun MutableState<String>.setProviderPaymentId( newValue: String ){
    value = newValue
}
