/*
 * A task whose state is set once, by a result, an exception or a cancel, and whose listeners run
 * after that. Each add or continue method enqueues a dispatcher and then calls dispatchIfComplete,
 * so listeners added after completion still run. Each completing method sets completed under lock
 * and then drains the queue outside it. Continuations get a fresh TaskImpl that their dispatcher
 * completes later, and getters throw if the task is incomplete, canceled or failed.
 */
package extends_.extends_.throw_.throw_.tasks;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/** The underlying {@link Task} implementation. */
final class TaskImpl<TResult> extends Task<TResult> {

    /**
     * Guards completed, result and exception; the listener queue has its own separate lock.
     */
    private final Object lock = new Object();

    private final ListenerQueue<TResult> listeners = new ListenerQueue<>();

    /** @GuardedBy("lock") */
    private Exception exception;

    /** @GuardedBy("lock") */
    private TResult result;

    /** @GuardedBy("lock") */
    private boolean completed; // whether the task has been finished
    /**
     * Volatile so that isCanceled can read it without the lock; it is set only inside cancel,
     * together with completed.
     */
    private volatile boolean cancelled; // whether the task has been canceled

    /**
     * @throws IllegalStateException if the task has not been completed
     * @GuardedBy("lock")
     */
    private void checkComplete() {
        Preconditions.checkState(completed, "Task is not yet complete");
    }

    /**
     * Drains only when the task is complete; if it is not, the completing thread's later dispatch
     * delivers whatever was enqueued.
     */
    private void dispatchIfComplete() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        listeners.dispatch(this);
    }

    /**
     * @throws IllegalStateException if the task has already been completed
     * @GuardedBy("lock")
     */
    private void checkNotComplete() {
        Preconditions.checkState(!completed, "Task is already complete");
    }

    /**
     * @throws CancellationException if the task has already been canceled
     * @GuardedBy("lock")
     */
    private void checkNotCancelled() {
        if (cancelled) throw new CancellationException("Task is already canceled.");
    }

    /**
     * Cancel counts as completion: it returns false if a result, exception or earlier cancel came
     * first, and it leaves exception and result null.
     */
    public final boolean cancel() {
        synchronized (lock) {
            if (completed)
                return false;
            completed = true;
            this.cancelled = true;
        }
        listeners.dispatch(this);
        return true;
    }

    @Override
    public final boolean isCanceled() {
        return cancelled;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Executor executor,
            Continuation<TResult, Task<TContinuationResult>> continuation) {

        TaskImpl<TContinuationResult> task = new TaskImpl<TContinuationResult>();
        listeners.enqueue(
                new ContinuationDispatcher<TResult, TContinuationResult>(
                        executor, continuation, task));
        // The enqueue comes before this check, so a completion racing with this call either drains
        // the new dispatcher itself or leaves it for this dispatch.
        dispatchIfComplete();
        return task;
    }

    @Override
    public final TResult getResult() {
        synchronized (lock) {
            checkComplete();
            // A canceled task has no result, so CancellationException is thrown before the
            // exception check.
            checkNotCancelled();
            if (exception != null) {
                throw new TaskExecutionException(exception);
            }
            return result;
        }
    }

    /**
     * Unlike setException, this returns false instead of throwing when already complete; a null
     * exception throws before any state changes.
     */
    public final boolean trySetException(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");

        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            this.exception = exception;
        }
        listeners.dispatch(this);
        return true;
    }

    /**
     * A null result is allowed and still marks the task complete and successful.
     */
    public final boolean trySetResult(TResult result) {
        synchronized (lock) {
            if (completed) {
                return false;
            }

            completed = true;
            this.result = result;
        }
        listeners.dispatch(this);
        return true;
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // Example: after trySetResult(null), completed is true, cancelled is false and
            // exception is null, so this returns true.
            return completed && !cancelled && exception == null;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public final Task<TResult> addOnSuccessListener(
            Executor executor, OnSuccessListener<TResult> listener) {
        listeners.enqueue(new OnSuccessDispatcher<TResult>(executor, listener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(
            Executor executor, OnFailureListener listener) {
        listeners.enqueue(new FailureDispatcher<TResult>(executor, listener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(
            Executor executor,
            Continuation<TResult, TContinuationResult> continuation) {

        TaskImpl<TContinuationResult> task = new TaskImpl<TContinuationResult>();
        listeners.enqueue(
                new SuccessContinuationDispatcher<TResult, TContinuationResult>(
                        executor, continuation, task));
        dispatchIfComplete();
        return task;
    }

    @Override
    public final Task<TResult> addOnSuccessCallback(
            Executor executor, OnSuccessCallback<? super TResult> callback) {
        listeners.enqueue(new SuccessCallbackDispatcher<TResult>(executor, callback));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnCanceledListener(
            Executor executor, OnCanceledListener listener) {
        listeners.enqueue(new CanceledDispatcher<TResult>(executor, listener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * Example: with an IOException stored and aClass set to IOException.class, the IOException
     * itself is thrown unchecked; with IllegalStateException.class it is wrapped in
     * TaskExecutionException instead. A null exception matches no class.
     */
    @Override
    public final <X extends Throwable> TResult getResultOrThrow(Class<X> aClass){
        synchronized (lock) {
            checkComplete();
            checkNotCancelled();
            if (aClass.isInstance(exception)) {
                X matchingThrowable = aClass.cast(exception);
                // sneakyThrow throws on its own, so this throw is never reached; it only tells the
                // compiler that the branch ends.
                throw TaskImpl.<RuntimeException>sneakyThrow(matchingThrowable);
            }
            if (exception != null) {
                throw new TaskExecutionException(exception);
            }
            return result;
        }
    }

    /**
     * Throws IllegalStateException if the task is already complete, including after a cancel.
     */
    public final void setException(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            checkNotComplete();
            completed = true;
            this.exception = exception;
        }
        listeners.dispatch(this);
    }
    public final void setResult(TResult result) {
        synchronized (lock) {
            this.checkNotComplete();
            this.completed = true;
            this.result = result;
        }
        listeners.dispatch(this);
    }

    /** Rethrows the given throwable without requiring it to be declared. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any checked Throwable escapes
        // without a throws clause.
        throw (T) thrown;
    }

}
