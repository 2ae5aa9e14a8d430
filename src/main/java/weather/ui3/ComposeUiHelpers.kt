/*
 * Small composables for a navigation bar: an icon button drawing a back arrow, and a title-less
 * top app bar that uses that button as its navigation icon. The caller's click handler and content
 * color pass straight from the bar into the button, and one content color is applied to every slot
 * of the bar.
 */
package weather.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun showActionButton(
    onAction: () -> Unit,
    tint: Color,
    modifier: Modifier = Modifier,
) {
    IconButton(
        onClick = onAction,
        modifier = modifier,
    ) {
        // The auto-mirrored arrow flips in right-to-left layouts; with a null description,
        // accessibility services get no label for it.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            tint = tint,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDivider(
    onAction: () -> Unit,
    containerColor: Color,
    contentColor: Color,
) {
    TopAppBar(
        title = {},
        navigationIcon = {
            showActionButton(
                onAction = onAction,
                tint = contentColor,
            )
        },
        colors =
            TopAppBarDefaults.topAppBarColors(
                containerColor = containerColor,
                navigationIconContentColor = contentColor,
                titleContentColor = contentColor,
                actionIconContentColor = contentColor,
            ),
    )
}
