package advertising;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base binder proxy that sends one transaction and returns the reply parcel.
 */
public class AdvertisingIdBinderProxy implements IInterface {
    public final IBinder binder;

    public AdvertisingIdBinderProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel transactAndRead(Parcel parcel, int i) throws RemoteException {
        // The caller owns the returned reply and must recycle it. On a RuntimeException it is
        // recycled here.
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            // Rethrows any exception written by the remote side before the reply is read.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            // The request parcel is always recycled, so callers must not reuse it.
            parcel.recycle();
        }
    }
}
