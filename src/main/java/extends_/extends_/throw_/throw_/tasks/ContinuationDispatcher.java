package extends_.extends_.throw_.throw_.tasks;

import java.util.concurrent.Executor;

/**
 * An adapter listener that multiplexes returning another {@link Task} and
 * receiving the result of this continuation.
 *
 * @param <TResult> Result type of the {@link Task} given to the continuation
 * @param <TContinuationResult> Result type from the {@link Task} returned by the
 *     continuation
 */
final class ContinuationDispatcher<TResult, TContinuationResult>
        implements  OnCanceledListener, OnFailureListener, OnSuccessCallback<TContinuationResult>,
        TaskListener<TResult> {
    /**
     * Serves both as the listener on the source task and as the listener on the task the
     * continuation returns.
     */
    private final Executor executor;
    final Continuation<TResult, Task<TContinuationResult>> continuation;
    final TaskImpl<TContinuationResult> task;

    public ContinuationDispatcher(
            Executor executor,
            Continuation<TResult, Task<TContinuationResult>> continuation,
            TaskImpl<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void onCanceled() {
        // Cancel returns false when the task is already complete, so a late cancellation is
        // ignored.
        task.cancel();
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onFailure(Exception exception) {
        // Throws IllegalStateException if the dependent task was already completed, because
        // setException is strict.
        task.setException(exception);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        // Also throws IllegalStateException if the dependent task was already completed.
        task.setResult(result);
    }
}
