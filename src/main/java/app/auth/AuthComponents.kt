/*
 * Builds a Compose sign-in flow that switches between a login form, a registration form, a
 * password-reset request form and a reset confirmation. AuthScreen keeps the current screen in
 * remembered state and hands each form a shared error flag and message. The forms hold their own
 * field text, check it locally, and call back with the values only when the required fields are
 * filled. Server work goes through the Auth instance's login, register and resetPassword calls,
 * whose error callbacks write into the shared error state that ErrorView shows. The email carries
 * between screens through auth.pelreLinUser.email, and the file-level opt-in is needed for the
 * experimental autofill types LoginForm uses.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.auth

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.res.ids.StringRes
import app.storage.BrowserLauncher
import app.storage.findActivity
import app.theme.AppColors
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.auth.Auth

/**
 * Genera la vista principal que encapsula los estados.
 * @param auth instancia de Auth para autenticación.
 * @param onLogin callback al autenticarse correctamente.
 * @param onRegister callback al registrarse correctamente.
 * @param formTitle Plain-text title shown above the Login/Register forms.
 */
@Composable
fun AuthScreen(
    auth: Auth,
    onLogin: () -> Unit,
    onRegister: () -> Unit,
    formTitle: String = "",
) {
    // Trims the caller's title and falls back to a fixed default when nothing is left, so a blank
    // title still gets a heading; for example "  " becomes the default, while " Shop " becomes
    // "Shop".
    val displayedTitle = formTitle.trim().ifEmpty { "MyApp" }
    // Holds the current screen. It starts at LOGIN whenever AuthScreen enters composition, and
    // each assignment recomposes the when below to show another form.
    val screenState = remember { mutableStateOf(AuthScreenState.LOGIN) }
    val context = LocalContext.current
    // The scaffold state and coroutine scope let the reset-password error callback, which is a
    // plain lambda, launch the suspending showSnackbar.
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    // The error flag and message are shared by every form. Forms write their own validation errors
    // into them, Auth error callbacks write server messages, and ErrorView reads both. The
    // navigation callbacks in the LOGIN, REGISTER and FORGOT_PASSWORD branches clear them, so an
    // error from one screen does not follow onto the next.
    val errorLogin = remember { mutableStateOf(true)}
    val errorMessage = remember { mutableStateOf("")}
    Surface(color = backgroundColor()) {
        // Each branch is its own composition group, so switching screens discards the previous
        // form's remembered field state. The new form then reads its starting email again from
        // auth.pelreLinUser.email.
        when (screenState.value) {
            // Only a successful login calls onLogin. A failure stays on LOGIN and shows the
            // message through the shared error state.
            AuthScreenState.LOGIN -> {
                // The shared email lives on auth.pelreLinUser.email. Each navigation callback
                // writes the current field into it before switching screens, so the next form
                // opens with the same address. The password is always passed as an empty string.
                LoginForm(auth.pelreLinUser.email,"",
                    onClickLogin = { email, password ->
                        auth.login(context, email, password,
                            onSuccess = { onLogin() },
                            onError = { message ->
                                errorLogin.value = true
                                errorMessage.value = message
                            })
                    },
                    onClickRegister = { email ->
                        auth.pelreLinUser.email = email
                        errorLogin.value = false
                        errorMessage.value = ""
                        screenState.value = AuthScreenState.REGISTER
                    },
                    onClickForgotPassword = { email ->
                        auth.pelreLinUser.email = email
                        errorLogin.value = false
                        errorMessage.value = ""
                        screenState.value = AuthScreenState.FORGOT_PASSWORD
                    },
                    errorLogin = errorLogin,
                    errorMessage = errorMessage,
                    formTitle = displayedTitle,
                )
            }
            // A successful registration calls onRegister and then onLogin, in that order, so the
            // caller gets both events.
            AuthScreenState.REGISTER -> {
                // The positional false fills acceptedTerms. As a result, the phone field is hidden
                // and not required, and the username passed to register stays an empty string.
                RegisterForm(auth.pelreLinUser.email, "",
                    onClickLogin = { email ->
                        auth.pelreLinUser.email = email
                        errorLogin.value = false
                        errorMessage.value = ""
                        screenState.value = AuthScreenState.LOGIN
                    },
                    onClickRegister = { email, password, username, acceptedTerms ->
                        auth.register(context, email, password, username, acceptedTerms,
                            onSuccess = {
                                onRegister()
                                onLogin()
                            },
                            onError = { message ->
                                errorLogin.value = true
                                errorMessage.value = message
                            })
                    },
                    onClickURIPrivacy = { openUrl(context, it) },
                    onClickURITerms = { openUrl(context, it) },
                    errorLogin = errorLogin, errorMessage = errorMessage, false,
                    formTitle = displayedTitle,
                )
            }
            // On a successful reset, the email is kept on the user object and the flow moves to
            // FORGOT_FINISH, which shows that address. On failure, the message goes both to the
            // shared error view and to the snackbar host.
            AuthScreenState.FORGOT_PASSWORD -> {
                ForgotPassword(auth.pelreLinUser.email,
                    onClickForgotPassword = { email ->
                        auth.resetPassword(context, email,
                            onSuccess = {
                                auth.pelreLinUser.email = email
                                screenState.value = AuthScreenState.FORGOT_FINISH
                            },
                            onError = { message ->
                                errorLogin.value = true
                                errorMessage.value = message
                                coroutineScope.launch { scaffoldState.snackbarHostState.showSnackbar(message) }
                            })
                    },
                    onClickLogin = { email ->
                        auth.pelreLinUser.email = email
                        errorLogin.value = false
                        errorMessage.value = ""
                        screenState.value = AuthScreenState.LOGIN
                    },
                    errorLogin = errorLogin, errorMessage = errorMessage,)
            }
            // The confirmation only leads back to LOGIN and does not change the stored email, so
            // the login form opens prefilled with the address the reset was sent to.
            AuthScreenState.FORGOT_FINISH -> {
                ForgotPasswordFinish(auth.pelreLinUser.email,
                    onClickLogin = { screenState.value = AuthScreenState.LOGIN },
                )
            }
            else -> {}
        }
    }
}

