/*
 * Identity function that casts its argument to AsyncImagePainter.State and returns it, failing for
 * any other type.
 */
package app.image.compose;

import coil3.compose.AsyncImagePainter;

import kotlin.jvm.functions.Function1;

public final class PainterStateExtractor implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return (AsyncImagePainter.State) obj;
    }
}
