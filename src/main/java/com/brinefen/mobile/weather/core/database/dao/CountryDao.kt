/*
 * Room data access for the countries table, with two observable reads, two insert pairs that
 * differ only in how conflicts are handled, and a read that loads a country together with its
 * states.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.weather.core.database.model.CountryEntity
import com.brinefen.mobile.weather.core.database.model.CountryWithStatesEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CountryDao {

    @Query("SELECT * from countries WHERE id = :id")
    fun getCountryById(id: Long): Flow<CountryEntity>

    @Query("SELECT * FROM countries")
    fun getAllCountries(): Flow<List<CountryEntity>>

    /**
     * IGNORE leaves an existing conflicting row untouched, so inserting a country that is already
     * stored is a silent no-op.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(country: CountryEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMany(countries: List<CountryEntity>)

    /**
     * REPLACE removes the conflicting row and writes this one, so the newer data wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(country: CountryEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceMany(countries: List<CountryEntity>)

    /**
     * The transaction makes the country row and its related states load as one consistent read.
     */
    @Transaction
    @Query("SELECT * FROM countries WHERE id=:countryId")
    fun getCountryWithStates(countryId: Int?): Flow<CountryWithStatesEntity>
}
