/*
 * Predicate that is true for every entitlement type except Free.
 */
package billing2

import app.diagnostics2.EntitlementType

class IsNotFreeFilter : (EntitlementType) -> Boolean {
    override fun invoke(it: EntitlementType): Boolean = it != EntitlementType.Free
}
