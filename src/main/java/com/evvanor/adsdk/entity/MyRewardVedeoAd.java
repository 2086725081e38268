package com.evvanor.adsdk.entity;

/**
 * The reward video ad configuration the ad backend holds for a user; its callers read no field of
 * it yet.
 */
public class MyRewardVedeoAd {
}
