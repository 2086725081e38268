/* Stand-in for the GDT ad SDK: callback for a user's complaint about an ad. */
package com.qq.e.comm.listeners;

public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
