package app.display

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** The current density with the font scale fixed at 1, for layouts whose text must not grow. */
@Composable
fun fixedDensity(): Density = Density(LocalDensity.current.density, 1f)
