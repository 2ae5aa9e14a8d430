/*
 * On each camera move start, marks the handler's settling flow true, and for reason code 1 also
 * emits a Unit signal on its updates flow.
 */
package app.map.widget;

import kotlinx.coroutines.flow.MutableStateFlow;
import org.maplibre.android.maps.MapLibreMap;

import kotlin.Unit;

public final class CameraIdleListener implements MapLibreMap.OnCameraMoveStartedListener {
    public final CurrentProjectionHandler controller;

    public CameraIdleListener(CurrentProjectionHandler currentProjectionHandler) {
        this.controller = currentProjectionHandler;
    }

    @Override
    public final void onCameraMoveStarted(int i) {
        CurrentProjectionHandler currentProjectionHandler = this.controller;
        MutableStateFlow favoriteStore = currentProjectionHandler.settling;
        Boolean bool = Boolean.TRUE;
        favoriteStore.setValue(bool);
        // Other reason codes only set the flag; tryEmit does not suspend, so this callback returns
        // at once whether or not the signal is accepted.
        if (i == 1) {
            currentProjectionHandler.updates.tryEmit(Unit.INSTANCE);
        }
    }
}
