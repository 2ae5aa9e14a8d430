/*
 * Builds the location-based favorite setting card. The setting composable wires a view model, the
 * permission request plumbing and the card, and the plain composables below draw the card and its
 * switch row. State comes from the actions' state flow and is collected with lifecycle awareness.
 * Turning the switch on first runs a permission request through a remembered launch lambda and
 * then forwards the new value to onSelectLocationBased. The requester shares its launcher and its
 * result callback with the permission checker, so all three must be built from the same instance.
 */
package app.maps.ui

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NearMe
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.permission.LocationPermissionRequesterImpl
import app.permission.PermissionRequester
import app.permission.PermissionResultCallback
import app.theme.WeatherTheme
import app.theme.WeatherTypography
import com.brinefen.mobile.weather.R

@Composable
public fun LocationBasedFavoriteSetting(
    modifier: Modifier = Modifier,
    viewModel: LocationBasedFavoriteActions = if (LocalInspectionMode.current) {
        // In inspection mode, such as a preview, a remembered preview implementation is used
        // instead of the Hilt view model.
        remember { PreviewFavoriteViewModel() }
    } else {
        hiltViewModel<LocationBasedFavoriteViewModel>()
    },
) {
    val selectedFavorite by viewModel.state.collectAsStateWithLifecycle()
    val savedFlag = rememberSaveable { mutableStateOf(false) }

    // Requires a hosting activity, because the !! throws if none is provided.
    val activity = LocalActivity.current!!
    // The requester and its callback are remembered so they survive recomposition, and the
    // callback is rebuilt only if the requester changes.
    val permissionRequester = remember { PermissionRequester() }
    val permissionResultCallback = remember(permissionRequester) {
        PermissionResultCallback(permissionRequester)
    }
    // On every composition, the launcher registered for a multiple-permission request is stored on
    // the shared requester, and its results go to the callback built from that requester.
    permissionRequester.launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = permissionResultCallback,
    )

    // Rebuilt only when the activity changes, and bound to the same requester that holds the
    // launcher.
    val permissionChecker = remember(activity) {
        LocationPermissionRequesterImpl(activity, permissionRequester = permissionRequester)
    }
    val scope = rememberCoroutineScope()
    // Remembered per scope and checker, then passed to the card as the callback that runs before a
    // turn-on is reported.
    val onRequestingLocationPermission = remember(scope, permissionChecker) {
        TrackStyleLaunchLambda(scope, permissionChecker)
    }

    // enabled is true only when the flow holds true, so both null and false leave the switch off.
    LocationBasedFavoriteContent(
        enabled = selectedFavorite == true,
        onRequestingLocationPermission = onRequestingLocationPermission,
        onSelectLocationBased = viewModel::onSelectLocationBased,
        modifier = modifier,
    )
}

@Composable
fun LocationBasedFavoriteContent(
    enabled: Boolean,
    onRequestingLocationPermission: () -> Unit,
    onSelectLocationBased: (value: Boolean) -> Unit,
    modifier: Modifier,
) {
    Card(
        modifier = modifier,
    ) {
        LocationBasedCardContent(
            enabled = enabled,
            onRequestPermission = onRequestingLocationPermission,
            onSelect = onSelectLocationBased,
        )
    }
}

/**
 * Draws one row with an icon, a title and a switch, and every switch change goes straight to
 * onSelect.
 */
@Composable
internal fun LocationBasedSelectionItem(
    enabled: Boolean,
    onSelect: (enabled: Boolean) -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.NearMe,
            contentDescription = null,
        )
        // The weight lets the title take the width left between the icon and the switch, and a
        // long title is cut to one ellipsized line.
        Text(
            text = stringResource(id = R.string.title_location_based),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = WeatherTheme.spacing.textPadding),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = WeatherTypography.Default.title,
        )
        Switch(
            checked = enabled,
            onCheckedChange = onSelect,
        )
    }
}
