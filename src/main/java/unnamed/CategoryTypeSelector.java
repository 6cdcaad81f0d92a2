/*
 * Serves three Function1 lambdas in one class, picked by the kind fixed at construction. Kind 0
 * tests whether a category's id is the film id. Kind 1 takes an interaction, checks only that it
 * is non-null, and returns Unit. Any other kind tests whether a category's id is the factual id.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$LivePlayerControlsKt;
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;
import com.valbelio.itvplayer.core.model.feed.CategoryId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryTypeSelector implements Function1 {
    public final int kind;

    public CategoryTypeSelector(int n) {
        this.kind = n;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 and 1 have their own cases, so kind 2 and kind 7 both give the factual test.
        switch (this.kind) {
            case 0:
                CategoryDomainEntity category = (CategoryDomainEntity) obj;
                category.getClass();
                return Boolean.valueOf(category.getId() == CategoryId.FILM);
            case 1:
                Interaction interaction = (Interaction) obj;
                ComposableSingletons$LivePlayerControlsKt singletons = ComposableSingletons$LivePlayerControlsKt.INSTANCE;
                interaction.getClass();
                return Unit.INSTANCE;
            default:
                CategoryDomainEntity factualCandidate = (CategoryDomainEntity) obj;
                factualCandidate.getClass();
                return Boolean.valueOf(factualCandidate.getId() == CategoryId.FACTUAL);
        }
    }
}
