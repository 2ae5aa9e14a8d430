/*
 * Draws a collapsing location header: a transparent top app bar with back and favorite buttons,
 * over a background whose opacity follows the scroll position, and a 1 dp divider underneath.
 * LocationHeader turns the scroll offset into a 0 to 1 fraction between the two height constants
 * and animates it. The same animated value drives both the background alpha and the divider alpha,
 * so they fade in together. The title reuses LocationItem with the button tint.
 */
package app.weather.ui7

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.search.ui.FavoriteIconButton
import app.content.textShadow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import com.brinefen.mobile.weather.R

/**
 * Together these set the scroll window of the fade. Below 168 dp of scroll the background is fully
 * clear, and from 200 dp on it is fully opaque, a span of 32 dp.
 */
val minHeaderHeight = 168.dp
val maxHeaderHeight = 200.dp

@Composable
fun TintedIcon(
    tint: Color,
    modifier: Modifier,
) {
    // The tint is converted to HSV so that only its value component is scaled. Hue and saturation
    // stay as given.
    val argb = tint.toArgb()
    val hsv = FloatArray(3)
    android.graphics.Color.colorToHSV(argb, hsv)
    // Brighten the value component of the tint
    hsv[2] *= 0.7f + 1f
    HorizontalDivider(
        modifier = modifier,
        thickness = 1.dp,
        color = Color(android.graphics.Color.HSVToColor(hsv)),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocationHeader(
    location: String,
    favoriteId: Int?,
    scrollState: ScrollState,
    headerTint: Color,
    buttonTint: Color,
    isFavorite: Boolean,
    onFavoriteIconClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // Pixel sizes are computed once and kept across recompositions, so the fraction below compares
    // them in the same unit as ScrollState's value, which is in pixels.
    val minHeaderHeightPx = remember { with(density) { minHeaderHeight.toPx() } }
    val maxHeaderHeightPx = remember { with(density) { maxHeaderHeight.toPx() } }
    val headerHeightOffsetPx = remember { maxHeaderHeightPx - minHeaderHeightPx }

    // Fraction of the header transition reached by scrolling
    val headerHeightOffset by remember {
        // At a density of 1, a scroll of 184 px gives (184 - 168) / 32 = 0.5. Any scroll under 168
        // px clamps to 0, and any over 200 px clamps to 1. derivedStateOf makes readers recompose
        // only when the fraction changes, not on every scrolled pixel.
        derivedStateOf {
            ((scrollState.value - minHeaderHeightPx) / headerHeightOffsetPx).coerceIn(0f, 1f)
        }
    }

    // Animating the fraction smooths sudden jumps, such as a fling, instead of snapping the
    // opacity.
    val headerHeightOffsetValue by animateFloatAsState(targetValue = headerHeightOffset)

    val backgroundColor = headerTint.copy(alpha = headerHeightOffsetValue)

    Column(modifier = modifier) {
        // The bar's own container is transparent, so the visible fill is the modifier background,
        // whose alpha tracks the animated fraction.
        TopAppBar(
            modifier = Modifier.background(backgroundColor),
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.Transparent,
                navigationIconContentColor = LocalContentColor.current,
            ),
            title = {
                LocationItem(location, favoriteId, buttonTint = buttonTint)
            },
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    // The back arrow takes the text shadow's blur radius, read as dp, and its
                    // color for elevation and shadow colors, matching the shadowed label.
                    val shadow = textShadow()
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        modifier = Modifier.shadow(
                            elevation = shadow.blurRadius.dp,
                            ambientColor = shadow.color,
                            spotColor = shadow.color,
                        ),
                    )
                }
            },
            actions = {
                FavoriteIconButton(
                    isFavorite,
                    onFavoriteIconClick,
                    buttonTint,
                    contentDescription = stringResource(R.string.action_add_favorites),
                )
            },
        )

        // The divider uses the header tint and the same animated alpha, so it stays invisible
        // until scrolling passes the lower bound.
        TintedIcon(headerTint, modifier = Modifier.alpha(headerHeightOffsetValue))
    }
}
