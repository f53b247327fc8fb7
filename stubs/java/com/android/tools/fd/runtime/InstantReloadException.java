/*
 * Stand-in for Instant Run's runtime, which Android's build tools inject into a debug build and no
 * registry serves: the exception R.java throws when a dispatched signature is unknown.
 */
package com.android.tools.fd.runtime;

public class InstantReloadException extends Exception {
    public InstantReloadException(String message) {
        super(message);
    }
}
