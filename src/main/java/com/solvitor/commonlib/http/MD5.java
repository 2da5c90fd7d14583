/*
 * Hashes text with MD5 and renders any byte array as lowercase hex. FileUtils reuses toHex for
 * stream digests.
 */
package com.solvitor.commonlib.http;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 签名
 */
public class MD5 {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * 字符串按 UTF-8 取 MD5，返回 32 位小写十六进制；null 返回 null
     */
    public static String MD5Encode(String origin) {
        if (origin == null) {
            return null;
        }
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(origin.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * 小写十六进制
     */
    public static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The 0x0f mask is needed because bytes are signed: byte 0xff is -1, -1 >> 4 stays -1,
            // and -1 & 0x0f gives 15, so 'f'. A 16-byte digest yields 32 characters.
            out[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
