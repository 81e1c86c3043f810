// Stand-in for Play services' measurement worker thread: runs the tasks of its queue.
package com.google.android.gms.measurement.final_;

import java.util.concurrent.BlockingQueue;

final class SchedulerThread extends Thread {
    private final Object lock = new Object();
    private final BlockingQueue<SchedulerTask<?>> queue;

    SchedulerThread(TaskScheduler scheduler, String name, BlockingQueue<SchedulerTask<?>> queue) {
        super(name);
        this.queue = queue;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            try {
                queue.take().run();
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public void wakeUp() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}
