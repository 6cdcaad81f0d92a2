/*
 * Holds an immutable record of one input field: an id, an identifier string, and the field's total
 * length with its counts of special characters, letters and digits.
 */
package app.prineria.challenge;

public class FieldMetaData {

    public final int id;
    public final String uniqueIdentifier;
    public final int digitsCount;
    public final int lettersCount;
    public final int specialCharactersCount;
    public final int totalLength;

    /**
     * The parameter order (total length, special, letters, digits) is not the field order, so a
     * caller must pass the counts in exactly this order.
     */
    public FieldMetaData(int id, String uniqueIdentifier, int totalLength,
                         int specialCharactersCount, int lettersCount, int digitsCount) {
        this.id = id;
        this.uniqueIdentifier = uniqueIdentifier;
        this.digitsCount = digitsCount;
        this.lettersCount = lettersCount;
        this.specialCharactersCount = specialCharactersCount;
        this.totalLength = totalLength;
    }

    public int getDigitsCount() {
        return digitsCount;
    }

    public int getId() {
        return id;
    }

    public int getLettersCount() {
        return lettersCount;
    }

    public int getSpecialCharactersCount() {
        return specialCharactersCount;
    }

    public int getTotalLength() {
        return totalLength;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }
}
