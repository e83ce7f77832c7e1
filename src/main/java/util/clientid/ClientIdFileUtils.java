/*
 * Static helpers that store a client identifier in a file, build that identifier and read JSON
 * values with fallbacks. writeEncodedFile Base64-encodes bytes, XORs each byte in the first half
 * with its index and writes the result; readEncodedFile reads the file back through readFileText,
 * applies the same index XOR to the first half of the joined text and Base64-decodes it.
 * generateClientId hashes the device model together with a sanitized input string. The JSON
 * helpers chain parseJson, loadJsonObject and optJsonValue, so optJsonString returns its fallback
 * when any stage fails.
 */
package util.clientid;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import app.support.HashUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ClientIdFileUtils {

    public static String idPrefix = "G0";

    /**
     * True only for the ASCII codes of digits 0-9, lowercase a-z and uppercase A-Z.
     */
    public static boolean isAlphanumeric(byte value) {
        return value >= 48 && value <= 57 || value >= 97 && value <= 122 || value >= 65 && value <= 90;
    }

    /**
     * Returns an empty string rather than throwing when decoding fails, and logs the error
     * message.
     */
    public static String decodeBase64Utf8(String encoded) {
        String fallback = "";

        try {
            return new String(Base64.decode(encoded, Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
            ClientIdLogger.logMessage("idIOUtil:" + e.getMessage());
        }

        return fallback;
    }

    /**
     * Unlike decodeBase64Utf8, invalid input throws, and the bytes are read in the platform
     * default charset.
     */
    public static String decodeBase64(String encoded) {
        byte[] decoded = Base64.decode(encoded, Base64.DEFAULT);
        return new String(decoded);
    }

    /**
     * Returns null when the path is missing or is not a regular file.
     */
    public static String readEncodedFile(File file) {
        if (!file.exists() || !file.isFile()) {
            return null;
        }
        String text = readFileText(file);
        byte bytes[] = text.getBytes();
        // For 10 bytes of text, half is 5, so only indices 0 to 4 are changed.
        int half = bytes.length / 2;
        int index = 0;
        // Undo the XOR applied to the first half of the Base64 text
        while (index < half) {
            bytes[index] = (byte) (bytes[index] ^ index);
            ++index;
        }
        return new String(Base64.decode(bytes, Base64.DEFAULT));
    }

    /**
     * Lines are joined without separators, so line breaks such as those Base64.DEFAULT inserts are
     * dropped; any exception yields null.
     */
    public static String readFileText(File file) {
        BufferedReader reader = null;
        try {
            StringBuilder text = new StringBuilder();
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            while (true) {
                String line = reader.readLine();
                if (line != null) {
                    text.append(line);
                } else {
                    return text.toString();
                }
            }
        } catch (Exception e) {
            return null;
        } finally {
            closeQuietly(reader);
        }
    }

    /**
     * Null or blank input is returned unchanged.
     */
    @SuppressLint({"DefaultLocale"})
    public static String generateClientId(String m) {
        if (isBlank(m)) {
            return m;
        }
        byte[] mbs = m.getBytes();

        // Each byte outside ASCII letters and digits becomes '0', so "ab:cd" turns into "ab0cd".
        for (int i = 0; i < mbs.length; i++) {
            if (!isAlphanumeric(mbs[i])) {
                mbs[i] = (byte) (48);
            }
        }

        String digest = HashUtils.md5String(Build.MODEL + new String(mbs));
        // Keeps the output well-formed with an empty digest if hashing yields nothing.
        if (TextUtils.isEmpty(digest)) {
            digest = "";
        }
        // The result has the form idPrefix, digest, a comma, then the hex MD5 of the digest bytes.
        return idPrefix + digest + "," + HashUtils.md5Hex(digest.getBytes());
    }

    /**
     * Swallows IOException so cleanup in finally blocks cannot throw.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }

        }
    }

    /**
     * For "/a/b/c.txt" this returns "/a/b"; a path without a separator gives "".
     */
    public static String parentPath(String path) {
        if (path == null || path.isEmpty()) {
            return path;
        }
        int separatorIndex = path.lastIndexOf(File.separator);
        if (separatorIndex == -1) {
            return "";
        }
        return path.substring(0, separatorIndex);
    }

    /**
     * Returns false when there is no parent part, otherwise the mkdirs result, or true when the
     * directory already exists.
     */
    public static boolean ensureParentDir(String path) {
        String parent;
        if ((parent = parentPath(path)) == null || parent.isEmpty()) {
            return false;
        }
        File dir;
        if (!(dir = new File(parent)).exists()) {
            return dir.mkdirs();
        }
        return true;
    }

    /**
     * Returns false on any exception, including failures to create or write the file.
     */
    public static boolean writeEncodedFile(byte[] data, File file) {
        FileOutputStream stream = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            byte[] encoded = Base64.encode(data, Base64.DEFAULT);
            // With 13 encoded bytes, half is 6 and indices 0 to 5 are XORed.
            int half = encoded.length / 2;

            // XOR the first half of the Base64 text with each byte's index
            for (int index = 0; index < half; ++index) {
                encoded[index] = (byte) (encoded[index] ^ index);
            }
            stream = new FileOutputStream(file);
            stream.write(encoded);
            stream.flush();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            closeQuietly(stream);
        }
    }

    public static String readFileIfExists(String path) {
        File file;
        if ((file = new File(path)).exists() && file.isFile()) {
            return readFileText(file);
        }
        return null;
    }

    /**
     * May return any JSON value type; blank or malformed text yields the fallback.
     */
    public static Object parseJson(String json, Object fallback) {
        if (!isBlank(json)) {
            try {
                return (new JSONTokener(json)).nextValue();
            } catch (JSONException e) {
            }
        }
        return fallback;
    }

    public static JSONObject loadJsonObject(String json, JSONObject fallback) {
        Object parsed;
        // Arrays, strings and other non-object values also lead to the fallback.
        if ((parsed = parseJson(json, fallback)) instanceof JSONObject) {
            return (JSONObject) parsed;
        }
        return fallback;
    }

    /**
     * Whitespace-only strings count as blank.
     */
    public static boolean isBlank(String value) {
        if (value == null) {
            return true;
        }
        return "".equals(value.trim());
    }

    public static Object optJsonValue(JSONObject object, String key, Object fallback) {
        // isNull is true both for an absent key and for an explicit JSON null.
        if (object != null && !object.isNull(key)) {
            try {
                return object.get(key);
            } catch (JSONException e) {
            }
        }
        return fallback;
    }

    public static String optJsonString(String json, JSONObject fallbackObject, String key, String fallback) {
        Object value;
        // Non-string values such as numbers are returned through toString.
        if ((value = optJsonValue(loadJsonObject(json, fallbackObject), key, fallback)) != null) {
            return value.toString();
        }
        return fallback;
    }
}
