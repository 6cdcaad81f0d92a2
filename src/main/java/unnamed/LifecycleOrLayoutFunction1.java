/*
 * A one-argument function whose behaviour is chosen by kind, with three untyped slots read
 * differently in each case. Kind 0 is a DisposableEffect body: it registers an observer that runs
 * a callback on one lifecycle event, and it returns a dispose handle built from the owner and that
 * observer. Any other kind is a layout callback that writes the node's size, rounded screen
 * position and a ready flag into three MutableStates.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntSize;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEventKt$OnLifecycleEvent$lambda$3$lambda$2$$inlined$onDispose$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LifecycleOrLayoutFunction1 implements Function1 {

    public final int kind;

    /**
     * Slot meanings depend on kind: owner, event and callback for 0; size, position and flag
     * states otherwise.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public LifecycleOrLayoutFunction1(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                Lifecycle.Event event = (Lifecycle.Event) this.second;
                Function0 function0 = (Function0) this.third;
                ((DisposableEffectScope) obj).getClass();
                LifecycleEventTrigger lifecycleEventTrigger = new LifecycleEventTrigger(event, function0);
                lifecycleOwner.getLifecycle().addObserver(lifecycleEventTrigger);
                // The dispose handle receives the same trigger instance that was just added as an
                // observer.
                return new OnLifecycleEventKt$OnLifecycleEvent$lambda$3$lambda$2$$inlined$onDispose$1(lifecycleOwner, lifecycleEventTrigger);
            default:
                MutableState mutableState = (MutableState) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                MutableState mutableState3 = (MutableState) this.third;
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                layoutCoordinates.getClass();
                mutableState.setValue(IntSize.box_impl(layoutCoordinates.getSize_YbymL2g()));
                long positionOnScreen = LayoutCoordinatesKt.positionOnScreen(layoutCoordinates);
                // Each float screen coordinate is converted with roundToInt before both are packed
                // into one IntOffset.
                mutableState2.setValue(IntOffset.box_impl(IntOffsetKt.IntOffset(FloatRoundingKt.roundToInt(Offset.getX_impl(positionOnScreen)), FloatRoundingKt.roundToInt(Offset.getY_impl(positionOnScreen)))));
                // The flag is set only after size and position have been written in this call.
                mutableState3.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
