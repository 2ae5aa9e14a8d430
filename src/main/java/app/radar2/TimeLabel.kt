/*
 * Shows a time string in a pill-shaped row with a clock icon. Its colors come straight from the
 * app's fixed light or dark palette, picked by the theme's dark flag, rather than from the current
 * color scheme. The first label stands out with a primary container background; other labels use
 * the surface variant pair.
 */
package app.radar2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme2.BrinefenColors
import androidx.compose.material3.MaterialTheme
import app.theme2.ThemeProvider

@Composable
fun TimeLabel(formattedTime: String, isFirst: Boolean) {
    val isFirst2 =  isFirst
    // The first label gets primaryContainer and the others surfaceVariant, each from the palette
    // that matches LocalDarkTheme.
    val primaryContainer2 = if (isFirst2) {
        if (ThemeProvider.LocalDarkTheme.current) {
            BrinefenColors.darkColors
        }
        else {
            BrinefenColors.lightColors
        }.primaryContainer
    }
    else {
        if (ThemeProvider.LocalDarkTheme.current) {
            BrinefenColors.darkColors
        }
        else {
            BrinefenColors.lightColors
        }.surfaceVariant
    }
    // Unspecified leaves the icon untinted and lets the text fall back to its style or ambient
    // color, so only labels after the first force onSurfaceVariant.
    val contentColor = if (isFirst2) {
        Color.Unspecified
    }
    else {
        if (ThemeProvider.LocalDarkTheme.current) {
            BrinefenColors.darkColors
        }
        else {
            BrinefenColors.lightColors
        }.onSurfaceVariant
    }
    // Clipping before the background with 100 percent corners rounds both ends fully, and the
    // padding that follows lies inside the colored shape.
    Row(
        modifier = Modifier
            .clip( RoundedCornerShape( percent = 100 ) )
            .background( primaryContainer2 )
            .padding( horizontal = 8.dp, vertical = 4.dp ),
        horizontalArrangement = Arrangement.spacedBy( 4.dp ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Outlined.Schedule,
            contentDescription = null,
            modifier = Modifier.size( 16.dp ),
            tint = contentColor
        )
        // The minimum width and end alignment keep short times at least 40 dp wide and flush
        // right, so the labels line up.
        Text(
            text = formattedTime,
            modifier = Modifier.widthIn( min = 40.dp ),
            color = contentColor,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
