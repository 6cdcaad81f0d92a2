/*
 * Editable factory that builds editables with the SpannableBuilder class stored in
 * spannableBuilderClass. It falls back to the platform factory while that class is null.
 */
package unnamed;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

public final class SpannableEditableFactory extends Editable.Factory {
    public static volatile SpannableEditableFactory instance;
    public static Class<?> spannableBuilderClass;

    public static final Object lock = new Object();

    @Override
    public final Editable newEditable(CharSequence seq) {
        // The static field is read once into a local, so the null check and the create call see
        // the same class.
        Class<?> cls = spannableBuilderClass;
        if (cls != null) {
            return SpannableBuilder.create(cls, seq);
        }
        return super.newEditable(seq);
    }
}
