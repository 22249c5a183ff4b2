/*
 * A small working replacement for AutoLabelUI (no registry serves it): how an AutoLabelUI shows its
 * labels (background, cross) and how many it takes (no limit unless set).
 */
package com.dpizarro.autolabel.library;

public class AutoLabelUISettings {

    int maxLabels = Integer.MAX_VALUE;
    boolean showCross = true;
    int backgroundResource;

    public static class Builder {

        private final AutoLabelUISettings settings = new AutoLabelUISettings();

        public Builder withBackgroundResource(int resId) {
            settings.backgroundResource = resId;
            return this;
        }

        public Builder withShowCross(boolean showCross) {
            settings.showCross = showCross;
            return this;
        }

        public Builder withMaxLabels(int maxLabels) {
            settings.maxLabels = maxLabels;
            return this;
        }

        public AutoLabelUISettings build() {
            return settings;
        }
    }
}
