/*
 * Supplies the rating flow's text pieces and its feedback form. The form holds no state of its
 * own: it shows the comment and email from the success state and reports each edit and the submit
 * tap through callbacks, so the caller must feed every change back into the state for the fields
 * to update.
 */
package ratingui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.feedback.RatingUiState
import app.rating.ui.DescriptionText
import app.rating.ui.IconTextRow
import app.theme2.SpacingLocals.LocalSpacing
import com.brinefen.mobile.weather.R

/** The title of a rating step, with its icon when one is given. */
@Composable
fun RatingScreenIconText(title: String, modifier: Modifier = Modifier, icon: Int? = null) {
    // The icon resource is loaded only when an id is given; null leaves the row without an icon.
    IconTextRow(text = title, modifier = modifier, icon = icon?.let { painterResource(it) })
}

/** The message below the title of a rating step. */
@Composable
fun RatingMessageText(message: String, modifier: Modifier = Modifier) {
    DescriptionText(message, modifier)
}

/**
 * The feedback form: the comment, the email address (optional) and the submit button, which is
 * enabled once the state is submittable and shows progress while the upload runs.
 */
@Composable
fun RatingScreen(
    modifier: Modifier,
    uiState: RatingUiState.Success,
    appName: String,
    onFeedbackTextChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the comment box the height left over after the email field and the
        // button.
        OutlinedTextField(
            value = uiState.feedbackText,
            onValueChange = onFeedbackTextChanged,
            modifier = Modifier.fillMaxWidth().weight(1f),
            label = { Text(stringResource(R.string.title_comment)) },
            placeholder = { Text(appName) },
        )
        OutlinedTextField(
            value = uiState.email,
            onValueChange = onEmailChanged,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            label = { Text(stringResource(R.string.label_your_email)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        // Disabled while uploading as well as until submittable, so a second tap cannot send the
        // feedback again during an upload; the spinner replaces the label meanwhile.
        Button(onClick = onSubmit, enabled = uiState.isSubmittable && !uiState.isUploading) {
            if (uiState.isUploading) CircularProgressIndicator() else Text(stringResource(R.string.button_submit))
        }
    }
}
