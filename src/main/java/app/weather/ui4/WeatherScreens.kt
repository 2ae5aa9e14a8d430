/*
 * Builds the forecast screen: a top app bar with a back arrow over a lazy list whose entries come
 * from WeatherItemContents, plus the shared title text. topBarWithBack stacks the bar and
 * filledContainer in a Column, and filledContainer fills the remaining space and pads every list
 * edge with the content spacing.
 */
package app.weather.ui4

import app.theme2.TypographyDefaults
import app.theme2.SpacingLocals
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object WeatherScreens {
	@Composable
    fun filledContainer(modifier: Modifier = Modifier) {
        val spacing = SpacingLocals.current.contentSpacing
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(spacing),
        ) {
            // Item order here is the on-screen order: forecast title, forecast details, divider,
            // forecast information, divider, windspeed title, then the wind symbol legend.
            item(content = WeatherItemContents.windspeedTitleContent)
            item(content = WeatherItemContents.windSymbolContent)
            item(content = WeatherItemContents.dividerContent)
            item(content = WeatherItemContents.spacedContent)
            item(content = WeatherItemContents.thinDividerContent)
            item(content = WeatherItemContents.emptyItemContent)
            item(content = WeatherItemContents.placeholderContent)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun topBarWithBack(onBackClick: () -> Unit, modifier: Modifier = Modifier) {
        Column {
            TopAppBar(
                title = WeatherItemContents.forecastTitleContent,
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        // With a null contentDescription the arrow carries no accessibility label;
                        // tapping the button calls onBackClick.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            );
            filledContainer();
        }
    }

    /**
     * Resolves the string resource id in the current configuration and renders it with the app's
     * title style; callers set any spacing through modifier.
     */
    @Composable
    fun titleText(stringRes: Int, modifier: Modifier = Modifier) {
        Text(
            text = stringResource(id = stringRes),
            style = TypographyDefaults.defaultTypography.titleStyle,

            modifier = modifier,
        )
    }
}
