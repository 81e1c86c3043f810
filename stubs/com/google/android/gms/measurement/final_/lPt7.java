// Stand-in for Play services' measurement worker thread: runs the tasks of its queue.
package com.google.android.gms.measurement.final_;

import java.util.concurrent.BlockingQueue;

final class lPt7 extends Thread {
    private final Object lock = new Object();
    private final BlockingQueue<com3<?>> queue;

    lPt7(COn scheduler, String name, BlockingQueue<com3<?>> queue) {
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

    public void throw__3() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}
