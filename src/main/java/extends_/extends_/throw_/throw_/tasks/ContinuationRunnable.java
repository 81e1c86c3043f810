/*
 * Applies a task-returning continuation to the source task and chains the returned task's outcome
 * into owner.task. Exceptions from the continuation fail owner.task; otherwise owner listens on
 * the returned task.
 */
package extends_.extends_.throw_.throw_.tasks;

/** Runnable that applies a continuation function and updates the task appropriately. */
final class ContinuationRunnable implements Runnable {

    private final ContinuationDispatcher owner;

    private final Task task;

    ContinuationRunnable(ContinuationDispatcher owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        final Task result;
        try {
            result = (Task) owner.continuation.apply(task);
        } catch (TaskExecutionException e) {
            // The cause of a TaskExecutionException is stored instead of the wrapper, unless that
            // cause is not an Exception.
            if (e.getCause() instanceof Exception) {
                owner.task.setException(((Exception) e.getCause()));
            } else {
                owner.task.setException(e);
            }
            return;
        } catch (Exception e) {
            owner.task.setException(e);
            return;
        }

        // A null returned task fails owner.task with a NullPointerException.
        if (result == null) {
            owner.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }

        // DIRECT runs owner's callbacks on the thread that completes result.
        result.addOnSuccessCallback(TaskExecutors.DIRECT, owner);
        result.addOnFailureListener(TaskExecutors.DIRECT, owner);
        result.addOnCanceledListener(TaskExecutors.DIRECT, owner);
    }
}
