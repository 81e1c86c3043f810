/*
 * Checks how tasks from a TaskCompletionSource report success, failure and cancellation, including
 * chaining through continueWith and continueWithTask. Every listener runs on an executor that
 * posts to the main looper, so nothing is recorded until idle() drains that looper. Each test
 * therefore completes its sources first and then idles before it asserts. listen() records
 * outcomes as strings in arrival order, so each assertion checks both which callbacks ran and
 * their order: the outcome entry first, then "complete".
 */
package extends_.extends_.throw_.throw_.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GmsTasksTest {
    /**
     * Posting through a Handler on the main looper defers every callback, so results stay queued
     * until idle() runs them, as the first test checks before idling.
     */
    private final Executor main = new Handler(Looper.getMainLooper())::post;

    /**
     * Each callback appends one string, so the list order is the order the callbacks ran; the list
     * is empty when returned and fills only once the looper is idled.
     */
    private List<String> listen(Task<String> task) {
        List<String> events = new ArrayList<>();
        // The tests expect the last listener to add "complete" after success, failure and
        // cancellation alike, and always after the outcome entry.
        task.addOnSuccessCallback(main, r -> events.add("success:" + r))
                .addOnFailureListener(main, e -> events.add("failure:" + e.getMessage()))
                .addOnCanceledListener(main, () -> events.add("canceled"))
                .addOnSuccessListener(main, t -> events.add("complete"));
        return events;
    }

    /**
     * Runs everything queued on the main looper, which delivers every pending task callback.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resultFailureAndCancelReachTheMatchingListeners() {
        TaskCompletionSource<String> ok = new TaskCompletionSource<>();
        TaskCompletionSource<String> bad = new TaskCompletionSource<>();
        TaskCompletionSource<String> cancelled = new TaskCompletionSource<>();
        List<String> okEvents = listen(ok.getTask());
        List<String> badEvents = listen(bad.getTask());
        List<String> cancelEvents = listen(cancelled.getTask());

        ok.setResult("v");
        bad.setException(new IOException("boom"));
        // The cast assumes getTask() returns a TaskImpl, since cancel is reached only there; the
        // test requires true for a task that has not finished.
        assertTrue(((TaskImpl<String>) cancelled.getTask()).cancel());
        assertTrue(okEvents.isEmpty()); // delivered through the main looper
        idle();

        assertEquals(Arrays.asList("success:v", "complete"), okEvents);
        assertEquals(Arrays.asList("failure:boom", "complete"), badEvents);
        assertEquals(Arrays.asList("canceled", "complete"), cancelEvents);
        // a listener added after completion still fires
        List<String> late = listen(ok.getTask());
        idle();
        assertEquals(Arrays.asList("success:v", "complete"), late);
    }

    @Test
    public void completingTwiceAndReadingAFailureFollowTheRules() throws IOException {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        IOException cause = new IOException("io");
        source.setException(cause);
        // After a failure, trySetResult reports false and leaves the task alone, while setResult
        // throws IllegalStateException for the same attempt.
        assertFalse(source.trySetResult("late"));
        try {
            source.setResult("late");
            fail();
        } catch (IllegalStateException expected) {
        }
        Task<String> task = source.getTask();
        assertTrue(task.isComplete());
        assertFalse(task.isSuccessful());
        try {
            // getResult wraps the stored failure in TaskExecutionException with the original as
            // cause, while getResultOrThrow rethrows that same instance when it matches the given
            // class.
            task.getResult();
            fail();
        } catch (TaskExecutionException e) {
            assertSame(cause, e.getCause());
        }
        try {
            task.getResultOrThrow(IOException.class);
            fail();
        } catch (IOException e) {
            assertSame(cause, e);
        }
    }

    @Test
    public void continueWithChainsResultsAndFailures() {
        TaskCompletionSource<String> ok = new TaskCompletionSource<>();
        TaskCompletionSource<String> bad = new TaskCompletionSource<>();
        // Reads the result twice, so "ab" becomes "abab"; on a failed source getResult throws, and
        // that failure becomes the chained task's failure.
        Continuation<String, String> twice = t -> t.getResult() + t.getResult();
        List<String> okEvents = listen(ok.getTask().continueWith(main, twice));
        List<String> badEvents = listen(bad.getTask().continueWith(main, twice));

        ok.setResult("ab");
        bad.setException(new IllegalArgumentException("bad input"));
        idle();

        assertEquals(Arrays.asList("success:abab", "complete"), okEvents);
        // the wrapper from getResult is unwrapped: the chained task fails with the source's cause
        assertEquals(Arrays.asList("failure:bad input", "complete"), badEvents);
    }

    @Test
    public void continueWithTaskFollowsTheTaskTheContinuationReturns() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        TaskCompletionSource<String> inner = new TaskCompletionSource<>();
        TaskCompletionSource<String> failingInner = new TaskCompletionSource<>();
        List<String> events = listen(source.getTask().continueWithTask(main, t -> {
            assertEquals("first", t.getResult());
            return inner.getTask();
        }));
        // A second continuation on the same source checks that a failure of the returned task
        // reaches the chained task unchanged.
        List<String> failEvents = listen(source.getTask().continueWithTask(main, t -> failingInner.getTask()));

        source.setResult("first");
        idle();
        assertTrue(events.isEmpty()); // waits for the inner task
        inner.setResult("second");
        // Only completing the inner tasks settles both chained tasks; the next idle delivers their
        // callbacks.
        failingInner.setException(new IllegalStateException("inner failed"));
        idle();

        assertEquals(Arrays.asList("success:second", "complete"), events);
        assertEquals(Arrays.asList("failure:inner failed", "complete"), failEvents);
    }
}
