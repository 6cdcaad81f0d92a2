/*
 * Static helpers for view transitions that send every call through one ViewTransitionImpl, chosen
 * once when the class loads. Two Property objects expose a view's clip bounds and its translation
 * alpha, so animators can drive these values by property name.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public final class ViewTransitionUtils {
    /**
     * Unlike TRANSLATION_ALPHA, this property reads and writes the View directly, without going
     * through impl.
     */
    public static final Property<View, Rect> CLIP_BOUNDS = new Property<View, Rect>(Rect.class, "clipBounds") {
        public Rect get(View view) {
            return view.getClipBounds();
        }

        public void set(View view, Rect rect) {
            view.setClipBounds(rect);
        }
    };
    public static ViewTransitionImpl impl;
    /**
     * Both get and set go through impl, so the alpha read is whatever the chosen implementation
     * stores.
     */
    public static final Property<View, Float> TRANSLATION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
        public Float get(View view) {
            return Float.valueOf(ViewTransitionUtils.impl.getTranslationAlpha(view));
        }

        public void set(View view, Float f) {
            ViewTransitionUtils.setTranslationAlpha(view, f.floatValue());
        }
    };

    static {
        // API 29 and up get ViewTransitionImpl29, and lower levels get the base implementation.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewTransitionImpl29();
        } else {
            impl = new ViewTransitionImpl();
        }
    }

    public static void setLeftTopRightBottom(View view, int i, int left_2, int right_2, int bottom_2) {
        impl.setLeftTopRightBottom(view, i, left_2, right_2, bottom_2);
    }

    public static void setTranslationAlpha(View view, float f) {
        impl.setTranslationAlpha(view, f);
    }

    public static void setOffsetValue(View view, int value) {
        impl.setOffsetValue(view, value);
    }
}
