package extends_.extends_.throw_.throw_.tasks;

/**
 * An interface to implement listeners that a {@link TaskImpl} invokes.
 *
 * @param <TResult> Result value for the associated {@link TaskImpl}.
 */
interface TaskListener<TResult> {

    /** Handle completion of the {@link Task} from a listener. */
    void onComplete(Task<TResult> task);
}
