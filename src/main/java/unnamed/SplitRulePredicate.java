/*
 * Adapts a SplitRule to java.util.function.Predicate so window metrics can be tested against the
 * rule's parent-size checks.
 */
package unnamed;

import android.view.WindowMetrics;

import androidx.window.embedding.SplitRule;

import java.util.function.Predicate;

public final class SplitRulePredicate implements Predicate {
    public final SplitRule mRule;

    public SplitRulePredicate(SplitRule splitRule) {
        this.mRule = splitRule;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object windowMetrics) {
        // The argument must be a WindowMetrics; any other type throws ClassCastException.
        return this.mRule.checkParentMetrics((WindowMetrics) windowMetrics);
    }
}
