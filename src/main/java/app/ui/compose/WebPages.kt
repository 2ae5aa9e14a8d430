/*
 * Builds a titled web screen. A top bar with a title and back button sits above a web view of the
 * given url, stacked from the top and aligned to the start.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.navigation.PopBackStackReference2

@Composable
fun TitledWebPage(
    title: String,
    url: String,
    onBackClick: PopBackStackReference2,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The method reference turns the back-stack callback into the no-argument lambda the top
        // bar takes.
        TopBar(title = title, onBackClick = onBackClick::invoke)

        WebPage(url = url)
    }
}
