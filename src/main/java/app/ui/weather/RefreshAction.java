/*
 * No-argument action that starts a SendLogCoroutine for the stored view model through ct.f_2.c. It
 * then calls the optional onDone and finally calls analytics.v(false).
 */
package app.ui.weather;

import androidx.lifecycle.t0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import w2.u3_2;

import diagnostics.ui.LogScreenViewModel;
import diagnostics.ui.SendLogCoroutine;

public final class RefreshAction implements Function0 {
    public final LogScreenViewModel viewModel;
    public final u3_2 onDone;
    public final a2.o_2 analytics;

    public RefreshAction(LogScreenViewModel viewModel, u3_2 onDone, a2.o_2 analytics) {
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.analytics = analytics;
    }

    @Override
    public final Object invoke() {
        LogScreenViewModel viewModel = this.viewModel;
        ct.f_2.c(t0_2.a(viewModel), null, null, new SendLogCoroutine(viewModel, null), 3);
        u3_2 callback = this.onDone;
        // onDone may be null; in that case only the coroutine start and the analytics call run.
        if (callback != null) {
            callback.a();
        }
        // Runs on every invocation, after onDone whether or not onDone was present.
        this.analytics.v(false);
        return Unit.INSTANCE;
    }

}
