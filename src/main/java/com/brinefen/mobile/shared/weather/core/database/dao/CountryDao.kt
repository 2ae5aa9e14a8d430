/*
 * Declares the Room queries for the countries table: two insert-or-ignore writes, two
 * insert-or-replace writes, and three reads returned as Flows that re-emit when the table changes,
 * one of them pairing a country with its states.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.shared.weather.core.database.model.CountryEntity
import com.brinefen.mobile.shared.weather.core.database.model.CountryWithStatesEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CountryDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMany(countries: List<CountryEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(country: CountryEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceMany(countries: List<CountryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(country: CountryEntity)

    @Query("SELECT * FROM countries")
    fun getAllCountries(): Flow<List<CountryEntity>>

    @Query("SELECT * FROM countries WHERE id = :id")
    fun getCountryById(id: Long): Flow<CountryEntity?>

    /**
     * A null countryId matches no row, and any miss makes the flow fail instead of emitting.
     */
    @Transaction
    @Query("SELECT * FROM countries WHERE id = :countryId")
    fun getCountryWithStates(countryId: Long?): Flow<CountryWithStatesEntity>
}
