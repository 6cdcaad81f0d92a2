/*
 * Three single-argument callbacks share this class and are selected by lambdaIndex, with two
 * captured objects whose types depend on the case. Case 0 forwards both strings and the incoming
 * BrazeUser to AddToCustomAttributeArrayStep.a. Case 1 adds measured layout widths into a running
 * total until a countdown reaches zero. The default case converts a layout's measured height to Dp
 * and stores it in a state.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import com.braze.BrazeUser;
import com.braze.ui.actions.brazeactions.steps.AddToCustomAttributeArrayStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeStateLambda implements Function1 {
    public final int lambdaIndex;
    public final Object firstArg;
    public final Object secondArg;

    public ComposeStateLambda(int i, Object firstArg, Object secondArg) {
        this.lambdaIndex = i;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.lambdaIndex;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (i) {
            case 0:
                return AddToCustomAttributeArrayStep.a((String) first, (String) second, (BrazeUser) obj);
            case 1:
                // While lengthsLeft is positive, each callback adds this layout's width to
                // totalWidth and lowers lengthsLeft by one, so only the first N calls count. For
                // example, lengthsLeft 2 with widths 100, 80 and 50 raises totalWidth by 180 and
                // leaves lengthsLeft at 0.
                MutableIntState lengthsLeft = (MutableIntState) first;
                MutableIntState totalWidth = (MutableIntState) second;
                LayoutCoordinates it = (LayoutCoordinates) obj;
                if (lengthsLeft.getIntValue() > 0) {
                    totalWidth.setIntValue(totalWidth.getIntValue() + IntSize.getWidth_impl(it.getSize_YbymL2g()));
                    lengthsLeft.setIntValue(lengthsLeft.getIntValue() - 1);
                }
                return Unit.INSTANCE;
            default:
                Density density = (Density) first;
                MutableState<Dp> desiredButtonHeight = (MutableState) second;
                LayoutCoordinates it2 = (LayoutCoordinates) obj;
                // The pixel height is converted through density.toDp, so the stored value depends
                // on the screen density.
                desiredButtonHeight.setValue(Dp.box_impl(density.toDp_u2uoSUM(IntSize.getHeight_impl(it2.getSize_YbymL2g()))));
                return Unit.INSTANCE;
        }
    }
}
