/*
 * Declares a Room query returning rows flagged isFavorite = 1 from FavoriteItem, ordered by
 * ascending position.
 */
package app.favorites

import androidx.room.Dao
import androidx.room.Query

@Dao
interface FavoriteDao {
    @Query(
        """
          SELECT * 
          FROM FavoriteItem 
          WHERE isFavorite = 1
          ORDER BY position ASC
          """,
    )
    fun getFavorites(): List<FavoriteId>?
}
