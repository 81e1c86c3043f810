/*
 * A queued service task that forwards one log message to the client's service. The constructor
 * stores a key and three values and fixes the type at 5; run wraps each value before calling
 * logMessage.
 */
package app.util.arrays;

import app.util.wrapper.Wrapper;

final class CallbackTask
        extends ApiClient.ServiceTask
{
    private final ApiClient owner;
    private final int type;
    private final Object valueA;
    private final Object valueB;
    private final Object valueC;
    private final String key;

    CallbackTask(final ApiClient client, final boolean flag, final int mode, final String actualDomain, final Object o1, final Object o2, final Object o3) {
        client.super(false);
        type = 5;
        key = actualDomain;
        valueA = o1;
        valueB = o2;
        this.valueC = o3;
        this.owner = client;
    }

    @Override
    final void run() {
        this.owner.service.logMessage(type, key, Wrapper.wrap(valueA), Wrapper.wrap(valueB), Wrapper.wrap(valueC));
    }
}
