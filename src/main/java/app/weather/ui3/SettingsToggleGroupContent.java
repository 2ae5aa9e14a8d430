/*
 * Restart lambda that stores four pairs, each a boolean followed by its callback. When invoked
 * with a composer, it calls WeatherSettingsScreen2.SettingsToggles with those pairs in the same
 * interleaved order.
 */
package app.weather.ui3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsToggleGroupContent implements Function2 {
    public final boolean firstEnabled;
    public final Function1 onFirstToggle;
    public final boolean secondEnabled;
    public final Function1 onSecondToggle;
    public final boolean thirdEnabled;
    public final Function1 onThirdToggle;
    public final boolean fourthEnabled;
    public final Function1 onFourthToggle;

    /**
     * The parameter order matches the SettingsToggles argument order, with each value before its
     * callback, so the fields are passed straight through in invoke.
     */
    public SettingsToggleGroupContent(boolean firstEnabled, Function1 onFirstToggle, boolean secondEnabled, Function1 onSecondToggle, boolean thirdEnabled, Function1 onThirdToggle, boolean fourthEnabled, Function1 onFourthToggle, int changed) {
        this.firstEnabled = firstEnabled;
        this.onFirstToggle = onFirstToggle;
        this.secondEnabled = secondEnabled;
        this.onSecondToggle = onSecondToggle;
        this.thirdEnabled = thirdEnabled;
        this.onThirdToggle = onThirdToggle;
        this.fourthEnabled = fourthEnabled;
        this.onFourthToggle = onFourthToggle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // updateChangedFlags(1) keeps bit 0, Compose's force flag, so SettingsToggles runs its
        // body again instead of skipping. The second invoke argument plays no part in this.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        WeatherSettingsScreen2.SettingsToggles(this.firstEnabled, this.onFirstToggle, this.secondEnabled, this.onSecondToggle, this.thirdEnabled, this.onThirdToggle, this.fourthEnabled, this.onFourthToggle, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
