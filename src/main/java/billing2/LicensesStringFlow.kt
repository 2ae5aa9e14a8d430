/*
 * Turns a flow of nullable licenses into text, emitting each license's toString, or a fixed
 * message when the license is null.
 */
package billing2

import app.purchase.License
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LicensesStringFlow(private val source: Flow<License?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = source.collect {
        collector.emit(it?.toString() ?: "No active license")
    }
}
