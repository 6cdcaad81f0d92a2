/*
 * Packs five deferred actions behind one Function0. The int type chosen at construction picks the
 * branch in invoke, and the two Object fields are cast to whatever that branch needs. A type
 * paired with arguments of the wrong classes only fails, with ClassCastException, when invoke
 * runs.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;
import com.valbelio.itvplayer.registration.EmailEntryViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.DescriptorSchemaCache;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class DeferredAction5 implements Function0 {
    public final int type;
    public final Object viewModel;
    public final Object vm;

    public DeferredAction5(int i, Object obj, Object obj2) {
        this.type = i;
        this.viewModel = obj;
        this.vm = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.vm;
        Object obj2 = this.viewModel;
        switch (i) {
            case 0:
                return BrazeActionParser.b((BrazeActionParser.ActionType) obj2, (StepData) obj);
            case 1:
                ((Function1) obj2).invoke(((EmailEntryViewModel.EmailEntryEvent) obj).getType());
                return Unit.INSTANCE;
            case 2:
                ((Function1) obj2).invoke(((TextFieldValue) ((Function0) obj).invoke()).getText());
                return Unit.INSTANCE;
            case 3:
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj2;
                JsonNamingStrategy jsonNamingStrategy = (JsonNamingStrategy) obj;
                DescriptorSchemaCache.Key<Map<String, Integer>> key = JsonNamesMapKt.a;
                // The array has one slot per descriptor element, and slot i holds the strategy's
                // JSON name for element i. For example, elements "a" and "b" give a two-entry
                // array.
                String[] strArr = new String[serialDescriptor.getElementsCount()];
                for (int index = 0; index < strArr.length; index++) {
                    strArr[index] = jsonNamingStrategy.serialNameForJson(serialDescriptor, index, serialDescriptor.getElementName(index));
                }
                return strArr;
            default:
                ((Function0) obj2).invoke();
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
