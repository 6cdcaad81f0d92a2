package unnamed;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class DeferredStringCall2 implements Function0 {
    public final int kind;
    public final String value;

    /**
     * The value comes before the kind here, unlike the field order.
     */
    public DeferredStringCall2(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeConfigurationProvider.l(this.value);
            case 1:
                return UserJavascriptInterfaceBase.c(this.value);
            default:
                return bo.app.g0.h(this.value);
        }
    }
}
