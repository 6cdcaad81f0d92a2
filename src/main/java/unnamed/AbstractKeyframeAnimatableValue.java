/*
 * Holds a list of Lottie keyframes as an animatable value and reports it static when the list is
 * empty or holds one static keyframe.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.Arrays;
import java.util.List;

public abstract class AbstractKeyframeAnimatableValue<V, O> implements AnimatableValue<V, O> {
    /**
     * Stored as passed, with no copy, and handed back as the same list by getKeyframes.
     */
    public final List<Keyframe<V>> keyframes;

    public AbstractKeyframeAnimatableValue(final List<Keyframe<V>> keyframes) {
        super();
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public boolean isStatic() {
        final List<Keyframe<V>> keyframes = this.keyframes;
        // Two keyframes give false even if both are static, while an empty list gives true.
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        final List<Keyframe<V>> values = this.keyframes;
        // An empty list prints as an empty string, not as "values=[]".
        if (!values.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(values.toArray()));
        }
        return sb.toString();
    }
}
