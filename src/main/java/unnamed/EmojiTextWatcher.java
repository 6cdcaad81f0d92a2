/*
 * Runs EmojiCompat over text typed into an EditText, processing only the range inserted by each
 * change. While EmojiCompat is still loading, it registers a callback that holds the EditText
 * weakly; once loading finishes, that callback reprocesses the whole editable text and keeps the
 * user's selection. The enabled flag, maxEmojiCount and replaceStrategy are read on every change,
 * so updating them only affects later edits.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public final boolean forceEmoji;
    /**
     * Starts true in the constructor, and while it is false onTextChanged does nothing.
     */
    public boolean enabled;
    public int maxEmojiCount = Integer.MAX_VALUE;
    public int replaceStrategy = 0;
    /**
     * Created on first need and then reused, so every registration made during loading passes the
     * same callback object.
     */
    public EditTextInitCallback initCallback;

    public static final class EditTextInitCallback extends EmojiCompat.InitCallback {
        /**
         * Held weakly so a pending EmojiCompat callback does not keep a discarded EditText alive.
         * A collected view reads as null, which the update then skips.
         */
        public final WeakReference editTextRef;

        public EditTextInitCallback(EditText editText) {
            this.editTextRef = new WeakReference(editText);
        }

        @Override
        public final void onInitialized() {
            super.onInitialized();
            EmojiTextWatcher.updateEmojisInEditTextIfAttached((EditText) this.editTextRef.get(), 1);
        }
    }

    public EmojiTextWatcher(EditText editText, boolean force) {
        this.editText = editText;
        this.forceEmoji = force;
        this.enabled = true;
    }

    /**
     * Acts only when the mode argument is 1 and the view is non-null and attached to a window; the
     * init callback always passes 1.
     */
    public static void updateEmojisInEditTextIfAttached(EditText editText, int i) {
        if (i == 1 && editText != null && editText.isAttachedToWindow()) {
            android.text.Editable text = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(text);
            int selectionEnd = Selection.getSelectionEnd(text);
            EmojiCompat.get().process(text);
            // Restore the selection that processing may have moved
            if (selectionStart < 0 || selectionEnd < 0) {
                if (selectionStart >= 0) {
                    Selection.setSelection(text, selectionStart);
                } else if (selectionEnd >= 0) {
                    Selection.setSelection(text, selectionEnd);
                }
            } else {
                Selection.setSelection(text, selectionStart, selectionEnd);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        int loadState;
        // Returns early for preview mode, a disabled watcher, an unconfigured EmojiCompat unless
        // forceEmoji is set, edits that remove more characters than they add, and text that is not
        // Spannable.
        if (this.editText.isInEditMode() || !this.enabled || ((!this.forceEmoji && !EmojiCompat.isConfigured()) || before > count || !(text instanceof Spannable))) {
            return;
        }
        // EmojiCompat load states: 1 (succeeded) processes the range at once, 0 (loading) and 3
        // (default) fall through to wait for initialization, and 2 (failed) returns with nothing
        // done.
        if ((loadState = EmojiCompat.get().getLoadState()) != 0) {
            if (loadState != 1) {
                if (loadState != 3) {
                    return;
                }
            } else {
                Spannable spannable = (Spannable) text;
                // Only start to start+count is processed; for example, pasting 4 characters at
                // offset 10 covers offsets 10 to 14.
                EmojiCompat.get().process(spannable, start, start + count, this.maxEmojiCount, this.replaceStrategy);
                return;
            }
        }
        // Not loaded yet: process the text once initialization completes
        if (this.initCallback == null) {
            this.initCallback = new EditTextInitCallback(this.editText);
        }
        EmojiCompat.get().registerInitCallback(this.initCallback);
    }
}
