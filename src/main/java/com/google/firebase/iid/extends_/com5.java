/*
 * An empty interface that declares no methods or constants.
 */
package com.google.firebase.iid.extends_;

public interface com5 {
}
