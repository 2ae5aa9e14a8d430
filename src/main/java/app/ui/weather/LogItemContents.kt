/*
 * Holds a shared item-content lambda that lazy lists can reuse to render a plain string as
 * normal-weight body text with normal spacing below it.
 */
package app.ui.weather

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.theme2.SpacingLocals
import app.theme2.TypographyDefaults

object LogItemContents {

    /**
     * Kept as a single value, so every list that uses it receives the same lambda instance.
     */
    val logItemContent: @Composable LazyItemScope.(String) -> Unit = { name ->
        Text(
            text = name,
            modifier = Modifier.padding(bottom = SpacingLocals.LocalSpacing.current.normal),
            fontWeight = FontWeight.Normal,
            style = TypographyDefaults.defaultTypography.body
        )
    }
}
