/*
 * Keeps up to 32 tile database files open in an LRU cache keyed by File. A get on a missing file
 * opens it, and each database is closed when the cache drops it.
 */
package app.db

import android.database.sqlite.SQLiteDatabase
import app.di.BaseWeatherApplication
import java.io.File
import androidx.collection.LruCache

class DatabaseCache(private val context: BaseWeatherApplication) : LruCache<File, SQLiteDatabase>(32) {
   public override fun create(key: File): SQLiteDatabase {
      val databaseName = key.absolutePath
      return DatabaseHelper(context, databaseName, null, 1).readableDatabase
   }

   public override fun entryRemoved(
      evicted: Boolean,
      key: File,
      oldValue: SQLiteDatabase,
      newValue: SQLiteDatabase?
   ) {
      // This also runs when a put replaces an entry, not only on eviction, so every database the
      // cache drops is closed.
      oldValue.close()
      super.entryRemoved(evicted, key, oldValue, newValue)
   }
}
