package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Default shape of the draggable list items: a card with slightly rounded corners.
 */
val ItemShape: Shape = RoundedCornerShape(8.dp)
