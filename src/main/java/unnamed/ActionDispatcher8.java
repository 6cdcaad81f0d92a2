/*
 * Single-argument callback whose behaviour is chosen by the kind fixed at construction; each
 * branch casts the stored target and the argument to the types it needs, so a mismatch fails with
 * ClassCastException.
 */
package unnamed;

import com.valbelio.itvplayer.tilefactory.SectionType;
import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher8 implements Function1 {
    public final int kind;
    public final Object target;

    public ActionDispatcher8(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GuidanceDialogViewModel guidanceDialogViewModel = (GuidanceDialogViewModel) this.target;
                String it = (String) obj;
                // The string argument becomes the payload of a WatchNow action sent to the view
                // model.
                guidanceDialogViewModel.onAction(new GuidanceDialogViewModel.UiAction.WatchNow(it));
                return Unit.INSTANCE;
            case 1:
                Function0 function0 = (Function0) this.target;
                SectionType.Rail rail = (SectionType.Rail) obj;
                // The rail argument is only cast, and the stored function runs without it.
                function0.invoke();
                return Unit.INSTANCE;
            default:
                return bo.app.ih.a((bo.app.ih) this.target, (String) obj);
        }
    }
}
