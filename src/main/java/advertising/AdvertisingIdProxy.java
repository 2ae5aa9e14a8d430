package advertising;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client for the advertising ID service interface named in the token.
 */
public final class AdvertisingIdProxy extends AdvertisingIdBinderProxy implements AdvertisingIdService {
    public AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override // advertising.AdvertisingIdService
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        // The interface token has to come first, or the remote stub rejects the call.
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int transactionCode = AdvertisingIdConstants.TRANSACTION_CODE;
        // The int written here is part of the request before transaction 2.
        obtain.writeInt(1);
        Parcel transactAndRead = transactAndRead(obtain, 2);
        // A reply of any value other than zero means limit ad tracking is on.
        boolean z = transactAndRead.readInt() != 0;
        transactAndRead.recycle();
        return z;
    }

    @Override // advertising.AdvertisingIdService
    public final String getId() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Transaction 1 returns the ID as a string, which may be null.
        Parcel transactAndRead = transactAndRead(obtain, 1);
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }
}
