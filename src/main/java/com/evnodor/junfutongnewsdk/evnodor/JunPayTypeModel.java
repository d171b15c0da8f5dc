/*
 * Describes one pay type by name, id and contact way. Each field starts as an empty string and has
 * a plain getter and setter.
 */
package com.evnodor.junfutongnewsdk.evnodor;

/**
 * 支付名称
 */
public class JunPayTypeModel {
	private String typename = "";
	private String typeid = "";
	private String contactWay = "";

	public String getContactWay() {
		return contactWay;
	}

	public String getTypeid() {
		return typeid;
	}

	public String getTypename() {
		return typename;
	}

	public void setContactWay(String contactWay) {
		this.contactWay = contactWay;
	}

	public void setTypeid(String typeid) {
		this.typeid = typeid;
	}

	public void setTypename(String typename) {
		this.typename = typename;
	}
}
