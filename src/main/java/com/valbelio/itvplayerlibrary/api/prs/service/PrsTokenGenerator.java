package com.valbelio.itvplayerlibrary.api.prs.service;

import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Class for generating PRS tokens.
 */
public class PrsTokenGenerator {

    /**
     * Prepended to the production id before hashing, so the same production id always yields the
     * same token.
     */
    private final String salt;

    public PrsTokenGenerator(PropertiesReader propertiesReader) {
        // Used to construct the token
        salt = propertiesReader.getProperty("playlist.shared_key");
    }

    /**
     * Generates a sha1 hashed token to be used in the header of the PRS web service call.
     * @param productionId the production id for which we want to fetch the playlist.
     * @return the hashed token
     */
    @Nullable
    public String generateHashedToken(String productionId) {
        // Generate the hash
        return generateSha1Hash(salt + productionId);
    }

    /**
     * Generates a sha1 Hash for the given input.
     * @param toHash the string to convert to a hash.
     * @return the SHA1 hash as a hex string, or null if SHA-1 is unavailable.
     */
    @Nullable
    private String generateSha1Hash(String toHash) {
        String hash = null;
        MessageDigest digest;
        try {
            // On failure here the token is null, which is why generateHashedToken is nullable.
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e1) {
            return hash;
        }
        digest.reset();
        // getBytes() uses the platform default charset, so ids with non-ASCII characters hash
        // according to that charset.
        byte[] data = digest.digest(toHash.getBytes());
        // The width keeps leading zero bytes. SHA-1 gives 20 bytes, so the format is "%040X":
        // always 40 uppercase hex digits.
        hash = String.format("%0" + (data.length * 2) + "X", new BigInteger(1, data));
        return hash;
    }
}
