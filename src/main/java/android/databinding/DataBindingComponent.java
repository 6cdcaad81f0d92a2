/*
 * Declares the accessors that a data-binding component must supply, one for each binding-adapter
 * class, and each returns that adapter's Companion object. Binding classes that get a component
 * implementing this interface reach the adapter methods through these getters, so a new adapter
 * class needs a matching getter here.
 */
package android.databinding;

import com.valbelio.itvplayer.ui.common.bindingadapters.BlurredGradientOverlayBindingAdapter;
import com.valbelio.itvplayer.ui.common.bindingadapters.HomeProgrammeViewBindingAdapter;
import com.valbelio.itvplayer.ui.common.bindingadapters.LoadRetryViewBindingAdapter;
import com.valbelio.itvplayer.ui.common.bindingadapters.SponsorshipViewBindingAdapter;
import com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapter;
import com.valbelio.itvplayer.ui.library.bindingadapters.ProgressLineBindingAdapter;
import com.valbelio.itvplayer.ui.library.bindingadapters.RecyclerViewBindingAdapter;
import com.valbelio.itvplayer.ui.library.bindingadapters.SearchViewBindingAdapter;
import com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapter;
import com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapter;

public interface DataBindingComponent {
    BlurredGradientOverlayBindingAdapter.Companion getCompanion1();

    /**
     * The numeric suffix only tells the getters apart and does not follow the order of
     * declaration: getCompanion10 is declared second and returns the ViewBindingAdapter companion.
     * Match getters by return type, not by number.
     */
    ViewBindingAdapter.Companion getCompanion10();

    HomeProgrammeViewBindingAdapter.Companion getCompanion2();

    LoadRetryViewBindingAdapter.Companion getCompanion3();

    SponsorshipViewBindingAdapter.Companion getCompanion4();

    ImageViewBindingAdapter.Companion getCompanion5();

    ProgressLineBindingAdapter.Companion getCompanion6();

    RecyclerViewBindingAdapter.Companion getCompanion7();

    SearchViewBindingAdapter.Companion getCompanion8();

    TextViewBindingAdapter.Companion getCompanion9();
}
