/*
 * Holds each list entry's composable content as a ready-made lambda, so WeatherScreens can pass
 * them straight to item and to TopAppBar's title.
 */
package app.weather.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

data object WeatherItemContents {
	val forecastTitleContent: @Composable () -> Unit = { TopBarTitle() }
	/**
	 * This entry shows the forecast title and emptyItemContent shows the windspeed title;
	 * WeatherScreens picks entries by field, so only the lambdas decide what appears.
	 */
	val windspeedTitleContent: @Composable LazyItemScope.() -> Unit = { ForecastTitleItem() }
	val windSymbolContent: @Composable LazyItemScope.() -> Unit = { PlainItemContent() }
	val dividerContent: @Composable LazyItemScope.() -> Unit = { DividerItem() }
	val spacedContent: @Composable LazyItemScope.() -> Unit = { SpacedItem() }
	val thinDividerContent: @Composable LazyItemScope.() -> Unit = { ThinDividerItem() }
	val emptyItemContent: @Composable LazyItemScope.() -> Unit = { WindspeedTitleItem() }
	val placeholderContent: @Composable LazyItemScope.() -> Unit = { windDirectionSection(Modifier) }
}
