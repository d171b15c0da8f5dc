/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as uppercase hexadecimal.
 */
package com.evnodor.junfutongnewsdk.evnodor;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class JFTMD5Utils {
	public static String getMD5(String str) {
		MessageDigest messageDigest = null;
		String result = "";
		try {
			messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.update(str.getBytes("UTF-8"));
			byte[] byteArray = messageDigest.digest();
			StringBuffer md5StrBuff = new StringBuffer();
			// Each byte is masked to 0–255 and zero-padded to two digits, so a byte 0x0A gives
			// "a", then "0a", then "0A". The 16-byte digest becomes 32 characters. If either
			// checked exception occurs, the method returns the empty string.
			for (int i = 0; i < byteArray.length; i++) {
				if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
					md5StrBuff.append("0").append(
							Integer.toHexString(0xFF & byteArray[i]));
				else
					md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
			}
			result = md5StrBuff.toString().toUpperCase();
		} catch (NoSuchAlgorithmException e) {
		} catch (UnsupportedEncodingException e) {
		}
		return result;
	}
}
