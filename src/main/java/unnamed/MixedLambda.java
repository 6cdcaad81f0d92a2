/*
 * Serves five unrelated lambdas chosen by kind, with no captured state. Two of them check for the
 * news category, one reads a navigation destination's ID, one returns Unit for a text unit, and
 * one marks a semantics node invisible to the user.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.TextUnit;
import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;
import com.valbelio.itvplayer.core.model.feed.CategoryId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MixedLambda implements Function1 {
    public final int kind;

    public MixedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                CategoryDomainEntity entity = (CategoryDomainEntity) p1;
                // The result is boxed to a Boolean that is true only for the news category.
                return entity.getId() == CategoryId.NEWS;
            }
            case 1: {
                NavDestination destination = (NavDestination) p1;
                NavControllerImpl.Companion companion = NavControllerImpl.Companion_2;
                // getClass throws on a null destination before its ID is read.
                destination.getClass();
                // The int ID is boxed to an Integer to fit the Object return type.
                return destination.getId();
            }
            case 2: {
                CategoryDomainEntity entity = (CategoryDomainEntity) p1;
                // Same test as kind 0.
                return entity.getId() == CategoryId.NEWS;
            }
            case 3: {
                TextUnit unit = (TextUnit) p1;
                return Unit.INSTANCE;
            }
            default: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p1;
                // Marks the node as invisible to the user, which hides it from accessibility
                // services.
                SemanticsPropertiesKt.invisibleToUser(receiver);
                return Unit.INSTANCE;
            }
        }
    }
}
