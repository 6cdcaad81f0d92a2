/*
 * Presents the attributes of the element in a Stax2 ValidationContext through the SAX Attributes
 * interface. Getters that take an index pass straight through to the context. getIndex(String)
 * parses a qualified name itself, and the one-String getType and getValue overloads build on it.
 * Lookups by namespace URI and local name go to the context's findAttributeIndex, or to its own
 * two-argument value lookup.
 */
package unnamed;

import org.codehaus.stax2.validation.ValidationContext;
import org.xml.sax.Attributes;

public final class ValidationContextAttributes implements Attributes {
    public final ValidationContext vctxt;

    public ValidationContextAttributes(ValidationContext vctxt2) {
        this.vctxt = vctxt2;
    }

    public final int getIndex(String str) {
        // 58 is the char code of ':', the separator between prefix and local name.
        int indexOf = str.indexOf(58);
        ValidationContext validationContext = this.vctxt;
        int attributeCount = validationContext.getAttributeCount();
        // Without a colon, only an attribute whose prefix is null or empty matches: "id" finds id
        // but not x:id.
        if (indexOf < 0) {
            for (int i = 0; i < attributeCount; i++) {
                if (str.equals(validationContext.getAttributeLocalName(i))) {
                    String attributePrefix = validationContext.getAttributePrefix(i);
                    if (attributePrefix == null || attributePrefix.length() == 0) {
                        return i;
                    }
                }
            }
            return -1;
        }
        // With a colon, the name is split at the first colon. "x:id" gives prefix x and local name
        // id, and both must match exactly. ":id" has an empty prefix, so it matches a prefix of ""
        // but not a null one.
        String substring = str.substring(0, indexOf);
        String substring2 = str.substring(indexOf + 1);
        for (int i2 = 0; i2 < attributeCount; i2++) {
            if (substring2.equals(validationContext.getAttributeLocalName(i2)) && substring.equals(validationContext.getAttributePrefix(i2))) {
                return i2;
            }
        }
        // -1 is the SAX result for an attribute that is not present.
        return -1;
    }

    public final int getLength() {
        return this.vctxt.getAttributeCount();
    }

    public final String getLocalName(int i) {
        return this.vctxt.getAttributeLocalName(i);
    }

    public final String getQName(int i) {
        ValidationContext validationContext = this.vctxt;
        String attributePrefix = validationContext.getAttributePrefix(i);
        String attributeLocalName = validationContext.getAttributeLocalName(i);
        // The qualified name is prefix:local, or just the local name when the prefix is null or
        // empty. The builder is sized exactly: x and id give capacity 2 + 1 + 1 = 4 for "x:id".
        return (attributePrefix == null || attributePrefix.length() == 0) ? attributeLocalName : new StringBuilder(attributeLocalName.length() + attributePrefix.length() + 1).append(attributePrefix).append(':').append(attributeLocalName).toString();
    }

    public final String getType(int i) {
        return this.vctxt.getAttributeType(i);
    }

    public final String getType(String str) {
        // The index is handed to the context as is, including -1 for an unknown name.
        int index = getIndex(str);
        return this.vctxt.getAttributeType(index);
    }

    public final String getType(String str, String str2) {
        ValidationContext validationContext = this.vctxt;
        return validationContext.getAttributeType(validationContext.findAttributeIndex(str, str2));
    }

    public final String getURI(int i) {
        return this.vctxt.getAttributeNamespace(i);
    }

    public final String getValue(int i) {
        return this.vctxt.getAttributeValue(i);
    }

    public final String getValue(String str) {
        int index = getIndex(str);
        return this.vctxt.getAttributeValue(index);
    }

    public final String getValue(String str, String str2) {
        return this.vctxt.getAttributeValue(str, str2);
    }

    public final int getIndex(String str, String str2) {
        return this.vctxt.findAttributeIndex(str, str2);
    }
}
