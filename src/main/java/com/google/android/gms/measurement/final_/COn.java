package com.google.android.gms.measurement.final_;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Scheduling tasks.
 */
public final class COn extends cOm6 {
    static final AtomicLong implements_ = new AtomicLong(Long.MIN_VALUE);
    // The worker thread
    lPt7 extends__2;
    // The network thread
    lPt7 short_;

    volatile boolean static_;

    // The object to lock
    final Object volatile_ = new Object();
    final Semaphore float_ = new Semaphore(2);
    // The queue of the worker thread
    private final PriorityBlockingQueue<com3<?>> new_ = new PriorityBlockingQueue<com3<?>>();
    // The queue of the network thread
    private final BlockingQueue<com3<?>> case_ = new LinkedBlockingQueue<com3<?>>();
    // The uncaught exception handler of the worker thread
    private final Thread.UncaughtExceptionHandler else_;
    // The uncaught exception handler of the network thread
    private final Thread.UncaughtExceptionHandler this_;

    COn(CoM3 context) {
        super(context);
        this.else_ = new AUX(this, "Thread death: Uncaught exception on worker thread");
        this.this_ = new AUX(this, "Thread death: Uncaught exception on network thread");
    }

    // Clears the network thread reference
    static lPt7 access$100(COn scheduler, lPt7 thread) {
        scheduler.short_ = null;
        return null;
    }

    // Clears the worker thread reference
    static lPt7 access$600(COn scheduler, lPt7 thread) {
        scheduler.extends__2 = null;
        return null;
    }

    // Adds a task to the worker queue, starting the worker thread if needed
    private final void throw__3(com3<?> queue) {
        synchronized (volatile_) {
            new_.add(queue);
            if (extends__2 == null) {
                extends__2 = new lPt7(this, "Measurement Worker", new_);
                extends__2.setUncaughtExceptionHandler(else_);
                extends__2.start();
            } else {
                extends__2.throw__3();
            }
        }
    }

    // Whether the current thread is the worker thread
    public final boolean byte_() {
        return Thread.currentThread() == extends__2;
    }

    @Override
    public final void else_() {
        if (Thread.currentThread() != short_) {
            throw new IllegalStateException("Call expected from network thread");
        }
    }

    public final <V> Future<V> final__3(Callable<V> task) {
        continue_();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(task);

        com3<V> queue = new com3<V>(this, task, true, "Task exception on worker thread");
        if (Thread.currentThread() == extends__2) {
            queue.run();
        } else {
            throw__3(queue);
        }

        return queue;
    }

    public final void final__4(Runnable task) {
        continue_();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(task);

        com3<Object> queue = new com3<Object>(this, task, false, "Task exception on network thread");
        synchronized (volatile_) {
            case_.add(queue);
            if (short_ == null) {
                short_ = new lPt7(this, "Measurement Network", case_);
                short_.setUncaughtExceptionHandler(this_);
                short_.start();
            } else {
                short_.throw__3();
            }
        }
    }

    @Override
    public final void new_() {
        if (Thread.currentThread() != extends__2) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    @Override
    protected final boolean super_() {
        return false;
    }

    public final <V> Future<V> throw__4(Callable<V> task) {
        continue_();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(task);

        com3<V> queue = new com3<V>(this, task, false, "Task exception on worker thread");
        if (Thread.currentThread() == extends__2) {
            if (!new_.isEmpty()) {
                short_().do_().throw__2("Callable skipped the worker queue.");
            }
            queue.run();
        } else {
            throw__3(queue);
        }

        return queue;
    }

    public final void throw__5(Runnable task) {
        continue_();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(task);
        throw__3(new com3<Object>(this, task, false, "Task exception on worker thread"));
    }
}
