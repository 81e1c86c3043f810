/*
 * Adds to ExecutorService two methods, one taking a Callable and one a Runnable, each returning an
 * hl.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface ll extends ExecutorService {

	<T> hl<T> throw__3(Callable<T> task);

	hl<?> throw__2(Runnable task);
}
