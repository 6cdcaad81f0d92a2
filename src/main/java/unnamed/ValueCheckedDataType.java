/*
 * Base class for XML Schema datatypes whose format check is done by building the value. A literal
 * is well-formed only if _createValue returns non-null for it, and needValueCheck reports that
 * value checking is always needed.
 */
package unnamed;

import com.ctc.wstx.shaded.msv.relaxng_datatype.DatatypeException;
import com.ctc.wstx.shaded.msv.relaxng_datatype.ValidationContext;
import com.ctc.wstx.shaded.msv_core.datatype.xsd.DataTypeWithFacet;
import com.ctc.wstx.shaded.msv_core.datatype.xsd.XSDatatypeImpl;

public abstract class ValueCheckedDataType extends DataTypeWithFacet {
    /**
     * A fixed serial version means the serialized form does not depend on a computed default.
     */
    private static final long serialVersionUID = 2497055158497151572L;

    @Override
    public final boolean checkFormat(String literal, ValidationContext context) {
        // For example, a literal for which _createValue returns null fails the format check.
        boolean valid = this._createValue(literal, context) != null;
        return valid;
    }

    @Override
    public final boolean needValueCheck() {
        return true;
    }

    public ValueCheckedDataType(String _namespaceUri, String _typeName, XSDatatypeImpl _baseType, String _javaClassName, boolean derived) throws DatatypeException {
        super(_namespaceUri, _typeName, _baseType, _javaClassName, derived);
    }
}
