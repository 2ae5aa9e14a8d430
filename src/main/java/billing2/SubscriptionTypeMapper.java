/*
 * Maps an optional License to its EntitlementType: no license gives Free, a LifetimeLicense gives
 * Lifetime and a SubscriptionLicense gives Subscription.
 */
package billing2;

import app.diagnostics2.EntitlementType;

import app.purchase.License;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

public final class SubscriptionTypeMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        License license = (License) obj;
        if (license == null) {
            return EntitlementType.Free;
        }
        if (license instanceof License.LifetimeLicense) {
            return EntitlementType.Lifetime;
        }
        if (license instanceof License.SubscriptionLicense) {
            return EntitlementType.Subscription;
        }
        // Any License subtype other than the two checked above ends at this throw.
        throw new NoWhenBranchMatchedException();
    }
}
