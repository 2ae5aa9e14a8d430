/*
 * Reads and writes precipitation forecast rows through Room, with each read returned as a Flow
 * that re-emits when the table changes. Plain lookups filter by id, country or day. Two
 * window-function queries reduce each day of one country to labelled low, middle and high rows.
 * Writes overwrite rows on key conflict, and replaceAllPrecipitationForecasts clears the table and
 * inserts the new set inside one transaction.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.weather.core.database.model.PrecipitationForecastEntity
import com.brinefen.mobile.weather.core.database.relation.PrecipitationForecastWithCountry
import kotlinx.coroutines.flow.Flow

@Dao
interface PrecipitationForecastDao {

    @Query("SELECT * FROM PrecipitationForecast ORDER BY time ASC")
    fun getAllPrecipitationForecasts(): Flow<List<PrecipitationForecastEntity>>

    @Query("SELECT * FROM PrecipitationForecast WHERE id = :id")
    fun getPrecipitationForecastById(id: Long): Flow<PrecipitationForecastWithCountry>

    @Query("SELECT * FROM PrecipitationForecast WHERE country_id = :countryId AND day = :day ORDER BY time ASC")
    fun getPrecipitationForecastsByDay(countryId: Long, day: go.k_2): Flow<List<PrecipitationForecastWithCountry>>

    @Query("SELECT * FROM PrecipitationForecast WHERE country_id = :countryId")
    fun getPrecipitationCountry(countryId: Long): Flow<PrecipitationForecastWithCountry>

    /**
     * For each day of one country, picks rows at both ends of time order plus the row nearest the
     * day's mean. Rows are numbered by time within each (country_id, day). A row is 'Tertile 1'
     * when rn/total_count ≤ 0.15 and 'Tertile 3' when it is ≥ 0.85, so a 20-row day yields rn 1–3
     * and rn 17–20, and a 10-row day yields rn 1 and rn 9–10. For the mean, values 2, 4 and 9
     * average 5 with distances 3, 1 and 4, so rn 2 is chosen. On ties, MIN(rn) keeps the earliest
     * row.
     */
    @Query(
        """
        WITH RankedPrecipitation AS (
            SELECT 
                *,
                ROW_NUMBER() OVER (PARTITION BY country_id, day ORDER BY time) as rn,
                COUNT(*) OVER (PARTITION BY country_id, day) as total_count
            FROM PrecipitationForecast
            WHERE country_id = :countryId
        ),
        AverageRow AS (
            -- Calculate the index/row of the value closest to the true average
            SELECT country_id, day, MIN(rn) as avg_rn
            FROM RankedPrecipitation p
            JOIN (
                SELECT country_id, day, AVG(precipitationSum) as avg_val
                FROM RankedPrecipitation
                GROUP BY country_id, day
            ) a USING (country_id, day)
            -- Filter to find the row where the value is closest to the group average
            WHERE ABS(p.precipitationSum - a.avg_val) = (
                SELECT MIN(ABS(p2.precipitationSum - a2.avg_val))
                FROM RankedPrecipitation p2
                JOIN (
                    SELECT country_id, day, AVG(precipitationSum) as avg_val
                    FROM RankedPrecipitation
                    GROUP BY country_id, day
                ) a2 USING (country_id, day)
                WHERE p2.country_id = p.country_id AND p2.day = p.day
            )
            GROUP BY country_id, day
        ),
        SelectedValues AS (
            -- Tertile 1 (Min)
            SELECT *, 'Tertile 1' as label FROM RankedPrecipitation WHERE (CAST(rn AS REAL) / total_count) <= 0.15
            UNION ALL
            -- Average
            SELECT *, 'Average' as label FROM RankedPrecipitation WHERE rn = (SELECT avg_rn FROM AverageRow ar WHERE ar.country_id = RankedPrecipitation.country_id AND ar.day = RankedPrecipitation.day)
            UNION ALL
            -- Tertile 3 (Max)
            SELECT *, 'Tertile 3' as label FROM RankedPrecipitation WHERE (CAST(rn AS REAL) / total_count) >= 0.85
        )
        SELECT 
            language as language,
            generationTime as generationTime,
            id as id,
            country_id as countryId,
            day as day,
            rn as time,
            precipitationSum as precipitation,
            label as dataType
        FROM SelectedValues
        ORDER BY day, time, dataType
        """
    )
    /**
     * The output column time carries rn, the row's position within its day, and precipitation
     * carries the raw precipitationSum. A one-row day comes back twice, as 'Average' and as
     * 'Tertile 3'.
     */
    fun getCumulativePrecipitationForecasts(
        countryId: Long,
    ): Flow<List<PrecipitationForecastWithCountry>>

    /**
     * On a key conflict the existing row is removed and the new one stored, so the call overwrites
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrecipitationForecast(precipitationForecast: PrecipitationForecastEntity): Unit

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrecipitationForecasts(precipitationForecasts: List<PrecipitationForecastEntity>): Unit

    /**
     * Room runs both steps in one transaction: if the insert throws, the delete is rolled back and
     * the old rows remain.
     */
    @Transaction
    suspend fun replaceAllPrecipitationForecasts(precipitationForecasts: List<PrecipitationForecastEntity>) {
        deleteAllPrecipitationForecasts()
        insertPrecipitationForecasts(precipitationForecasts)
    }

    @Query("DELETE FROM PrecipitationForecast")
    suspend fun deleteAllPrecipitationForecasts(): Unit

    /**
     * Joins each forecast to its Country. DISTINCT compares the whole joined row, so there is one
     * row per distinct forecast-and-country pair, not one per country. Forecasts with no matching
     * Country row are dropped by the inner join.
     */
    @Query(
        """
        SELECT DISTINCT pf.*, c.*
        FROM PrecipitationForecast pf
        JOIN Country c ON pf.country_id = c.id
    """
    )
    fun getDistinctCountries(): Flow<List<PrecipitationForecastWithCountry>>

    /**
     * Converts each day into a cumulative share of its total: percentage = running_total /
     * daily_total × 100, or 0 when the total is not positive. For example, sums 1.0, 3.0, 0.0 and
     * 4.0 give a total of 8, running totals 1, 4, 4 and 8, and percentages 12.5, 50, 50 and 100.
     * Rows whose running total is still 0 are dropped. The rest are ranked by percentage and cut
     * at 0.15/0.85 as above. 'Average' is rank (cnt + 1) / 2 in integer division, so 4 rows pick
     * rank 2 and 5 rows pick rank 3.
     */
    @Query("""
    WITH CumulativeForecasts AS (
        SELECT 
            *,
            SUM(precipitationSum) OVER (PARTITION BY country_id, day ORDER BY time) as running_total
        FROM PrecipitationForecast
        WHERE country_id = :countryId
    ),
    DailyTotals AS (
        SELECT 
            country_id,
            day,
            SUM(precipitationSum) as daily_total
        FROM PrecipitationForecast
        WHERE country_id = :countryId
        GROUP BY country_id, day
    ),
    NormalizedForecasts AS (
        SELECT
            cf.*,
            dt.daily_total,
            CASE 
                WHEN dt.daily_total > 0 THEN (cf.running_total / dt.daily_total * 100.0)
                ELSE 0 
            END as percentage
        FROM CumulativeForecasts cf
        JOIN DailyTotals dt ON cf.country_id = dt.country_id AND cf.day = dt.day
    ),
    FilteredData AS (
        SELECT * FROM NormalizedForecasts WHERE running_total > 0
    ),
    MinData AS (
        SELECT * FROM (SELECT *, 'Tertile 1' as dataType,
               ROW_NUMBER() OVER (PARTITION BY country_id, day ORDER BY percentage) as rn,
               COUNT(*) OVER (PARTITION BY country_id, day) as cnt
        FROM FilteredData)
        WHERE (CAST(rn AS REAL) / cnt <= 0.15)
    ),
    AvgData AS (
        SELECT * FROM (SELECT *, 'Average' as dataType,
               ROW_NUMBER() OVER (PARTITION BY country_id, day ORDER BY percentage) as rn,
               COUNT(*) OVER (PARTITION BY country_id, day) as cnt
        FROM FilteredData)
        WHERE rn = (cnt + 1) / 2
    ),
    MaxData AS (
        SELECT * FROM (SELECT *, 'Tertile 3' as dataType,
               ROW_NUMBER() OVER (PARTITION BY country_id, day ORDER BY percentage) as rn,
               COUNT(*) OVER (PARTITION BY country_id, day) as cnt
        FROM FilteredData)
        WHERE (CAST(rn AS REAL) / cnt >= 0.85)
    )
    
    SELECT language as language, generationTime as generationTime, id as id, country_id as countryId, day as day, rn as time, percentage as precipitation, dataType 
    FROM MinData
    
    UNION ALL
    
    SELECT language as language, generationTime as generationTime, id as id, country_id as countryId, day as day, rn as time, percentage as precipitation, dataType 
    FROM AvgData
    
    UNION ALL
    
    SELECT language as language, generationTime as generationTime, id as id, country_id as countryId, day as day, rn as time, percentage as precipitation, dataType 
    FROM MaxData
    
    ORDER BY day, time, dataType
    """)
    /**
     * As above, time holds the rank, and precipitation holds the percentage, not the stored sum.
     */
    fun getCommonPrecipitationForecasts(countryId: Long, intervalInHours: Int): Flow<List<PrecipitationForecastWithCountry>>
}
