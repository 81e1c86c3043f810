/*
 * Wraps one SharedPreferences file per name and caches a snapshot of all its entries for getValue.
 * Any change to the file drops the snapshot, calls CacheResetter.resetAll and then notifies the
 * registered CacheListeners. getInstance creates instances on demand and keeps them in INSTANCES.
 */
package app.util.arrays;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PreferenceCache implements ValueSource {
    static final Map<String, PreferenceCache> INSTANCES;
    private volatile Map<String, ?> cachedAll;
    /**
     * Kept in a field because SharedPreferences holds change listeners only weakly. The snapshot
     * is cleared under cacheLock so the clear cannot interleave with a reload in getValue.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener changeListener = (sharedPreferences, key) -> {
        synchronized (this.cacheLock) {
            cachedAll = null;
            CacheResetter.resetAll();
        }
        synchronized (PreferenceCache.this) {
            for (CacheListener listener : this.listeners) {
                listener.onChange();
            }
        }
    };
    private final Object cacheLock = new Object();
    private final List<CacheListener> listeners = new ArrayList<>();
    private final SharedPreferences preferences;

    static {
        INSTANCES = new HashMap<>();
    }

    private PreferenceCache(SharedPreferences prefs) {
        preferences = prefs;
        preferences.registerOnSharedPreferenceChangeListener(changeListener);
    }

    static PreferenceCache getInstance(Context context, String name) {
        // On Nougat and later, a name without the direct_boot: prefix yields null when
        // DirectBootUtils reports the context as unsafe.
        if (DirectBootUtils.isAtLeastNougat() && !name.startsWith("direct_boot:")) {
            if (!DirectBootUtils.isDirectBootSafe(context)) {
                return null;
            }
        }

        synchronized (PreferenceCache.class) {
            PreferenceCache instance = INSTANCES.get(name);

            if (instance == null) {

                if (name.startsWith("direct_boot:")) {
                    if (DirectBootUtils.isAtLeastNougat()) {
                        context = context.createDeviceProtectedStorageContext();
                    }
                    // substring(12) strips the 12-character direct_boot: prefix, so
                    // direct_boot:foo opens the file foo.
                    instance = new PreferenceCache(context.getSharedPreferences(name.substring(12), 0));
                } else {
                    instance = new PreferenceCache(context.getSharedPreferences(name, 0));
                }

                INSTANCES.put(name, instance);
            }
            return instance;
        }
    }

    @Override
    public final Object getValue(String key) {
        Map<String, ?> local = cachedAll;
        // A non-null snapshot is used without locking. Otherwise the first thread under cacheLock
        // loads getAll, and later threads reuse that result.
        if (local == null) {
            synchronized (cacheLock) {
                local = cachedAll;
                if (local == null) {
                    local = preferences.getAll();
                    cachedAll = local;
                }
            }
        }
        return local == null ? null : local.get(key);
    }
}
