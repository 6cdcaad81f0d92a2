/*
 * Routes one TextView's input through EmojiCompat. While EmojiCompat is loading or not yet
 * started, filter leaves the input as is and registers an EmojiInitListener. Once loading has
 * succeeded, filter returns the inserted range as processed by EmojiCompat. The listener holds the
 * view and the filter only weakly. When it is told of initialization, it reprocesses the view's
 * whole text if this filter is still installed, keeping the selection.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiTextFilter implements InputFilter {
    /**
     * Created on the first filter call that finds EmojiCompat not loaded and reused afterwards, so
     * every registration passes the same listener object.
     */
    public EmojiInitListener initCallback;
    public final TextView textView;

    public EmojiTextFilter(TextView textView) {
        this.textView = textView;
    }

    /**
     * Weak references let the view and the filter be collected even while EmojiCompat still holds
     * this callback; onInitialized does nothing if either is gone.
     */
    public static final class EmojiInitListener extends EmojiCompat.InitCallback {

        public final WeakReference viewRef;

        public final WeakReference filterRef;

        public EmojiInitListener(TextView textView, EmojiTextFilter emojiTextFilter) {
            this.viewRef = new WeakReference(textView);
            this.filterRef = new WeakReference(emojiTextFilter);
        }

        @Override // androidx.emoji2.text.EmojiCompat.InitCallback
        public final void onInitialized() {
            super.onInitialized();
            TextView textView = (TextView) this.viewRef.get();
            InputFilter inputFilter = (InputFilter) this.filterRef.get();
            if (inputFilter != null && textView != null) {
                InputFilter[] filters = textView.getFilters();
                if (filters != null) {
                    int i = 0;
                    while (true) {
                        if (i < filters.length) {
                            // Identity comparison, so only this exact filter instance counts. The
                            // first match ends the search whether or not the view is attached.
                            if (filters[i] == inputFilter) {
                                // Reprocess the current text once the filter is still installed
                                if (textView.isAttachedToWindow()) {
                                    CharSequence text = textView.getText();
                                    CharSequence process = EmojiCompat.get().process(text);
                                    // Reads the selection from the processed text before setText
                                    // and reapplies it afterwards. Both ends valid restore the
                                    // range, a single valid end becomes a cursor, and no valid end
                                    // sets nothing.
                                    if (text != process) {
                                        int selectionStart = Selection.getSelectionStart(process);
                                        int selectionEnd = Selection.getSelectionEnd(process);
                                        textView.setText(process);
                                        if (process instanceof Spannable) {
                                            Spannable spannable = (Spannable) process;
                                            if (selectionStart < 0 || selectionEnd < 0) {
                                                if (selectionStart >= 0) {
                                                    Selection.setSelection(spannable, selectionStart);
                                                } else if (selectionEnd >= 0) {
                                                    Selection.setSelection(spannable, selectionEnd);
                                                }
                                            } else {
                                                Selection.setSelection(spannable, selectionStart, selectionEnd);
                                            }
                                        }
                                    }
                                }
                                return;
                            }
                            i++;
                        } else {
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        TextView textView = this.textView;
        // In the layout editor the text is always returned unprocessed.
        if (textView.isInEditMode()) {
            return charSequence;
        }
        int loadState = EmojiCompat.get().getLoadState();
        // EmojiCompat load states 0 (loading) and 3 (default, not started) fall through to
        // listener registration below. State 2 (failed) and any unknown state return the input
        // unchanged.
        if (loadState != 0) {
            if (loadState != 1) {
                if (loadState != 3) {
                    return charSequence;
                }
            } else if ((i4 != 0 || i3 != 0 || spanned.length() != 0 || charSequence != textView.getText()) && charSequence != null) {
                boolean whole = false;
                // Only a partial range is cut out; for example, source length 10 with range 2 to 5
                // processes a 3-character subSequence. The returned text replaces that range in
                // the edit.
                if (i == 0 && i2 == charSequence.length()) {
                    whole = true;
                }
                CharSequence toProcess = whole ? charSequence : charSequence.subSequence(i, i2);
                return EmojiCompat.get().process(toProcess, 0, toProcess.length());
            } else {
                return charSequence;
            }
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        if (this.initCallback == null) {
            this.initCallback = new EmojiInitListener(textView, this);
        }
        emojiCompat.registerInitCallback(this.initCallback);
        return charSequence;
    }
}
