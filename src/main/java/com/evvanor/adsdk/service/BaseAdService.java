/*
 * Holds the request state the ad services share: context, container, network position id, price,
 * bidding flag, the caller's own position id and a latch the services count down. The no-argument
 * constructor leaves all of it unset.
 */
package com.evvanor.adsdk.service;

import android.content.Context;
import android.view.ViewGroup;

import java.util.concurrent.CountDownLatch;

public class BaseAdService {
	public Context mContext;
	public ViewGroup mViewGroup;
	public long mPosId;
	public int mPrice;
	public int mIsBiding;
	public String selfPosId;
	public CountDownLatch mCountDownLatch;

	public BaseAdService(String selfPosId, long posId, int price, int isBidding, Context context, ViewGroup showContainer, CountDownLatch countDownLatch) {
		this.mPosId = posId;
		this.mPrice = price;
		this.mIsBiding = isBidding;
		this.mContext = context;
		this.mViewGroup = showContainer;
		this.mCountDownLatch = countDownLatch;
		this.selfPosId = selfPosId;
	}

	public BaseAdService() {

	}
}
