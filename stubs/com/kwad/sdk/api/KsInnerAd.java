/* Stand-in for the Kuaishou ad SDK: an ad inside a reward video (the stand-in shows none). */
package com.kwad.sdk.api;

public interface KsInnerAd {
    int getType();

    interface KsInnerAdInteractionListener {
        void onAdShow(KsInnerAd innerAd);

        void onAdClicked(KsInnerAd innerAd);
    }
}
