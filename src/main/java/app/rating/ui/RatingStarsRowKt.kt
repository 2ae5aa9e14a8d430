/*
 * Draws five tappable stars and reports the chosen rating only after a short fill animation. A tap
 * stores the target in one state value and resets a second, displayed count to zero. A
 * LaunchedEffect keyed on both then raises the displayed count one step per run until it meets the
 * target, and only then invokes the callback. With a nonzero initialStar, the first effect run
 * finds both values equal and reports that rating at once.
 */
package app.rating.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.util2.clickableOrNull
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Five-star rating row. After a star is tapped the stars fill one by one up
 * to the selected one, then the rating is reported.
 */
@Composable
internal fun RatingStarsRow(
    onRatingChanged: ((Int) -> Unit)?,
    modifier: Modifier,
    initialStar: Int = 0,
) {
    // selectedRating is the star the user picked and displayRating is how many stars are currently
    // filled; zero in selectedRating means nothing is chosen yet.
    val selectedRating = remember { mutableIntStateOf(initialStar) }
    val displayRating = remember { mutableIntStateOf(initialStar) }

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        repeat(5) { index ->
            StarIcon(
                filled = (index + 1) <= displayRating.intValue,
                onClick = remember(index + 1, onRatingChanged) {
                    {
                        if (selectedRating.intValue == index + 1) {
                            // Same star again: the effect keys don't change, so report directly
                            onRatingChanged?.invoke(index + 1)
                        } else {
                            // Resetting to zero restarts the fill from the first star even when
                            // moving down, e.g. going from 4 to 2 empties all stars, then fills 1
                            // and 2. A tap during the animation restarts it the same way.
                            selectedRating.intValue = index + 1
                            displayRating.intValue = 0
                        }
                    }
                },
                modifier = Modifier.size(58.dp).clip(CircleShape),
            )
        }
    }

    // Every change to displayRating changes a key, which cancels and relaunches this block, so
    // each launch performs exactly one step.
    LaunchedEffect(selectedRating.intValue, displayRating.intValue) {
        // Nothing runs when no star is picked, or when the displayed count is past the target.
        if (
            selectedRating.intValue == 0 ||
            displayRating.intValue > selectedRating.intValue
        ) {
            return@LaunchedEffect
        }

        // Example: target 3 gives launches with display 0, 1 and 2 that each wait 40 ms and add
        // one, then the launch with display 3 reports 3 once, about 120 ms after the tap.
        if (selectedRating.intValue == displayRating.intValue) {
            onRatingChanged?.invoke(displayRating.intValue)
        } else {
            delay(ANIMATION_DELAY)
            displayRating.intValue += 1
        }
    }
}

@Composable
private fun StarIcon(
    filled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Filled stars mark ratings up to the displayed count; the rest are drawn as outlines.
    val icon = if (filled) {
        Icons.Filled.Star
    } else {
        Icons.Filled.StarOutline
    }
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = modifier.clickableOrNull(onClick),
        tint = LocalContentColor.current,
    )
}

/**
 * Pause between filling consecutive stars.
 */
private val ANIMATION_DELAY = 40.milliseconds
private const val initialStar = 0
