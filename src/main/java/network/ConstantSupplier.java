/*
 * A no-argument function that always returns NetworkDefaults.DEFAULT.
 */
package network;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return NetworkDefaults.DEFAULT;
    }
}
