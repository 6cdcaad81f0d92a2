/*
 * Sets a ViewTranslationRequest builder's value under the "android:text" key.
 */
package unnamed;

import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class TranslationRequestHelper {
    public static void setTextValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        // "android:text" is the key the platform uses for a view's text in translation requests.
        builder.setValue("android:text", translationRequestValue);
    }
}
