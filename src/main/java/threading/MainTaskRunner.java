/*
 * Supplies three ways to run work: a SerialExecutor over the given ExecutorService, a coroutine
 * dispatcher built from that serial executor, and an executor that posts to the main looper.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import coroutines.CoroutineDispatcher;
import coroutines.ExecutorsKt;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import executor.SerialExecutor;

public final class MainTaskRunner implements TaskRunner {
    public MainTaskRunner(@NonNull ExecutorService executorService)
    {
        this.serialExecutor = new SerialExecutor(executorService);
        SerialExecutor serialExec = serialExecutor;
        // The dispatcher is built once here and returned by getDispatcher, which overrides the
        // interface default that would call ExecutorsKt.a on each request.
        this.dispatcher = ExecutorsKt.a(serialExec);
    }
    
    @Override
    @NonNull
    public final CoroutineDispatcher getDispatcher() {
        return this.dispatcher;
    }
    
    @Override
    @NonNull
    public final MainThreadExecutor getMainThreadExecutor() {
        return this.mainThreadExecutor;
    }
    
    @Override
    @NonNull
    public final SerialExecutor getSerialExecutor() {
        return this.serialExecutor;
    }
    
    /**
     * Field initializers run before the constructor body, and the Handler is given the main Looper
     * explicitly, so it targets the main thread whichever thread builds the runner.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    public final SerialExecutor serialExecutor;
    public final CoroutineDispatcher dispatcher;
    
    // Posts every task to the main looper.
    public final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(@NonNull Runnable command) {
            mainHandler.post(command);
        }
    }
}
