/*
 * Applies a value-returning continuation to the source task and completes owner.task with its
 * return value or its exception. A canceled source cancels owner.task without calling the
 * continuation; a failed source still reaches it.
 */
package extends_.extends_.throw_.throw_.tasks;

/**
 * Runnable that applies a continuation and sets the continuation result in the appropriate task,
 * handling all success and failure cases.
 */
final class SuccessContinuationRunnable implements Runnable {
    private final SuccessContinuationDispatcher owner;
    private final Task task;

    SuccessContinuationRunnable(SuccessContinuationDispatcher owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        if (task.isCanceled()) {
            owner.task.cancel();
            return;
        }

        final Object result;
        try {
            result = owner.continuation.apply(task);
        } catch (TaskExecutionException e) {
            // Calling getResult on a failed source throws TaskExecutionException; its Exception
            // cause is stored instead of the wrapper.
            if (e.getCause() instanceof Exception) {
                owner.task.setException((Exception) e.getCause());
            } else {
                owner.task.setException(e);
            }
            return;
        } catch (Exception e) {
            owner.task.setException(e);
            return;
        }

        owner.task.setResult(result);
    }
}