/**
 * Composición del componente Error a mostrarse en cada formulario.
 * @param errorLogin bandera de error.
 * @param errorMessage mensaje de error.
 */
@Composable
fun ErrorView(errorLogin: MutableState<Boolean>, errorMessage: MutableState<String>) {
    // Draws nothing while the flag is false. When it is set, the message is cut to at most three
    // lines, ending with an ellipsis.
    if (errorLogin.value) {
        Text(modifier = Modifier.padding(16.dp,0.dp,16.dp,8.dp),
            text = errorMessage.value,
            color = AppColors.errorText,
            fontWeight = FontWeight.Medium,
            fontSize = 18.sp,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
    }
}

/**
 * Interfaz para recuperar la contraseña.
 * @param onClickForgotPassword handleforgot.
 * @param onClickLogin handle sign in.
 * @param errorLogin error.
 * @param errorMessage message.
 */
@Composable
fun ForgotPassword(
    userEmail: String,
    onClickForgotPassword: (String) -> Unit,
    onClickLogin: (String) -> Unit,
    errorLogin: MutableState<Boolean> = mutableStateOf(false),
    errorMessage: MutableState<String> = mutableStateOf(""),
) {
    val context = LocalContext.current
    // Seeded once from userEmail when the form enters composition. Later changes to the argument
    // do not reset the field while the form stays on screen.
    var email by remember { mutableStateOf(userEmail) }
    var emailFocused = remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    // The column centres the content and scrolls vertically, so the form can still be reached when
    // it is taller than the space available.
    Column(
        Modifier.fillMaxSize().verticalScroll(scrollState).padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringRes.forgot_password_title),
            modifier = Modifier.padding(16.dp, 8.dp),
            fontSize = 28.sp,
            textAlign = TextAlign.Center
        )
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text("Email") },
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            modifier = Modifier.padding(16.dp, 8.dp, 16.dp, 16.dp).fillMaxWidth(),
            singleLine = true,
        )
        ErrorView(errorLogin, errorMessage)
        // Blank includes whitespace-only text: "   " sets the empty-email error and the callback
        // is not called. Otherwise the error is cleared before the request starts, so an old
        // message does not stay visible during the request.
        Button(
            onClick = {
                if(email.isBlank()) {
                    errorLogin.value = true
                    errorMessage.value = context.getString(StringRes.error_email_empty)
                }
                else {
                    errorLogin.value = false
                    errorMessage.value = ""
                    onClickForgotPassword.invoke(email)
                }
            },
            Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp).defaultMinSize(minHeight = 50.dp).fillMaxWidth()
        ) {
            Text("Send")
        }
        Column(
            Modifier.padding(16.dp, 10.dp, 16.dp, 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(StringRes.back_to_login_hint),
                modifier = Modifier.padding(vertical = 0.dp).wrapContentSize(),
                textAlign = TextAlign.Center
            )
            // Passes back the text currently in the field, so AuthScreen can carry it to the login
            // form.
            TextButton(
                onClick = { onClickLogin.invoke(email) },
                Modifier.defaultMinSize(minHeight = 45.dp)
            ) {
                Text("Log in")
            }
        }
    }
}

