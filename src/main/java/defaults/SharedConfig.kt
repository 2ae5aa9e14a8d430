/*
 * Holds one static composition local whose default value comes from DefaultStateFactory(1).
 */
package defaults

import androidx.compose.runtime.staticCompositionLocalOf
import app.theme2.DefaultStateFactory

public object SharedConfig {
    public val defaultState = staticCompositionLocalOf(DefaultStateFactory(1))
}
