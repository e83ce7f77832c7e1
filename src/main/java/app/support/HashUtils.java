/*
 * Hashing helpers: MD5, SHA-1 and SHA-256 digests of strings, byte arrays and files, rendered as
 * hex or URL-safe Base64, plus a 32-bit MurmurHash3. File digests stream the file in fixed-size
 * chunks and close it with HttpHelper.closeQuietly. Failures give null, except md5Hex, which gives
 * an empty string. Hex output is lowercase except in fileMd5, which returns uppercase.
 */
package app.support;

import app.io.RouterHelper;
import common.HttpHelper;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtils {
    public static final String TAG = "HashUtils";
    public static final int HASH_SEED = 131;
    public static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    public static String md5Text(String text) {
        if (text == null) {
            text = "";
        }
        return md5Hex(text.getBytes());
    }

    // MurmurHash3 (x86, 32-bit); the result is masked to be non-negative
    public static int murmurHash(byte[] data, int length, int seed) {
        // Length is rounded down to a multiple of 4, e.g. 7 becomes 4, so the loop reads whole
        // 4-byte blocks and the switch handles the 1 to 3 tail bytes. Only the first length bytes
        // are read, so data must hold at least that many.
        int roundedEnd = length & -4;
        int k = 0;

        int i = 0;
        while (i < roundedEnd) {
            // Reads the block little-endian; the top byte needs no mask because shifting it left
            // 24 places drops its sign-extension bits.
            int k1 = ((data[i] & 255) | ((data[i + 1] & 255) << 8) | ((data[i + 2] & 255) << 16) | (data[i + 3] << 24)) * -862048943;
            // The block is rotated left by 15, scaled and xored into the running hash, which is
            // then rotated left by 13 and scaled.
            int h = seed ^ ((k1 << 15) | (k1 >>> 17)) * 461845907;
            seed = ((h >>> 19) | (h << 13)) * 5 - 430675100;
            i += 4;
        }
        // Cases fall through, so a 3-byte tail ORs bytes 2, 1 and 0 into k before one mixing step;
        // a length with no tail skips the switch.
        switch (length & 3) {
            case 3:
                k = (data[roundedEnd + 2] & 255) << 16;
                // fall through
            case 2:
                k |= (data[roundedEnd + 1] & 255) << 8;
                // fall through
            case 1:
                k = ((data[roundedEnd] & 255) | k) * -862048943;
                seed ^= ((k >>> 17) | (k << 15)) * 461845907;
                break;
        }
        // Finalization mixes in the length, then alternates xor-shifts and multiplies to spread
        // the bits.
        seed ^= length;
        seed ^= seed >>> 16;
        seed *= -2048144789;
        seed ^= seed >>> 13;
        seed *= -1028477387;
        return Integer.MAX_VALUE & (seed ^ (seed >>> 16));
    }

    public static String md5Hex(byte[] bt) {
        String result = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(bt);
            // BigInteger with signum 1 reads the digest as unsigned, and %032X left-pads with
            // zeros so a digest with leading zero bytes still gives 32 digits.
            result = String.format("%1$032X", new Object[]{new BigInteger(1, md5.digest())});
        } catch (Exception e) {
        }
        // On an exception the result stays empty, so the caller gets "" rather than null.
        return result.toLowerCase();
    }

    public static final String sha1File(File file) {
        // "SHA" is the JDK name for SHA-1, giving 40 hex digits.
        return digestFile(file, "SHA");
    }

    public static final String md5File(File file) {
        return digestFile(file, "MD5");
    }

    public static final String digestFile(File file, String algorithm) {
        byte[] b = new byte[1024];
        InputStream in = null;

        // Opening happens before the main try, so a missing file returns null without ever
        // reaching the finally.
        try {
            in = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            Logger.e("HashUtils", "encodeFile", e);
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            while (true) {
                int k = in.read(b);
                // read returns -1 at end of file, which ends the loop.
                if (k <= 0) {
                    break;
                }
                md.update(b, 0, k);
            }
            return toHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            Logger.e("HashUtils", "encodeFile", e);
            return null;
        } catch (IOException e) {
            Logger.e("HashUtils", "encodeFile", e);
            return null;
        } finally {
            HttpHelper.closeQuietly(in);
        }
    }

    public static String toHex(byte[] bt) {
        StringBuffer strBuf = new StringBuffer();
        for (int i = 0; i < bt.length; i++) {
            strBuf.append(byteToHex(bt[i]));
        }
        return strBuf.toString();
    }

    public static final String md5String(String str) {
        // Null or empty input gives null, unlike md5Text, which hashes the empty string.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            return toHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String byteToHex(byte b) {
        int ret = b;
        // Java bytes are signed; adding 256 maps -1 to 255, giving "ff", while 10 gives "0a".
        if (ret < 0) {
            ret += 256;
        }
        return HEX_DIGITS[ret / 16] + HEX_DIGITS[ret % 16];
    }

    public static String fileMd5(File file) {
        // Files that RouterHelper.isValidFile rejects give null.
        if (!RouterHelper.isValidFile(file)) {
            return null;
        }
        FileInputStream fis = null;
        String md5 = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            fis = new FileInputStream(file);
            byte[] buffer = new byte[4096];
            while (true) {
                int length = fis.read(buffer);
                if (length >= 0) {
                    digest.update(buffer, 0, length);
                } else {
                    // Produces uppercase 32-digit hex, unlike md5File's lowercase output.
                    md5 = String.format("%1$032X", new Object[]{new BigInteger(1, digest.digest())});
                    return md5;
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "getMd5 Exception:", e);
            return null;
        } finally {
            HttpHelper.closeQuietly(fis);
        }
    }

    public static String sha256Base64(String content) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // UTF-8 is fixed here, while the MD5 string helpers use the default charset. A null
            // content throws inside the try and yields null.
            md.update(content.getBytes("utf-8"));
            // URL_SAFE | NO_WRAP: no trailing newline, and '-' and '_' replace '+' and '/'.
            // Padding is kept.
            return Base64.encodeToString(md.digest(), Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Exception e) {
            Logger.e(TAG, "getSha256 Exception:", e);
            return null;
        }
    }
}
