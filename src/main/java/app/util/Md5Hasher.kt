/*
 * Returns the MD5 of a string's UTF-8 bytes as 32 lowercase hex characters, two per byte.
 */
package app.util

import java.security.MessageDigest

object Md5Hasher {
    fun md5Hex(data: String): String {
        val digest = MessageDigest.getInstance("MD5")
        return digest.digest(data.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }

}
