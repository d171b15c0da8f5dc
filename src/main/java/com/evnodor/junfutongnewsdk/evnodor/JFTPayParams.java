/*
 * Holds four order parameters as plain mutable strings, with getters, setters and a readable
 * toString.
 */
package com.evnodor.junfutongnewsdk.evnodor;

/**
 * 
 * 需传入的订单相关参数
 */
public class JFTPayParams {
	private String mAgentId;
	private String mAgentBillId;
	private String mHuiToken;
	private String mImgUrl;

	/**
	 * The no-argument form starts every field as an empty string, so its getters never return
	 * null. The four-argument form stores whatever it is given, including null.
	 */
	public JFTPayParams() {
		mAgentId = "";
		mAgentBillId = "";
		mHuiToken = "";
		mImgUrl = "";
	}

	public JFTPayParams(String mAgentId, String mAgentBillId, String mHuiToken, String mImgUrl) {
		this.mAgentId = mAgentId;
		this.mAgentBillId = mAgentBillId;
		this.mHuiToken = mHuiToken;
		this.mImgUrl = mImgUrl;
	}

	public String getAgentBillId() {
		return mAgentBillId;
	}

	public String getAgentId() {
		return mAgentId;
	}

	public String getHuiToken() {
		return mHuiToken;
	}

	public String getImgUrl() {
		return mImgUrl;
	}

	public void setAgentBillId(String mAgentBillId) {
		this.mAgentBillId = mAgentBillId;
	}

	public void setAgentId(String mAgentId) {
		this.mAgentId = mAgentId;
	}

	public void setHuiToken(String mHuiToken) {
		this.mHuiToken = mHuiToken;
	}

	public void setImgUrl(String mImgUrl) {
		this.mImgUrl = mImgUrl;
	}

	@Override
	public String toString() {
		return "mAgentId = " + mAgentId +
				", mAgentBillId = " + mAgentBillId +
				", mHuiToken = " + mHuiToken +
				" mImgUrl = " + mImgUrl;
	}
}
