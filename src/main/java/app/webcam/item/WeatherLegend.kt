/*
 * Defines the snow and rainfall legends and two layouts that show both. Each legend is a fixed
 * list of PrecipitationLegendItem entries passed to LegendItems. That draws a row of labels and,
 * under it, a row of colour bars, with each item laid out together with the item after it.
 * LegendPreviewWeighted puts the two legends side by side at equal width, and LegendPreview stacks
 * them with medium spacing.
 */
package app.webcam.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocals.LocalSpacing
import com.brinefen.mobile.weather.R
import precipitation.legend.PrecipitationLegendItem
import precipitation.legend.TextWeight

object WeatherLegend {

    @Composable
    fun RainfallLegend(modifier: Modifier = Modifier) {
        LegendItems(rainfallLegendItems, modifier)
    }

    @Composable
    fun SnowLegend(modifier: Modifier = Modifier) {
        LegendItems(snowLegendItems, modifier)
    }

    @Composable
    fun LegendItems(legendItems: List<PrecipitationLegendItem>, modifier: Modifier) {

        Column(
            modifier
                .fillMaxWidth(),
        ) {


            Row {
                legendItems.forEachIndexed { index, item ->
                    val nextItem = legendItems.getOrNull(index + 1)
                    WeightedItem(item, nextItem)
                }
            }

            Row {
                legendItems.forEachIndexed { index, item ->
                    val nextItem = legendItems.getOrNull(index + 1)
                    WeightedItemBar(item, nextItem)
                }
            }
        }
    }

    /**
     * Entries rise in their first argument. The last has no colour, and only the 90 entry names a
     * string resource and has TextWeight.Full, while the last two are TextWeight.None.
     */
    val snowLegendItems = listOf(
        PrecipitationLegendItem(1, true, 0xFFDCFF59.toULong()),
        PrecipitationLegendItem(5, true, 0xFF6CE54E.toULong()),
        PrecipitationLegendItem(10, true, 0xFFF1B133.toULong()),
        PrecipitationLegendItem(15, true, 0xFF82FEBF.toULong()),
        PrecipitationLegendItem(20, true, 0xFF4EADF7.toULong()),
        PrecipitationLegendItem(30, true, 0xFF1C3CF3.toULong()),
        PrecipitationLegendItem(40, true, 0xFFE64DF5.toULong()),
        PrecipitationLegendItem(50, true, 0xFFFFFF44.toULong()),
        PrecipitationLegendItem(70, true, 0xFFE76C26.toULong()),
        PrecipitationLegendItem(90, true, 0xFFDF156F.toULong(), R.string.legend_snow_height, TextWeight.Full),
        PrecipitationLegendItem(120, true, 0xFF5A006A.toULong(), textWeight = TextWeight.None),
        PrecipitationLegendItem(130, true, textWeight = TextWeight.None)
    )

    /**
     * Same shape as the snow list, with the string resource on the 80 entry; entries with false as
     * the second argument sit between ones with true.
     */
    val rainfallLegendItems = listOf(
        PrecipitationLegendItem(1, true, 0xFFDBE2EDu),
        PrecipitationLegendItem(4, true, 0xFFCAD3E5u),
        PrecipitationLegendItem(6, false, 0xFFB9C5DCu),
        PrecipitationLegendItem(8, false, 0xFFA9B7D2u),
        PrecipitationLegendItem(10, true, 0xFF9AAACAu),
        PrecipitationLegendItem(15, false, 0xFF8A9CC2u),
        PrecipitationLegendItem(20, true, 0xFF7C91BBu),
        PrecipitationLegendItem(25, false, 0xFF637AACu),
        PrecipitationLegendItem(30, true, 0xFF566EA4u),
        PrecipitationLegendItem(40, true, 0xFF49639Du),
        PrecipitationLegendItem(60, true, 0xFF425A90u),
        PrecipitationLegendItem(80, true, 0xFF3C5282u, R.string.legend_rainfall, TextWeight.Full),
        PrecipitationLegendItem(125, true, 0xFF364772u, textWeight = TextWeight.None),
        PrecipitationLegendItem(130, true, textWeight = TextWeight.None)
    )

    @Composable
    fun LegendPreviewWeighted(modifier: Modifier = Modifier) {
        Row(
            modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
        ) {

            // Shadows the parameter: the caller's modifier applies to the Row, and each legend
            // gets weight 1 with fill, so both split the width equally.
            val modifier = Modifier.weight(1f, true)
            SnowLegend(modifier)
            RainfallLegend(modifier)
        }
    }

    @Composable
    fun LegendPreview(modifier: Modifier = Modifier) {
        Column(
            modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
        ) {

            SnowLegend()
            RainfallLegend()

        }
    }
    
    
}
