package app.weather.forecast

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.common.u8_2

import coil3.compose.SubcomposeAsyncImage

import t2.j_2

object UrlImage {
    @Composable
    fun showImage(
        url: String,
        modifier: Modifier = Modifier.Companion,
    ) {
        // The image always fills the width and reserves at least 200dp, so the layout does not
        // jump when loading ends.
        val finalModifier =
            z1.h_2.a(
                modifier
                    .fillMaxWidth()
                    .heightIn(min = 200.dp),
                u8_2.c,
            )
        // Decorative image with no content description; the placeholder is shown until the load
        // finishes.
        SubcomposeAsyncImage(
            model = url,
            contentDescription = null,
            modifier = finalModifier,
            loading = loadingPlaceholder,
            contentScale = j_2.a_2.d,
        )
    }
}
