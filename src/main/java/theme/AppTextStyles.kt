package theme

import androidx.compose.ui.text.TextStyle
import app.theme2.TypographyDefaults

/** Text styles of single-purpose labels. */
object AppTextStyles {
    /** The small label over a value bar; its size is set where it is drawn. */
    val barLabel: TextStyle = TypographyDefaults.defaultTypography.caption2
}
