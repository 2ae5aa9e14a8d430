/*
 * Click callback that toggles radar playback: each call sends OnTogglePlayPause to onSelect and
 * returns Unit.
 */
package app.weather.radar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function0<Unit> {
    public final Function1 onSelect;

    public ClickHandler(Function1 onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public final Unit invoke() {
        this.onSelect.invoke(RadarIntent.OnTogglePlayPause.INSTANCE);
        return Unit.INSTANCE;
    }
}
