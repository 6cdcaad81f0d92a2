/*
 * Packs two unrelated one-argument callbacks into one class, chosen by kind. Kind 0 forwards a
 * subscription position click to the view model. Any other kind attaches a lifecycle owner to the
 * navigation controller and returns a dispose handle.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1;

import com.valbelio.itvplayer.core.model.subscription.Position;
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavHostLambda implements Function1 {

    public final int kind;
    public final Object target;
    public final Object argument;

    public NavHostLambda(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        // Only 0 is matched explicitly, so every other kind value takes the navigation branch.
        switch(kind) {
            case 0:
                ((ManageSubscriptionViewModel) target).onMyItvxClick((Position)o, new BoundUnitLambdaThree((Function0) argument, 3));
                return Unit.INSTANCE;
            default:
                ((NavHostController)target).setLifecycleOwner((LifecycleOwner) argument);
                // The returned object is the dispose effect for the owner just set.
                return new NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1();
        }
    }

}
