package extends_.extends_.throw_.throw_.tasks;

/**
 * Callback called with the {@link Task}'s result when the {@link Task} is
 * completed and has a result value.
 *
 * <p>If the task completes cleanly then either success callback or failure callbacks are called.
 * Both will not be called. If the same callback is added to more than one Task, then it will be
 * called for each completing Task.
 *
 * @param <TResult> The type of the result value given to this callback
 */
public interface OnSuccessCallback<TResult> {
    /** Called when the {@link Task} completes with a result. */
    void onSuccess(TResult result);
}
