/*
 * Maps each country result to a (country, null) pair; non-Success emissions give (null, null).
 */
package app.weather.forecast3

import app.geo2.Country
import app.geo2.Result2
import app.geo2.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SelectedRegionMapFlow(source: Flow<Result2<Country?>>) : Flow<Pair<Country?, State?>> by source.map({
    Pair(
        (it as? Result2.Success)?.data,
        null,
    )
})
