/*
 * Defers a Regex.find call. Each invoke searches input from startIndex and returns the first match
 * at or after it, or null if there is none.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class RegexFindFunction implements Function0 {
   public final Regex regex;
   public final CharSequence input;
   public final int startIndex;

   public RegexFindFunction(Regex regex, CharSequence input, int startIndex) {
      this.regex = regex;
      this.input = input;
      this.startIndex = startIndex;
   }

   @Override
   public final Object invoke() {
      Regex.Companion companion = Regex.Companion;
      return this.regex.find(this.input, this.startIndex);
   }
}
