/*
 * Exposes the MapContentRenderer binding from Hilt's singleton component so that non-injected code
 * like mapScreen can fetch it.
 */
package app.mapscreen

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@EntryPoint
interface MapEntryPoint {
    fun contentRenderer(): MapContentRenderer
}
