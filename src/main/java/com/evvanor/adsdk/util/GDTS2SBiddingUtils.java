package com.evvanor.adsdk.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * GDT server-to-server bidding: the ad backend bids for a position and answers with the token the
 * ad is then loaded with.
 */
public class GDTS2SBiddingUtils {

    public interface RequestTokenCallBack {
        void onSuccess(String token);
    }

    /**
     * Runs on the calling thread. onSuccess is called only when the backend answers, with its token.
     */
    public void requestBiddingToken(String posId, Context context, RequestTokenCallBack callBack) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("posId", posId);
        String token = BiddingUtils.postForData("advert/getBiddingToken", parameters);
        if (token != null) {
            callBack.onSuccess(token);
        }
    }
}
