/*
 * Converts a value into a new object from the captured template by storing the value under a fixed
 * key. The key and template are set once, so every conversion uses the same slot name.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzg;

public final class ValueTemplateFactory implements PayloadConverter {
    public final String key;

    public final zzg template;

    public ValueTemplateFactory(zzg template, String key) {
        this.template = template;
        this.key = key;
    }

    @Override
    public final zzg convert(zzao value) {
        zzg template = this.template;
        // The value goes into the object returned by zzc, and that object, not the template field,
        // is what the method returns.
        zzg child = template.zzc();
        // Reuses the same key on every call, so each result holds its value under that one name.
        child.zzf(this.key, value);
        return child;
    }
}
