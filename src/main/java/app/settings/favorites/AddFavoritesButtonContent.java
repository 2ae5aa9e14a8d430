/*
 * Renders the add-favorites action: when composer.D accepts the flags, it passes y0.c_2.a() and
 * the action_add_favorites string (resolved through b3.e_2.a) to p3_2.b; otherwise only
 * composer.y() runs.
 */
package app.settings.favorites;

import app.ui.common.p3_2;

import com.brinefen.mobile.weather.R;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddFavoritesButtonContent implements Function2 {

    public AddFavoritesButtonContent() {
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        q_2 composer = (q_2) param1;
        int changedFlags = ((Integer) param2).intValue();
        // With changedFlags 3 the second argument is true; with 2 it is false, since 2 & 3 equals
        // 2.
        if (composer.D((changedFlags & 1), (changedFlags & 3) != 2)) {
            p3_2.b(
                y0.c_2.a(), 
                b3.e_2.a(R.string.action_add_favorites, composer), 
                null, 
                0L, 
                composer, 
                0, 
                12
            );
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
