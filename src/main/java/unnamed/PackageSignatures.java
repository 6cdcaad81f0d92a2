/*
 * Checks whether an installed package is signed by the certificates in an expected SignatureSet,
 * hashing its signing certificates with SHA-256 through computeSha256. A single certificate is
 * checked by the package manager against the first expected digest. Several certificates are
 * compared as a whole set built from the package name and their digests.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

public final class PackageSignatures {

    public static final class SignatureMatcher {
        /**
         * getPackageInfo throws NameNotFoundException when the package is not installed, and this
         * method passes it on.
         */
        public final boolean matchesSignatures(String packageName, PackageManager pm, SignatureSet signatureSet) throws PackageManager.NameNotFoundException, IOException {
            // 134217728 is PackageManager.GET_SIGNING_CERTIFICATES
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 134217728);
            ArrayList<byte[]> arrayList = new ArrayList<byte[]>();
            SigningInfo signingInfo = packageInfo.signingInfo;
            // With several signers, every APK content signer is hashed. Otherwise only the first
            // entry of the signing certificate history is used.
            if (signingInfo.hasMultipleSigners()) {
                Signature[] signers = signingInfo.getApkContentsSigners();
                for (Signature signature : signers) {
                    arrayList.add(PackageSignatures.computeSha256(signature));
                }
            } else {
                arrayList.add(PackageSignatures.computeSha256(signingInfo.getSigningCertificateHistory()[0]));
            }
            // In this branch the computed digest is not compared itself; hasSigningCertificate
            // checks the first expected digest against the installed package instead.
            if (arrayList.size() == 1) {
                signatureSet.ensureLoaded();
                String expectedPackage = signatureSet.packageName;
                if (expectedPackage != null) {
                    // A package name that differs from the expected one returns false without
                    // querying any certificate.
                    if (!expectedPackage.equals(packageName)) {
                        return false;
                    }
                    signatureSet.ensureLoaded();
                    ArrayList certificateDigests = signatureSet.certificateDigests;
                    if (certificateDigests != null) {
                        // 1 is PackageManager.CERT_INPUT_SHA256
                        return pm.hasSigningCertificate(packageName,
                                Arrays.copyOf((byte[]) certificateDigests.get(0), ((byte[]) signatureSet.certificateDigests.get(0)).length), 1);
                    }
                    FormatCreator.throwIllegalState();
                    return false;
                }
                FormatCreator.throwIllegalState();
                return false;
            }
            // For several signers, the result is equality between the expected set and one built
            // from this package name and the collected digests.
            return signatureSet.equals(SignatureSet.create(packageName, arrayList));
        }
    }

    /**
     * Hashes the certificate's encoded bytes. If the SHA256 algorithm is unavailable, it returns
     * null instead of throwing.
     */
    public static byte[] computeSha256(Signature signature) {
        try {
            byte[] abyte0 = signature.toByteArray();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
            return messageDigest.digest(abyte0);
        }
        catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            return null;
        }
    }
}
