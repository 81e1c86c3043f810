/*
 * A final, empty implementation of Listeners.Listener that adds no behaviour.
 */
package extends_.extends_.final_.case_;

import extends_.extends_.final_.Listeners;

public final class ListenerAdapter implements Listeners.Listener {
}
