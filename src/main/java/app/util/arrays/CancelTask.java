/*
 * A queued task that asks the client's service to fetch a result for a listener; if the task is
 * cancelled, the listener is instead called with null.
 */
package app.util.arrays;

final class CancelTask
        extends ApiClient.ServiceTask
{
    private final ApiClient owner;
    private final ApiClient.ResultListener listener;

    CancelTask(final ApiClient client, final ApiClient.ResultListener listener) {
        client.super();
        this.owner = client;
        this.listener = listener;
    }

    @Override
    protected final void onCancelled() {
        this.listener.onResult(null);
    }

    @Override
    final void run() {
        this.owner.service.fetchResult(this.listener);
    }
}
