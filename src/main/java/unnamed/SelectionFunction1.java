/*
 * A Function1 with five bodies selected by switching_field. Cases 0 and 1 and the default accept a
 * CategoryId, MyListData or SectionType.Rail and only return Unit. Case 2 sets up a navigation
 * argument as a string type that defaults to "STANDARD". Case 3 returns a Boolean telling whether
 * an HTTP interceptor is an HttpNetworkTransport.a_2.
 */
package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import com.apollographql.apollo.network.http.HttpInterceptor;
import com.apollographql.apollo.network.http.HttpNetworkTransport;
import com.valbelio.itvplayer.core.model.feed.CategoryId;
import com.valbelio.itvplayer.core.ui.hero.ComposableSingletons$HeroKt;
import com.valbelio.itvplayer.core.ui.hero.entity.MyListData;
import com.valbelio.itvplayer.feature.categories.ComposableSingletons$CategoriesDestinationKt;
import com.valbelio.itvplayer.registration.signup.entername.EnterNameDestination;
import com.valbelio.itvplayer.tilefactory.SectionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionFunction1 implements Function1 {
    /**
     * Values 0 to 3 select the explicit cases; any other value selects the Rail case.
     */
    public final int switching_field;

    public SelectionFunction1(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                CategoryId it = (CategoryId) obj;
                ComposableSingletons$CategoriesDestinationKt composableSingletons$CategoriesDestinationKt = ComposableSingletons$CategoriesDestinationKt.INSTANCE;
                return Unit.INSTANCE;
            case 1:
                MyListData it2 = (MyListData) obj;
                ComposableSingletons$HeroKt composableSingletons$HeroKt = ComposableSingletons$HeroKt.INSTANCE;
                return Unit.INSTANCE;
            case 2:
                NavArgumentBuilder it3 = (NavArgumentBuilder) obj;
                EnterNameDestination enterNameDestination = EnterNameDestination.INSTANCE;
                // The default and the type are set on the same builder, so a route that omits this
                // argument reads it as "STANDARD".
                it3.setDefaultValue("STANDARD");
                it3.setType(NavType.StringType);
                return Unit.INSTANCE;
            case 3:
                HttpInterceptor connectionInterceptor = (HttpInterceptor) obj;
                // Unlike the other cases, this returns a boxed Boolean rather than Unit, so a
                // caller must know which case it holds.
                return Boolean.valueOf(connectionInterceptor instanceof HttpNetworkTransport.a_2);
            default:
                SectionType.Rail it4 = (SectionType.Rail) obj;
                return Unit.INSTANCE;
        }
    }
}
