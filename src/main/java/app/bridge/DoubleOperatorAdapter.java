/*
 * Lets a Kotlin Function1 serve as a DoubleUnaryOperator by boxing the input and unboxing the
 * result.
 */
package app.bridge;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a captured {@link Function1} to a {@code DoubleUnaryOperator}.
 */
public final class DoubleOperatorAdapter implements DoubleUnaryOperator {
    public final Function1 function;

    public DoubleOperatorAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double value) {
        // The result must be a Number: any other type throws ClassCastException, and null throws
        // NullPointerException.
        return ((Number) this.function.invoke(value)).doubleValue();
    }
}
