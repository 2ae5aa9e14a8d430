/*
 * Contract pairing a flow of lifetime-license lists with a connect call that returns a Result.
 */
package billing2

import app.purchase.License
import kotlinx.coroutines.flow.Flow

interface ProductSource {
    fun productFlow(): Flow<List<License.LifetimeLicense>>
    fun connect(): Result<Unit>
}
