/*
 * Reads one Lottie keyframe from JSON and builds a Keyframe holding start and end values, easing,
 * and optional path control points. There are three shapes of input. An animated multi-dimensional
 * keyframe may carry separate x and y easing curves. An animated keyframe carries a single curve.
 * A non-animated one is just a bare value. Easing curves come from createInterpolator, which
 * clamps the tangent points and shares instances through a static weakly referenced cache keyed by
 * their hash and guarded by the class lock.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Parses the keyframes of an animatable property into {@link Keyframe}s and caches the path
 * interpolators they use.
 */
public final class KeyframeParser {
    /**
     * Each option's index is the case number in parseKeyframe's switches: t start frame, s start
     * value, e end value, o and i easing tangents, h hold, to and ti path control points.
     * Reordering these names would remap those cases.
     */
    public static final JsonReader.Options K = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
    /**
     * The index is 0 for x and 1 for y, matching the inner switches that read split tangents.
     */
    public static final JsonReader.Options PT = JsonReader.Options.of("x", "y");
    /**
     * A shared instance is used for hold keyframes and whenever the tangents are missing.
     */
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    /**
     * The cache is created lazily and only read or written while holding the KeyframeParser.class
     * lock. Entries are weak, so an interpolator may be collected and later rebuilt.
     */
    public static SparseArrayCompat<WeakReference<Interpolator>> pathInterpolatorCache;

    /**
     * Create a Path with the following points as the control points for a cubic bezier.
     * This will return a cached Interpolator if one already exists for the given points or
     * create and cache one otherwise.
     */
    public static Interpolator createInterpolator(PointF o, PointF i) {
        // Clamp the control points to usable ranges.
        o.x = MiscUtils.clamp(o.x, -1f, 1f);
        // Clamping writes back into the caller's PointF objects. For example, an out point of
        // (1.4, 250) becomes (1, 100).
        o.y = MiscUtils.clamp(o.y, -100f, 100f);
        i.x = MiscUtils.clamp(i.x, -1f, 1f);
        i.y = MiscUtils.clamp(i.y, -100f, 100f);
        int hash = Utils.hashFor(o.x, o.y, i.x, i.y);
        WeakReference<Interpolator> interpolatorRef;
        Interpolator interpolator = null;
        // Only the lookup and the later put hold the lock, while creation happens outside it. Two
        // concurrent callers may therefore each build an interpolator, and the later put replaces
        // the entry.
        synchronized (KeyframeParser.class) {
            if (pathInterpolatorCache == null) {
                pathInterpolatorCache = new SparseArrayCompat<>();
            }
            interpolatorRef = pathInterpolatorCache.get(hash);
            if (interpolatorRef != null) {
                interpolator = interpolatorRef.get();
            }
        }
        // A hit requires the weak reference to still hold an object; a cleared reference leads to
        // a rebuild.
        if (interpolatorRef != null && interpolator != null) {
            return interpolator;
        }
        try {
            interpolator = PathInterpolatorCompat.create(o.x, o.y, i.x, i.y);
        } catch (IllegalArgumentException e) {
            // On this specific message the curve is rebuilt with o.x capped at 1 and i.x raised to
            // at least 0. Since both were already clamped to [-1, 1], only a negative i.x changes,
            // for example -0.5 becoming 0.
            if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                interpolator = PathInterpolatorCompat.create(Math.min(o.x, 1), o.y, Math.max(i.x, 0), i.y);
            } else {
                // If we can't create an interpolator then fallback to linear
                interpolator = new LinearInterpolator();
            }
        }
        // If storing into the cache throws ArrayIndexOutOfBoundsException, the interpolator is
        // still returned, just without being cached.
        try {
            interpolatorRef = new WeakReference<>(interpolator);
            synchronized (KeyframeParser.class) {
                pathInterpolatorCache.put(hash, interpolatorRef);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Failing to cache the interpolator is ignored.
        }
        return interpolator;
    }

