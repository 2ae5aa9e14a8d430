package app.coroutine2;

import coil3.compose.AsyncImagePainter;

import h2.Painter;

import kotlin.jvm.functions.Function1;

import xb.NullRequestDataException;

/// Replaces the painter of loading and error states with the given placeholders, when they are set.
public final class StatePlaceholderMapper implements Function1 {

    public final Painter loadingPlaceholder;
    public final Painter errorPlaceholder;
    public final Painter fallbackPlaceholder;

    public StatePlaceholderMapper(Painter loadingPlaceholder, Painter errorPlaceholder, Painter fallbackPlaceholder) {
        this.loadingPlaceholder = loadingPlaceholder;
        this.errorPlaceholder = errorPlaceholder;
        this.fallbackPlaceholder = fallbackPlaceholder;
    }

    @Override
    public final Object invoke(Object originalState) {
        AsyncImagePainter.State state = (AsyncImagePainter.State) originalState;
        if (state instanceof AsyncImagePainter.State.Loading) {
            // A null placeholder leaves the Loading state as it came in, so the painter supplied
            // by the loader stays in use.
            Painter plc = loadingPlaceholder;
            if (plc != null) {
                state = new AsyncImagePainter.State.Loading(plc);
            }
        } else if (state instanceof AsyncImagePainter.State.Error) {
            AsyncImagePainter.State.Error errorState = (AsyncImagePainter.State.Error) state;
            Throwable throwable = errorState.getResult().getThrowable();
            // NullRequestDataException selects fallbackPlaceholder and every other failure selects
            // errorPlaceholder, so each name matches the case it serves.
            Painter plc = throwable instanceof NullRequestDataException ? fallbackPlaceholder : errorPlaceholder;
            if (plc != null) {
                // copy keeps the rest of the Error state, including its result and throwable, and
                // swaps only the painter.
                state = AsyncImagePainter.State.Error.copy(errorState, plc);
            }
        }
        // Success, Empty and any other state pass through unchanged.
        return state;
    }
}
