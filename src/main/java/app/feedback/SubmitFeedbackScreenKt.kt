/*
 * Shows the feedback step that follows a star rating and passes its actions to
 * SubmitFeedbackScreenViewModel. SubmitFeedbackRoute collects the view model's state and one-off
 * events, then hands the state and wrapped callbacks to SubmitFeedbackScreen. SubmitFeedbackScreen
 * draws RatingStepContent only once the state is Success. RatingStepContent picks a title, message
 * and icon from the rating through FeedbackCelebrationMessaging. A back press, back click or close
 * with typed feedback or email first asks for confirmation through AbortConfirmDialog, and two
 * flags record which exit that confirmation leads to.
 */
@file:JvmName("SubmitFeedbackScreenKt")

package app.feedback

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brinefen.mobile.weather.R
import dimens.LocalScreenPadding
import app.rating.ui.RatingMaybeLaterButton
import ratingui.RatingMessageText
import ratingui.RatingScreen
import ratingui.RatingScreenIconText
import app.theme2.SpacingLocals.LocalSpacing

/**
 * Confirmation shown before typed input is discarded. Confirm runs onAbortConfirm, while the
 * dismiss button and any outside dismissal both run onDismiss, so the caller decides what each one
 * does.
 */
@Composable
fun AbortConfirmDialog(
    onAbortConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onAbortConfirm) {
                Text(text = stringResource(id = R.string.feedback_abort_confirm))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(id = R.string.feedback_abort_dismiss))
            }
        },
        title = {
            Text(text = stringResource(id = R.string.feedback_abort_message))
        },
    )
}

@Composable
fun RatingStepContent(
    uiState: RatingUiState.Success,
    appName: String,
    onAbortClick: () -> Unit,
    onFeedbackTextChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Maps the star rating to its messaging: 1 or 2 gives the negative set, 3 or 4 the neutral
    // set, and 5 the positive set with a store name. For example, a rating of 4 lands in 3..4. Any
    // other value gives null, and the texts below then fall back to empty strings with no icon.
    val celebrationMessaging = when (uiState.rating) {
        in 1..2 -> FeedbackCelebrationMessaging(
            titleRes = R.string.rating_screen_negative_title,
            messageRes = R.string.rating_screen_negative_message,
            iconRes = R.drawable.ic_vector_smiley_negative,
        )
        in 3..4 -> FeedbackCelebrationMessaging(
            titleRes = R.string.rating_screen_neutral_title,
            messageRes = R.string.rating_screen_neutral_message,
            iconRes = R.drawable.ic_vector_smiley_neutral,
        )
        5 -> FeedbackCelebrationMessaging(
            titleRes = R.string.rating_screen_positive_title,
            messageRes = R.string.rating_screen_positive_message,
            iconRes = R.drawable.ic_vector_smiley_positive,
            storeName = "Play Store",
        )
        else -> null
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = LocalScreenPadding.current.horizontal,
                vertical = LocalSpacing.current.large,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RatingScreenIconText(
            title = celebrationMessaging?.title.orEmpty(),
            modifier = Modifier.padding(bottom = LocalSpacing.current.large),
            icon = celebrationMessaging?.icon,
        )

        RatingMessageText(
            message = celebrationMessaging?.message.orEmpty(),
            modifier = Modifier.padding(bottom = LocalSpacing.current.large),
        )

        // The weight makes the rating form take all the height left in the Column, which keeps the
        // maybe-later button at the bottom.
        RatingScreen(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            uiState = uiState,
            appName = appName,
            onFeedbackTextChanged = onFeedbackTextChanged,
            onEmailChanged = onEmailChanged,
            onSubmit = onSubmit,
        )

        RatingMaybeLaterButton(onClick = onAbortClick)
    }
}

/**
 * Holds resource ids for one rating band. Its getters resolve them through stringResource, so they
 * can only be read during composition.
 */
private data class FeedbackCelebrationMessaging(
    @param:StringRes val titleRes: Int,
    @param:StringRes val messageRes: Int,
    @param:DrawableRes val iconRes: Int,
    // Only the positive message takes the store name as format argument
    val storeName: String? = null,
) {
    val title: String
        @Composable get() = stringResource(titleRes)

    val message: String
        /**
         * With a store name, the message resource is formatted with that name as its argument;
         * otherwise it is read as is.
         */
        @Composable get() = if (storeName != null) {
            stringResource(messageRes, storeName)
        } else {
            stringResource(messageRes)
        }

    val icon: Int
        @Composable get() = iconRes
}

