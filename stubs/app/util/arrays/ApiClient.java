// Stand-in for the outer class of Play services' measurement SDK client: the task base and the
// service the task classes of this package call.
package app.util.arrays;

import app.util.dynamic.WrappedObject;

class ApiClient {
    Service service;

    interface Service {
        void saveActivityState(WrappedObject activity, ResultListener listener, long timestamp);

        void logMessage(int type, String key, WrappedObject a, WrappedObject b, WrappedObject c);

        void fetchResult(ResultListener listener);
    }

    interface ResultListener {
        void onResult(Object result);
    }

    abstract class ServiceTask {
        final long timestamp = System.currentTimeMillis();

        ServiceTask() {
        }

        ServiceTask(boolean flag) {
        }

        abstract void run();

        protected void onCancelled() {
        }
    }

    class ActivityCallbacks {
        ApiClient outer;
    }
}
