/*
 * Rebuilds a media3 Cue from a Bundle by copying each stored property into a Cue.Builder, and also
 * serves as a Gson ObjectConstructor that yields a new LinkedTreeMap. Every property is optional:
 * a missing key or null value leaves the builder's default, so a partial bundle still yields a
 * Cue. Two static helpers build error text in a caller's StringBuilder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;

import androidx.media3.common.Bundleable;
import androidx.media3.common.text.Cue;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

public final class CueBundleFactory implements ObjectConstructor, Bundleable.Creator {
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        Cue cue = Cue.EMPTY;
        Cue.Builder builder = new Cue.Builder();
        CharSequence charSequence = bundle.getCharSequence(Cue.a);
        // Object values are null-checked so the builder keeps its default instead of receiving
        // null.
        if (charSequence != null) {
            builder.setText(charSequence);
        }
        Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.b);
        if (alignment != null) {
            builder.setTextAlignment(alignment);
        }
        Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Cue.c);
        if (multiRowAlignment != null) {
            builder.setMultiRowAlignment(multiRowAlignment);
        }
        Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.d);
        if (bitmap != null) {
            builder.setBitmap(bitmap);
        }
        String lineKey = Cue.e;
        // Line and text size are applied only when both their value key and their type key are
        // present; either one alone is dropped.
        if (bundle.containsKey(lineKey)) {
            String lineTypeKey = Cue.f;
            if (bundle.containsKey(lineTypeKey)) {
                builder.setLine(bundle.getFloat(lineKey), bundle.getInt(lineTypeKey));
            }
        }
        String lineAnchorKey = Cue.g;
        if (bundle.containsKey(lineAnchorKey)) {
            builder.setLineAnchor(bundle.getInt(lineAnchorKey));
        }
        String positionKey = Cue.h;
        if (bundle.containsKey(positionKey)) {
            builder.setPosition(bundle.getFloat(positionKey));
        }
        String positionAnchorKey = Cue.i;
        if (bundle.containsKey(positionAnchorKey)) {
            builder.setPositionAnchor(bundle.getInt(positionAnchorKey));
        }
        String textSizeKey = Cue.k;
        if (bundle.containsKey(textSizeKey)) {
            String textSizeTypeKey = Cue.j;
            if (bundle.containsKey(textSizeTypeKey)) {
                builder.setTextSize(bundle.getFloat(textSizeKey), bundle.getInt(textSizeTypeKey));
            }
        }
        String sizeKey = Cue.l;
        if (bundle.containsKey(sizeKey)) {
            builder.setSize(bundle.getFloat(sizeKey));
        }
        String bitmapHeightKey = Cue.m;
        if (bundle.containsKey(bitmapHeightKey)) {
            builder.setBitmapHeight(bundle.getFloat(bitmapHeightKey));
        }
        String windowColorKey = Cue.n;
        if (bundle.containsKey(windowColorKey)) {
            builder.setWindowColor(bundle.getInt(windowColorKey));
        }
        // This runs after setWindowColor, so a stored color survives only when the boolean under
        // Cue.o is true; absent or false clears it.
        if (!bundle.getBoolean(Cue.o, false)) {
            builder.clearWindowColor();
        }
        String verticalTypeKey = Cue.p;
        if (bundle.containsKey(verticalTypeKey)) {
            builder.setVerticalType(bundle.getInt(verticalTypeKey));
        }
        String shearDegreesKey = Cue.q;
        if (bundle.containsKey(shearDegreesKey)) {
            builder.setShearDegrees(bundle.getFloat(shearDegreesKey));
        }
        return builder.build();
    }

    /**
     * Always throws: the value and the suffix, taken as a character, are appended, e.g. "size "
     * with 12 and the code of ']' gives the message "size 12]".
     */
    public static void appendAndThrow(StringBuilder sb, int value, int suffix) {
        sb.append(value);
        sb.append((char) suffix);
        String message = sb.toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Writes into the caller's builder, so that builder keeps the text after the call; a null
     * exception message is appended as "null".
     */
    public static String appendMessage(Exception exception, String prefix, StringBuilder sb) {
        sb.append(prefix);
        sb.append(exception.getMessage());
        return sb.toString();
    }

    /**
     * Each call returns a new empty map, so no two constructed values share one.
     */
    @Override
    public Object construct() {
        return new LinkedTreeMap();
    }
}
