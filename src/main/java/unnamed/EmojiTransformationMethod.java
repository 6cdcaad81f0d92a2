/*
 * Wraps another text transformation so that displayed text also gets emoji processing. The
 * delegate runs first, and EmojiCompat then processes its result. Focus changes pass straight
 * through to the delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public EmojiTransformationMethod(TransformationMethod delegate2) {
        this.delegate = delegate2;
    }

    @Override // android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence sourceText, View view) {
        // In layout editor previews the raw text is returned, skipping both the delegate and
        // EmojiCompat.
        if (view.isInEditMode()) {
            return sourceText;
        }
        TransformationMethod transformationMethod = this.delegate;
        // With a null delegate the text goes to emoji processing unchanged.
        if (transformationMethod != null) {
            sourceText = transformationMethod.getTransformation(sourceText, view);
        }
        // Processing happens only for non-null text when the load state equals 1; in any other
        // state the delegated text is returned as it is.
        return (sourceText == null || EmojiCompat.get().getLoadState() != 1) ? sourceText : EmojiCompat.get().process(sourceText);
    }

    @Override // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
