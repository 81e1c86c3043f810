package extends_.extends_.throw_.throw_.tasks;

/**
 * The exception that is thrown when a {@link Task} was expected to have been
 * completed successfully, but was not.
 */
public class TaskExecutionException extends RuntimeException {
    /**
     * Wraps the failure cause; getResult uses it to rethrow a stored exception.
     */
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
