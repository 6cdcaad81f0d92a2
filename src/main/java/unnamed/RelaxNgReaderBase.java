/*
 * Base for RELAX NG compatibility readers that keeps the compiler reader and its grammar together.
 * It runs a subclass check before forwarding each warning.
 */
package unnamed;

import com.ctc.wstx.shaded.msv_core.grammar.relaxng.RELAXNGGrammar;
import com.ctc.wstx.shaded.msv_core.reader.trex.ng.comp.RELAXNGCompReader;

import org.xml.sax.Locator;

public abstract class RelaxNgReaderBase {
    public final RELAXNGGrammar grammar;
    public final RELAXNGCompReader reader;

    public RelaxNgReaderBase(RELAXNGCompReader compReader) {
        this.reader = compReader;
        // Throws ClassCastException when the reader's grammar is not a RELAXNGGrammar.
        this.grammar = (RELAXNGGrammar) compReader.getGrammar();
    }

    public abstract void validate();

    public final void reportWarning(Locator[] locators, String messageKey, Object[] args) {
        // validate runs before every warning is forwarded. The arguments are reordered to fit the
        // reader's key, args, locators signature.
        validate();
        this.reader.reportWarning(messageKey, args, locators);
    }
}
