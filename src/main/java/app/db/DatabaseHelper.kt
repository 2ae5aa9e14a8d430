/*
 * Opens an SQLite database by name and version with create and upgrade hooks that do nothing, so
 * no tables are created or migrated here.
 */
package app.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DatabaseHelper(context: Context?, databaseName: String?, factory: SQLiteDatabase.CursorFactory?, version: Int) : SQLiteOpenHelper(
   context,
   databaseName,
   factory,
   version
) {
   override fun onCreate(db: SQLiteDatabase?) {
   }

   override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
   }
}
