/*
 * Holds a single transaction code constant, set to zero in a static initializer.
 */
package advertising;

public final class AdvertisingIdConstants {
    public static final int TRANSACTION_CODE;

    static {
        TRANSACTION_CODE = 0;
        AdvertisingIdConstants.class.getClassLoader();
    }
}
