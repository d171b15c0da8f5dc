/*
 * Runs a two-stage payment setup against a remote gateway, and the network steps report their
 * outcomes only as messages on the caller's Handler, not as return values. initJunGetPayType
 * builds the first-stage query and passes its URL to initJunData, which fetches the pay-type list,
 * stores it in JunPayInfo and posts 999. junPay then maps a chosen list position to a pay type and
 * builds the second-stage query, reusing cached parameters or fetching them into JunPayInfo, then
 * posts 1000. Failures post a 1001 toast, most of them after a 1003 dismiss. The methods share
 * mHandler, mEncrypt and the cache, and junPay reads the list that the first stage stored, with
 * fixed type ids when that list is empty.
 */
package com.evnodor.junfutongnewsdk.evnodor;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.google.common.collect.Tables;
import com.pribetra.plugin.api.PribetraPlugin;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cache hits need the same instance across junPay calls, because the cache is an instance field.
 */
public class JunPayUtils {

	protected Context mContext;
	
	/**
	 * Each public call replaces this Handler, and pending callbacks read the field only when they
	 * fire, so a later call with another Handler also redirects the messages of requests still in
	 * flight.
	 */
	protected Handler mHandler;

	/**
	 * Caches pay params by row juntoken and column payType. While an entry exists, junPay answers
	 * from it with message 1000 and sends no second request for that pair. Only the network
	 * callback writes it, and it is synchronized, as junPay's thread reads it meanwhile.
	 */
	Table<String, String, JFTPayParams> mPayParamsCache = Tables.synchronizedTable(HashBasedTable.create());

	/**
	 * Switches both directions at once: when true, request JSON is AES-encrypted and then Base64-
	 * and URL-encoded, and response payloads are Base64-decoded and decrypted; when false, both
	 * stay plain JSON.
	 */
	boolean mEncrypt = true;

	/**
	 * Used for URL-encoding the query and for decoding the second-stage payload; the first stage
	 * decodes with the platform default charset instead.
	 */
	private static final String CHARSET_NAME = "UTF-8";

	public JunPayUtils() {
	}

	/**
	 * Sends through whichever Handler the latest public call stored, so mHandler must already be
	 * set by one of them.
	 */
	final void dismissDialog() {
		// 1003: dismiss the progress dialog
		mHandler.sendEmptyMessage(JunPayConstant.PROGRESS_DIALOG);

	}

	private boolean getEncrypt() {
		return mEncrypt;
	}

	private void setEncrypt(boolean flag) {
		mEncrypt = flag;
	}

	/**
	 * The code travels in arg1 as a JTPExceptionType ordinal, so reordering that enum changes the
	 * numbers the receiver gets.
	 */
	private void showToast(int what) {
		Message msg = Message.obtain();
		msg.arg1 = what;
		// 1001: show a toast
		msg.what = JunPayConstant.SHOW_TOAST;
		mHandler.sendMessage(msg);
	}
	/**
	 * Carries free text in obj instead of an ordinal; junPay uses it to show the decrypted payload
	 * that failed to parse.
	 */
	private void showToast(String what) {
		Message msg = Message.obtain();
		msg.obj = what;
		msg.what = JunPayConstant.SHOW_TOAST;
		mHandler.sendMessage(msg);
	}

	/**
	 * Fetches the first-stage URL asynchronously, and OkHttp runs the callback off the calling
	 * thread; every response dismisses the dialog before any parsing.
	 */
	public void initJunData(Context mContext,Handler mHandler,JunPayInfo mJunPayInfo, final String urlInfo) {
		this.mContext = mContext;
		this.mHandler = mHandler;

		// A new client is built for each call, with the same timeout in seconds for connecting and
		// reading.
		OkHttpClient okHttpClient = new OkHttpClient();
		okHttpClient.setConnectTimeout(JunPayConstant.TIME_OUT, TimeUnit.SECONDS);
		okHttpClient.setReadTimeout(JunPayConstant.TIME_OUT, TimeUnit.SECONDS);

		Request request = new Request.Builder().url(urlInfo).build();
		Call call = okHttpClient.newCall(request);
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Request request, IOException e) {
				JFTLogUtil.log("initJunData onFailure ");
				dismissDialog();
				showToast(JTPExceptionType.GET_PAY_METHOD_FAILED.ordinal());
			}

