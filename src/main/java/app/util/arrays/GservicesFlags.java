/*
 * Reads string settings from a content provider and caches them in this process. getString first
 * checks the shared cache under the class lock. A key under a known prefix is filled by one bulk
 * prefix query; any other key gets a single-key query that runs outside the lock. A result is
 * written back, a miss included as null, only if no reset happened in the meantime, which the
 * cache token detects. ensureCacheValid creates the cache on first use and clears all caches once
 * the invalidated flag is raised.
 */
package app.util.arrays;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public class GservicesFlags {

  public static final Uri contentUri = Uri.parse("content://com.google.android.gsf.gservices");
  private static final Uri prefixUri =
      Uri.parse("content://com.google.android.gsf.gservices/prefix");
  public static final Pattern truePattern =
      Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
  public static final Pattern falsePattern =
      Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
  /**
   * Raised from outside to request a reset. It is consumed with getAndSet, so one signal clears
   * the caches only once.
   */
  final static AtomicBoolean invalidated = new AtomicBoolean();
  private static final HashMap<String, Boolean> booleanCache = new HashMap<>();
  private static final HashMap<String, Integer> intCache = new HashMap<>();
  private static final HashMap<String, Long> longCache = new HashMap<>();
  private static final HashMap<String, Float> floatCache = new HashMap<>();
  private static String[] prefixes = new String[0];

  /**
   * A null value records a key known to have no value, so containsKey, not get, decides whether a
   * query is needed.
   */
  private static HashMap<String, String> cache;

  private static boolean cacheLoaded;

  /**
   * Replaced on each reset, so a lookup holding an older token cannot write into the new cache.
   */
  private static Object cacheToken;

  public static String getString(ContentResolver resolver, String key, String defValue) {
    Object token;
    synchronized (GservicesFlags.class) {
      ensureCacheValid(resolver);
      token = cacheToken;
      if (cache.containsKey(key)) {
        String result = cache.get(key);
        return result == null ? defValue : result;
      }
      for (String prefix : prefixes) {
        if (key.startsWith(prefix)) {
          // Prefixed keys are loaded in bulk once. After that, a missing key under a known prefix
          // returns the default without a query of its own.
          if (!cacheLoaded || cache.isEmpty()) {
            cache.putAll(queryMatchingValues(resolver, prefixes));
            cacheLoaded = true;
            if (cache.containsKey(key)) {
              String result = cache.get(key);
              return result == null ? defValue : result;
            }
          }
          return defValue;
        }
      }
    }
    // The query runs without the lock, so other threads are not held up by the provider. The token
    // was captured while the lock was held.
    Cursor cursor = resolver.query(contentUri, null, null, new String[]{key}, null);
    if (cursor == null) {
      return defValue;
    }
    try {
      if (cursor.moveToFirst()) {
        String value = cursor.getString(1);
        if (value != null && value.equals(null)) {
          value = null;
        }
        putCachedValue(token, key, value);
        if (value != null) {
          return value;
        }
        return defValue;
      }
      // An empty result is cached as null, so later lookups of this key return the default without
      // a query.
      putCachedValue(token, key, null);
      return defValue;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Queries the gservices content provider for all values whose keys start with the given
   * prefixes.
   * @param resolver Query resolver.
   * @param pefixes  Prefixes to query.
   */
  private static Map<String, String> queryMatchingValues(ContentResolver resolver, String...
      pefixes) {
    // The prefixes go in as selection arguments. The TreeMap orders the results by key, and a null
    // cursor yields an empty map.
    Cursor query = resolver.query(prefixUri, null, null, pefixes, null);
    Map<String, String> values = new TreeMap<>();
    if (query == null) {
      return values;
    }
    try {
      while (query.moveToNext()) {
        values.put(query.getString(0), query.getString(1));
      }
    } finally {
      query.close();
    }
    return values;
  }

  /**
   * Ensures the cache is valid.
   * @param resolver Query resolver.
   */
  private static void ensureCacheValid(ContentResolver resolver) {
    if (cache == null) {
      invalidated.set(false);
      cache = new HashMap<>();
      cacheToken = new Object();
      cacheLoaded = false;
      // Registered once, when the cache is first created; later resets keep the same observer.
      resolver.registerContentObserver(contentUri, true, new GservicesObserver(null));
    } else if (invalidated.getAndSet(false)) {
      cache.clear();
      booleanCache.clear();
      intCache.clear();
      longCache.clear();
      floatCache.clear();
      cacheToken = new Object();
      cacheLoaded = false;
    }
  }

  private static void putCachedValue(Object token, String key, String value) {
    synchronized (GservicesFlags.class) {
      if (token == cacheToken) {
        cache.put(key, value);
      }
    }
  }
}
