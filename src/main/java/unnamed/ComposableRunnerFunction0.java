/*
 * Wraps one target object and a case index as a no-argument function, so one class can stand for
 * several different deferred calls. Each invoke reads the fixed index, casts the target to the
 * type that case expects and returns that case's result.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.ui.text.input.TextFieldValue;

import com.braze.support.BrazeImageUtils;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt__StringsKt;

public final class ComposableRunnerFunction0 implements Function0 {
    /**
     * Fixed at construction, so a given instance always runs the same branch; the target must
     * match that branch's cast or invoke throws ClassCastException.
     */
    public final int caseIndex;
    public final Object target;

    public ComposableRunnerFunction0(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            case 0:
                return BrazeImageUtils.r((Uri) obj);
            case 1:
                // Yields TRUE only when the field text has a non-whitespace character, e.g. "  "
                // gives FALSE.
                return Boolean.valueOf(!StringsKt__StringsKt.isBlank(((TextFieldValue) obj).getText()));
            case 2:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 3:
                return bo.app.ig.c((bo.app.ga) obj);
            // Any index other than 0 to 3 lands here and needs a LinkedHashMap target.
            default:
                return bo.app.o7.a((LinkedHashMap) obj);
        }
    }
}
