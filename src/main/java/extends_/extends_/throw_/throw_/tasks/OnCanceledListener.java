package extends_.extends_.throw_.throw_.tasks;

/**
 * Interface called when the {@link Task} is canceled.
 */
public interface OnCanceledListener {
	/**
	 * Called when the {@link Task} is canceled.
	 */
	void onCanceled();
}
