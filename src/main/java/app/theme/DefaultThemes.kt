package app.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ShapeDefaults

/**
 * Holds a single shared theme value read once from ShapeDefaults.Medium when this object is first accessed.
 */
object DefaultThemes {
    val theme: CornerBasedShape = ShapeDefaults.Medium
}
