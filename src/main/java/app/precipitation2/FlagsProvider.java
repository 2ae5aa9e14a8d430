/*
 * Implements un.g3_2 by reading the object at fd_2.e.d.d, casting it to gd_2 and returning its a()
 * result.
 */
package app.precipitation2;

import com.google.android.gms.internal.measurement.fd_2;
import com.google.android.gms.internal.measurement.gd_2;

import un.g3_2;

public final class FlagsProvider implements g3_2 {
    @Override // un.g3_2
    public Object a() {
        return ((gd_2) fd_2.e.d.d).a();
    }
}
