package app.util.arrays;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.UserManager;
import android.util.Log;

/**
 * Utilities for interacting with direct boot.
 */
public class DirectBootUtils {

  private static volatile UserManager userManager;
  /**
   * Before Nougat there is no direct boot, so this starts true. On Nougat and later it starts
   * false and becomes true only after a successful check.
   */
  private static volatile boolean userUnlocked = !isAtLeastNougat();

  private DirectBootUtils() {
  }

  @TargetApi(Build.VERSION_CODES.N)
  private static UserManager getUserManager(Context context) {
    // Double-checked locking. The volatile field lets other threads see the UserManager once it is
    // set.
    if (userManager == null) {
      synchronized (DirectBootUtils.class) {
        if (userManager == null) {
          userManager = context.getSystemService(UserManager.class);
        }
      }
    }
    return userManager;
  }

  /**
   * Determine if the user is unlocked or in direct boot.
   */
  @TargetApi(Build.VERSION_CODES.N)
  private static boolean isUserUnlocked(Context context) {
    // Once the cached flag is true, no more checks are made. A locked result is checked again on
    // every call.
    boolean unlocked = userUnlocked;
    if (!unlocked) {
      int numTries = 0;
      // At most two attempts. If both throw, false is returned and the cached flag stays false.
      do {
        numTries++;
        UserManager manager = getUserManager(context);
        if (manager == null) {
          // Without a UserManager the user is treated as unlocked.
          userUnlocked = true;
          return true;
        }
        try {
          // A user that is not running also counts as unlocked.
          unlocked = manager.isUserUnlocked()
              || !manager.isUserRunning(android.os.Process.myUserHandle());
          userUnlocked = unlocked;
          break;
        } catch (NullPointerException e) {
          Log.w("DirectBootUtils", "Failed to check if user is unlocked", e);
          // Reset the cached user manager so the next try fetches it again.
          userManager = null;
        }
      } while (numTries < 2);

      // The cached UserManager is no longer needed once the user is unlocked.
      if (unlocked) {
        userManager = null;
      }
    }
    return unlocked;
  }

  public static boolean isAtLeastNougat() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
  }

  public static boolean isDirectBootSafe(Context context) {
    // Always true before Nougat, and then the context is never used.
    return !isAtLeastNougat() || isUserUnlocked(context);
  }
}
