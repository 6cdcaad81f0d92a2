/*
 * StringToken that never fails a data or value match: expressions the base class rejects go into a
 * set instead. Child tokens are wrapped the same way, so later matching keeps this behaviour.
 */
package unnamed;

import com.ctc.wstx.shaded.msv_core.grammar.DataExp;
import com.ctc.wstx.shaded.msv_core.grammar.ListExp;
import com.ctc.wstx.shaded.msv_core.grammar.ValueExp;
import com.ctc.wstx.shaded.msv_core.util.DatatypeRef;
import com.ctc.wstx.shaded.msv_core.verifier.regexp.StringToken;

import java.util.HashSet;

public final class CollectingStringToken extends StringToken {
    /**
     * Each rejected DataExp or ValueExp is held once, because a HashSet drops duplicates; each
     * child token keeps its own separate set.
     */
    public final HashSet unmatchedExpressions = new HashSet();

    public CollectingStringToken(StringToken stringToken) {
        // Copies the resolver, literal and context from the given token but passes null as the
        // datatype reference.
        super(stringToken.resCalc, stringToken.literal, stringToken.context, null);
    }

    @Override // com.ctc.wstx.shaded.msv_core.verifier.regexp.StringToken
    public final StringToken createChildStringToken(String str, DatatypeRef datatypeRef) {
        StringToken stringToken = new StringToken(this.resCalc, str, this.context, datatypeRef);
        return new CollectingStringToken(stringToken);
    }

    @Override // com.ctc.wstx.shaded.msv_core.verifier.regexp.StringToken
    public final boolean match(DataExp dataExp) {
        if (super.match(dataExp)) {
            return true;
        }
        this.unmatchedExpressions.add(dataExp);
        return true;
    }

    @Override // com.ctc.wstx.shaded.msv_core.verifier.regexp.StringToken
    public final boolean match(ValueExp valueExp) {
        if (super.match(valueExp)) {
            return true;
        }
        this.unmatchedExpressions.add(valueExp);
        return true;
    }

    @Override // com.ctc.wstx.shaded.msv_core.verifier.regexp.StringToken
    public final boolean match(ListExp listExp) {
        // The base result is discarded and nothing is recorded, so list expressions always count
        // as matched.
        super.match(listExp);
        return true;
    }
}
