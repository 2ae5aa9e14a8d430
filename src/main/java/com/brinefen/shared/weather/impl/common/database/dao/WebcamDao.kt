/*
 * Declares Room access to webcam rows. It offers upserts of one or many WebcamEntity values and
 * three Flow queries that re-emit when their tables change, one of which reads location_webcam
 * links as WebcamForLocationEntity.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.brinefen.shared.weather.impl.common.database.model.WebcamEntity
import com.brinefen.shared.weather.impl.common.database.model.WebcamForLocationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface WebcamDao {
    /**
     * Inserts the webcam, or updates the stored row when one with the same primary key already
     * exists.
     */
    @Upsert
    suspend fun insertWebcam(webcam: WebcamEntity)

    @Upsert
    suspend fun insertWebcams(webcams: List<WebcamEntity>)

    @Query(
        value =
            """
            SELECT *
            FROM webcams
            WHERE id = :id
            """,
    )
    /**
     * Emits null while no webcam has this id.
     */
    fun getWebcamById(id: Long): Flow<WebcamEntity?>

    @Query(
        value =
            """
            SELECT *
            FROM webcams
            WHERE id IN (:ids)
            """,
    )
    /**
     * The list is expanded into the IN clause, and an empty list matches no rows.
     */
    fun getWebcamsById(ids: List<Long>): Flow<List<WebcamEntity>>

    /**
     * Runs the read in one transaction, so any related lookups the result type needs see the same
     * state of the database.
     */
    @Transaction
    @Query(
        value =
            """
            SELECT *
            FROM location_webcam
            WHERE location_id IN (:locationIds)
            """,
    )
    fun getWebcamsByLocationIds(locationIds: List<String>): Flow<List<WebcamForLocationEntity>>
}
