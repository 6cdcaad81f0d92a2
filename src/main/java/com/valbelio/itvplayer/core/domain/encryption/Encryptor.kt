/*
 * Encrypts text with a salt and checks plain text against ciphertext.
 */
package com.valbelio.itvplayer.core.domain.encryption

interface Encryptor {
    fun encrypt(plainText: String, salt: String): String
    fun verify(plainText: String, encryptedText: String, salt: String): Boolean
}