			@Override
			public void onResponse(Response response) throws IOException {
				// The whole body is read before anything is checked, and the HTTP status is not
				// consulted, so a non-JSON error body lands in the JSONException branch.
				String result = response.body().string();
				JFTLogUtil.log("initJunData onResponse result = "+result);
				dismissDialog();
				try {
					String res = "";
					JSONObject jsonObject = new JSONObject(result);
					// getString throws when flag is missing, which also ends in the
					// server-connection toast; any flag other than "1" gets the error-data toast.
					String flag = jsonObject.getString("flag");
					if (flag.equals("1")) {
						List<JunPayTypeModel> junPayTypeModelList = new ArrayList<>();
						res = jsonObject.getString("paytype");
						if (mEncrypt) {
							// paytype is Base64 text of AES ciphertext under the key and vector
							// from JunPayInfo; a null from decrypt means failure and stops here
							// without posting 999.
							byte[] bytes = Base64.decode(res.getBytes(), Base64.DEFAULT);
							bytes = JFTAESUtil.decrypt(bytes, mJunPayInfo.getKeyAES(), mJunPayInfo.getVectorAES());
							if (bytes == null) {
								showToast(JTPExceptionType.DECRYPT_EXCEPTION.ordinal());
								return;
							}
							// Decodes with the platform default charset, unlike the UTF-8 that
							// junPay uses.
							res = new String(bytes);
						}
					// The text must be a JSON array of objects, each with typeid, typename and
					// remark; one missing key abandons the whole list and leaves JunPayInfo's
					// previous models in place.
					JSONArray payTypes = new JSONArray(res);
					for (int p = 0; p < payTypes.length(); p++) {
						JunPayTypeModel junPayTypeModel = new JunPayTypeModel();
						JSONObject object = payTypes.getJSONObject(p);
						junPayTypeModel.setTypeid(object.getString("typeid"));
						junPayTypeModel.setTypename(object.getString("typename"));
						junPayTypeModel.setContactWay(object.getString("remark"));
						junPayTypeModelList.add(junPayTypeModel);
					}
					mJunPayInfo.setJunPayTypeModels(junPayTypeModelList);
					// 999: pay types loaded
					JunPayUtils.this.mHandler.sendEmptyMessage(JunPayConstant.INIT_JUNRESULT);
				} else {
					showToast(JTPExceptionType.RETURN_ERROR_DATA.ordinal());
				}
				} catch (JSONException e1) {
					showToast(JTPExceptionType.SERVER_CONNECTION_EXCEPTION.ordinal());
					e1.printStackTrace();
				}
			}
		});
	}

	/**
	 * Builds the request on a new thread so that JSON and AES work stay off the caller's thread,
	 * then chains into initJunData, which makes the network call.
	 */
	public void initJunGetPayType(Context mContext,Handler mHandler,JunPayInfo mJunPayInfo) {
		this.mContext = mContext;
		this.mHandler = mHandler;

		new Thread(new Runnable() {
			@Override
			public void run() {
				String mPaySystemId = mJunPayInfo.getPaySystemId();
				// A null or empty pay-system id ends the run before any request, with a dismiss
				// and a toast.
				if (TextUtils.isEmpty(mPaySystemId)) {
					dismissDialog();
					showToast(JTPExceptionType.PAY_SYSTEM_ID_EMPTY.ordinal());
				} else {
					String baseUrl = "";
					// Example: id abc and app 42 give abc?appid=42&info=, and the encoded payload
					// is appended after info= on the fixed first-stage base.
					String pathAndQuery = mPaySystemId + "?appid=" + mJunPayInfo.getAppId() + "&info=";
					JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("type", "sdk");
                        jsonObject.put("paytype", "getpaytype");
                        jsonObject.put("token", mJunPayInfo.getJuntoken());
                    } catch (JSONException e1) {
                        dismissDialog();
                        showToast(JTPExceptionType.DATA_EXCEPTION.ordinal());
                        e1.printStackTrace();
                        return;
                    }
                    String result = jsonObject.toString();
					String paramInfo = "";
					if (mEncrypt) {
						byte[] encrypted = JFTAESUtil.encrypt(result, mJunPayInfo.getKeyAES(), mJunPayInfo.getVectorAES());
						if (encrypted == null) {
							dismissDialog();
							showToast(JTPExceptionType.ENCRYPT_EXCEPTION.ordinal());
							return;
						}
						String dest = Base64.encodeToString(encrypted, Base64.DEFAULT);
						JFTLogUtil.log("initJunGetPayType encrypt  dest = "+dest);
						// Base64 output may hold +, / and =, plus line breaks from DEFAULT; + is
						// first turned into %2B and URLEncoder then encodes the % too, so +
						// reaches the URL as %252B, while / becomes %2F, = becomes %3D and each
						// line break becomes %0A.
						String encode = dest.replace("+", "%2B");
						try {
							encode = URLEncoder.encode(encode, CHARSET_NAME);
						} catch (UnsupportedEncodingException e) {
							dismissDialog();
							showToast(JTPExceptionType.DATA_EXCEPTION.ordinal());
							e.printStackTrace();
							return;
						}
						paramInfo = encode;
                    }
                    // With encryption off, the raw JSON is appended without any URL encoding.
                    if (!mEncrypt) {
                        paramInfo = result;
                    }
                    JFTLogUtil.log("paramInfo = " + paramInfo);
                    baseUrl += "https://api.paygate.example/AppAES1/AppAes_1st/";
                    String url = baseUrl + pathAndQuery + paramInfo;
                    initJunData(mContext,mHandler,mJunPayInfo, url);
                }
            }
        }).start();
    }

    /**
     * Maps a list position to the payType code for the second stage. It uses the typeid at that
     * position, or 3 for position 0 and 4 for position 1 when the list is empty or the typeid is
     * empty. Example: an empty list and position 1 give typeid 4, which returns 22. Typeids 1, 2,
     * 5 and any unknown value return an empty string.
     */
    protected String initPayWayEvents(JunPayInfo mJunPayInfo,int payTypeNum) {
		String typeId ;
		if (mJunPayInfo.getJunPayTypeModels().size() == 0) {
			typeId = null;
		} else {
			typeId = mJunPayInfo.getJunPayTypeModels().get(payTypeNum).getTypeid();
		}
		if (TextUtils.isEmpty(typeId)) {
			if (payTypeNum == 0) {
				typeId = "3";
			} else if (1 == payTypeNum) {
				typeId = "4";
			} else {
				typeId = "";
			}
		}
		// typeId cannot be null here because the empty check above replaced null, so the string
		// switch does not throw.
		switch (typeId) {
		case "1":
		case "2":
		case "5":
			return "";
		case "3":
			return "30";
		case "4":
			return "22";
		}
		return "";
    }

	/**
	 * Prepares the second-stage pay parameters for list position payTypeNum and posts 1000 once
	 * JunPayInfo holds them, whether they come from the cache or from a new request.
	 */
	public void junPay(Context mContext,Handler mHandler,JunPayInfo mJunPayInfo,int payTypeNum) {
		this.mContext = mContext;
		this.mHandler = mHandler;

		new Thread(new Runnable() {

			@Override
			public void run() {
                String mPaySystemId = mJunPayInfo.getPaySystemId();
                if (TextUtils.isEmpty(mPaySystemId)) {
                    dismissDialog();
                    showToast(JTPExceptionType.PAY_SYSTEM_ID_EMPTY.ordinal());
                } else {

					// payType is set before the cache lookup below, which keys on it together with
					// the token.
					mJunPayInfo.setPayType(initPayWayEvents(mJunPayInfo,payTypeNum));

                    String juntoken = mJunPayInfo.getJuntoken();
                    String payType = mJunPayInfo.getPayType();
                    String baseUrl = "";
                    String pathAndQuery = mPaySystemId + "?appid=" + mJunPayInfo.getAppId() + "&info=";
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("type", "sdk");
                        jsonObject.put("sdkinfo", "sdkinfo");
                        jsonObject.put("token", juntoken);
						String typeId ;

						// Same fallback as initPayWayEvents, except that positions above 1 keep a
						// null or empty typeId. The paytypeid key is then dropped or sent empty.
						if (mJunPayInfo.getJunPayTypeModels().size() == 0) {
							typeId = null;
						}else {
							typeId = mJunPayInfo.getJunPayTypeModels().get(payTypeNum).getTypeid();
						}
						if (TextUtils.isEmpty(typeId)) {
							if (payTypeNum == 0) {
								typeId = "3";
							} else if (1 == payTypeNum) {
								typeId = "4";
							}
						}
						jsonObject.put("paytypeid", typeId);
                    } catch (JSONException e1) {
                        dismissDialog();
                        showToast(JTPExceptionType.DATA_EXCEPTION.ordinal());
						e1.printStackTrace();
                        return;
					}
					String result = jsonObject.toString();
					String paramInfo = "";
					if (mEncrypt) {
						byte[] encrypted = JFTAESUtil.encrypt(result, mJunPayInfo.getKeyAES(), mJunPayInfo.getVectorAES());
						if (encrypted == null) {
							dismissDialog();
							showToast(JTPExceptionType.ENCRYPT_EXCEPTION.ordinal());
							return;
						}
						String dest = Base64.encodeToString(encrypted, Base64.DEFAULT);
						JFTLogUtil.log("junPay dest encode = "+dest);
						// Same double encoding as the first stage, so + ends up as %252B in the
						// URL.
						String encode = dest.replace("+", "%2B");
						try {
							encode = URLEncoder.encode(encode, CHARSET_NAME);
						} catch (UnsupportedEncodingException e) {
							dismissDialog();
							showToast(JTPExceptionType.DATA_EXCEPTION.ordinal());
							e.printStackTrace();
							return;
						}
						paramInfo = encode;
                    }
                    if (!mEncrypt) {
                        paramInfo = result;
                    }
                    baseUrl += "https://api.paygate.example/AppAES1/AppAes_2nd/";
                    final String url = baseUrl + pathAndQuery + paramInfo;

                    JFTLogUtil.log("junPay url = " + url);

                    // Cleared first so that a cache hit with no image leaves it empty instead of
                    // keeping one from an earlier pay type.
                    mJunPayInfo.setImgUrl("");
                    boolean isFind = false;

                    // reuse pay params cached for this token and pay type
                    if (mPayParamsCache.contains(juntoken, payType)) {
                        // The cached entry holds only agent id, bill id, Hui token and image URL;
                        // imgid and aliurl keep whatever JunPayInfo last held.
                        JFTPayParams payParams = mPayParamsCache.get(juntoken, payType);
                        if (!TextUtils.isEmpty(payParams.getImgUrl())) {
                            mJunPayInfo.setImgUrl(payParams.getImgUrl());
                        }
                        mJunPayInfo.setAgentId(payParams.getAgentId());
                        mJunPayInfo.setAgentBillId(payParams.getAgentBillId());
                        mJunPayInfo.setHuiToken(payParams.getHuiToken());
                        isFind = true;
                        JFTLogUtil.log("junPay hash value = " + payParams.toString());
                    }

                    // Both branches post 1000 without a 1003 dismiss when the parameters are
                    // ready.
                    if (!isFind) {
						OkHttpClient okHttpClient = new OkHttpClient();
						okHttpClient.setConnectTimeout(JunPayConstant.TIME_OUT, TimeUnit.SECONDS);
						okHttpClient.setReadTimeout(JunPayConstant.TIME_OUT, TimeUnit.SECONDS);

						Request request = new Request.Builder().url(url).build();
						Call call = okHttpClient.newCall(request);
						call.enqueue(new Callback() {
							@Override
							public void onFailure(Request request, IOException e) {

								JFTLogUtil.log("initJunData onFailure ");
								dismissDialog();
								showToast(JTPExceptionType.GET_PAY_METHOD_FAILED.ordinal());
							}

							@Override
							public void onResponse(Response response) throws IOException {
								String responseStr = response.body().string();
								JFTLogUtil.log("junPay onResponse result = "+responseStr);

								// A non-2xx response dismisses the dialog and toasts, as an error
								// page does in the first stage.
								if (response.isSuccessful()) {
                                    String res = "";
                                    try {
                                        JSONObject jsonObject = new JSONObject(responseStr);
										String flag = jsonObject.getString("flag");
										if (flag.equals("1")) {
                                            String msgStr = jsonObject.getString("msg");
                                            // A null from decrypt toasts without a dismiss, unlike
                                            // the other failures in this callback.
                                            if (mEncrypt) {
                                                byte[] bytes = Base64.decode(msgStr.getBytes(), Base64.DEFAULT);
                                                bytes = JFTAESUtil.decrypt(bytes, mJunPayInfo.getKeyAES(), mJunPayInfo.getVectorAES());
                                                if (bytes == null) {
                                                    showToast(JTPExceptionType.DECRYPT_EXCEPTION.ordinal());
                                                    return;
                                                }
                                                res = new String(bytes, CHARSET_NAME);
                                            }
                                            // With encryption off, msg itself is the JSON text;
                                            // with it on, res holds the decrypted text.
                                            String paramJson = mEncrypt ? res : msgStr;
                                            JSONObject paramObject = new JSONObject(paramJson);
                                            JSONArray jsonArray = paramObject.getJSONArray("paramlist");
                                            // Each entry needs paramcode and paramvalue. Unknown
                                            // codes are skipped, and a repeated code keeps its
                                            // last value. Codes that are absent leave the matching
                                            // JunPayInfo field as it was, except the image URL
                                            // cleared earlier.
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                JSONObject param = jsonArray.getJSONObject(i);
												String paramcode = param.getString("paramcode");
												String paramvalue = param.getString("paramvalue");
												if ("agent_id".equals(paramcode)) {
                                                    mJunPayInfo.setAgentId(paramvalue);
                                                } else if ("agent_bill_id".equals(paramcode)) {
                                                    mJunPayInfo.setAgentBillId(paramvalue);
                                                } else if ("Token".equals(paramcode)) {
                                                    mJunPayInfo.setHuiToken(paramvalue);
                                                } else if ("img".equals(paramcode)) {
                                                    mJunPayInfo.setImgUrl(paramvalue);
                                                } else if ("imgid".equals(paramcode)) {
                                                    mJunPayInfo.setImgId(paramvalue);
                                                } else if ("aliurl".equals(paramcode)) {
                                                    mJunPayInfo.setAliUrl(paramvalue);
                                                }
                                            }

                                            // The cache key is the one taken at request time, so
                                            // a junPay run again before this callback does not
                                            // store the entry under its newer payType.
											JFTPayParams payParams = new JFTPayParams(mJunPayInfo.getAgentId(), mJunPayInfo.getAgentBillId(), mJunPayInfo.getHuiToken(), mJunPayInfo.getImgUrl());
											// put replaces any earlier entry for the same token
											// and pay type.
											mPayParamsCache.put(juntoken, payType, payParams);
											Message msg = Message.obtain();
                                            // 1000: pay params ready
                                            msg.what = JunPayConstant.INIT_JUNPAYINFO;
                                            JunPayUtils.this.mHandler.sendMessage(msg);
                                        } else {
                                            dismissDialog();
                                            showToast(JTPExceptionType.RETURN_ERROR_DATA.ordinal());
                                        }
                                    } catch (JSONException e1) {
                                        dismissDialog();
                                        // res holds the decrypted text only when decryption ran
                                        // before the parse failed, otherwise it is empty, so the
                                        // toast shows that payload or an empty string.
                                        showToast(res);
                                        e1.printStackTrace();
                                    }
                                } else {
                                    dismissDialog();
                                    showToast(JTPExceptionType.SERVER_CONNECTION_EXCEPTION.ordinal());
                                }
                            }
						});
					} else {
						// A cache hit posts 1000 straight from this worker thread, with no network
						// call.
						Message msg = Message.obtain();
						msg.what = JunPayConstant.INIT_JUNPAYINFO;
						JunPayUtils.this.mHandler.sendMessage(msg);
                    }
                }
            }
        }).start();
	}

	/**
	 * Passes the activity and URL straight to the plugin; nothing here waits for or reports its
	 * outcome.
	 */
	public void pay(Activity mActivity,String pribetraUrl){
		PribetraPlugin.pay(mActivity, pribetraUrl);
	}

}
