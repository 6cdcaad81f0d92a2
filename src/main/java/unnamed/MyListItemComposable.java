/*
 * Restart lambda that Compose keeps for an AboutThisShow call site. When invoked with a Composer,
 * it re-runs MyListItemKt.AboutThisShow with the content type, styles, selection and modifier
 * captured at construction. It derives fresh change flags from the captured ones, which keeps the
 * re-run equivalent to the original call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.model.feed.ContentType;
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListItemKt;
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListItemStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyListItemComposable implements Function2 {
    public final ContentType $contentType;
    public final Modifier $modifier;
    public final boolean $selected;
    public final MyListItemStyles $styles;
    public final int $$changed;

    public MyListItemComposable(ContentType contentType, MyListItemStyles styles, boolean selected, Modifier modifier, int changed) {
        this.$contentType = contentType;
        this.$styles = styles;
        this.$selected = selected;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // OR with 1 sets the lowest bit before updateChangedFlags, as Compose restart lambdas do.
        // For example, captured 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        MyListItemKt.AboutThisShow(this.$contentType, this.$styles, this.$selected, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
