/*
 * Abstract contract for an asynchronous result: status queries, access to the result or the
 * exception, listener registration and chaining. Every add and continue method takes an Executor
 * and returns a Task, so calls can be chained.
 */
package extends_.extends_.throw_.throw_.tasks;

import java.util.concurrent.Executor;

/**
 * Represents an asynchronous operation; {@link TaskImpl} is the implementation that
 * {@link TaskCompletionSource} creates and completes.
 *
 * @param <TResult> The type of the result value.
 */
public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract <X extends Throwable> TResult getResultOrThrow(Class<X> exceptionType) throws X;

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener);

    /**
     * Unlike addOnSuccessListener, this accepts a callback typed on any supertype of TResult.
     */
    public abstract Task<TResult> addOnSuccessCallback(Executor executor, OnSuccessCallback<? super TResult> callback);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(
            Executor executor, Continuation<TResult, TContinuationResult> continuation);

    /**
     * Here the continuation returns a Task, whereas continueWith's returns a plain value; both
     * methods give back a Task of the continuation's result type.
     */
    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation);
}
