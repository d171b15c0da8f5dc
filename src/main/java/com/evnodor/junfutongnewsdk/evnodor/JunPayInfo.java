/*
 * Acts as a mutable holder for one payment session: goods name and price, tokens, merchant and
 * agent ids, order number, AES key and vector strings, image and scan fields, and the list of
 * available pay types. Every string field starts as an empty string rather than null, so readers
 * that skip the setters get "". The setters store values as given, so a null passed in replaces
 * that default.
 */
package com.evnodor.junfutongnewsdk.evnodor;

import java.util.ArrayList;
import java.util.List;

public class JunPayInfo {

    private String mGoodsName = "";// 商品名称
    private String mGoodsPrice = "";// 实际价
    private String mJuntoken = "";// 令牌信息
    private String mPayType = "";// 支付类型
    private String mAppId = "";// 商户号ID
    private String mAgentBillId = "";// 订单号
    private String mHuiToken = "";// token
    private String mPaySystemId = "";
    private String mKeyAES = "";// keyAES key
    private String mVectorAES = "";// vectorAES key
    private String mAgentId = "";// sdk ID
    private String mImgUrl = "";// 扫一扫二维码
    /**
     * The list is declared without a type parameter, so setJunPayTypeModels accepts any list. An
     * element that is not a JunPayTypeModel only fails, with a ClassCastException, when it is read
     * through the typed getter.
     */
    private List mJunPayTypeModels = new ArrayList<>();
    private String mImgId = "";//wechat scan pay
    private String mAliUrl = "";//ali pay scan url


    public String getAgentBillId() {
        return mAgentBillId;
    }

    public String getAgentId() {
        return mAgentId;
    }
    
    public String getAliUrl() {
        return mAliUrl;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getGoodsName() {
        return mGoodsName;
    }

    public String getGoodsPrice() {
        return mGoodsPrice;
    }

    public String getHuiToken() {
        return mHuiToken;
    }
    
    public String getImgId() {
        return mImgId;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    /**
     * Returns the stored list itself rather than a copy. Changes a caller makes to it change this
     * object's list, and the cast from the raw type goes unchecked.
     */
    public List<JunPayTypeModel> getJunPayTypeModels() {
        return mJunPayTypeModels;
    }

    public String getJuntoken() {
        return mJuntoken;
    }

    public String getKeyAES() {
        return mKeyAES;
    }

    public String getPaySystemId() {
        return mPaySystemId;
    }

    public String getPayType() {
        return mPayType;
    }

    public String getVectorAES() {
        return mVectorAES;
    }

    public void setAgentBillId(String mAgentBillId) {
        this.mAgentBillId = mAgentBillId;
    }

    public void setAgentId(String mAgentId) {
        this.mAgentId = mAgentId;
    }
    
    public void setAliUrl(String mAliUrl) {
        this.mAliUrl = mAliUrl;
    }

    public void setAppId(String mAppId) {
        this.mAppId = mAppId;
    }

    public void setGoodsName(String mGoodsName) {
        this.mGoodsName = mGoodsName;
    }

    public void setGoodsPrice(String mGoodsPrice) {
        this.mGoodsPrice = mGoodsPrice;
    }

    public void setHuiToken(String mHuiToken) {
        this.mHuiToken = mHuiToken;
    }
    
    public void setImgId(String mImgId) {
        this.mImgId = mImgId;
    }

    public void setImgUrl(String mImgUrl) {
        this.mImgUrl = mImgUrl;
    }

    /**
     * Replaces the list reference. Later changes the caller makes to the same list show through
     * getJunPayTypeModels.
     */
    public void setJunPayTypeModels(List mJunPayTypeModels) {
        this.mJunPayTypeModels = mJunPayTypeModels;
    }

    public void setJuntoken(String mJuntoken) {
        this.mJuntoken = mJuntoken;
    }

    public void setKeyAES(String mKeyAES) {
        this.mKeyAES = mKeyAES;
    }

    public void setPaySystemId(String mPaySystemId) {
        this.mPaySystemId = mPaySystemId;
    }

    public void setPayType(String mPayType) {
        this.mPayType = mPayType;
    }

    public void setVectorAES(String mVectorAES) {
        this.mVectorAES = mVectorAES;
    }
}
