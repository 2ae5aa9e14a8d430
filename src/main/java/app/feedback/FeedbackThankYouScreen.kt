/*
 * Shows the screen that thanks the user for feedback: a tinted smiley, a title, a description and
 * a button that runs the close action. ThankYouScreen sets the content color and passes the action
 * and modifier on to ThankYouContent. ThankYouContent lays these out in a centered, padded column
 * with the button pushed to the bottom.
 */
package app.feedback

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.ShowRadarAction
import app.rating.ui.DescriptionText
import app.rating.ui.IconTextRow
import app.rating.ui.MaybeLaterButton
import app.theme2.SpacingLocals.LocalSpacing
import com.brinefen.mobile.weather.R
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Lays out the thank-you content. It reads LocalContentColor for the image tint, so whoever calls
 * it decides the color.
 */
@Composable
fun ThankYouContent(onCloseFeedbackThankYouScreen: ShowRadarAction, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = LocalSpacing.current.normal, vertical = LocalSpacing.current.huge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content description is null, so accessibility services treat the image as
        // decorative. The tint follows the current content color, so under ThankYouScreen it is
        // RatingScreenContentColor.
        Image(painterResource(R.drawable.ic_vector_smiley_positive), null, Modifier.size(100.dp).padding(bottom = LocalSpacing.current.huge), colorFilter = ColorFilter.tint(LocalContentColor.current))
        IconTextRow(
            text = stringResource(R.string.title_thanks_for_feedback),
            modifier = Modifier.padding(bottom = LocalSpacing.current.normal),
        )
        DescriptionText(stringResource(R.string.feedback_given_text))
        // The weighted spacer takes all leftover height in the column, which keeps the button at
        // the bottom.
        Spacer(Modifier.weight(1f))
        // Reuses the maybe-later button with a back-to-app label, and its click runs the close
        // action.
        MaybeLaterButton(
            onCloseFeedbackThankYouScreen,
            label = R.string.pro_back_to_app,
        )
    }
}

/**
 * Sets the content color and shows ThankYouContent with the same close action and modifier.
 */
@Composable
fun ThankYouScreen(
    onCloseFeedbackThankYouScreen: ShowRadarAction,
    modifier: Modifier = Modifier,
    viewModel: RatingViewModel = hiltViewModel()
) {
    // With enabled set to false the handler is registered but inactive, so system back does not
    // call the close action through it.
    BackHandler(false) { onCloseFeedbackThankYouScreen() }
    // Every child that reads LocalContentColor, including the smiley tint, gets
    // RatingScreenContentColor.
    CompositionLocalProvider(LocalContentColor provides RatingScreenContentColor) {
        ThankYouContent(onCloseFeedbackThankYouScreen, modifier)
    }
}
