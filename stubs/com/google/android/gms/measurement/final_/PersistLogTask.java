// Stand-in for Play services' task that stores a warning or error in the persisted log; its
// twin LogRunnable names a logger type that is not in the tree, so nothing is stored.
package com.google.android.gms.measurement.final_;

final class PersistLogTask implements Runnable {
    PersistLogTask(MeasurementLogger logger, int level, String message, Object arg1, Object arg2, Object arg3) {
    }

    @Override
    public void run() {
    }
}
