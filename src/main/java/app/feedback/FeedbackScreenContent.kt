/*
 * Composable that draws the rating background behind a full-size column. The column holds a back
 * toolbar, then a placeholder while uiState is Loading or the rating step content when it is
 * Success. Callbacks pass through unchanged: onDismiss goes to the toolbar and the other four go
 * to RatingStepContent.
 */
package app.feedback

import androidx.compose.foundation.layout.fillMaxSize
import app.components.Placeholder
import app.rating.ui.BackToolbar
import app.rating.ui.RatingBackground
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.res.stringResource
import kotlin.Unit

@Composable
fun FeedbackScreenContent(
    modifier: Modifier,
    viewModel: RatingViewModel,
    onDismiss: () -> Unit,
    uiState: RatingUiState,
    onCancel: () -> Unit,
    onTextChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onSubmit: () -> Unit
) {
    // Box stacks its children, so the background drawn first sits behind the column.
    Box(modifier.fillMaxSize()) {
        RatingBackground(viewModel.background)

        Column(Modifier.fillMaxSize()) {
            BackToolbar(onDismiss)

            when (uiState) {
                RatingUiState.Loading -> Placeholder()
                is RatingUiState.Success -> {
                    // The title string is resolved from the view model's rating resource id.
                    RatingStepContent(
                        uiState = uiState,
                        title = stringResource(viewModel.rating),
                        onCancel = onCancel,
                        onTextChange = onTextChange,
                        onEmailChange = onEmailChange,
                        onSubmit = onSubmit
                    )
                }
            }
        }
    }
}
