/*
 * Gives the MD5 digest of a string's UTF-8 bytes as lower-case hex with two digits per byte; a
 * null string gives an empty string.
 */
package io.legado.app.utils

import java.security.MessageDigest

object MD5Utils {

    fun md5Encode(str: String?): String {
        if (str == null) return ""
        val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    /**
     * The middle 16 hex characters of the 32-character MD5.
     */
    fun md5Encode16(str: String): String {
        return md5Encode(str).substring(8, 24)
    }
}
