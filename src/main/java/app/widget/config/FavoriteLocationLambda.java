/*
 * Holds two composable bodies in one Function2, picked by which constructor ran. The UserFavorite
 * constructor sets variant 0, which shows the favorite's location name through DisplayText. The
 * modifier constructor sets variant 1, which shows EmptyFavoritesDescription with that modifier.
 * target holds whichever object the constructor received, so its type must match the variant or
 * the cast in invoke throws.
 */
package app.widget.config;

import com.brinefen.shared.weather.domain.common.model.UserFavorite;

import app.components.DisplayTextKt;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.weather.search.EmptyFavoritesView;

import v1.j_2;

public final class FavoriteLocationLambda implements Function2 {
    public final int variant;
    public final Object target;

    public FavoriteLocationLambda(UserFavorite userFavorite) {
        this.variant = 0;
        this.target = userFavorite;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                UserFavorite userFavorite = (UserFavorite) this.target;
                q_2 composer = (q_2) p0;
                int intValue = ((Integer) p1).intValue();
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    DisplayTextKt.DisplayText(userFavorite.getLocationName(), null, composer, 0);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            default:
                j_2 modifier = (j_2) this.target;
                q_2 composer2 = (q_2) p0;
                ((Integer) p1).intValue();
                EmptyFavoritesView.EmptyFavoritesDescription(modifier, composer2, g3_2.d(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is not read; this constructor always selects variant 1.
     */
    public FavoriteLocationLambda(int variant, j_2 modifier) {
        this.variant = 1;
        this.target = modifier;
    }
}
