/*
 * Stand-in for Instant Run's runtime, which Android's build tools inject into a debug build and no
 * registry serves: the one member that R.java calls. Nothing here installs a change, so R's $change
 * fields stay null and R runs its own code.
 */
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String signature, Object... args);
}
