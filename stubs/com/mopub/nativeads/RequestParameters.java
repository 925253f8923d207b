// Stand-in for the MoPub native ads SDK (not the real SDK): only the members this project calls.
package com.mopub.nativeads;

import java.util.EnumSet;

public class RequestParameters {
    public enum NativeAdAsset {
        MAIN_IMAGE, ICON_IMAGE, TITLE, TEXT, CALL_TO_ACTION_TEXT, STAR_RATING
    }

    public static class Builder {
        /**
         * Ignores assets in this stub; the SDK sends them with the request.
         */
        public Builder desiredAssets(EnumSet<NativeAdAsset> assets) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
