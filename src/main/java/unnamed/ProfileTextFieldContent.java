/*
 * Composable body of a rounded profile text field. On each pass it reads the current
 * TextFieldValue from a provider, picks masked or plain display, builds a color set from theme
 * colors, and draws a Material TextField. The change callback is wrapped once and kept in the
 * composer's remember slot, and is rebuilt only when the caller's callback changes. The modifier,
 * text style, placeholder, keyboard options and keyboard actions pass straight through.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Dp;

import com.valbelio.itvplayer.core.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileTextFieldContent implements Function2 {
    /**
     * Invoked on every pass rather than captured as a value, so the field always shows the latest
     * text when this body runs.
     */
    public final Function0 valueProvider;
    /**
     * When true, each character is drawn as an asterisk; otherwise the text shows as typed.
     */
    public final boolean passwordMode;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final Function2 placeholder;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;

    public ProfileTextFieldContent(Function0 valueProvider,
                                   boolean passwordMode,
                                   Function1 onValueChange,
                                   Modifier modifier,
                                   TextStyle textStyle,
                                   Function2 placeholder,
                                   KeyboardOptions keyboardOptions,
                                   KeyboardActions keyboardActions) {
        this.valueProvider = valueProvider;
        this.passwordMode = passwordMode;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        // Low bits equal to 2 with a skipping composer mean no captured input changed, so the
        // whole body is skipped.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1932927008, changedFlags, -1, "com.valbelio.itvplayer.ui.profile.kidname.ProfileTextField.<anonymous> (KidNameScreen.kt:254)");
            }
            TextFieldValue textFieldValue = (TextFieldValue) this.valueProvider.invoke();
            // All four corners get the same fixed 6 dp radius.
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(6.0f));
            VisualTransformation visualTransformation = this.passwordMode ? new PasswordVisualTransformation('*') : VisualTransformation.Companion.getNone();
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            long backgroundSecondary = ColorKt.getBackgroundSecondary();
            long textPrimary = ColorKt.getTextPrimary();
            long neutral100 = ColorKt.getNeutral100();
            Color.Companion companion = Color.Companion;
            // Sets text, background and cursor colors and makes the three indicator lines
            // transparent, which hides the underline. The mask 2096914 is 2^21 - 1 minus 237, so
            // bits 0, 2, 3, 5, 6 and 7 are clear; those are exactly the six supplied colors, and
            // every zero argument takes its default.
            TextFieldColors colors = textFieldDefaults.textFieldColors_dx8h9Zs(textPrimary, 0L, backgroundSecondary, neutral100, 0L, companion.getTransparent_0d7_KjU(), companion.getTransparent_0d7_KjU(), companion.getTransparent_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 14352384, 0, 48, 2096914);
            Function1 function1 = this.onValueChange;
            // The adapter is rebuilt only when the callback instance changed or the slot is still
            // empty; otherwise the stored one is reused, so TextField receives the same lambda
            // across recompositions.
            boolean changed = composer.changed((Object) function1);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LambdaAdapter(function1, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            // Single line with at most one line, using the shape and colors from above. The mask
            // 198488 sets bits 3, 4, 6, 8, 9, 10, 16 and 17, so the literal false, null and 0
            // values at those positions are replaced by TextField's defaults rather than used as
            // given.
            TextFieldKt.TextField(textFieldValue, (Function1) rememberedValue, this.modifier, false, false, this.textStyle, null, this.placeholder, null, null, false, visualTransformation, this.keyboardOptions, this.keyboardActions, true, 1, 0, null, roundedCornerShape, colors, composer, 0, 221184, 198488);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
