/*
 * Null inputs become 0, so a missing expiry reads as inactive and a missing flag as not a trial;
 * any flag other than 1 also counts as not a trial.
 */
package subscription;

/**
 * A subscription as stored in the preferences: its expiry time (milliseconds since the epoch) and
 * whether it is a trial (1) or paid (0).
 */
public class SubscriptionInfo {

    private final long expiration;
    private final int isTrial;

    public SubscriptionInfo(Long expiration, Integer isTrial) {
        this.expiration = expiration == null ? 0 : expiration;
        this.isTrial = isTrial == null ? 0 : isTrial;
    }

    /** Active until its expiry time has passed. */
    public boolean isActive() {
        return System.currentTimeMillis() < expiration;
    }

    public boolean isTrial() {
        return isTrial == 1;
    }
}
