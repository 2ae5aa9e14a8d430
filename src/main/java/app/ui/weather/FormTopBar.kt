/*
 * Draws a Material 3 top app bar with a plain text title and a back-arrow button as its only
 * navigation control; the caller's click handler, layout modifier and bar colours pass straight
 * through to TopAppBar.
 */
package app.ui.weather

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The log form's top bar (restarted by ItemLambda): the title (TitleLambda) and a back button
 * (BackIconLambda) whose arrow takes the local content colour (AppBarIconLambda).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FormTopBar(title: String, onClick: () -> Unit, modifier: Modifier = Modifier, colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors()) {
    TopAppBar(title = { Text(text = title) }, modifier = modifier, navigationIcon = {
        IconButton(onClick = onClick) {
            // No content description is set, so accessibility services announce nothing for the
            // arrow; the tint follows the content colour that the bar's navigation slot provides.
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = LocalContentColor.current)
        }
    }, colors = colors)
}
