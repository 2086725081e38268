/*
 * Stand-in for the Umeng SDK's OAID callback (the Umeng SDK is served by no registry here).
 * Own code, written from its one caller.
 */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
