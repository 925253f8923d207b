// Stand-in for the Facebook Audience Network SDK (not the real SDK): only the members this project calls.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    /**
     * This stub's AdError has no error code, unlike the SDK's, which also carries one.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