/**
 * Confirmation view shown after a successful reset request. It puts the trimmed address into the
 * sent message and offers only a way back to login.
 */
@Composable
fun ForgotPasswordFinish(
    userEmail: String,
    onClickLogin: () -> Unit,
) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringRes.forgot_password_title),
            modifier = Modifier.padding(16.dp, 8.dp),
            fontSize = 28.sp,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(StringRes.forgot_password_sent, userEmail.trim()),
            modifier = Modifier.padding(vertical = 0.dp).wrapContentSize(),
            textAlign = TextAlign.Center
        )
        Column(
            Modifier.padding(16.dp, 10.dp, 16.dp, 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextButton(
                onClick = { onClickLogin.invoke() },
                Modifier.defaultMinSize(minHeight = 45.dp)
            ) {
                Text("Log in")
            }
        }
    }
}

/**
 * Interfaz full que permite cambiar de acceso mediante login o registro.
 * @param userEmail dirección de correo.
 * @param userPassword contraseña sensible.
 * @param onClickLogin Handle iniciar sesión.
 * @param onClickForgotPassword handleforgot.
 * @param errorLogin error.
 * @param errorMessage message.
 * @param formTitle Plain-text title displayed above the inputs.
 */
@Composable
fun LoginForm(
    userEmail: String,
    userPassword: String,
    onClickLogin: (String, String) -> Unit,
    onClickRegister: (String) -> Unit,
    onClickForgotPassword: (String) -> Unit,
    errorLogin: MutableState<Boolean> = mutableStateOf(false),
    errorMessage: MutableState<String> = mutableStateOf(""),
    formTitle: String,
) {
    // The context is used at click time to read the localized validation messages.
    val context = LocalContext.current
    // Both fields are seeded once from the arguments and then owned by this form; typing and
    // autofill both write to these same states.
    var email by remember { mutableStateOf(userEmail) }
    var password by remember { mutableStateOf(userPassword) }
    val focusManager = LocalFocusManager.current
    var passwordVisible by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // LocalAutofill is nullable. When it is null, the focus handlers below skip both the request
    // and the cancel.
    val autofill = LocalAutofill.current
    val autofillTree = LocalAutofillTree.current
    // Each node links an autofill hint to a field: onFill writes the suggested value into the
    // state the text field shows, so a filled username appears in the email field.
    val emailAutofillNode = AutofillNode(
        autofillTypes = listOf(AutofillType.Username),
        onFill = { email = it }
    )
    val passwordAutofillNode = AutofillNode(
        autofillTypes = listOf(AutofillType.Password),
        onFill = { password = it }
    )
    // Adding the nodes to the autofill tree is how values returned by the autofill service get
    // routed back to each node's onFill.
    autofillTree += emailAutofillNode
    autofillTree += passwordAutofillNode

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = formTitle,
            modifier = Modifier.padding(16.dp, 8.dp),
            fontSize = 28.sp,
            textAlign = TextAlign.Center
        )
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text("Email") },
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            modifier = Modifier.onGloballyPositioned { emailAutofillNode.boundingBox = it.boundsInWindow() }
                .onFocusChanged {
                    // Gaining focus asks for suggestions at the node's bounding box, which
                    // onGloballyPositioned keeps current in window coordinates. Losing focus
                    // cancels the request.
                    autofill?.run {
                        when {
                            it.isFocused -> requestAutofillForNode(emailAutofillNode)
                            else -> cancelAutofillForNode(emailAutofillNode)
                        }
                    }
                }.padding(16.dp,8.dp,16.dp,10.dp).fillMaxWidth(),
            singleLine = true
        )
        // The password is masked by PasswordVisualTransformation until the trailing icon flips
        // passwordVisible. Only the display changes; the stored text is the same either way.
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = { Text("Password") },
            trailingIcon = {
                IconButton(onClick = { passwordVisible = !passwordVisible }) {
                    Icon(
                        imageVector = if (passwordVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = null
                    )
                }
            },
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            modifier = Modifier.onGloballyPositioned { passwordAutofillNode.boundingBox = it.boundsInWindow() }
                .onFocusChanged {
                    // Same request-on-focus and cancel-on-blur rule as the email field, using the
                    // password node.
                    autofill?.run {
                        when {
                            it.isFocused -> requestAutofillForNode(passwordAutofillNode)
                            else -> cancelAutofillForNode(passwordAutofillNode)
                        }
                    }
                }.padding(start = 16.dp, end = 16.dp, bottom = 16.dp).fillMaxWidth(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Previous) }),
            singleLine = true
        )
        ErrorView(errorLogin, errorMessage)
        // Checks run in order and only the first failure is reported. For example, if both fields
        // are blank, only the empty-email message shows. Passing both checks clears the error
        // before onClickLogin runs.
        Button(
            onClick = {
                when {
                    email.isBlank() -> {
                        errorLogin.value = true
                        errorMessage.value = context.getString(StringRes.error_email_empty)
                    }
                    password.isBlank() -> {
                        errorLogin.value = true
                        errorMessage.value = context.getString(StringRes.error_password_empty)
                    }
                    else -> {
                        errorLogin.value = false
                        errorMessage.value = ""
                        onClickLogin.invoke(email, password)
                    }
                }
            },
            Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp).defaultMinSize(minHeight = 50.dp).fillMaxWidth()
        ) {
            Text("Log in")
        }
        // Register and Forgot password pass only the typed email, not the password, so just the
        // address carries to the next screen.
        TextButton(
            onClick = { onClickRegister.invoke(email) },
            Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp).defaultMinSize(minHeight = 45.dp).fillMaxWidth()
        ) {
            Text("Register")
        }
        TextButton(
            onClick = { onClickForgotPassword.invoke(email) },
            Modifier.padding(horizontal = 16.dp).defaultMinSize(minHeight = 45.dp).fillMaxWidth()
        ) {
            Text("Forgot password?")
        }
    }
}

