/*
 * Holds a key with two conflicting values and builds the error that describes them on request; the
 * exception is returned, not thrown, so the caller decides when to raise it.
 */
package unnamed;

public final class DuplicateKeyChecker {

    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyChecker(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException buildDuplicateKeyError() {
        Object key = this.key;
        String keyText = String.valueOf(key);
        String firstValueText = String.valueOf(this.firstValue);
        String secondKeyText = String.valueOf(key);
        String secondValueText = String.valueOf(this.secondValue);
        // The pieces are passed in the order prefix, key, "=", first value, " and ", key, "=",
        // second value; String.valueOf turns a null key or value into "null" instead of failing.
        return new IllegalArgumentException(StringJoins.concatThree(StringBuilderFactory.newBuilder("Multiple entries with same key: ", keyText, "=", firstValueText, " and "), secondKeyText, "=", secondValueText));
    }
}
