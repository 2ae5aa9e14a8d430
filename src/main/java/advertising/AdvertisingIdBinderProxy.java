/*
 * Wraps a remote binder and sends one transaction per call, handing the reply parcel back so
 * subclasses can read typed results from it.
 */
package advertising;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdvertisingIdBinderProxy implements IInterface {
    public final IBinder binder;

    public AdvertisingIdBinderProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * The caller owns the returned reply and must recycle it. The request parcel is recycled here
     * on every path. The reply is recycled here only when a RuntimeException escapes, such as one
     * that readException rebuilds from the remote side.
     */
    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
