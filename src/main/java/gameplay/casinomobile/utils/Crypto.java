/*
 * Decrypts data with AES in CBC mode with PKCS5 padding, using a fixed key and IV held here as hex
 * strings. Both strings are turned into bytes again on every call.
 */
package gameplay.casinomobile.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the bundled settings: AES-128, CBC mode, PKCS5 padding, with a fixed key and IV.
 */
public class Crypto {

    private static final String KEY = "d0b115cb28e2c62634048ec0ada259a2";
    private static final String IV = "8a35798463c9f1c15a1936fe511c44fc";

    public static byte[] decrypt(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(bytes(KEY), "AES"), new IvParameterSpec(bytes(IV)));
        // doFinal strips the padding, and it throws when the final block's padding is malformed.
        return cipher.doFinal(data);
    }

    private static byte[] bytes(String hex) {
        // Each pair of hex digits becomes one byte, so each 32-digit string here gives 16 bytes.
        // Integer division drops a trailing odd digit, and a non-hex pair makes parseInt throw.
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return result;
    }
}
