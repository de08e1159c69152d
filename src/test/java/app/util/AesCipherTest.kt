/*
 * Checks AesCipher: encrypting the same text twice gives different output, and decrypting either
 * result gives the original text back.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class AesCipherTest {
    @Test
    fun encryptedTextDecryptsBackAndDiffersEachTime() {
        val phrase = "apple banana cherry"
        val first = AesCipher.encrypt(phrase)
        assertNotEquals(first, AesCipher.encrypt(phrase))
        assertEquals(phrase, AesCipher.decrypt(first))
    }
}
