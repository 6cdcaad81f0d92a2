/*
 * A zero-argument function whose selector picks one of five calls on the stored target, each
 * casting target to the type it needs.
 */
package unnamed;

import android.app.Activity;

import com.braze.models.FeatureFlag;
import com.braze.models.cards.Card;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.valbelio.itvplayer.services.recommendations.RecommendationsServiceImpl;

import kotlin.jvm.functions.Function0;

public final class DispatchFunction07 implements Function0 {
    /**
     * Values 0 to 3 select named cases; target must be of the type that case casts to.
     */
    public final int selector;
    public final Object target;

    public DispatchFunction07(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Object target = this.target;
        switch (selector) {
            case 0:
                return BrazeInAppMessageManager.o0((Activity) target);
            case 1:
                return BrazeNotificationUtils.t((String) target);
            case 2:
                return ContentCardAdapter.c((Card) target);
            case 3:
                // Returns true when the recommendations storage reports that in-player
                // recommendations are not disabled, as a boxed negation of that flag.
                return Boolean.valueOf(!((RecommendationsServiceImpl) target).storageReader.areInPlayerRecommendationsDisabled());
            default:
                // Every selector above 3, and any negative one, lands here and expects a
                // FeatureFlag.
                return bo.app.o8.a((FeatureFlag) target);
        }
    }
}
