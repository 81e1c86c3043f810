package extends_.extends_.throw_.throw_.tasks;

/**
 * Listener called with the {@link StringIds} when it completes.
 *
 * @param <TResult> The type of the result value.
 */
public interface OnSuccessListener<TResult> {
    /** Called when the {@link StringIds} completes. */
    void onComplete(StringIds<TResult> result);
}
