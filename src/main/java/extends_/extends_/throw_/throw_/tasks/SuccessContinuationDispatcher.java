package extends_.extends_.throw_.throw_.tasks;

import java.util.concurrent.Executor;

/**
 * An adapter listener that multiplexes receiving a {@link Task} result and
 * returning another {@link Task}.
 *
 * @param <TResult> Result type of the receiving {@link Task}
 * @param <TContinuationResult> Result type from the returned {@link Task}
 */
final class SuccessContinuationDispatcher<TResult, TContinuationResult>
        implements TaskListener<TResult> {
    private final Executor executor;
    final Continuation<TResult, TContinuationResult> continuation;
    final TaskImpl<TContinuationResult> task;

    public SuccessContinuationDispatcher(
            Executor executor,
            Continuation<TResult, TContinuationResult> continuation,
            TaskImpl<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    /**
     * Runs for every outcome, including failure and cancellation; the runnable itself sorts out
     * which one occurred.
     */
    @Override
    public final void onComplete(Task<TResult> task) {
        // Execution happens on the given executor, not necessarily on the completing thread.
        executor.execute(new SuccessContinuationRunnable(this, task));
    }
}
