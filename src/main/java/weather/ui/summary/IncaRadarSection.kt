/*
 * Renders the weather map card for the summary screen. ValviToCard shows a live IncaRadarMap when
 * the radar snapshot has a current precipitation map and offset info is present. Otherwise it
 * shows IncaPreviewImage, a stacked static preview built from a WeatherRadarMapState2. If neither
 * source is usable, the card emits nothing at all. The preview layers a placeholder, the hourly
 * overlay image, a centre marker and the weather overlay, and for users without pro status it
 * covers them with a dimmed pro badge.
 */
package weather.ui.summary

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.incaRadar.model.Inca
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset
import ee.ProBadge
import app.locals.LocalIsPro
import app.symbols.DefaultIcons.clearIconState
import app.paywall.WeatherRadarMapState2
import app.radar2.IncaRadarMap

@Composable
fun IncaPreviewImage(
    mapState: WeatherRadarMapState2,
    modifier: Modifier,
) {
    // Every image layer uses this one scale mode, so the placeholder and both overlays crop the
    // same way and stay aligned.
    val contentScale = ContentScale.Crop

    Box(modifier) {
        val isPro = LocalIsPro.current
        if (!isPro) {
            // Box paints children in declaration order, so the images below would draw over this
            // layer. zIndex 99 keeps the dimming and badge above them.
            Box(
                modifier =
                    Modifier
                        .zIndex(99f)
                        .matchParentSize()
                        .background(clearIconState.current.copy(alpha = 0.65f)),
                contentAlignment = Alignment.Center,
            ) {
                ProBadge()
            }
        }

        Image(
            painter = painterResource(id = R.drawable.ic_placeholder_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = contentScale,
        )

        AsyncImage(
            model = mapState.hourlyOverlays,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = contentScale,
        )

        // The red ring appears only when hourly overlay data exists. It sits between the hourly
        // and weather overlay layers.
        if (mapState.hourlyOverlays != null) {
            Box(Modifier.align(Alignment.Center).size(40.dp).border(3.dp, Color.Red, CircleShape))
        }

        AsyncImage(
            model = mapState.weatherOverlay,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = contentScale,
        )
    }
}

@Composable
fun ValviToCard(
    radarSnapshot: Inca?,
    mapInfo: IncaOffset?,
    fallbackPreview: WeatherRadarMapState2?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val mapToShow = radarSnapshot?.currentPrecipitationMap
    // Returns early only when the live map and the fallback are both unavailable. A null fallback
    // is fine as long as the live map can be drawn.
    if (mapToShow == null || mapInfo == null) {
        if (fallbackPreview == null) return
    }

    Column(
        modifier = modifier,
    ) {
        // Only the live map gets a time subtitle. The fallback preview gets a header with no
        // subtitle.
        val mapTime =
            if (mapToShow == null || mapInfo == null) {
                null
            } else {
                mapToShow.formattedTime
            }

        showSectionHeader(
            title = stringResource(R.string.title_weather_map),
            subtitle = mapTime,
        )

        Box(
            modifier = Modifier.clickable { onClick() },
        ) {
            // This uses the same condition as the subtitle, so the time shown always belongs to
            // the map drawn here.
            if (mapToShow != null && mapInfo != null) {
                IncaRadarMap(
                    radarSnapshot,
                    mapToShow,
                    null,
                    mapInfo,
                    zoomEnabled = false,
                    backgroundColor = clearIconState.current.copy(alpha = 0.65f),
                )
            } else if (fallbackPreview != null) {
                // The fallback is drawn at a fixed 16:9 ratio that fills the available width.
                IncaPreviewImage(fallbackPreview, Modifier.aspectRatio(16f / 9f).fillMaxWidth())
            }
        }
    }
}
