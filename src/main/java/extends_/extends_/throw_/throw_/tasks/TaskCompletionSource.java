package extends_.extends_.throw_.throw_.tasks;

/**
 * Represents the underlying source for a {@link Task}.
 *
 * <p>This class makes it possible to create Tasks and manually complete them.
 *
 * @param <TResult> The type of the result value.
 */
public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<TResult>();

    /**
     * Returns false instead of throwing when the task is already complete.
     */
    public boolean trySetException(Exception exception) {
        return task.trySetException(exception);
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public Task<TResult> getTask() {
        return task;
    }

    /**
     * Unlike trySetException, this throws IllegalStateException if the task is already complete.
     */
    public void setException(Exception exception) {
        task.setException(exception);
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }
}