@Composable
fun SubmitFeedbackScreen(
    uiState: RatingUiState,
    onBackClick: () -> Unit,
    onCloseRatingScreen: () -> Unit,
    onFeedbackTextChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
    contentViewModel: SubmitFeedbackContentViewModel = hiltViewModel(),
) {
    // Every Text and icon inside takes RatingScreenContentColor as its default color unless it is
    // given another.
    CompositionLocalProvider(LocalContentColor provides RatingScreenContentColor) {
        Box(modifier = modifier) {
            // The rating step is only shown once the state has been loaded
            if (uiState is RatingUiState.Success) {
                RatingStepContent(
                    uiState = uiState,
                    appName = contentViewModel.appName,
                    onAbortClick = onCloseRatingScreen,
                    onFeedbackTextChanged = onFeedbackTextChanged,
                    onEmailChanged = onEmailChanged,
                    onSubmit = onSubmit,
                )
            }
        }
    }
}

@Composable
fun SubmitFeedbackRoute(
    rating: Int,
    onShowSnackbar: suspend (String?) -> Unit,
    onBackClick: () -> Unit,
    onCloseRatingScreen: () -> Unit,
    onNavigateToFeedbackThankYouScreen: () -> Unit,
    viewModel: SubmitFeedbackScreenViewModel =
        hiltViewModel<SubmitFeedbackScreenViewModel, SubmitFeedbackScreenViewModel.Factory>(
            creationCallback = { factory -> factory.create(rating) },
        ),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Non-null only in the Success state; used below to gate the abort dialog for the back click.
    val ratingUiState = uiState as? RatingUiState.Success
    var showAbortDialog by remember { mutableStateOf(false) }
    var showCloseDialog by remember { mutableStateOf(false) }
    val genericErrorMessage = stringResource(R.string.error_message_generic)
    val keyboardController = LocalSoftwareKeyboardController.current

    // The constant key starts the collection once and keeps it running while the route stays in
    // composition, so recompositions do not restart it.
    LaunchedEffect(true) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                is SubmitFeedbackScreenViewModel.Event.FeedbackUploadError -> {
                    onShowSnackbar(genericErrorMessage)
                }

                is SubmitFeedbackScreenViewModel.Event.FeedbackUploadSuccess -> {
                    onNavigateToFeedbackThankYouScreen()
                }
            }
        }
    }

    // Back and close clicks leave at once only when there is no typed input; otherwise they raise
    // a flag that opens the confirmation dialog below. Submitting hides the soft keyboard before
    // the view model handles it.
    SubmitFeedbackScreen(
        uiState = uiState,
        onBackClick = {
            if (ratingUiState != null && viewModel.hasUserInput()) {
                showAbortDialog = true
            } else {
                onBackClick()
            }
        },
        onCloseRatingScreen = {
            if (viewModel.hasUserInput()) {
                showCloseDialog = true
            } else {
                onCloseRatingScreen()
            }
        },
        onFeedbackTextChanged = viewModel::setFeedbackText,
        onEmailChanged = viewModel::setEmail,
        onSubmit = {
            keyboardController?.hide()
            viewModel.handleRatingSubmission()
        },
    )

    // Catches the system back press so typed input is not lost without confirmation.
    BackHandler(enabled = true) {
        // While an upload runs the state is Loading, so hasUserInput is false and a back press
        // leaves without asking.
        if (uiState is RatingUiState.Success && viewModel.hasUserInput()) {
            showAbortDialog = true
        } else {
            onBackClick()
        }
    }

    if (showAbortDialog || showCloseDialog) {
        // showCloseDialog is read into closeRequested before both flags are reset, since it would
        // be false afterwards. If both flags were set, the close exit wins.
        AbortConfirmDialog(
            onAbortConfirm = {
                val closeRequested = showCloseDialog
                showCloseDialog = false
                showAbortDialog = false
                if (closeRequested) {
                    onCloseRatingScreen()
                } else {
                    onBackClick()
                }
            },
            onDismiss = {
                showAbortDialog = false
                showCloseDialog = false
            },
        )
    }
}
