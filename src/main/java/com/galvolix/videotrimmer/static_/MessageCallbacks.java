/*
 * Holds a main-looper Handler and a map from string keys to reference-counted tokens, so that
 * callbacks tagged with one key's token can be removed together. When the handler runs a message's
 * callback, it releases the token held in message.obj. cancel unlinks a key's token and then drops
 * every queued message whose obj is that token. Access to the map is guarded by synchronizing on
 * the map itself.
 */
package com.galvolix.videotrimmer.static_;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

public final class MessageCallbacks {
    private static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            Runnable callback = message.getCallback();
            if (callback != null) {
                callback.run();
                release((MessageCallbacks.Token) message.obj);
            } else {
                super.handleMessage(message);
            }

        }
    };
    private static final Map<String, MessageCallbacks.Token> pending = new HashMap<>();

    private static void release(MessageCallbacks.Token token) {
        synchronized (pending) {
            // The entry is removed only when the count reaches zero, and if the key now maps to a
            // different token, that token is put back.
            if (--token.refCount == 0) {
                String key = token.key;
                MessageCallbacks.Token removed = pending.remove(key);
                if (removed != token) {
                    pending.put(key, removed);
                }
            }

        }
    }

    public static void cancel(String key) {
        MessageCallbacks.Token token = null;
        synchronized (pending) {
            token = pending.remove(key);
        }

        if (token != null) {
            // This runs outside the lock and only for a non-null token, because
            // removeCallbacksAndMessages(null) would clear the handler's whole queue.
            handler.removeCallbacksAndMessages(token);
        }

    }

    private static final class Token {
        String key;
        int refCount;

        private Token() {
        }
    }
}
