/*
 * Reports a map entry with a null key or a null value through CastFailureReporter, and does
 * nothing when both are present.
 */
package unnamed;

public final class EntryValidator {
    public static void checkNotNullEntry(Object key, Object value) {
        if (key == null) {
            String valueOf = String.valueOf(value);
            StringBuilder sb = new StringBuilder("null key in entry: null=");
            sb.append(valueOf);
            CastFailureReporter.report(sb.toString());
            // Returning here means a null value that comes with a null key is not reported a
            // second time.
            return;
        }
        if (value == null) {
            CastFailureReporter.report(StringConcatenator.concat("null value in entry: ", key.toString(), "=null"));
        }
    }
}
