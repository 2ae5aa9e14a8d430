/*
 * Turns a finished future into the outcome of a trigger registration. TriggerRegistrationTask.run
 * reads the future through getDone. On failure it fails its TriggerRequest. On success it marks
 * the request registered, updates the request's session, logs the trigger URI and then moves the
 * session on.
 */
package app.future;

import app.common.Preconditions;
import app.internal.FailableFuture;
import app.measurement.EventLog;
import app.measurement.TriggerRequest;
import app.measurement.TriggerSession;
import app.measurement.TriggerUtils;
import app.objects.ToStringHelper;
import app.runtime.FutureBase;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Utility methods for futures.
 */
public final class FutureUtils extends FutureBase {
  /**
   * Returns the value of {@code future}, which must already be done. Interruptions while
   * getting the value are retried and the interrupt flag is restored afterwards.
   */
  public static <V> V getDone(Future<V> future)
      throws ExecutionException {
    // Fails fast instead of letting get block on an unfinished future.
    if (!future.isDone()) {
      throw new IllegalStateException(
          Preconditions.format("Future was expected to be done: %s", future));
    }
    boolean interrupted = false;
    try {
      while (true) {
        try {
          // Only an interrupt loops. A result or an ExecutionException leaves at once, and the
          // finally block restores the interrupt flag.
          return future.get();
        } catch (InterruptedException ignored) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  public static final class TriggerRegistrationTask<V> implements Runnable {
    public final Future<V> future;
    public final TriggerRequest request;

    public TriggerRegistrationTask(ListenableFuture<V> future, TriggerRequest request) {
      this.future = future;
      this.request = request;
    }

    @Override
    @SuppressWarnings("FutureReturnValueIgnored")
    public void run() {
      Throwable failure = null;
      // A FailableFuture that reports a non-null failure is failed directly, without calling get.
      if (future instanceof FailableFuture && (failure = ((FailableFuture) future).getFailure()) != null) {
        request.fail(failure);
        return;
      }
      try {
        getDone(future);
      } catch (ExecutionException e) {
        request.fail(e.getCause());
        return;
      } catch (Throwable t) {
        request.fail(t);
        return;
      }
      TriggerSession session = request.session;
      session.checkThread();
      request.markRegistered();
      session.registering = false;
      // Session fields change only after checkThread and markRegistered, and before processNext
      // reads them.
      session.state = 1;
      EventLog log = session.service.log;
      TriggerUtils.checkInitialized(log);
      log.verbose.log(request.trigger.uri, "Successfully registered trigger URI");
      session.processNext();
    }

    @Override
    public String toString() {
      ToStringHelper helper = new ToStringHelper(TriggerRegistrationTask.class.getSimpleName());
      ToStringHelper.ValueHolder holder = new ToStringHelper.ValueHolder();
      // Appends one value holder at the tail of the helper's list, so toString prints the request.
      helper.holderTail.next = holder;
      helper.holderTail = holder;
      holder.value = request;
      return helper.toString();
    }
  }
}
