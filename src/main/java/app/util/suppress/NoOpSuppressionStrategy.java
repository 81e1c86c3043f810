/*
 * Suppression strategy that drops the suppressed throwable and records nothing.
 */
package app.util.suppress;

final class NoOpSuppressionStrategy extends SuppressionStrategy {
   @Override
   public final void addSuppressed(Throwable target, Throwable suppressed) {
   }
}
