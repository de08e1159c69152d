/*
 * Encrypts and decrypts strings with AES-GCM under a 256-bit key built as the SHA-256 digest of
 * SECRET_SEED, rebuilt the same way on every call. encrypt returns Base64 of the cipher-chosen IV
 * followed by ciphertext and tag, and decrypt splits that layout apart again, so both methods must
 * agree on a 12-byte IV and a 128-bit tag.
 */
package app.util

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {

    const val SECRET_SEED = "YOUR_SECRET_SEED"

    const val KEY_ALIAS = "MyPasswordKey"
    const val KEYSTORE_PROVIDER = "AndroidKeyStore"
    // 加密方法
    fun encrypt(text: String): String {
        val data = text.toByteArray(StandardCharsets.UTF_8)
        val secretKeySpec = SecretKeySpec(
            MessageDigest.getInstance("SHA-256").digest(SECRET_SEED.toByteArray(StandardCharsets.UTF_8)),
            "AES"
        )
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
        val iv = cipher.iv // GCM生成的IV
        val encryptedData = cipher.doFinal(data)
        // The IV is placed in front so decrypt can recover it, e.g. a 5-byte text gives 12 IV
        // bytes + 5 ciphertext bytes + 16 tag bytes = 33 bytes before Base64.
        val result = iv + encryptedData
        return java.util.Base64.getEncoder().encodeToString(result)
    }

    // 解密方法
    fun decrypt(encryptedText: String): String {
        val decodedData = java.util.Base64.getDecoder().decode(encryptedText)
        val secretKeySpec = SecretKeySpec(
            MessageDigest.getInstance("SHA-256").digest(SECRET_SEED.toByteArray(StandardCharsets.UTF_8)),
            "AES"
        )
        val iv = decodedData.copyOfRange(0, 12) // GCM IV通常为12字节
        val encryptedData = decodedData.copyOfRange(12, decodedData.size)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The tag length must match what encrypt produced, and doFinal throws AEADBadTagException
        // if the data, IV or key differ.
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, GCMParameterSpec(128, iv))
        val decryptedData = cipher.doFinal(encryptedData)
        return String(decryptedData, StandardCharsets.UTF_8)
    }


}
