package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import app.ui.common.PreferenceGroup

@Composable
fun TopBar(title: String, onBackClick: () -> Unit) {
    // Reuses PreferenceGroup as a bar with a title slot and a back button.
    PreferenceGroup(
        title = { Text(text = title) },
        navigationIcon = {
            BackButton(onClick = onBackClick)
        },
    )
}
