/*
 * Turns a plain text and salt into a Base64 string through AES-CBC, and checks a text against such
 * a string. The key is derived from the salt, and the IV from the salt and the text. Nothing
 * random is used, so the same text and salt always give the same output, which is what verify
 * relies on.
 */
package com.valbelio.itvplayer.encryption

import com.valbelio.itvplayer.core.domain.encryption.Encryptor
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
class AesEncryptor : Encryptor {
    private fun encryptWithDerivedKey(
        plainText: String,
        salt: String,
    ): ByteArray {
        // The salt bytes act both as the PBKDF2 password, widened byte by byte to chars, and as
        // its salt, so the key depends on the salt alone.
        val saltBytes = salt.toByteArray()

        // Step 1: Derive AES Key
        val pbeKeySpec =
            PBEKeySpec(
                saltBytes.map { it.toInt().toChar() }.toCharArray(),
                saltBytes,
                ITERATION_COUNT,
                KEY_LENGTH,
            )
        val secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2withHmacSHA1")
        val derivedKeyBytes = secretKeyFactory.generateSecret(pbeKeySpec).encoded
        val secretKey = SecretKeySpec(derivedKeyBytes, "AES")

        // Step 2: Create IV by hashing the salt and the plain text
        val md = MessageDigest.getInstance("SHA-256")
        md.update(salt.toByteArray())
        md.update(plainText.toByteArray())
        val hashedKey = md.digest()
        // The first 16 of the 32 SHA-256 bytes form the IV, which is the AES block size.
        val iv = hashedKey.copyOfRange(0, 16)

        // Step 3: Encrypt the plain text with AES-CBC and PKCS5Padding
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val ivParameterSpec = IvParameterSpec(iv)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)

        val encryptedBytes = cipher.doFinal(plainText.toByteArray())

        return iv + encryptedBytes
    }

    override fun encrypt(
        plainText: String,
        salt: String,
    ): String {
        // Step 4 keeps only the last 48 characters. A 10-byte text pads to 16 bytes; with the IV
        // that is 32 bytes, or 44 Base64 characters, all of which are kept. A 20-byte text gives
        // 48 bytes, or 64 characters, so the first 16 are dropped.
        val finalKey = encryptWithDerivedKey(plainText, salt)

        // Step 4: Base64 encode final byte array
        return Base64.encode(finalKey).takeLast(48)
    }

    override fun verify(
        plainText: String,
        encryptedText: String,
        salt: String,
    ): Boolean {
        val finalKey = encryptWithDerivedKey(plainText, salt)

        // The comparison holds only when the plain text and salt equal those given to encrypt,
        // since the output is recomputed the same way.
        return encryptedText == Base64.encode(finalKey).takeLast(48)
    }

    companion object {
        private const val ITERATION_COUNT = 10000
        private const val KEY_LENGTH = 256
    }
}
