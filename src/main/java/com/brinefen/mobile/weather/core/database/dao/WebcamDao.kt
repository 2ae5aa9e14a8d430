/*
 * Room access to webcams. Connection rows are read by location id and single webcams by id, both
 * as Flows. Writes insert or overwrite by key.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.weather.core.database.model.WebcamEntity
import com.brinefen.mobile.weather.core.database.model.WebcamForLocationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface WebcamDao {

    @Transaction
    @Query("select * from webcamConnection where weatherLocationId = :weatherLocationId")
    fun getWebcamsByLocationId(weatherLocationId: String): Flow<List<WebcamForLocationEntity>>

    @Transaction
    @Query("select * from webcamv2 where id = :id")
    fun getWebcamById(id: Long): Flow<WebcamEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWebcam(webcam: WebcamEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWebcams(webcams: List<WebcamEntity>)
}
