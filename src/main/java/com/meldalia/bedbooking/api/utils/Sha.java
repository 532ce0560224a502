package com.meldalia.bedbooking.api.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

public class Sha {
    /**
     * Writes two lowercase hex chars per byte, high nibble first. For example, 0x3c gives '3'
     * (48+3) and 'c' (12-10+97), and a 20-byte SHA-1 digest becomes 40 chars.
     */
    private static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        int len = data.length;
        int i = 0;
        while (i < len) {
            // high nibble first, then low nibble
            int halfbyte = (data[i] >>> 4) & 15;
            int two_halfs = 0;
            do {
                if (halfbyte < 0 || halfbyte > 9) {
                    buf.append((char) ((halfbyte - 10) + 97));
                } else {
                    buf.append((char) (halfbyte + 48));
                }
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
            // iso-8859-1 maps each char to one byte, so input.length() equals the byte count.
            md.update(input.getBytes("iso-8859-1"), 0, input.length());
            return convertToHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e);
            return "";
        } catch (UnsupportedEncodingException e2) {
            Timber.e(e2);
            return "";
        }
    }
}
