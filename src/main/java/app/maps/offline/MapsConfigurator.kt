/*
 * Contract for code that configures a MapsInitializer in one call.
 */
package app.maps.offline

import com.brinefen.shared.maps.impl.MapsInitializer

interface MapsConfigurator {
    fun configure(initializer: MapsInitializer)
}
