package extends_.extends_.throw_.throw_.tasks;

/** Runnable that does nothing. */
final class NoOpRunnable implements Runnable {
    /**
     * Performs no action when run.
     */
    @Override
    public final void run() {}
}
