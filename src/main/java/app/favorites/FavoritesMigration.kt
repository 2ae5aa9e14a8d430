/*
 * A Room migration between two given versions whose migrate step changes nothing in the database.
 */
package app.favorites

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

class FavoritesMigration(startVersion: Int, endVersion: Int): Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        // Nothing to migrate.
    }
}
