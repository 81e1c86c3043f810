package extends_.extends_.throw_.throw_.tasks;

/**
 * An interface to implement continuations for {@link Task}.
 *
 * @param <TResult> Result type of the {@link Task} given into this continuation.
 * @param <TContinuationResult> Type of the result from this continuation.
 */
public interface Continuation<TResult, TContinuationResult> {
    /** Apply continuation to source Task. */
    TContinuationResult apply(Task<TResult> task);
}
