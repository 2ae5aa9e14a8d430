/*
 * Draws a header row in which a text column holds a bold title and a secondary line, and
 * caller-supplied trailing content sits beside it in the same Row. The secondary line shows an
 * optional subtitle and an optional location icon. Horizontal padding comes from the theme's
 * spacing local, and inner gaps come from the theme dimensions.
 */
package app.forecast.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.NearMe
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.themeDimensions as dimensions
import app.theme2.SpacingLocals

@Composable
fun drawInfoCard(
    title: String,
    subtitle: String?,
    modifier: Modifier,
    showSpinner: Boolean = false,
    titleStyle: TextStyle = TextStyle(),
    content: @Composable RowScope.() -> Unit = {},
) {
    Row(
        modifier = modifier.padding(horizontal = SpacingLocals.LocalSpacing.current.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) gives the text column only the width left after the unweighted trailing
        // content is measured, so long titles ellipsize instead of pushing that content off the
        // row.
        Column(modifier = Modifier.weight(1f)) {
            // The explicit color, fontSize and fontWeight take precedence over the same attributes
            // in titleStyle, so titleStyle can only change the other text attributes.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().padding(end = dimensions().small),
                color = LocalContentColor.current,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = titleStyle,
            )
            // When subtitle is null and showSpinner is false, this row is empty and only the title
            // is shown.
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(end = dimensions().medium),
                        color = LocalContentColor.current,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // Despite the flag name, this draws a static NearMe icon, not a progress
                // indicator.
                if (showSpinner) {
                    Icon(
                        imageVector = Icons.Outlined.NearMe,
                        contentDescription = null,
                        modifier = Modifier.padding(end = dimensions().medium).size(18.dp),
                        tint = LocalContentColor.current,
                    )
                }
            }
        }
        // content runs with the outer RowScope receiver, so it can use weight or alignment
        // relative to the title column.
        content()
    }
}
