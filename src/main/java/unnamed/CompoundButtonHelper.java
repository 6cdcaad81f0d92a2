/*
 * Applies AppCompat button-drawable and tint settings to one CompoundButton. loadFromAttributes
 * reads the styled attributes once. It picks the buttonCompat drawable, falls back to
 * android:button, and passes any tint list and tint mode through CompoundButtonCompat. applyTint
 * re-tints the button's current drawable from the stored tint list and mode. It acts only when one
 * of the has-flags is set, so callers set the fields and flags before calling it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

public final class CompoundButtonHelper {
   public ColorStateList buttonTintList;
   public PorterDuff.Mode buttonTintMode;
   public boolean hasButtonTint;
   public boolean hasButtonTintMode;
   public boolean skipNextApply;
   public final CompoundButton view;

   public CompoundButtonHelper(CompoundButton view) {
      this.buttonTintList = null;
      this.buttonTintMode = null;
      this.hasButtonTint = false;
      this.hasButtonTintMode = false;
      this.view = view;
   }

   public final void applyTint() {
      CompoundButton view = this.view;
      Drawable drawable = CompoundButtonCompat.getButtonDrawable(view);
      // With no drawable, or with neither flag set, the button is left as it is, so an untinted
      // button keeps its original drawable.
      if (drawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
         // mutate() keeps the tint from reaching other drawables that share the same constant
         // state.
         drawable = DrawableCompat.wrap(drawable).mutate();
         if (this.hasButtonTint) {
            DrawableCompat.setTintList(drawable, this.buttonTintList);
         }

         if (this.hasButtonTintMode) {
            DrawableCompat.setTintMode(drawable, this.buttonTintMode);
         }

         // The new wrapper does not know the button's current state, such as checked or pressed,
         // so that state is copied to it. Without this it would draw in its default state until
         // the next state change.
         if (drawable.isStateful()) {
            drawable.setState(view.getDrawableState());
         }

         view.setButtonDrawable(drawable);
      }

   }

   public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      CompoundButton view = this.view;
      TintTypedArray array = TintTypedArray.obtainStyledAttributes(view.getContext(), attrs, R.styleable.CompoundButton, defStyleAttr, 0);
      // Records where each attribute came from, for view inspection; it does not change how the
      // button looks.
      ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), R.styleable.CompoundButton, attrs, array.getWrappedTypeArray(), defStyleAttr, 0);

      try {
         boolean buttonDrawableLoaded = false;
         int resourceId;
         // buttonCompat takes priority over android:button. A zero resource id or a missing
         // resource leaves buttonDrawableLoaded false, so the android:button fallback below runs.
         if (array.hasValue(R.styleable.CompoundButton_buttonCompat)) {
            resourceId = array.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
            if (resourceId != 0) {
               try {
                  view.setButtonDrawable(AppCompatResources.getDrawable(view.getContext(), resourceId));
                  buttonDrawableLoaded = true;
               } catch (Resources.NotFoundException e) {
                  // Falls back to android:button below
               }
            }
         }

         if (!buttonDrawableLoaded && array.hasValue(R.styleable.CompoundButton_android_button)) {
            resourceId = array.getResourceId(R.styleable.CompoundButton_android_button, 0);
            if (resourceId != 0) {
               view.setButtonDrawable(AppCompatResources.getDrawable(view.getContext(), resourceId));
            }
         }

         if (array.hasValue(R.styleable.CompoundButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(view, array.getColorStateList(R.styleable.CompoundButton_buttonTint));
         }

         if (array.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
            // getInt returns -1 when the attribute has no integer value, and parseTintMode then
            // returns the null default instead of a mode.
            CompoundButtonCompat.setButtonTintMode(view, DrawableUtils.parseTintMode(array.getInt(R.styleable.CompoundButton_buttonTintMode, -1), (PorterDuff.Mode)null));
         }
      } finally {
         // Recycled in finally, so the typed array is released even if a drawable lookup throws.
         array.recycle();
      }

   }
}
