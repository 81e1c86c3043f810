package com.google.android.gms.common.util.thread;

import com.google.android.gms.common.internal.LPT1;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Wraps the default thread factory so that each task runs through lpT1 before its own code.
 */
public class com5 implements ThreadFactory  {
    private final ThreadFactory final__2 = Executors.defaultThreadFactory();
    private final String throw__2;

    public com5(String threadName) {
        this(threadName, 0);
    }

    private com5(String threadName, int i) {
        LPT1.throw__4(threadName, "Name must not be null");
        this.throw__2 = (String) threadName;
    }

    @Override
    public Thread newThread(Runnable r) {
        // Every thread runs its task at priority 0 and carries the factory's name.
        Thread newThread = this.final__2.newThread(new lpT1(r, 0));
        // Replaces the default pool-and-thread-number name, so every thread from one factory gets
        // the identical name.
        newThread.setName(this.throw__2);
        return newThread;
    }
}
