/*
 * Shared constants: a timeout value, five distinct integer codes, a base endpoint, and two
 * endpoints that extend the base with different path suffixes.
 */
package com.evnodor.junfutongnewsdk.evnodor;

/*
 * 
 * 常量配置
 */
public class JunPayConstant {
	public static final long TIME_OUT = 30;
	
	public static final int SHOW_TOAST = 1001;

	public static final int INIT_JUNRESULT = 999;
	
	public static final int INIT_JUNPAYINFO = 1000;
	
	/*
	 * 获取支付方式 
	 */
	public static final int INIT_GET_PAY_TYPE = 1002;
	
	public static final int PROGRESS_DIALOG = 1003;

	// 支付API相关URL
	public static final String JUN_FU_TONG_URL = "https://api.payment.example/";
	public static final String JUN_FU_TONG_API_URL = "https://api.payment.example/AppAES1/AppAes_1st/";
	public static final String JUN_FU_TONG_PAY_URL = "https://api.payment.example/AppAES1/AppAes_2nd/";
}
