/*
 * Restart lambda that runs LocationBasedFavoriteSetting again with the captured modifier and
 * actions whenever Compose invokes it with a Composer.
 */
package app.maps.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class TrackStyleContentLambda implements Function2 {
    public final Modifier modifier;
    public final LocationBasedFavoriteActions state;

    public TrackStyleContentLambda(Modifier modifier, LocationBasedFavoriteActions locationBasedFavoriteActions, int i) {
        this.modifier = modifier;
        this.state = locationBasedFavoriteActions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The change flags carry the force bit, and the final 0 marks every parameter as
        // explicitly supplied, with none left to defaults.
        LocationBasedFavoriteComponentKt.LocationBasedFavoriteSetting(this.modifier, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
