/*
 * Carries out removal of a favorite: it passes the captured favorite's location id to $onRemove,
 * then sets the dialog-visibility state to false.
 */
package app.widget.config;

import com.brinefen.shared.weather.domain.common.model.UserFavorite;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RemoveFavoriteAction implements Function0 {
    public final Function1 $onRemove;
    public final UserFavorite $this_with;
    public final MutableState $dialogVisible$delegate;

    public RemoveFavoriteAction(Function1 function1, UserFavorite userFavorite, MutableState mutableState) {
        this.$onRemove = function1;
        this.$this_with = userFavorite;
        this.$dialogVisible$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        String locationId = this.$this_with.getLocationId();
        // The callback runs before the dialog state changes. If it throws, the dialog state keeps
        // its current value.
        this.$onRemove.invoke(locationId);
        this.$dialogVisible$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
