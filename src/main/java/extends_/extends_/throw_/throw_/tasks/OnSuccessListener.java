package extends_.extends_.throw_.throw_.tasks;

/**
 * Listener called with the {@link Task} when it completes.
 *
 * @param <TResult> The type of the result value.
 */
public interface OnSuccessListener<TResult> {
    /** Called when the {@link Task} completes. */
    void onComplete(Task<TResult> result);
}
