/*
 * Encrypts a string and decrypts bytes with AES, both going through one helper that builds and
 * initialises a new Cipher for each call, so no cipher state is kept between calls.
 */
package com.evnodor.junfutongnewsdk.evnodor;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with the key and vector strings taken as UTF-8 bytes. Both calls return
 * null on any failure.
 */
public class JFTAESUtil {
	private static final String CHARSET_NAME = "UTF-8";

	public static byte[] encrypt(String plain, String keyAES, String vectorAES) {
		try {
			// The result is raw cipher bytes; any Base64 or hex encoding is left to the caller.
			return cipher(Cipher.ENCRYPT_MODE, keyAES, vectorAES).doFinal(plain.getBytes(CHARSET_NAME));
		} catch (Exception e) {
			JFTLogUtil.log("encrypt failed " + e);
			return null;
		}
	}

	public static byte[] decrypt(byte[] cipher, String keyAES, String vectorAES) {
		try {
			return cipher(Cipher.DECRYPT_MODE, keyAES, vectorAES).doFinal(cipher);
		} catch (Exception e) {
			JFTLogUtil.log("decrypt failed " + e);
			return null;
		}
	}

	private static Cipher cipher(int mode, String keyAES, String vectorAES) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// AES needs a key of 16, 24 or 32 bytes and CBC an IV of exactly 16 bytes after UTF-8
		// encoding; any other length makes init throw, and the public methods then log it and
		// return null.
		cipher.init(mode, new SecretKeySpec(keyAES.getBytes(CHARSET_NAME), "AES"),
				new IvParameterSpec(vectorAES.getBytes(CHARSET_NAME)));
		return cipher;
	}
}
