/*
 * Draws the weather screen header as a column on a vertical gradient. From top to bottom it shows
 * a transparent top bar whose arrow button calls onSettingsClick, the title, an optional subtitle,
 * a spacer and a mountain image tinted with the theme's surface color. The private helpers at the
 * end only style the two text lines with the shared white text color and the typography defaults.
 */
package weather.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.theme2.TypographyDefaults
import app.theme.spacing
import com.brinefen.mobile.weather.R

@Suppress("ktlint:standard:property-naming")
private val textColor = Color.White

/**
 * Public unlike the other two colors, so code outside this file can reuse it.
 */
@Suppress("ktlint:standard:property-naming")
val headerColor = Color(0xFF3172D0)

@Suppress("ktlint:standard:property-naming")
private val iconColor = Color(0xFF3F95F2)

@Composable
fun showHeader(
    title: AnnotatedString,
    subtitle: AnnotatedString?,
    onSettingsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(headerColor, iconColor))),
    ) {
        showDivider(
            onAction = onSettingsClick,
            containerColor = Color.Transparent,
            contentColor = textColor,
        )
        showSubtitle(
            title = title,
            modifier =
                Modifier
                    .padding(vertical = spacing().verticalPadding)
                    .padding(horizontal = spacing().horizontalPadding),
        )
        // With no subtitle nothing is drawn here and the spacer follows the title directly.
        if (subtitle != null) {
            showDescription(
                title = subtitle,
                modifier = Modifier.padding(horizontal = spacing().horizontalPadding),
            )
        }
        Spacer(modifier = Modifier.height(spacing().sectionSpacing))
        Image(
            painter = painterResource(R.drawable.ic_mountains),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(50.dp),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.surface),
        )
    }
}

@Composable
private fun showSubtitle(
    title: AnnotatedString,
    modifier: Modifier,
) {
    Text(
        text = title,
        modifier = modifier,
        color = textColor,
        maxLines = 2,
        style = TypographyDefaults.typography.title,
    )
}

@Composable
private fun showDescription(
    title: AnnotatedString,
    modifier: Modifier,
) {
    // No line limit, so the subtitle wraps onto as many lines as it needs.
    Text(
        text = title,
        modifier = modifier,
        color = textColor,
        style = TypographyDefaults.typography.subtitle,
    )
}
