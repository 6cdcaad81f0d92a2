/*
 * Flag subclass that turns a stored flag value into a Long. Long values pass through and numeric
 * strings are parsed. Anything else is logged under the PhenotypeFlag tag with the flag's name and
 * yields null.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.internal.measurement.zzkg;
import com.google.android.gms.internal.measurement.zzkm;

import javax.annotation.Nullable;

public final class LongFlagParser extends zzkm {
   @Override
   @Nullable
   public final Object a(Object value) {
      if (!(value instanceof Long)) {
         if (value instanceof String) {
            // A string that does not parse, such as 12a, falls through to the log below instead of
            // throwing.
            try {
               long parsed = Long.parseLong((String)value);
               return parsed;
            } catch (NumberFormatException ignored) {}
         }

         // A null value would throw NullPointerException here, since toString is called without a
         // guard.
         String stringValue = value.toString();
         String name = this.b;
         int nameLength = name.length();
         int valueLength = stringValue.length();
         // The builder is sized to both lengths plus 25 for the fixed text; name f and value x
         // reserve 27 characters.
         Log.e("PhenotypeFlag", StrapStringAppender.appendAll(new StringBuilder(nameLength + 25 + valueLength), "Invalid long value for ", name, ": ", stringValue));
         return null;
      } else {
         return (Long)value;
      }
   }
   public LongFlagParser(zzkg flagSource, String name, Object defaultValue) {
      super(flagSource, name, defaultValue);
   }
}
