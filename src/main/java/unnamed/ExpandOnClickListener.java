/*
 * Click listener that switches a text view between one ellipsized line and unlimited lines.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class ExpandOnClickListener implements View.OnClickListener {
    public final TextView textView;

    public ExpandOnClickListener(TextView textView) {
        this.textView = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextView textView = this.textView;
        // Integer.MAX_VALUE marks the expanded state. Any other limit, such as 3, counts as
        // collapsed, so the click expands the text fully.
        if (TextViewCompat.getMaxLines(textView) == Integer.MAX_VALUE) {
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setEllipsize(null);
        }
    }
}
