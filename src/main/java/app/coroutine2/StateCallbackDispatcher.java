/*
 * Routes each image painter state to one of three optional handlers, chosen by the state's
 * subtype. The constructor fixes the handlers. invoke casts its argument to
 * AsyncImagePainter.State, calls at most one handler with that same state object, and returns
 * Unit.
 */
package app.coroutine2;

import kotlin.NoWhenBranchMatchedException;

import coil3.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/// Dispatches image loading state changes to the matching callback, when it is set.
public final class StateCallbackDispatcher implements Function1 {

    /**
     * Any of the three handlers may be null, and a null handler turns its state into a silent
     * no-op.
     */
    public final Function1 onLoading;
    public final Function1 onSuccess;
    public final Function1 onError;

    public StateCallbackDispatcher(Function1 onLoading, Function1 onSuccess, Function1 onError) {
        this.onLoading = onLoading;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not an AsyncImagePainter.State fails here with ClassCastException. A
        // null value passes the cast, matches no branch and reaches the throw below.
        AsyncImagePainter.State state = (AsyncImagePainter.State) value;
        if (state instanceof AsyncImagePainter.State.Loading) {
            Function1 loading = onLoading;
            if (loading != null) {
                loading.invoke(state);
            }
        } else if (state instanceof AsyncImagePainter.State.Success) {
            Function1 success = onSuccess;
            if (success != null) {
                success.invoke(state);
            }
        } else if (state instanceof AsyncImagePainter.State.Error) {
            Function1 error = onError;
            if (error != null) {
                error.invoke(state);
            }
        } else if (state instanceof AsyncImagePainter.State.Empty) {
            // no-op
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
