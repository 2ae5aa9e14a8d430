package app.db

import app.di.BaseWeatherApplication
import app.offline.maps.TileStorage
import app.tilecache.TileDao

class TileCacheHolder(
   context: BaseWeatherApplication,
   val tileStorage: TileStorage,
   val tileDao: TileDao
) {

   /**
    * One cache per holder, so every database opened through this holder shares the 32-entry limit.
    */
   val databaseCache: DatabaseCache = DatabaseCache(context)
}
