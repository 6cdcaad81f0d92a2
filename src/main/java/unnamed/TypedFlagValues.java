/*
 * Abstract base over the Play services zzlk interface. It declares a map getter chosen by a
 * boolean, and boxed Boolean, Long, String, Double and Integer getters.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzlk;

import java.util.Map;

public abstract class TypedFlagValues implements zzlk {
   public abstract Map getMap(boolean flag);

   public abstract Boolean getBoolean();

   public abstract Long getLong();

   public abstract String getString();

   public abstract Double getDouble();

   public abstract Integer getInteger();
}
