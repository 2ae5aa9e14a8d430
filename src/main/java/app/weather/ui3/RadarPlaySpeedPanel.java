/*
 * Restart lambda for RadarPlaySpeedKt.PlaySpeedSelector: it keeps the selector's arguments plus
 * the changed bits from the first call and replays that call with whatever composer it is invoked
 * with.
 */
package app.weather.ui3;

import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RadarPlaySpeedPanel implements Function2 {
    public final WeatherRadarPlaySpeed speed;
    public final Function1 onSpeedSelected;
    public final Function1 onProClick;
    public final boolean showPro;
    public final Function1 onRestoreClick;
    /**
     * Original changed flags, reused on each restart instead of the incoming value.
     */
    public final int changedBits;

    public RadarPlaySpeedPanel(WeatherRadarPlaySpeed speed, Function1 onSpeedSelected, Function1 onProClick, boolean showPro, Function1 onRestoreClick, int changedBits) {
        this.speed = speed;
        this.onSpeedSelected = onSpeedSelected;
        this.onProClick = onProClick;
        this.showPro = showPro;
        this.onRestoreClick = onRestoreClick;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerParam, Object changedParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        ((Integer) changedParam).getClass();
        // OR-ing 1 keeps the stored bits and adds the force bit; e.g. stored 6 (0b110) becomes 7
        // (0b111), so the selector runs instead of skipping.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        RadarPlaySpeedKt.PlaySpeedSelector(this.speed, this.onSpeedSelected, this.onProClick, this.showPro, this.onRestoreClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
