/*
 * Walks an MSV grammar expression and adds the name pair of each attribute it reaches to the set
 * passed in by the caller. Because onElement is empty, the walk does not go into nested elements.
 */
package unnamed;

import com.ctc.wstx.shaded.msv_core.grammar.AttributeExp;
import com.ctc.wstx.shaded.msv_core.grammar.ElementExp;
import com.ctc.wstx.shaded.msv_core.grammar.NameClass;
import com.ctc.wstx.shaded.msv_core.grammar.SimpleNameClass;
import com.ctc.wstx.shaded.msv_core.grammar.util.ExpressionWalker;

import java.util.HashSet;

public final class AttributeCollector extends ExpressionWalker {
    public final HashSet attributes;

    public AttributeCollector(HashSet hashSet) {
        this.attributes = hashSet;
    }

    @Override // com.ctc.wstx.shaded.msv_core.grammar.util.ExpressionWalker
    public final void onAttribute(AttributeExp attributeExp) {
        NameClass nameClass = attributeExp.nameClass;
        if (nameClass instanceof SimpleNameClass) {
            this.attributes.add(((SimpleNameClass) nameClass).toStringPair());
            return;
        }
        // Any name class other than SimpleNameClass has no single name pair, so the walk stops
        // with an exception whose message is the name class's text.
        throw new RuntimeException(nameClass.toString());
    }

    /**
     * Left empty so the walk does not descend into an element's content; only attributes outside
     * any element are collected.
     */
    @Override // com.ctc.wstx.shaded.msv_core.grammar.util.ExpressionWalker
    public final void onElement(ElementExp elementExp) {
    }
}
