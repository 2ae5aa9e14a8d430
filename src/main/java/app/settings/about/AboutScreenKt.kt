/*
 * Builds the About settings screen. AboutScreen connects two view models to the stateless
 * AboutContent, which draws a themed top bar, the link and log-sending content, and a clickable
 * version line. Busy state flows from PaywallViewModel's isBusy into the content, and website
 * opens and version-text taps go back to PaywallViewModel. The log action runs
 * AboutViewModel.generateLogFile in a coroutine. It then either navigates to the log screen with
 * the returned string or shows the error text in a snackbar.
 */
package app.settings.about

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.settings.staging.PaywallViewModel
import app.theme2.BrinefenColors
import app.theme2.TypographyDefaults.defaultTypography as BrinefenTypography
import app.theme.spacing as currentSpacing
import app.theme2.ThemeProvider.LocalDarkTheme as isDarkTheme
import app.util2.clickableWithoutIndication
import com.brinefen.mobile.weather.R
import kotlinx.coroutines.launch
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun AboutScreen(onShowSnackbar: suspend (String, String?) -> Boolean, onBackClick: () -> Unit, onNavigateToLogScreen: (String?) -> Unit, modifier: Modifier = Modifier, paywallViewModel: PaywallViewModel = hiltViewModel(), aboutViewModel: AboutViewModel = hiltViewModel()) {
    // Collection is lifecycle-aware, so isBusy updates only while the screen is at least started;
    // each new value recomposes AboutContent.
    val isBusy by paywallViewModel.isBusy.collectAsStateWithLifecycle()
    // The scope is tied to this composition, so a log generation still running when the screen
    // leaves is cancelled and neither callback fires.
    val coroutineScope = rememberCoroutineScope()
    AboutContent(onShowSnackbar = onShowSnackbar, onBackClick = onBackClick, versionName = paywallViewModel.appVersionName, versionCode = paywallViewModel.versionCode, onOpenWebsite = { url -> paywallViewModel.openWebsite(url) }, onVersionTextClick = {
        paywallViewModel.onEasterEggClicked()
    }, isBusy = isBusy, onSendLogClick = {
        coroutineScope.launch {
            // onSuccess and onFailure are inline, which lets the suspending onShowSnackbar run
            // inside this coroutine; a failure with a null message shows an empty string, and the
            // snackbar action label is null.
            aboutViewModel.generateLogFile()
                .onSuccess { onNavigateToLogScreen(it) }
                .onFailure { onShowSnackbar(it.message.orEmpty(), null) }
        }
    }, modifier = modifier)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutContent(onShowSnackbar: suspend (String, String?) -> Boolean, onBackClick: () -> Unit, versionName: String, versionCode: Int, onOpenWebsite: (String?) -> Unit, onVersionTextClick: () -> Unit, isBusy: Boolean, onSendLogClick: () -> Unit, modifier: Modifier) {
    // The same background colour paints the column and the top bar container, so the bar blends
    // into the screen in both themes.
    val colors = if (isDarkTheme.current) BrinefenColors.darkColors else BrinefenColors.lightColors
    Column(modifier = modifier.fillMaxSize().background(colors.background)) {
        val title = stringResource(R.string.app_name_brinefen_weather)
        TopAppBar(title = { Text(text = title) }, navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }, colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.background))
        // Arguments are positional, so their order must match the AboutContent parameters. The
        // weight fills the leftover height and keeps the version text at the bottom.
        AboutContent(
            onShowSnackbar,
            { onOpenWebsite("https://www.weather.example/") },
            ::onSendMailToBrinefen,
            { onOpenWebsite("https://www.weather.example/privacy") },
            { onOpenWebsite("https://www.weather.example/imprint") },
            isBusy,
            { onSendLogClick() },
            Modifier.weight(1f)
        )
        // Placed after the weighted content, the version text sits at the bottom and takes only
        // its own height plus medium vertical padding.
        VersionText(versionName = versionName, versionCode = versionCode, onClick = onVersionTextClick, modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally).padding(vertical = currentSpacing().medium))
    }
}

@Composable
fun VersionText(versionName: String, versionCode: Int, onClick: () -> Unit, modifier: Modifier) {
    // Shows the formatted version name followed by the code in parentheses, so a code of 42 ends
    // in "(42)"; taps run onClick with no ripple, and text past two lines is ellipsized.
    Text(text = "${stringResource(R.string.brinefen_version, versionName)} ($versionCode)", modifier = modifier.clickableWithoutIndication { onClick() }, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 2, style = BrinefenTypography.caption)
}
