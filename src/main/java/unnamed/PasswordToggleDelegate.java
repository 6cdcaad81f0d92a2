/*
 * Handles a password-visibility end icon for a text field. It stores the attached EditText,
 * reports the icon as checked when the text is shown in plain form, and switches the
 * transformation method in setUp and tearDown. The click listener is built with this delegate, and
 * refreshIconState is called after attach and after input changes so the icon follows the field.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.R;

public final class PasswordToggleDelegate extends EndIconHandler {
    /**
     * Null until onEditTextAttached; every method that reads it checks for null first.
     */
    public EditText editText;
    /**
     * Default eye drawable, replaced only by a non-zero resource id passed to the constructor.
     */
    public int endIconDrawable = R.drawable.design_password_eye;
    public final PasswordToggleClickListener clickListener = new PasswordToggleClickListener(this);

    public PasswordToggleDelegate(com.google.android.material.textfield.a_2 end, int drawableResId) {
        super(end);
        // Zero means no custom drawable. For example, passing 0 keeps the default, while any other
        // id replaces it.
        if (drawableResId != 0) {
            this.endIconDrawable = drawableResId;
        }
    }

    @Override
    public final void onInputChanged() {
        refreshIconState();
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconDrawableResId() {
        return this.endIconDrawable;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }

    @Override
    public final boolean isIconChecked() {
        TextView textView = this.editText;
        // True when there is no field or the field is not using a PasswordTransformationMethod,
        // meaning the text is shown.
        return !(textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Refreshes right after attaching, so the icon matches the new field's current
        // transformation.
        refreshIconState();
    }

    @Override
    public final void setUp() {
        TextView textView = this.editText;
        // Applies password masking only when the input type equals one of the four listed values
        // exactly, so other values leave the field as it is.
        if (textView != null && (textView.getInputType() == 16 || textView.getInputType() == 128 || textView.getInputType() == 144 || textView.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void tearDown() {
        TextView textView = this.editText;
        if (textView != null) {
            // Leaves any attached field masked, whatever input type it has.
            textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
