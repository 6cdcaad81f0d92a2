/*
 * RELAX NG reader whose validate marks its grammar as not ID-compatible. It also maps numeric ID
 * types to type names.
 */
package unnamed;

import com.ctc.wstx.shaded.msv_core.grammar.ElementExp;
import com.ctc.wstx.shaded.msv_core.reader.trex.ng.comp.RELAXNGCompReader;

import java.util.HashMap;

public final class RelaxNgIdReader extends RelaxNgReaderBase {

    public static final class ElementState {
        public final HashMap id = new HashMap<>();

        public final ElementExp current;

        public ElementState(ElementExp elementExp) {
            this.current = elementExp;
        }
    }

    /**
     * Types 2 and 3 map to "IDREF" and "IDREFS", and type 1 maps to its own literal. Any other
     * value calls Unreachable.fail, and null is returned if that call returns.
     */
    public static String idTypeName(int type) {
        if (type == 1) {
            return "";
        }
        if (type == 2) {
            return "IDREF";
        }
        if (type != 3) {
            Unreachable.fail();
            return null;
        }
        return "IDREFS";
    }

    @Override
    public final void validate() {
        this.grammar.isIDcompatible = false;
    }

    public RelaxNgIdReader(RELAXNGCompReader r) {
        super(r);
    }
}
