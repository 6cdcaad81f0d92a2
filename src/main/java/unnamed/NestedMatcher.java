/*
 * Identity-constraint matcher that passes each SAX event on to every entry of its children array
 * and tracks element depth from where it was created. startElement raises depth before forwarding,
 * and endElement forwards before lowering it. When an end tag arrives at depth 0, the matcher
 * removes itself from the owning IDConstraintChecker and then calls onRemoved.
 */
package unnamed;

import com.ctc.wstx.shaded.msv.relaxng_datatype.Datatype;
import com.ctc.wstx.shaded.msv_core.verifier.identity.IDConstraintChecker;
import com.ctc.wstx.shaded.msv_core.verifier.identity.Matcher;

import org.xml.sax.SAXException;

public class NestedMatcher extends Matcher {
    /**
     * Never assigned in this class. It must be filled before the first event, because every
     * forwarding loop reads its length.
     */
    protected Matcher[] children;
    public int depth = 0;

    public NestedMatcher(IDConstraintChecker owner) {
        super(owner);
    }

    @Override // com.ctc.wstx.shaded.msv_core.verifier.identity.Matcher
    public void characters(char[] buf, int start, int len) throws SAXException {
        for (int i = 0; i < this.children.length; i++) {
            this.children[i].characters(buf, start, len);
        }
    }

    @Override // com.ctc.wstx.shaded.msv_core.verifier.identity.Matcher
    public void endElement(Datatype validatedType) throws SAXException {
        int i = 0;
        while (true) {
            Matcher[] matcherArr = this.children;
            if (i >= matcherArr.length) {
                break;
            }
            matcherArr[i].endElement(validatedType);
            i++;
        }
        int previousDepth = this.depth;
        this.depth = previousDepth - 1;
        // Leaving the element this matcher started at removes it from the owner.
        if (previousDepth == 0) {
            this.owner.remove(this);
            onRemoved();
        }
    }

    public final int getDepth() {
        return this.depth;
    }

    @Override // com.ctc.wstx.shaded.msv_core.verifier.identity.Matcher
    public void onAttribute(String uri, String local, String qname, Datatype type) throws SAXException {
        int i = 0;
        while (true) {
            Matcher[] matcherArr = this.children;
            if (i < matcherArr.length) {
                matcherArr[i].onAttribute(uri, local, qname, type);
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Empty hook, called right after the matcher leaves its owner.
     */
    public void onRemoved() throws SAXException {
    }

    @Override // com.ctc.wstx.shaded.msv_core.verifier.identity.Matcher
    public void startElement(String uri, String local) throws SAXException {
        this.depth++;
        int i = 0;
        while (true) {
            Matcher[] matcherArr = this.children;
            if (i < matcherArr.length) {
                matcherArr[i].startElement(uri, local);
                i++;
            } else {
                return;
            }
        }
    }
}
