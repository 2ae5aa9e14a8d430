/*
 * Shows the title_your_favorites string, resolved through b3.e_2.a with the composer, as the text
 * for se_2.b, with every other leading argument null, zero or false; when composer.D returns false
 * for the flags, it calls composer.y() instead.
 */
package app.settings.favorites;

import app.ui.common.se_2;

import com.brinefen.mobile.weather.R;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FavoritesTitlePreview implements Function2 {

    public FavoritesTitlePreview() {
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        q_2 composer = (q_2) param1;
        int changedFlags = ((Integer) param2).intValue();
        if (composer.D((changedFlags & 1), (changedFlags & 3) != 2)) {
            String text = b3.e_2.a(R.string.title_your_favorites, composer);
            // The trailing 0 differs from the 6 passed with the literal texts "Icons" and "Item
            // 1".
            se_2.b(
                text, 
                null, 
                0L, 
                null, 
                0L, 
                null, 
                0L, 
                null, 
                0L, 
                0, 
                false, 
                0, 
                0, 
                null, 
                composer, 
                0, 
                0, 
                262142
            );
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
