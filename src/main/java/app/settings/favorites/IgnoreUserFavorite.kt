/*
 * A function object that takes a UserFavorite and does nothing when invoked.
 */
package app.settings.favorites

import com.brinefen.shared.weather.domain.common.model.UserFavorite

internal class IgnoreUserFavorite : (UserFavorite) -> Unit {
    override fun invoke(favorite: UserFavorite) {
    }
}
