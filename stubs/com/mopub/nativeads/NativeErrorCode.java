// Stand-in for the MoPub native ads SDK (not the real SDK): only the members this project calls.
package com.mopub.nativeads;

/**
 * Only one value; the SDK's enum has many.
 */
public enum NativeErrorCode {
    INVALID_REQUEST
}
