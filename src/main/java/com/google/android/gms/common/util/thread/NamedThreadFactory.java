package com.google.android.gms.common.util.thread;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Wraps the default thread factory so that each task runs through PriorityRunnable before its own code.
 */
public class NamedThreadFactory implements ThreadFactory  {
    /**
     * Threads keep the settings of Executors.defaultThreadFactory: non-daemon, normal Java
     * priority, and the creating thread's group.
     */
    private final ThreadFactory baseFactory = Executors.defaultThreadFactory();
    private final String name;

    public NamedThreadFactory(String threadName) {
        this(threadName, 0);
    }

    private NamedThreadFactory(String threadName, int i) {
        // A null name is rejected at construction rather than when the first thread is made.
        Preconditions.checkNotNull(threadName, "Name must not be null");
        this.name = threadName;
    }

    @Override
    public Thread newThread(Runnable r) {
        // Every thread runs its task at priority 0 and carries the factory's name.
        Thread newThread = this.baseFactory.newThread(new PriorityRunnable(r, 0));
        // Replaces the default pool-and-thread-number name, so every thread from one factory gets
        // the identical name.
        newThread.setName(this.name);
        return newThread;
    }
}
