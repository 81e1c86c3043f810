package app.util.arrays;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Interface for Bundle-based services.
 */
public interface BundleService extends IInterface {

  /**
   * Takes a request Bundle and returns a Bundle.
   */
  Bundle sendBundle(Bundle params);
}
