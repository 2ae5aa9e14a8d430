/*
 * Chooses its result by the captured int. A value of 0 returns a new f_2 around t2_2.a. Any other
 * value uses reflection to find a beginTransaction method on the return type of a Method held in
 * d_2.q, and returns that Method or null.
 */
package mapsetting.dto;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import bs.k_2;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

import y9.d_2;

import yt.f_2;
import yt.t2_2;

public final class TransactionMethodProvider implements Function0 {
    public final int $opt;

    public TransactionMethodProvider(int i) {
        this.$opt = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$opt) {
            case 0:
                return new f_2(t2_2.a);
            default:
                Method beginTransactionMethod;
                try {
                    // The cast requires d_2.q to be a k_2 whose getValue yields a Method or null.
                    // A null Method skips the lookup and returns null.
                    Method method = (Method) ((k_2) d_2.q).getValue();
                    if (method != null) {
                        Class returnType = method.getReturnType();
                        // The method looked up must take an int, a SQLiteTransactionListener, an
                        // int and a CancellationSignal. If the return type declares no such
                        // method, getDeclaredMethod throws and the catch returns null.
                        beginTransactionMethod = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        return beginTransactionMethod;
                    }
                    beginTransactionMethod = null;
                    return beginTransactionMethod;
                } catch (Throwable th) {
                    return null;
                }
        }
    }
}
