/*
 * Shared text pieces for section headings: a clickable single-line text button, a header column
 * with an optional subtitle and action, and title text scoped to a Row. The button and the row
 * text use the same titleMedium, single-line, ellipsized style. Both align by baseline, so they
 * line up when placed in one Row. The header overrides LocalDensity with densityAndFontScale(1f)
 * for everything it draws.
 */
package weather.ui.summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import app.display.densityAndFontScale
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun showTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clip comes before clickable, so the press ripple is bounded by the medium shape;
    // wrapContentWidth(Alignment.End) keeps the row to its content width and pushes it to the end
    // when offered more.
    Row(
        modifier =
            modifier
                .wrapContentWidth(Alignment.End)
                .clip(MaterialTheme.shapes.medium)
                .clickable { onClick() },
    ) {
        // alignByBaseline resolves against the enclosing Row's scope, so the text shares a
        // baseline with any sibling that also aligns by baseline.
        Text(
            text = text,
            modifier = Modifier.alignByBaseline(),
            color = LocalContentColor.current,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

@Composable
fun showSectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    subtitle: String? = null,
    onAction: (() -> Unit)? = null,
) {
    // Every Text in the column below reads this overridden density rather than the surrounding
    // one.
    CompositionLocalProvider(LocalDensity provides densityAndFontScale(1f)) {
        Column(
            modifier = modifier.fillMaxWidth(),
        ) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            if (subtitle != null) {
                Text(text = subtitle)
            }
            // The action appears only when both the label and the callback are given; either one
            // alone shows nothing.
            if (action != null && onAction != null) {
                Text(
                    text = action,
                    modifier = Modifier.clickable(onClick = onAction),
                )
            }
        }
    }
}

@Composable
fun RowScope.showSectionText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Same style as showTextButton's text; the RowScope receiver is what makes alignByBaseline
    // available here.
    Text(
        text = text,
        modifier = modifier.alignByBaseline(),
        color = LocalContentColor.current,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.titleMedium,
    )
}
