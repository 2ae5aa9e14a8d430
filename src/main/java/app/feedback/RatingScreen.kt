/*
 * Shows the rating prompt: a question that includes the app name, a hint, rating buttons that
 * navigate to the submit screen, and a maybe-later button that goes back. RatingScreen provides
 * RatingScreenContentColor and hands appName to RatingContent as its title, together with both
 * actions.
 */
package app.feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.navigation.GoBackAction
import app.navigation.NavigateToLocationAction
import app.rating.ui.DescriptionText
import app.rating.ui.IconTextRow
import app.rating.ui.MaybeLaterButton
import app.rating.ui.RatingButtons
import app.theme2.SpacingLocals.LocalSpacing
import com.brinefen.mobile.weather.R

// Content color provided to the rating and thank-you screens
val RatingScreenContentColor = Color.White

@Composable
fun RatingScreen(
    appName: String,
    index: Int,
    onBackClick: GoBackAction,
    onNavigateToSubmitRatingScreen: NavigateToLocationAction,
    modifier: Modifier = Modifier,
) {
    // The content below draws in the white content color provided here.
    CompositionLocalProvider(LocalContentColor provides RatingScreenContentColor) {
        RatingContent(appName, onBackClick, onNavigateToSubmitRatingScreen)
    }
}

/**
 * Stacks the question, hint, rating buttons and back button in a centered column.
 */
@Composable
fun RatingContent(title: String, onBackClick: GoBackAction, onNavigateToSubmitRatingScreen: NavigateToLocationAction, modifier: Modifier = Modifier) {
    // Reads the spacing values once and uses them for all the padding below.
    val spacing = LocalSpacing.current
    Column(
        modifier = modifier.padding(horizontal = spacing.normal, vertical = spacing.huge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is put into the question string's format argument.
        IconTextRow(
            text = stringResource(R.string.rating_screen_question_title, title),
            modifier = Modifier.padding(bottom = spacing.huge),
        )
        DescriptionText(stringResource(R.string.rating_screen_please_rate_hint))
        // The weight makes the rating buttons fill the height between the hint and the maybe-later
        // button. Picking a rating runs the navigate action.
        RatingButtons(onNavigateToSubmitRatingScreen, Modifier.weight(1f))
        MaybeLaterButton(onBackClick)
    }
}
