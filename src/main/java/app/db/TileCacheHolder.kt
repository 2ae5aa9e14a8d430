package app.db

import app.di.BaseWeatherApplication
import app.geo.MapTile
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

   /**
    * The stored image of a tile of the named map source, or null when the tile is not stored.
    * Tile files are MBTiles databases, whose rows count from the south (TMS), so the row is flipped.
    */
   fun getTileData(tile: MapTile, source: String): ByteArray? {
      val file = tileStorage.findTileFile(tile, source) ?: return null
      val database = synchronized(databaseCache) { databaseCache.get(file) } ?: return null
      val tmsRow = (1 shl tile.z) - 1 - tile.y
      database.rawQuery(
         "SELECT tile_data FROM tiles WHERE zoom_level = ? AND tile_column = ? AND tile_row = ?",
         arrayOf(tile.z.toString(), tile.x.toString(), tmsRow.toString()),
      ).use { cursor ->
         if (cursor.moveToFirst()) return cursor.getBlob(0)
      }
      tileDao.markTileUnavailable(source, tile.x, tile.y, tile.z)
      return null
   }
}
