package app.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

import app.components.BackButton

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(title: String, onBackClick: () -> Unit) {
    // Reuses TopAppBar as a bar with a title slot and a back button.
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            BackButton(onClick = onBackClick)
        },
    )
}
