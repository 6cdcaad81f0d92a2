/*
 * A no-argument function whose job is chosen by kind over one untyped target. Kind 0 calls the
 * target supplier and returns the text of the TextFieldValue it yields. Kind 1 dismisses the view
 * model's soft prompt and then tracks the current screen event. Kind 2 returns v6.a of the target
 * string, and any other kind returns xg.c of the target JSONObject.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class SwitchingFunction0 implements Function0 {

    public final int kind;

    public final Object target;

    public SwitchingFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Function0 function0;
        switch (this.kind) {
            case 0:
                function0 = (Function0) this.target;
                return ((TextFieldValue) function0.invoke()).getText();
            case 1:
                NewAndNextViewModel newAndNextViewModel = (NewAndNextViewModel) this.target;
                newAndNextViewModel.dismissSoftPrompt();
                newAndNextViewModel.trackCurrentScreenEvent();
                return Unit.INSTANCE;
            case 2:
                return bo.app.v6.a((String) this.target);
            default:
                return bo.app.xg.c((JSONObject) this.target);
        }
    }
}
