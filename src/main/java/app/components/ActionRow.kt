package app.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * Shows a drawable resource without a content description.
 * 
 * @param resId Drawable resource to show
 * @param modifier Modifier for styling
 */
@Composable
fun ActionRow(
    resId: Int,
    modifier: Modifier = Modifier
) {
    // contentDescription is null, so screen readers skip this image; use it only for decoration.
    Image(
        painter = painterResource(id = resId),
        contentDescription = null,
        modifier = modifier
    )
}
