/*
 * encrypt() output goes through bytesToHex() to become text, and decrypt() parses that text back
 * before it decrypts. makeSha1Hash() uses bytesToHex() for its digest as well.
 */
package com.meldalia.bedbooking.helpers;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

/**
 * SHA-1 password hashes, hex conversion, and AES encryption under a short text key (the key's bytes
 * padded with zeros to 16).
 */
public class CryptoHelper {
    private final SecretKeySpec mKey;

    public CryptoHelper(String key) {
        // Arrays.copyOf always yields exactly 16 bytes, an AES-128 key; a 20-byte key keeps its
        // first 16 bytes.
        mKey = new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES");
    }

    public byte[] encrypt(String text) throws GeneralSecurityException {
        // A new Cipher is made on each call, so no cipher state is shared between calls.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, mKey);
        return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Takes the hex text that bytesToHex wrote for encrypt's result.
     */
    public byte[] decrypt(String hex) throws GeneralSecurityException {
        // An odd-length string drops its last character, and non-hex text throws
        // NumberFormatException rather than GeneralSecurityException.
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            // For example "ff" parses to 255 and is cast to the byte -1.
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, mKey);
        return cipher.doFinal(data);
    }

    public static String bytesToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        int len = data.length;
        int i = 0;
        while (i < len) {
            // high nibble first, then low nibble
            int halfbyte = (data[i] >>> 4) & 15;
            int two_halfs = 0;
            do {
                if (halfbyte < 0 || halfbyte > 9) {
                    // 97 is 'a', so the values 10 to 15 become 'a' to 'f'; 48 is '0' for the
                    // digits 0 to 9.
                    buf.append((char) ((halfbyte - 10) + 97));
                } else {
                    buf.append((char) (halfbyte + 48));
                }
                // The second pass of the loop writes the low nibble; the byte 0x3C gives "3c".
                halfbyte = data[i] & 15;
                two_halfs++;
            } while (two_halfs < 2);
            i++;
        }
        return buf.toString();
    }

    public static String makeSha1Hash(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            // ISO-8859-1 encodes each char as one byte, so input.length() equals the number of
            // bytes.
            md.update(input.getBytes("iso-8859-1"), 0, input.length());
            // The 20-byte SHA-1 digest becomes 40 lowercase hex characters.
            return bytesToHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e);
            // Either failure is logged and gives an empty string, not an exception.
            return "";
        } catch (UnsupportedEncodingException e2) {
            Timber.e(e2);
            return "";
        }
    }
}
