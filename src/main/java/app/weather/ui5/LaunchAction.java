package app.weather.ui5;

import androidx.compose.material3.SheetState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;

/**
 * Starts CloseBottomSheetSuspend in the given scope and returns the resulting job. The context and
 * start mode are the defaults.
 */
public final class LaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetState repository;
    public final Function0 onDone;

    public LaunchAction(SheetState repository, CoroutineScope scope, Function0 onDone) {
        this.scope = scope;
        this.repository = repository;
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CloseBottomSheetSuspend block = new CloseBottomSheetSuspend(this.repository, this.onDone);
        return BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
