/*
 * Draws the controls of a rating screen: a centred row of five star buttons and a text button for
 * leaving. The stars only report a number through their callback, and the caller decides what
 * happens next.
 */
package app.rating.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brinefen.mobile.weather.R

/**
 * One star button per rating from 1 to 5; a tap hands the chosen rating on.
 */
@Composable
fun RatingButtons(
    onNavigateToSubmitRatingScreen: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The range is inclusive, so the leftmost star is 1 and the rightmost is 5. Tapping the
        // third star passes 3.
        for (rating in 1..5) {
            // Each loop pass has its own rating val, so every lambda keeps its own star's number.
            IconButton(onClick = { onNavigateToSubmitRatingScreen(rating) }) {
                // Every star uses the same icon and tint, so the row shows no selected state. Only
                // the spoken description, formatted with the rating, tells the stars apart.
                Icon(
                    painterResource(R.drawable.ic_vector_star),
                    contentDescription = stringResource(R.string.rating_star_description, rating),
                    modifier = Modifier.size(40.dp),
                    tint = LocalContentColor.current,
                )
            }
        }
    }
}

/**
 * Text button at the bottom of a rating screen that leaves it.
 */
@Composable
fun MaybeLaterButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes label: Int = R.string.rating_maybe_later,
) {
    TextButton(onClick = onClick, modifier = modifier) {
        // The label is a string resource that callers may replace, and it defaults to the
        // maybe-later text.
        Text(stringResource(label), color = LocalContentColor.current)
    }
}
