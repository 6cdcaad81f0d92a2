/*
 * Turns Gson JsonWriter calls into abstract callbacks, so a subclass receives each bracket, name
 * and value as an event rather than as text. Each override is final, ends in one callback and
 * returns this for chaining. Only the Number and double overloads choose a callback from the
 * value. Null boxed Booleans and Numbers go to onNull, and close does nothing.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class DelegatingJsonWriter extends JsonWriter {
   public DelegatingJsonWriter() {
      // JsonWriter needs a Writer to be built, and the empty CharArrayWriter fills that slot. The
      // overrides here send every event to callbacks and never call the base methods.
      super(new CharArrayWriter(0));
   }

   @Override
   public final JsonWriter beginArray() throws IOException {
      this.onBeginArray();
      return this;
   }

   @Override
   public final JsonWriter beginObject() throws IOException {
      this.onBeginObject();
      return this;
   }

   /**
    * Final and empty, so subclasses cannot attach cleanup to close.
    */
   @Override
   public final void close() {
   }

   @Override
   public final JsonWriter endArray() throws IOException {
      this.onEndArray();
      return this;
   }

   @Override
   public final JsonWriter endObject() throws IOException {
      this.onEndObject();
      return this;
   }

   @Override
   public final JsonWriter jsonValue(String value) throws IOException {
      this.onJsonValue(value);
      return this;
   }

   @Override
   public final JsonWriter name(String name) throws IOException {
      this.onName(name);
      return this;
   }

   public abstract void onBeginArray() throws IOException;

   public abstract void onBeginObject() throws IOException;

   public abstract void onBoolean(boolean value) throws IOException;

   public abstract void onDouble(double value) throws IOException;

   public abstract void onEndArray() throws IOException;

   public abstract void onEndObject() throws IOException;

   public abstract void onJsonValue(String value) throws IOException;

   public abstract void onLong(long value) throws IOException;

   public abstract void onName(String name) throws IOException;

   public abstract void onNull() throws IOException;

   public abstract void onString(String value) throws IOException;

   @Override
   public final JsonWriter nullValue() throws IOException {
      this.onNull();
      return this;
   }

   @Override
   public final JsonWriter value(Boolean value) throws IOException {
      if (value == null) {
         this.onNull();
      } else {
         this.onBoolean(value);
      }

      return this;
   }

   @Override
   public final JsonWriter value(boolean value) throws IOException {
      this.onBoolean(value);
      return this;
   }

   @Override
   public final JsonWriter value(double value) throws IOException {
      // Whole numbers are reported as longs.
      long asLong = (long) value;
      // Example: 3.0 casts to 3 and compares equal, so onLong(3) runs. 3.5 casts to 3 and differs,
      // so onDouble(3.5) runs. NaN casts to 0 and never compares equal, so it reaches onDouble.
      if (value == asLong) {
         this.onLong(asLong);
         return this;
      }
      this.onDouble(value);
      return this;
   }

   @Override
   public final JsonWriter value(long value) throws IOException {
      this.onLong(value);
      return this;
   }

   @Override
   public final JsonWriter value(Number value) throws IOException {
      if (value == null) {
         this.onNull();
         return this;
      }
      // Integral boxed types go straight to onLong. A BigInteger or BigDecimal whose value
      // changes when turned into a double goes to onLong when it is a whole number in long range,
      // else to onJsonValue as its text. Every other Number is turned into a double first.
      if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
         this.onLong(value.longValue());
         return this;
      }
      if (value instanceof BigInteger || value instanceof BigDecimal) {
         // A BigInteger is widened to BigDecimal so that both types share one exactness test.
         BigDecimal exact = value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal((BigInteger) value);
         double asDouble = exact.doubleValue();
         // The test compares by value and ignores scale. Example: 9007199254740993 rounds to
         // 9007199254740992 as a double, so it goes to onLong unchanged. 2^64 also rounds, and it
         // overflows long, so onJsonValue receives "18446744073709551616". BigDecimal 0.1 passes
         // the test and ends in onDouble.
         if (Double.isInfinite(asDouble) || BigDecimal.valueOf(asDouble).compareTo(exact) != 0) {
            try {
               this.onLong(exact.longValueExact());
            } catch (ArithmeticException e) {
               this.onJsonValue(value.toString());
            }
            return this;
         }
      }
      this.value(value.doubleValue());
      return this;
   }

   @Override
   public final JsonWriter value(String value) throws IOException {
      this.onString(value);
      return this;
   }
}
