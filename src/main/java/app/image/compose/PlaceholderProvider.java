/*
 * Returns the shared static field a of e_2$a on every invocation.
 */
package app.image.compose;

import coil3.compose.e_2$a;

import kotlin.jvm.functions.Function0;

public final class PlaceholderProvider implements Function0 {
    @Override
    public final Object invoke() {
        return e_2$a.a;
    }
}
