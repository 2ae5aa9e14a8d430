/*
 * Returns one of two values chosen by the int captured at construction. A value of 0 yields a new
 * f_2 around the TileSourceMetadataDto serializer. Any other value yields SQLiteDatabase's
 * declared no-argument getThreadSession method, made accessible.
 */
package mapsetting.dto;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

import yt.f_2;

public final class SessionMethodProvider implements Function0 {
    public final int $opt;

    public SessionMethodProvider(int i) {
        this.$opt = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$opt) {
            case 0:
                return new f_2(TileSourceMetadataDto.TileSourceMetadataDtoSerializer.INSTANCE);
            default:
                Method method;
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable th) {
                    method = null;
                }
                return method;
        }
    }
}
