package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme2.SpacingLocals
import com.brinefen.mobile.weather.R

/** The error state of a screen whose content could not be loaded: a short message in the middle. */
@Composable
fun ErrorContent(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize().padding(SpacingLocals.LocalSpacing.current.normal),
        contentAlignment = Alignment.Center,
    ) {
        Text(stringResource(R.string.title_error), textAlign = TextAlign.Center)
    }
}
