package extends_.extends_.throw_.throw_.tasks;

import java.util.concurrent.Executor;

/**
 * Represents an asynchronous operation; {@link TaskImpl} is the implementation that
 * {@link TaskCompletionSource} creates and completes.
 *
 * @param <TResult> The type of the result value.
 */
public abstract class StringIds<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract <X extends Throwable> TResult getResultOrThrow(Class<X> exceptionType) throws X;

    public abstract Exception getException();

    public abstract StringIds<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> listener);

    public abstract StringIds<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract StringIds<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener);

    public abstract StringIds<TResult> addOnSuccessCallback(Executor executor, OnSuccessCallback<? super TResult> callback);

    public abstract <TContinuationResult> StringIds<TContinuationResult> continueWith(
            Executor executor, Continuation<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> StringIds<TContinuationResult> continueWithTask(
            Executor executor, Continuation<TResult, StringIds<TContinuationResult>> continuation);
}
