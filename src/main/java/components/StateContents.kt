/*
 * Provides two stateless placeholders that fill whatever space the parent gives and centre a
 * single element, for screens to show in place of content while loading or after a failure.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brinefen.mobile.weather.R

/**
 * Generic error state: the error title centred in the space given.
 */
@Composable
fun ErrorContent() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Uses the theme's error colour, so the text follows the light or dark colour scheme.
        Text(
            text = stringResource(R.string.title_error),
            color = MaterialTheme.colorScheme.error,
        )
    }
}

/**
 * Generic loading state: a progress spinner centred in the space given.
 */
@Composable
fun LoadingContent() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // No progress value is passed, so the spinner keeps turning until the caller removes it.
        CircularProgressIndicator()
    }
}
