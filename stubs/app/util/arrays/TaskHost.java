// Stand-in for the outer class of Play services' measurement SDK client under its second name: the
// task base and the service SetCurrentScreenTask and ActivityPausedTask call.
package app.util.arrays;

class TaskHost {
    MeasurementService service;

    abstract class Task {
        final long timestamp = System.currentTimeMillis();
        final long elapsedTimestamp = android.os.SystemClock.elapsedRealtime();

        abstract void run();
    }

    class ActivityCallbacks {
        TaskHost host;
    }
}
