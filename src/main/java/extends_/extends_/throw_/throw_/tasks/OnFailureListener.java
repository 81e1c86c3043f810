package extends_.extends_.throw_.throw_.tasks;

/** Listener called when the {@link Task} fails with an exception. */
public interface OnFailureListener {
    /** Called when the {@link Task} fails with an exception. */
    void onFailure(Exception exception);
}
