package gameplay.casinomobile.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    public static String getMD5(String orignal) {
        String s = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(orignal.getBytes("UTF-8"));
            byte[] encryption = md5.digest();
            StringBuffer strBuf = new StringBuffer();
            for (int i = 0; i < encryption.length; i++) {
                // Pads single-digit bytes with a leading zero so each byte gives two hex chars,
                // e.g. 0x0A becomes "0A", keeping output 32 characters.
                if (Integer.toHexString(0xFF & encryption[i]).length() == 1) {
                    strBuf.append("0").append(Integer.toHexString(0xFF & encryption[i]));
                } else {
                    strBuf.append(Integer.toHexString(0xFF & encryption[i]));
                }
            }
            // Result is uppercase hex; a caller comparing against lowercase digests would not
            // match.
            s = strBuf.toString().toUpperCase();

        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {

        }
        // On a caught exception this returns the empty string rather than throwing.
        return s;
    }
}
