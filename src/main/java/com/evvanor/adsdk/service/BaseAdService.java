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

	/**
	 * Arguments are stored by position: adEcpm lands in mPosId and timeout in mPrice, which are
	 * the names subclasses read them by.
	 */
	public BaseAdService(String selfPosId, long adEcpm, int timeout, int isBidding, Context context, ViewGroup showContainer, CountDownLatch countDownLatch) {
		this.mPosId = adEcpm;
		this.mPrice = timeout;
		this.mIsBiding = isBidding;
		this.mContext = context;
		this.mViewGroup = showContainer;
		this.mCountDownLatch = countDownLatch;
		this.selfPosId = selfPosId;
	}

	/**
	 * Used by the reflective no-argument path, and every field stays unset.
	 */
	public BaseAdService() {

	}
}
