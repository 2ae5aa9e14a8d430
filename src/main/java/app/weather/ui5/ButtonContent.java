/*
 * Holds the onClick, modifier and view model of a RegionSelectionDialog call and, on invoke, calls
 * RegionSelectionDialog again with them on the given composer. Its flags are always
 * updateChangedFlags(1), with bit 0 set. changedArg only goes through the Integer cast and
 * getClass, which throw for a non-Integer or null value.
 */
package app.weather.ui5;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final WeatherForecastRegionSelectionViewModel state;

    public ButtonContent(Function0 onClick, androidx.compose.ui.Modifier modifier, WeatherForecastRegionSelectionViewModel weatherForecastRegionSelectionViewModel, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.state = weatherForecastRegionSelectionViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        RegionSelectionDialogs.RegionSelectionDialog(this.onClick, this.modifier, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
