/*
 * Shows a precipitation value with an optional second line that joins a padded rating and a
 * rounded percentage. The text color follows the rank and the theme.
 */
package app.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import ee.UnitFormatter
import units.LocalUnitFormatter
import units.StringPadding
import app.theme2.ThemeProvider.LocalDarkTheme
import weather.ui.lambdas.WindSpeedLabel
import kotlin.math.roundToInt

@Composable
fun showValueRow(value:Float?,rank:Int?,percent:Float?,unit:String?,label:Boolean?,small:Boolean=false,modifier: Modifier = Modifier) {
    var weatherValueFormatter = LocalUnitFormatter.current;
    val isDarkTheme = LocalDarkTheme.current;
    val formattedValue = remember(value,unit,label) { weatherValueFormatter.formatPrecipitation(value,unit,label,small) }
    // A null rank counts as 0 here, so the text stays black unless the theme is dark.
    val percentSafe: Int = rank ?: 0;
    var formattedPercent: String? = remember(percent) { percent?.let { it.roundToInt().toString() + "%" } }
    val formattedRating = remember(weatherValueFormatter,value) { StringPadding.pad(weatherValueFormatter.formatValueOnly(value),3) };
    // The rating and percentage are combined only when the label flag is set, the rating is not
    // the padded empty placeholder, and a percentage exists. For percent 34.6 this gives
    // "rating/35%".
    if(label == true && formattedRating != StringPadding.pad(UnitFormatter.EMPTY,3) && formattedPercent != null) {
       formattedPercent = "$formattedRating/$formattedPercent"
    }  else if(percent == null) {
       formattedPercent =  if(label == true) formattedRating else null;
    }
    // The text is white when the theme is dark or the rank is above 50, so in a light theme rank
    // 51 gives white and rank 50 gives black.
    val colorState = remember(rank) { if ((isDarkTheme || percentSafe > 50)) Color.White else Color.Black }
    WindSpeedLabel(AnnotatedString(formattedValue), formattedPercent?.let { AnnotatedString(it) },colorState, Modifier);
}
