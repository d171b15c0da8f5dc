/*
 * Hashes a string's UTF-8 bytes with MD5, returning 32 uppercase hex characters, or an empty
 * string when the algorithm or encoding is unavailable.
 */
package gameplay.casinomobile.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    public static String getMD5(String original) {
        String hex = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(original.getBytes("UTF-8"));
            byte[] digest = md5.digest();
            StringBuffer strBuf = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // Masking maps negative bytes to 0..255; single-digit values get a leading zero,
                // so 0x0A becomes "0a" and -1 becomes "ff".
                if (Integer.toHexString(0xFF & digest[i]).length() == 1) {
                    strBuf.append("0").append(Integer.toHexString(0xFF & digest[i]));
                } else {
                    strBuf.append(Integer.toHexString(0xFF & digest[i]));
                }
            }
            hex = strBuf.toString().toUpperCase();

        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {

        }
        return hex;
    }
}
