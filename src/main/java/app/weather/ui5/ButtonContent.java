package app.weather.ui5;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the region selection dialog, forcing it to run; the constructor's changed argument is
 * unused.
 */
public final class ButtonContent implements Function2 {
    public final Function0 onClick;
    public final v1.j_2 modifier;
    public final WeatherForecastRegionSelectionViewModel state;

    public ButtonContent(Function0 onClick, v1.j_2 modifier, WeatherForecastRegionSelectionViewModel weatherForecastRegionSelectionViewModel, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.state = weatherForecastRegionSelectionViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.q_2 composer = (h1.q_2) composerArg;
        ((Integer) changedArg).getClass();
        RegionSelectionDialogs.RegionSelectionDialog(this.onClick, this.modifier, this.state, composer, g3_2.d(1));
        return Unit.a;
    }
}
