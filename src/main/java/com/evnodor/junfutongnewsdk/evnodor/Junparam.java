/*
 * Holds one paramcode and paramvalue string pair, each starting as an empty string rather than
 * null.
 */
package com.evnodor.junfutongnewsdk.evnodor;

public class Junparam {
	private String paramcode="";
	private String paramvalue="";
	
	public String getParamcode() {
		return paramcode;
	}
	public String getParamvalue() {
		return paramvalue;
	}
	public void setParamcode(String paramcode) {
		this.paramcode = paramcode;
	}
	public void setParamvalue(String paramvalue) {
		this.paramvalue = paramvalue;
	}

}
