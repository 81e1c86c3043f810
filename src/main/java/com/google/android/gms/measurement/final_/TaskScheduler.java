/*
 * Runs work on two lazily started threads: a worker thread draining a PriorityBlockingQueue and a
 * network thread draining a FIFO LinkedBlockingQueue. Each submitting method wraps its task in a
 * SchedulerTask and adds it under the one shared lock, starting the thread on first use or waking
 * the existing one. Once a thread reference is cleared, the next submission to that queue starts a
 * fresh thread. The check methods let components assert which of the two threads they are running
 * on.
 */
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
public final class TaskScheduler extends InitializableComponent {
    static final AtomicLong implements_ = new AtomicLong(Long.MIN_VALUE);
    // The worker thread
    SchedulerThread workerThread;
    // The network thread
    SchedulerThread networkThread;

    volatile boolean static_;

    // The object to lock
    final Object lock = new Object();
    final Semaphore float_ = new Semaphore(2);
    // The queue of the worker thread
    private final PriorityBlockingQueue<SchedulerTask<?>> workerQueue = new PriorityBlockingQueue<SchedulerTask<?>>();
    // The queue of the network thread
    private final BlockingQueue<SchedulerTask<?>> networkQueue = new LinkedBlockingQueue<SchedulerTask<?>>();
    // The uncaught exception handler of the worker thread
    private final Thread.UncaughtExceptionHandler workerExceptionHandler;
    // The uncaught exception handler of the network thread
    private final Thread.UncaughtExceptionHandler networkExceptionHandler;

    TaskScheduler(MeasurementCore context) {
        super(context);
        // Each thread gets its own handler, so an uncaught exception is logged with a message
        // naming which thread died.
        this.workerExceptionHandler = new UncaughtExceptionLogger(this, "Thread death: Uncaught exception on worker thread");
        this.networkExceptionHandler = new UncaughtExceptionLogger(this, "Thread death: Uncaught exception on network thread");
    }

    // Clears the network thread reference
    static SchedulerThread clearNetworkThread(TaskScheduler scheduler, SchedulerThread thread) {
        // With the field null, the next postOnNetwork finds no thread and starts a new one.
        scheduler.networkThread = null;
        return null;
    }

    // Clears the worker thread reference
    static SchedulerThread clearWorkerThread(TaskScheduler scheduler, SchedulerThread thread) {
        scheduler.workerThread = null;
        return null;
    }

    // Adds a task to the worker queue, starting the worker thread if needed
    private final void enqueueOnWorker(SchedulerTask<?> queue) {
        // Adding the task and checking the thread happen under one lock, so two concurrent callers
        // cannot both see a null thread and start two workers.
        synchronized (lock) {
            workerQueue.add(queue);
            if (workerThread == null) {
                // The task is already queued before the thread starts, so the new thread finds it
                // waiting.
                workerThread = new SchedulerThread(this, "Measurement Worker", workerQueue);
                workerThread.setUncaughtExceptionHandler(workerExceptionHandler);
                workerThread.start();
            } else {
                workerThread.wakeUp();
            }
        }
    }

    // Whether the current thread is the worker thread
    public final boolean isWorkerThread() {
        // Compares against the field at call time; before any worker has started the field is
        // null, so this returns false.
        return Thread.currentThread() == workerThread;
    }

    @Override
    public final void checkOnNetworkThread() {
        if (Thread.currentThread() != networkThread) {
            throw new IllegalStateException("Call expected from network thread");
        }
    }

    public final <V> Future<V> submitUrgent(Callable<V> task) {
        checkInitialized();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(task);

        // The third SchedulerTask argument is true here, whereas submit and post pass false.
        SchedulerTask<V> queue = new SchedulerTask<V>(this, task, true, "Task exception on worker thread");
        // Running inline on the worker thread lets a caller that then waits on the returned Future
        // finish, because the blocked worker could not also drain a queued copy.
        if (Thread.currentThread() == workerThread) {
            queue.run();
        } else {
            enqueueOnWorker(queue);
        }

        return queue;
    }

    public final void postOnNetwork(Runnable task) {
        checkInitialized();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(task);

        // Network tasks go into the LinkedBlockingQueue, so they are queued in the order they were
        // posted.
        SchedulerTask<Object> queue = new SchedulerTask<Object>(this, task, false, "Task exception on network thread");
        synchronized (lock) {
            networkQueue.add(queue);
            if (networkThread == null) {
                networkThread = new SchedulerThread(this, "Measurement Network", networkQueue);
                networkThread.setUncaughtExceptionHandler(networkExceptionHandler);
                networkThread.start();
            } else {
                networkThread.wakeUp();
            }
        }
    }

    @Override
    public final void checkOnWorkerThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    @Override
    protected final boolean onInitialize() {
        return false;
    }

    public final <V> Future<V> submit(Callable<V> task) {
        checkInitialized();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(task);

        SchedulerTask<V> queue = new SchedulerTask<V>(this, task, false, "Task exception on worker thread");
        if (Thread.currentThread() == workerThread) {
            // A non-empty queue means this inline run overtakes tasks submitted earlier, which the
            // warning records.
            if (!workerQueue.isEmpty()) {
                getLogger().warn().log("Callable skipped the worker queue.");
            }
            queue.run();
        } else {
            enqueueOnWorker(queue);
        }

        return queue;
    }

    public final void post(Runnable task) {
        checkInitialized();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(task);
        // Unlike submit, post always queues, even when called from the worker thread, so the task
        // cannot run before the current one returns.
        enqueueOnWorker(new SchedulerTask<Object>(this, task, false, "Task exception on worker thread"));
    }
}
