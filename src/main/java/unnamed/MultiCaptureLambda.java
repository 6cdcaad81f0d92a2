/*
 * Holds three different closures in one Function1 type. Each closure captures a target and an
 * argument, and kind picks which one runs. Kind 0 registers a lifecycle observer and returns a
 * dispose handle. Kind 1 forwards a tile event and a category to a search view model. Any other
 * kind passes two captured values and the incoming user object to a static method on
 * UserJavascriptInterfaceBase.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;
import com.valbelio.itvplayer.feature.evrato.ui.MatchCentreScreenKt$MatchCentreScreen$lambda$9$lambda$8$$inlined$onDispose$1;
import com.valbelio.itvplayer.feature.search.SearchViewModel;
import com.valbelio.itvplayer.tilefactory.tile.TileEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiCaptureLambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiCaptureLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the invoke argument; the owner and the context both come from the
                // captures.
                LifecycleOwner owner = (LifecycleOwner) this.target;
                Context context = (Context) this.argument;
                LifecycleContextObserver observer = new LifecycleContextObserver(context);
                // Each invocation creates and registers a new observer. The handle returned below
                // is built with that same instance, so each disposal removes its own observer.
                owner.getLifecycle().addObserver(observer);
                // removes the observer again when the effect is disposed
                return new MatchCentreScreenKt$MatchCentreScreen$lambda$9$lambda$8$$inlined$onDispose$1(owner, observer);
            case 1:
                SearchViewModel viewModel = (SearchViewModel) this.target;
                CategoryDomainEntity category = (CategoryDomainEntity) this.argument;
                TileEvent event = (TileEvent) obj;
                // The category is fixed at construction; only the tile event changes from call to
                // call.
                viewModel.onSearchCategoryTileEvent(event, category);
                return Unit.INSTANCE;
            default:
                // The target must be a String, the argument a String[] and the invoke argument a
                // BrazeUser, otherwise a ClassCastException is thrown.
                return UserJavascriptInterfaceBase.E((String) this.target, (String[]) this.argument, (BrazeUser) obj);
        }
    }
}