/**
 * Interfaz full que permite cambiar de acceso mediante login o registro.
 * @param userEmail dirección de correo.
 * @param userPassword contraseña sensible.
 * @param onClickLogin Handle iniciar sesión.
 * @param onClickRegister Handle registro de usuario.
 * @param onClickURITerms opens terms URL.
 * @param onClickURIPrivacy opens privacy URL.
 * @param errorLogin error.
 * @param errorMessage message.
 * @param acceptedTerms shows and requires the phone field.
 * @param formTitle Plain-text title displayed above the inputs.
 */
@Composable
fun RegisterForm(
    userEmail: String,
    userPassword: String,
    onClickLogin: (String) -> Unit,
    onClickRegister: (String, String, String, Boolean) -> Unit,
    onClickURIPrivacy: (String) -> Unit,
    onClickURITerms: (String) -> Unit,
    errorLogin: MutableState<Boolean> = mutableStateOf(false),
    errorMessage: MutableState<String> = mutableStateOf(""),
    acceptedTerms: Boolean = true,
    formTitle: String,
) {
    // The context turns validation resource ids into strings when the button is pressed.
    val context = LocalContext.current
    // The checkbox starts unchecked each time this form enters composition; the acceptedTerms
    // parameter does not set it.
    var acceptedTermsState by remember { mutableStateOf(false) }
    var email by remember { mutableStateOf(userEmail) }
    // username holds the phone field's text and is sent as the third argument of onClickRegister.
    // It stays empty when the phone field is hidden.
    var username by remember { mutableStateOf("") }
    var password by remember { mutableStateOf(userPassword) }
    var passwordVisible by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = formTitle,
            modifier = Modifier.padding(16.dp, 8.dp),
            fontSize = 28.sp,
            textAlign = TextAlign.Center
        )

        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text("Email") },
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            modifier = Modifier.padding(16.dp,8.dp,16.dp,10.dp).fillMaxWidth(),
            singleLine = true
        )
        // The phone field exists only when acceptedTerms is true. The same flag decides below
        // whether a blank phone counts as an error.
        if (acceptedTerms) {
            OutlinedTextField(
                value = username,
                onValueChange = { username = it },
                label = { Text("Phone") },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                modifier = Modifier.padding(16.dp,0.dp,16.dp,10.dp).fillMaxWidth(),
                singleLine = true
            )
        }
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = { Text("Password") },
            trailingIcon = {
                IconButton(onClick = { passwordVisible = !passwordVisible }) {
                    Icon(
                        imageVector = if (passwordVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = null
                    )
                }
            },
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp).fillMaxWidth(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Previous) }),
            singleLine = true
        )
        Row(
            Modifier.fillMaxWidth().padding(vertical = 23.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = acceptedTermsState,
                onCheckedChange = { acceptedTermsState = it },
                modifier = Modifier.padding(start = 2.dp, end = 0.dp)
            )
            // Links are tagged so a tap can be resolved to the matching URL
            val termsText = buildAnnotatedString {
                // Plain text uses the onSurface colour and the two link spans use primary, so the
                // links stand out from the surrounding sentence.
                withStyle(SpanStyle(color = MaterialTheme.colors.onSurface)) {
                    append(stringResource(StringRes.terms_accept_prefix) + " ")
                }
                // The annotation covers exactly the text appended before pop(), so only taps on
                // the privacy link text match the policy tag.
                pushStringAnnotation(tag = "policy", annotation = "https://app.example/privacy")
                withStyle(SpanStyle(color = MaterialTheme.colors.primary)) {
                    append(stringResource(StringRes.privacy_policy))
                }
                pop()
                withStyle(SpanStyle(color = MaterialTheme.colors.onSurface)) {
                    append(" " + stringResource(StringRes.terms_and) + " ")
                }
                // Same pattern for the terms link. Because the first annotation was popped, the
                // two tags never overlap.
                pushStringAnnotation(tag = "terms", annotation = "https://app.example/terms")
                withStyle(SpanStyle(color = MaterialTheme.colors.primary)) {
                    append(stringResource(StringRes.terms_of_service))
                }
                pop()
            }
            // The tapped character offset is looked up under each tag. A tap on the prefix or the
            // joining word matches neither tag and does nothing, while a tap inside a link calls
            // its callback with the stored address.
            ClickableText(
                text = termsText,
                style = MaterialTheme.typography.body1,
                onClick = { offset ->
                    termsText.getStringAnnotations("policy", offset, offset).firstOrNull()?.let {
                        onClickURIPrivacy.invoke(it.item)
                    }
                    termsText.getStringAnnotations("terms", offset, offset).firstOrNull()?.let {
                        onClickURITerms.invoke(it.item)
                    }
                }
            )
        }
        ErrorView(errorLogin, errorMessage)
        // Checks run in order: email, phone (only when acceptedTerms), password, then the
        // checkbox. Only the first failure is shown. For example, a filled email with a blank
        // password and an unchecked box reports the password error first.
        Button(
            onClick = {
                when {
                    email.isBlank() -> {
                        errorLogin.value = true
                        errorMessage.value = context.getString(StringRes.error_email_empty)
                    }
                    acceptedTerms && username.isBlank() -> {
                        errorLogin.value = true
                        errorMessage.value = context.getString(StringRes.error_phone_empty)
                    }
                    password.isBlank() -> {
                        errorLogin.value = true
                        errorMessage.value = context.getString(StringRes.error_password_empty)
                    }
                    !acceptedTermsState -> {
                        errorLogin.value = true
                        errorMessage.value = context.getString(StringRes.error_terms_not_accepted)
                    }
                    else -> {
                        errorLogin.value = false
                        errorMessage.value = ""
                        // acceptedTermsState is true here, because the branch before catches an
                        // unchecked box.
                        onClickRegister.invoke(email, password, username,acceptedTermsState)
                    }
                }
            },
            Modifier.padding(16.dp, 4.dp).defaultMinSize(minHeight = 50.dp).fillMaxWidth()
        ) {
            Text("Register")
        }
        // Returns to login and passes the current email so the login field opens with it.
        TextButton(
            onClick = { onClickLogin.invoke(email) },
            Modifier.padding(16.dp, 8.dp).defaultMinSize(minHeight = 50.dp).fillMaxWidth()
        ) {
            Text("Log in")
        }
    }
  }

/**
 * Shows centred text with equal padding above and below; the Float becomes dp, so 8f gives 8.dp on
 * each side.
 */
@Composable
fun SimpleCenterText(text: String, verticalPadding: Float)
{
    Text(modifier = Modifier.padding(vertical = verticalPadding.dp),
        text = text,
        textAlign = TextAlign.Center
    )
}

/**
 * Reads the current theme's background colour. As a composable, it can only be called during
 * composition.
 */
@Composable
fun backgroundColor(): Color = MaterialTheme.colors.background

/**
 * Opens the URL through BrowserLauncher using the Activity behind the context. If findActivity
 * returns null, the function returns without opening anything.
 */
fun openUrl(context: Context, url: String) {
    val activity = context.findActivity() ?: return
    BrowserLauncher.openUrl(activity, url)
}
