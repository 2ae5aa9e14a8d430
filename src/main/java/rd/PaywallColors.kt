package rd

import androidx.compose.ui.graphics.Color
import app.theme2.SystemColor

/** The top of the paywall teaser's header gradient: the brand primary of the light palette. */
val primaryLight: Color = SystemColor.Primary.light()

/** The bottom of the paywall teaser's header gradient: the brand primary of the dark palette. */
val primaryDark: Color = SystemColor.Primary.dark()
