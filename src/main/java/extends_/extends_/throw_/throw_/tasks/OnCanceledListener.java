package extends_.extends_.throw_.throw_.tasks;

/**
 * Interface called when the {@link StringIds} is canceled.
 */
public interface OnCanceledListener {
	/**
	 * Called when the {@link StringIds} is canceled.
	 */
	void onCanceled();
}
