/*
 * Declares the two remote calls, reading the ID and reading the limit-tracking flag; either can
 * fail with RemoteException across the binder.
 */
package advertising;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;
}
