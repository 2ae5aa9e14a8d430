/*
 * Draws a drawable resource as a decorative image with no content description. It stretches to the
 * full available width and scales proportionally, so its height follows the width and the image's
 * aspect ratio.
 */
package app.rating.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * Full-width image of the given drawable resource.
 */
@Composable
internal fun StarPreview(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )
}
