/*
 * Groups unrelated small callbacks behind one class. They are a reflective FLAC extractor loader
 * for media3, an animation listener that moves a view vertically, a data-binding factory for
 * StateFlow-backed weak listeners, and two static helpers. None of them share state, so each can
 * be called independently.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;

import com.google.android.material.internal.MultiViewUpdateListener;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import okio.Path;

public final class FlacExtractorSupplier implements DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        MultiViewUpdateListener.Listener, CreateWeakListener {
    /**
     * Appends the path's string form to the prefix; for example, prefix "cache:" and path "a/b"
     * give "cache:a/b".
     */
    public static String prefixPath(Path path, String prefix) {
        return new StringBuilder(prefix).append(path).toString();
    }

    // Stores a new empty list under the key and returns it.
    public static ArrayList putNewList(LinkedHashMap map, Object key) {
        ArrayList list = new ArrayList<>();
        // put replaces any list already stored under the key, so that list's earlier contents are
        // no longer reachable from the map.
        map.put(key, list);
        return list;
    }

    @Override
    public WeakListener create(ViewDataBinding binding, int localFieldId, ReferenceQueue queue) {
        ViewDataBindingKtx ktx = ViewDataBindingKtx.INSTANCE;
        // requireNonNull makes a null queue fail with NullPointerException before any listener is
        // built.
        return new ViewDataBindingKtx.StateFlowListener(binding, localFieldId, Objects.requireNonNull(queue)).getListener();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator, View view) {
        // The animated value must be a Float, as produced by ValueAnimator.ofFloat, or the cast
        // throws.
        view.setTranslationY((Float) animator.getAnimatedValue());
    }

    // Supplies the FLAC extension extractor only when its native library is available.
    @Override // androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public final Constructor<? extends Extractor> getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] values = DefaultExtractorsFactory.n;
        // isAvailable is static, so it is invoked with a null receiver. Boolean.TRUE.equals treats
        // a null or non-Boolean result as unavailable.
        if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            // The extractor is looked up by its constructor that takes an int. A missing class
            // throws ClassNotFoundException to the caller.
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(int.class);
        }
        return null;
    }
}
