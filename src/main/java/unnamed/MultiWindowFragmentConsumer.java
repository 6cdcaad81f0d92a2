package unnamed;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class MultiWindowFragmentConsumer implements Consumer {
    public final FragmentManager fragmentManager;

    public MultiWindowFragmentConsumer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        FragmentManager fragmentManager = this.fragmentManager;
        // A value of any other type makes this cast throw ClassCastException.
        MultiWindowModeChangedInfo multiWindowModeChangedInfo = (MultiWindowModeChangedInfo) obj;
        if (fragmentManager.I()) {
            fragmentManager.n(multiWindowModeChangedInfo.isInMultiWindowMode(), false);
        }
    }
}
