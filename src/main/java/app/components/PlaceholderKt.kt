/*
 * Fills the available space with a loading view: a circular progress indicator, a small gap and a
 * centred text below it. All three are centred horizontally and padded by the theme's normal
 * spacing.
 */
package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme2.SpacingLocals

@Composable
fun Placeholder(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Vertical = Arrangement.Center
) {
    // horizontalArrangement is passed as the column's verticalArrangement, so it sets where the
    // group sits from top to bottom. The default Center puts it at mid-height.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(SpacingLocals.LocalSpacing.current.normal),
        verticalArrangement = horizontalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()

        Spacer(modifier = Modifier.height(SpacingLocals.LocalSpacing.current.small))

        Text("", textAlign = TextAlign.Center)
    }
}
