/* Stand-in for the Kuaishou ad SDK: play options of a video ad (the stand-in plays nothing). */
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    public static class Builder {
        public Builder showLandscape(boolean showLandscape) {
            return this;
        }

        public Builder videoSoundEnable(boolean videoSoundEnable) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
