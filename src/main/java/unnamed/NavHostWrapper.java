/*
 * Re-invokes NavHost with the controller, start destination, graph class, type map, layout options
 * and six transition functions captured earlier. It takes the Composer from invoke, unboxes and
 * ignores the int, and forwards three stored flag words. Local copies only reorder the reads;
 * every captured value reaches NavHost unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class NavHostWrapper implements Function2 {
    public final NavHostController navController;
    public final KClass startDestination;
    public final Modifier modifier;
    public final Alignment alignment;
    public final KClass graphClass;
    public final Map typeMap;
    public final Function1 enterTransform;
    public final Function1 exitTransform;
    public final Function1 popEnterTransform;
    public final Function1 popExitTransform;
    public final Function1 sizeTransform;
    public final Function1 popSizeTransform;
    /**
     * NavHost takes two changed words because its parameter count needs more bits than one int
     * holds; this is the first.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public NavHostWrapper(NavHostController navHostController, KClass kClass, Modifier modifier, Alignment alignment, KClass kClass2, Map map, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, int i, int i2, int i3) {
        this.navController = navHostController;
        this.startDestination = kClass;
        this.modifier = modifier;
        this.alignment = alignment;
        this.graphClass = kClass2;
        this.typeMap = map;
        this.enterTransform = function1;
        this.exitTransform = function12;
        this.popEnterTransform = function13;
        this.popExitTransform = function14;
        this.sizeTransform = function15;
        this.popSizeTransform = function16;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first changed word gets its low bit set before updateChangedFlags.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second word goes through updateChangedFlags without the low bit.
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        Function1 function1 = this.exitTransform;
        // The default mask is passed as stored, so the same parameters keep their default values
        // on each re-entry.
        NavHostKt.NavHost(this.navController, this.startDestination, this.modifier, this.alignment, this.graphClass, this.typeMap, this.enterTransform, function1, this.popEnterTransform, this.popExitTransform, this.sizeTransform, this.popSizeTransform, composer, updateChangedFlags2, updateChangedFlags3, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