    @SuppressWarnings("unchecked")
    public static <T> Keyframe<T> parseKeyframe(
            JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser,
            boolean animated, boolean multiDimensional) throws IOException {

        // In this branch each tangent may be a single point or an object with per-dimension x and
        // y values.
        if (animated && multiDimensional) {
            PointF cp1 = null;
            PointF cp2 = null;
            PointF outCp = null;
            PointF inCp = null;
            PointF xOutCp = null;
            PointF yOutCp = null;
            PointF xInCp = null;
            PointF yInCp = null;
            float startFrame = 0;
            T startValue = null;
            T endValue = null;
            boolean hold = false;

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(K)) {
                    case 0:
                        // If t is absent the start frame stays 0, and if s or e is absent the
                        // matching value stays null.
                        startFrame = (float) reader.nextDouble();
                        break;
                    case 1:
                        startValue = valueParser.parse(reader, scale);
                        break;
                    case 2:
                        endValue = valueParser.parse(reader, scale);
                        break;
                    case 3:
                        // For the object form, each of x and y is either a number shared by both
                        // dimensions or an array holding the first and second dimension.
                        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            reader.beginObject();
                            float x1 = 0f, y1 = 0f, x2 = 0f, y2 = 0f;
                            while (reader.hasNext()) {
                                switch (reader.selectName(PT)) {
                                    case 0:
                                        if (reader.peek() == JsonReader.Token.NUMBER) {
                                            x1 = x2 = (float) reader.nextDouble();
                                        } else {
                                            reader.beginArray();
                                            x1 = (float) reader.nextDouble();
                                            // A one-element array reuses its value for the second
                                            // dimension, so [0.3] gives 0.3 for both while [0.3,
                                            // 0.7] gives 0.3 and 0.7.
                                            x2 = (float) (reader.peek() == JsonReader.Token.NUMBER ? reader.nextDouble() : x1);
                                            reader.endArray();
                                        }
                                        break;
                                    case 1:
                                        if (reader.peek() == JsonReader.Token.NUMBER) {
                                            y1 = y2 = (float) reader.nextDouble();
                                        } else {
                                            reader.beginArray();
                                            y1 = (float) reader.nextDouble();
                                            y2 = (float) (reader.peek() == JsonReader.Token.NUMBER ? reader.nextDouble() : y1);
                                            reader.endArray();
                                        }
                                        break;
                                    default:
                                        reader.skipValue();
                                        break;
                                }
                            }
                            reader.endObject();
                            // The first elements of x and y form the out tangent for the first
                            // dimension, and the second elements form the one for the second
                            // dimension.
                            xOutCp = new PointF(x1, y1);
                            yOutCp = new PointF(x2, y2);
                        } else {
                            // This non-object form is parsed with 1f, like the
                            // single-dimension branch.
                            outCp = JsonValueParser.parsePoint(reader, 1f);
                        }
                        break;
                    case 4:
                        // The in tangent is read with the same rules as the out tangent above.
                        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            reader.beginObject();
                            float x1 = 0f, y1 = 0f, x2 = 0f, y2 = 0f;
                            while (reader.hasNext()) {
                                int index = reader.selectName(PT);
                                switch (index) {
                                    case 0:
                                        if (reader.peek() == JsonReader.Token.NUMBER) {
                                            x1 = x2 = (float) reader.nextDouble();
                                        } else {
                                            reader.beginArray();
                                            x1 = (float) reader.nextDouble();
                                            x2 = (float) (reader.peek() == JsonReader.Token.NUMBER ? reader.nextDouble() : x1);
                                            reader.endArray();
                                        }
                                        break;
                                    case 1:
                                        if (reader.peek() == JsonReader.Token.NUMBER) {
                                            y1 = y2 = (float) reader.nextDouble();
                                        } else {
                                            reader.beginArray();
                                            y1 = (float) reader.nextDouble();
                                            y2 = (float) (reader.peek() == JsonReader.Token.NUMBER ? reader.nextDouble() : y1);
                                            reader.endArray();
                                        }
                                        break;
                                    default:
                                        reader.skipValue();
                                        break;
                                }
                            }
                            reader.endObject();
                            xInCp = new PointF(x1, y1);
                            yInCp = new PointF(x2, y2);
                        } else {
                            inCp = JsonValueParser.parsePoint(reader, 1f);
                        }
                        break;
                    // Hold is set only when h is exactly 1; any other integer leaves it false.
                    case 5: hold = reader.nextInt() == 1; break;
                    // Only the path control points are multiplied by scale, while easing tangents
                    // are read with 1f.
                    case 6: cp1 = JsonValueParser.parsePoint(reader, scale); break;
                    case 7: cp2 = JsonValueParser.parsePoint(reader, scale); break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();

            Interpolator interpolator = LINEAR_INTERPOLATOR;
            Interpolator xInterpolator = null;
            Interpolator yInterpolator = null;
            // A hold keyframe repeats its start value, ignores any tangents, and keeps the linear
            // interpolator.
            if (hold) {
                endValue = startValue;
            } else if (outCp != null && inCp != null) {
                interpolator = createInterpolator(outCp, inCp);
            } else if (xOutCp != null && yOutCp != null && xInCp != null && yInCp != null) {
                xInterpolator = createInterpolator(xOutCp, xInCp);
                yInterpolator = createInterpolator(yOutCp, yInCp);
                // The interpolator is nulled so that the keyframe below is built from the x and y
                // pair.
                interpolator = null;
            }

            Keyframe<T> keyframe;
            // If only some of the four split tangents were present, neither x nor y curve was
            // built, so the keyframe falls back to linear.
            if (xInterpolator != null && yInterpolator != null) {
                keyframe = new Keyframe<>(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame, null);
            } else {
                keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
            }

            keyframe.pathCp1 = cp1;
            keyframe.pathCp2 = cp2;
            return keyframe;
        }

        // This branch handles keyframes without split tangents, so o and i are always read as
        // plain points.
        if (animated) {
            PointF cp1 = null;
            PointF cp2 = null;
            PointF outCp = null;
            PointF inCp = null;
            float startFrame = 0;
            T startValue = null;
            T endValue = null;
            Interpolator interpolator;
            boolean hold = false;

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(K)) {
                    case 0: startFrame = (float) reader.nextDouble(); break;
                    case 1: startValue = valueParser.parse(reader, scale); break;
                    case 2: endValue = valueParser.parse(reader, scale); break;
                    case 3: outCp = JsonValueParser.parsePoint(reader, 1f); break;
                    case 4: inCp = JsonValueParser.parsePoint(reader, 1f); break;
                    case 5: hold = reader.nextInt() == 1; break;
                    case 6: cp1 = JsonValueParser.parsePoint(reader, scale); break;
                    case 7: cp2 = JsonValueParser.parsePoint(reader, scale); break;
                    default: reader.skipValue(); break;
                }
            }
            reader.endObject();

            if (hold) {
                endValue = startValue;
                interpolator = LINEAR_INTERPOLATOR;
            } else if (outCp != null && inCp != null) {
                interpolator = createInterpolator(outCp, inCp);
            } else {
                interpolator = LINEAR_INTERPOLATOR;
            }

            Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
            keyframe.pathCp1 = cp1;
            keyframe.pathCp2 = cp2;

            return keyframe;
        }

        // A non-animated input is a bare value with no wrapping object, giving a keyframe with
        // just that value and no frame or easing.
        T value = valueParser.parse(reader, scale);
        return new Keyframe<>(value);
    }
}
