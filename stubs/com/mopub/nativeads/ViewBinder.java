// Stand-in for the MoPub native ads SDK (not the real SDK): only the members this project calls.
package com.mopub.nativeads;

/**
 * Records a layout id and child view ids through a chained Builder, whose build returns the same
 * instance its setters fill.
 */
public class ViewBinder {
    final int layoutId;
    int mainImageId;
    int iconImageId;
    int titleId;
    int textId;
    int callToActionId;

    private ViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static class Builder {
        private final ViewBinder binder;

        public Builder(int layoutId) {
            binder = new ViewBinder(layoutId);
        }

        public Builder mainImageId(int id) {
            binder.mainImageId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            binder.iconImageId = id;
            return this;
        }

        public Builder titleId(int id) {
            binder.titleId = id;
            return this;
        }

        public Builder textId(int id) {
            binder.textId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            binder.callToActionId = id;
            return this;
        }

        public ViewBinder build() {
            return binder;
        }
    }
}
