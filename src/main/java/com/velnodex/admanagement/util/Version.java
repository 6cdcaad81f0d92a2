/*
 * Stores a dotted version string of one to three numeric parts, validated at construction, and
 * orders versions numerically part by part. Missing trailing parts count as zero, so "1.2" and
 * "1.2.0" compare and test as equal, and hashCode ignores zero parts so such equal versions also
 * hash alike.
 */
package com.velnodex.admanagement.util;

/**
 * Representation of a software version.
 */
public class Version implements Comparable<Version> {

    /**
     * The constructor's pattern allows at most three parts, so hashCode's index into these seeds
     * stays in range.
     */
    public static final int[] HASH_SEEDS = {2, 3, 5};    // one seed per version part

    public final String version;

    /**
     * Creates a new instance of {@link Version}.
     *
     * @param version The version
     */
    public Version(final String version) {
        if (version == null) {
            throw new IllegalArgumentException("Version can not be null");
        }
        if (!version.matches("^\\d{1,3}(\\.\\d{1,3}){0,2}$")) {
            throw new IllegalArgumentException("Invalid version format");
        }
        this.version = version;
    }

    @Override
    public int compareTo(final Version other) {
        // A null argument ranks below every version.
        if (other == null) {
            return 1;
        }
        int result = 0;
        String[] thisSplit = this.get().split("\\.");
        String[] otherSplit = other.get().split("\\.");

        // Comparing "1.2" with "1.2.1" runs three steps; the third compares a padded 0 with 1 and
        // returns -1.
        final int length = Math.max(thisSplit.length, otherSplit.length);
        for (int i = 0; i < length; i++) {
            int thisNumber = i < thisSplit.length ? Integer.parseInt(thisSplit[i]) : 0;
            int otherNumber = i < otherSplit.length ? Integer.parseInt(otherSplit[i]) : 0;
            if (thisNumber < otherNumber) {
                result = -1;
                break;
            }
            if (thisNumber > otherNumber) {
                result = 1;
                break;
            }
        }
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        return compareTo((Version)obj) == 0;
    }

    /**
     * Obtains the version.
     *
     * @return The version
     */
    public final String get() {
        return version;
    }

    @SuppressWarnings({"ConstantConditions", "SuspiciousNameCombination"})
    @Override
    public final int hashCode() {
        final String[] versionSplit = get().split("\\.");
        int result = 0;

        for (int i = 0; i < versionSplit.length; i++) {
            final int number = Integer.parseInt(versionSplit[i]);
            // Skipping zero parts makes "1.2" and "1.2.0" both hash to (2^1)+(3^2) = 3+1 = 4.
            if (number > 0) {
                result += HASH_SEEDS[i] ^ number;
            }
        }
        return result;
    }
}
