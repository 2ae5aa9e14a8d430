/*
 * Wires the log view model to a stateless form. The route collects the view model's state,
 * resolves its strings into a LogLocalization and starts a one-time effect. It then hands the form
 * callbacks that write the comment into the view model, launch the send in the view model's scope
 * and dismiss the keyboard. The form shows only a top bar until the state is Success. After that
 * it adds a lazy list of message, header, email, comment, submit button and keyboard spacer.
 */
package app.ui.weather

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.adapters.ErrorAdapterHolder
import app.diagnostics.FormState
import app.diagnostics.LogLocalization
import app.theme2.SpacingLocals
import app.theme2.TypographyDefaults
import diagnostics.ui.LogScreenViewModel
import diagnostics.ui.sendLogCoroutine
import kotlinx.coroutines.launch

/**
 * The log screen of the `log/...` route (restarted by ForecastLambda): the form of the view model's
 * state, the send action as RefreshAction runs it, and a message for each send result.
 */
@Composable
internal fun ContactFormRoute(onBackClick: () -> Unit, onShowSnackbar: suspend (String?, String?) -> Boolean, modifier: Modifier = Modifier, viewModel: LogScreenViewModel = hiltViewModel()) {
    // Collection pauses while the lifecycle is below started, and each new state recomposes this
    // route.
    val formState by viewModel.uiState.collectAsStateWithLifecycle()
    // The route's string resources, resolved in LogLocalizationResources' order.
    val localization = viewModel.appInfo?.let {
        // If appInfo is null, no strings are resolved, localization is null, and every text in the
        // form falls back to empty.
        LogLocalization(
            stringResource(it.title), stringResource(it.message), stringResource(it.messageSub),
            stringResource(it.emailLabel), stringResource(it.commentLabel), stringResource(it.submitLabel),
            stringResource(it.optionalLabel), stringResource(it.sentLabel), stringResource(it.titleError),
            stringResource(it.hintInvalidEmail), stringResource(it.hintNoNetwork),
        )
    }
    // Keyed on the view model, so it launches once per view model and keeps the localization and
    // callbacks it was launched with, even if they change later.
    LaunchedEffect(viewModel) {
        logRouteEffect(viewModel, localization, onBackClick, onShowSnackbar)
    }
    // The controller may be null, hence the safe call when hiding the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager: FocusManager = LocalFocusManager.current
    // The callbacks are positional, in ContactForm's order: email, comment (written straight into
    // description), send, back.
    ContactForm(formState, localization, emailInputHandler(viewModel), { viewModel.description.value = it }, {
        // As RefreshAction: the send runs in the view model's scope; the keyboard and focus go at once.
        viewModel.viewModelScope.launch { viewModel.sendLogCoroutine() }
        keyboardController?.hide()
        // Passing false does not force focus away from an element that has captured it.
        focusManager.clearFocus(false)
    }, onBackClick, modifier)
}

/**
 * The form (previewed by MoreAppsLambda while loading and ScreenPreviewLambda with content): the
 * top bar, the message, the email and comment fields and the send button.
 */
@Composable
fun ContactForm(formState: FormState, localization: LogLocalization?, onEmailChange: (String) -> Unit, onCommentChange: (String) -> Unit, onSendClick: () -> Unit, onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxSize()) {
        // Shown in every state; its title is empty until localization exists.
        FormTopBar(title = localization?.title.orEmpty(), onClick = onBackClick)
        // While loading only the bar shows.
        if (formState is FormState.Success) {
            LazyColumn {
                item {
                    // Horizontal padding comes from ErrorAdapterHolder.errorAdapter, the same
                    // value the submit button uses.
                    Text(
                        text = localization?.message.orEmpty(),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = ErrorAdapterHolder.errorAdapter.current),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = TypographyDefaults.defaultTypography.body
                    )
                }
                // Item order here is the display order: header, email entry, comment.
                logHeaderItem(localization)
                logEntryItem(localization, formState, onEmailChange)
                logDetailItem(localization, formState, onCommentChange)
                item {
                    // Disabled while uploading as well as while the form is not submittable, so
                    // repeated taps cannot start a second send from this button.
                    SubmitButton(
                        title = localization?.submitLabel.orEmpty(),
                        enabled = formState.isSubmittable && !formState.isUploading,
                        onClick = onSendClick,
                        modifier = Modifier.padding(top = SpacingLocals.LocalSpacing.current.large).padding(horizontal = ErrorAdapterHolder.errorAdapter.current)
                    )
                }
                // Kept as the last item, so it follows the button.
                keyboardSpacerItem()
            }
        }
    }
}

/** The email field (restarted by LabeledFieldLambda); a prefilled email is shown disabled. */
@Composable
fun EmailField(label: String, enabled: Boolean, email: String, onEmailChange: (String) -> Unit, modifier: Modifier = Modifier) {
    // A disabled TextField ignores input, so onEmailChange is not called for it.
    TextField(value = email, onValueChange = onEmailChange, modifier = modifier.fillMaxWidth(), enabled = enabled, label = { Text(text = label) })
}

/** The comment field. */
@Composable
fun FormTextField(value: String, label: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) {
    TextField(value = value, onValueChange = onValueChange, modifier = modifier.fillMaxWidth(), label = { Text(text = label) })
}

/** The send button (restarted by SectionLambda). */
@Composable
fun SubmitButton(title: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // When enabled is false, the Button does not call onClick.
    Button(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = enabled) {
        Text(text = title)
    }
}
