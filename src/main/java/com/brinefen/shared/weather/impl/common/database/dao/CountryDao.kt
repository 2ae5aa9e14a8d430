/*
 * Declares Room access to the countries table. There are two insert pairs that differ only in
 * conflict handling: IGNORE keeps the stored row with the same key, and REPLACE overwrites it.
 * There are also three queries, each returning a Flow that re-emits when the queried tables
 * change. getCountryWithStates also loads the country's states as a relation.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.shared.weather.impl.common.database.model.CountryEntity
import com.brinefen.shared.weather.impl.common.database.model.CountryWithStatesEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CountryDao {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(countryEntity: CountryEntity)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMany(countryEntities: List<CountryEntity>)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(countryEntity: CountryEntity)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceMany(countryEntities: List<CountryEntity>)

    /**
     * A null id binds SQL NULL, and `id = NULL` matches no row, so the query returns nothing.
     */
    @Transaction
    @Query("SELECT * FROM countries WHERE id = :id")
    fun getCountryWithStates(id: Long?): Flow<CountryWithStatesEntity>

    @Query("SELECT * FROM countries")
    fun getAllCountries(): Flow<List<CountryEntity>>

    @Query("SELECT * FROM countries WHERE id = :id")
    fun getCountryById(id: Long): Flow<CountryEntity?>

}
