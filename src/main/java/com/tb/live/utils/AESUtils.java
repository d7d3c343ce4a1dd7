/*
 * Encrypts strings to Base64 text and decrypts them back with AES/ECB/PKCS5Padding, using a key
 * derived from a string by getKeyBytes. Both public methods return null rather than throwing, both
 * for null arguments and for any failure during decoding or ciphering.
 */
package com.tb.live.utils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    /**
     * Base64-decodes the input, decrypts it with the same derived key, and builds the text with
     * the platform default charset. Malformed Base64, a wrong key or bad padding all land in the
     * catch, print a stack trace and yield null.
     */
    public static String decrypt(String encryptedData, String key) {
        if (encryptedData == null || key == null) return null;
        try {
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedData);
            byte[] raw = getKeyBytes(key);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Encodes the text as UTF-8 before ciphering. Any exception returns null without printing
     * anything.
     */
    public static String encrypt(String clearText, String key) {
        if (clearText == null || key == null) return null;
        try {
            byte[] clearTextBytes = clearText.getBytes(StandardCharsets.UTF_8);
            byte[] raw = getKeyBytes(key);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");

            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

            byte[] encryptedBytes = cipher.doFinal(clearTextBytes);

            return Base64.getEncoder().encodeToString(encryptedBytes);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Zero-fills the UTF-8 key bytes up to the next multiple of 16. For example, a 5-byte key gets
     * 11 zeros and becomes 16 bytes, and a 20-byte key becomes 32 bytes.
     */
    private static byte[] getKeyBytes(String key) {
        byte[] raw = key.getBytes(StandardCharsets.UTF_8);
        int size = 16;
        int padding = size - (raw.length % size);
        // Padding equals 16 only when the length is already a multiple of 16, so such keys pass
        // through unchanged. A 40-byte key grows to 48, which AES rejects at init, so both callers
        // return null.
        if (padding != size) {
            byte[] paddedRaw = Arrays.copyOf(raw, raw.length + padding);
            Arrays.fill(paddedRaw, raw.length, raw.length + padding, (byte) 0);
            return paddedRaw;
        }
        return raw;
    }
}
