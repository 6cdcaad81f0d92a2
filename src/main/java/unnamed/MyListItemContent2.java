/*
 * Composes MyListItemKt.ThumbnailImage again with the title and image treatment captured at
 * construction, using the Composer handed to invoke. The integer argument is ignored. The stored
 * $$changed, with its lowest bit set, passes through updateChangedFlags as the call's mask, so a
 * stored 4 gives updateChangedFlags(5).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.image.ImageTreatment;
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyListItemContent2 implements Function2 {
    public final String $title;
    public final ImageTreatment $imageTreatment;
    public final int $$changed;

    public MyListItemContent2(String str, ImageTreatment imageTreatment, int i) {
        this.$title = str;
        this.$imageTreatment = imageTreatment;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        MyListItemKt.ThumbnailImage(this.$title, this.$imageTreatment, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
