/*
 * Declares access to a serial executor and a main-thread executor; its defaults run a Runnable on
 * the serial executor and wrap that executor as a coroutine dispatcher.
 */
package threading;

import androidx.annotation.NonNull;

import coroutines.CoroutineDispatcher;
import coroutines.ExecutorsKt;

import executor.SerialExecutor;

public interface TaskRunner
{
    default void runOnSerialExecutor(@NonNull Runnable runnable)
    {
        SerialExecutor serialExecutor = getSerialExecutor();
        serialExecutor.execute(runnable);
    }

    @NonNull
    MainTaskRunner.MainThreadExecutor getMainThreadExecutor();

    @NonNull
    SerialExecutor getSerialExecutor();

    @NonNull
    default CoroutineDispatcher getDispatcher()
    {
        SerialExecutor serialExecutor = getSerialExecutor();
        return ExecutorsKt.a(serialExecutor);
    }
}
