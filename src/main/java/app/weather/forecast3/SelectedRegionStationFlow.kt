/*
 * Maps each state result to a (null, state) pair; non-Success emissions give (null, null).
 */
package app.weather.forecast3

import app.geo2.Country
import app.geo2.Result2
import app.geo2.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SelectedRegionStationFlow(source: Flow<Result2<State?>>) : Flow<Pair<Country?, State?>> by source.map({
    Pair(
        null,
        (it as? Result2.Success)?.data,
    )
})
