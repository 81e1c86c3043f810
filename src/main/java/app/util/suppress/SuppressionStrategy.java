/*
 * Pluggable way to record one throwable as suppressed by another.
 */
package app.util.suppress;

abstract class SuppressionStrategy {
   public abstract void addSuppressed(Throwable target, Throwable suppressed);
}
