/*
 * Abstract binder base for the service side of the interface; it implements neither call itself
 * and holds a zero descriptor code.
 */
package advertising;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdService, IInterface {
    public static final int DESCRIPTOR_CODE;

    static {
        DESCRIPTOR_CODE = 0;
    }
}
