/*
 * Handler bound to a given Looper, with an optional Callback; the final dispatchMessage stops
 * subclasses from changing how messages are routed.
 */
package app.util.suppress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {
   public MessageHandler(Looper looper) {
      super(looper);
   }

   public MessageHandler(Looper looper, Callback callback) {
      super(looper, callback);
   }

   @Override
   public final void dispatchMessage(Message message) {
      super.dispatchMessage(message);
   }
}
