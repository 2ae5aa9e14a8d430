/*
 * Loads the Inter family from six font resources and builds the default BrinefenTypography, with
 * sizes from 34sp down to 11sp, every style set in Inter. BrinefenTheme's Material typography
 * reuses interFontFamily. The getters at the end read this one fixed instance rather than a
 * composition local, so no provider can override them.
 */
package app.theme2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brinefen.mobile.weather.R

/**
 * Inter font family and the default sizes for BrinefenTypography.
 */
object TypographyDefaults {
    /**
     * Each Font entry pairs a weight with a resource. A style asking for an unlisted weight, such
     * as Thin, is drawn with the closest listed face.
     */
    val interFontFamily = FontFamily(
        Font(R.font.inter_regular, FontWeight.Normal),
        Font(R.font.inter_bold, FontWeight.Bold),
        Font(R.font.inter_extra_bold, FontWeight.ExtraBold),
        Font(R.font.inter_semi_bold, FontWeight.SemiBold),
        Font(R.font.inter_light, FontWeight.Light),
        Font(R.font.inter_medium, FontWeight.Medium),
    )

    /**
     * Only headline sets a weight (SemiBold). The other styles leave fontWeight unset, so they
     * draw at normal weight unless merged with a style that sets one. headline and body are both
     * 17sp and differ only in weight.
     */
    val defaultTypography = BrinefenTypography(
        largeTitle = TextStyle(
            fontSize = 34.sp,
            fontFamily = interFontFamily,
        ),
        title1 = TextStyle(
            fontSize = 28.sp,
            fontFamily = interFontFamily,
        ),
        title2 = TextStyle(
            fontSize = 22.sp,
            fontFamily = interFontFamily,
        ),
        title3 = TextStyle(
            fontSize = 20.sp,
            fontFamily = interFontFamily,
        ),
        headline = TextStyle(
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = interFontFamily,
        ),
        body = TextStyle(
            fontSize = 17.sp,
            fontFamily = interFontFamily,
        ),
        callout = TextStyle(
            fontSize = 16.sp,
            fontFamily = interFontFamily,
        ),
        subhead = TextStyle(
            fontSize = 15.sp,
            fontFamily = interFontFamily,
        ),
        footnote = TextStyle(
            fontSize = 13.sp,
            fontFamily = interFontFamily,
        ),
        caption1 = TextStyle(
            fontSize = 12.sp,
            fontFamily = interFontFamily,
        ),
        caption2 = TextStyle(
            fontSize = 11.sp,
            fontFamily = interFontFamily,
        ),
    )

    /** The default typography under the name screen code reads, and its most used styles. */
    val typography: BrinefenTypography get() = defaultTypography
    /**
     * Resolves through the title alias to title3, 20sp.
     */
    val title: TextStyle get() = defaultTypography.title
    val body: TextStyle get() = defaultTypography.body
    val caption: TextStyle get() = defaultTypography.caption
    /**
     * Despite its name, this returns subhead (15sp), not a title style.
     */
    val titleSmall: TextStyle get() = defaultTypography.subhead
    /**
     * Returns largeTitle, 34sp, the largest default style.
     */
    val headlineLarge: TextStyle get() = defaultTypography.largeTitle
}
