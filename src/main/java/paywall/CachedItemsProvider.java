package paywall;

import com.google.android.gms.internal.measurement.dc_2;

import java.util.List;

import un.g3_2;
import un.j3_2;

/**
 * Supplier whose value comes from a shared holder; the holder must be set before the first call.
 */
public final class CachedItemsProvider implements g3_2 {
    public static final int ID = 0;

    @Override
    public Object a() {
        // The shared list is read but not used; the value comes from the supplier.
        List list = j3_2.a;
        // Reads the holder on every call, so a later replacement is picked up without recreating
        // this provider.
        return dc_2.e.get().y();
    }
}
