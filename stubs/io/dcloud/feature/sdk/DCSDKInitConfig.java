/*
 * Stand-in for the mini-program SDK's start-up settings; the SDK is not served here and its
 * runtime is not rebuilt. Only what UniActivity calls.
 */
package io.dcloud.feature.sdk;

public class DCSDKInitConfig {
    /**
     * Only these two flags exist here; the SDK's builder offers further capsule and menu settings.
     */
    final boolean enableBackground;
    final boolean capsule;

    private DCSDKInitConfig(Builder builder) {
        enableBackground = builder.enableBackground;
        capsule = builder.capsule;
    }

    public static class Builder {
        private boolean enableBackground;
        private boolean capsule;

        public Builder setEnableBackground(boolean enableBackground) {
            this.enableBackground = enableBackground;
            return this;
        }

        public Builder setCapsule(boolean capsule) {
            this.capsule = capsule;
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig(this);
        }
    }
}
