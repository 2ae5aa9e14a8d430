/*
 * Client side of the advertising ID binder interface. Each call builds a request parcel headed by
 * the interface descriptor and sends it through transactAndRead. It then reads one typed value
 * from the reply and recycles the reply before returning.
 */
package advertising;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends AdvertisingIdBinderProxy implements AdvertisingIdService {
    public AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override // advertising.AdvertisingIdService
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        // The receiving stub checks this descriptor before handling the call, so it must match the
        // remote interface name exactly.
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int transactionCode = AdvertisingIdConstants.TRANSACTION_CODE;
        data.writeInt(1);
        // Transaction 2 carries the single int argument written above. In the reply, any nonzero
        // int means limiting is on, and zero means it is off.
        Parcel reply = transactAndRead(data, 2);
        boolean limitAdTrackingEnabled = reply.readInt() != 0;
        reply.recycle();
        return limitAdTrackingEnabled;
    }

    @Override // advertising.AdvertisingIdService
    public final String getId() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Transaction 1 sends no arguments beyond the descriptor, and the reply carries the ID as
        // one string.
        Parcel reply = transactAndRead(data, 1);
        String id = reply.readString();
        reply.recycle();
        return id;
    }
}
