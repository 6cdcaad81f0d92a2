/*
 * Serializes an LDContext to JSON through a Gson JsonWriter, leaving out private attributes and
 * listing them under _meta.redactedAttributes. writeContext writes kind, key, anonymous and name,
 * then walks the custom attributes. writeAttribute recurses into object values, and at each level
 * findPrivateReference decides between two cases: a reference ending exactly there hides the whole
 * attribute, while a deeper reference hides only some nested part. Private references come both
 * from this writer's configured array and from the context itself. The redacted list is created
 * only when first needed and is passed through every call, so it stays null when nothing is
 * hidden.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;
import com.launchdarkly.sdk.AttributeRef;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.LDValueType;
import com.launchdarkly.sdk.internal.GsonHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContextJsonWriter {
    public final AttributeRef[] privateAttributes;
    public final boolean allAttributesPrivate;
    
    public ContextJsonWriter(boolean allAttributesPrivate, AttributeRef[] privateAttributes) {
        this.allAttributesPrivate = allAttributesPrivate;
        // A null array becomes an empty one, so findPrivateReference can iterate without a null
        // check.
        this.privateAttributes = privateAttributes == null ? new AttributeRef[0] : privateAttributes;
    }

    /**
     * Returns true when ref has at least depth components, its first depth-1 components equal
     * parent's, and its component at depth-1 equals name. For example, ref /address/city with
     * depth 2, name city and parent /address matches. The same ref also matches at depth 1 with
     * name address, as a prefix. At depth 1 the loop is empty, so parent is never read and may be
     * null.
     */
    public static boolean matchesAttributePath(AttributeRef ref, int depth, String name, AttributeRef parent) {
        int refDepth = ref.getDepth();
        if (refDepth < depth) {
            return false;
        } else {
            int lastIndex = depth - 1;

            for (int i = 0; i < lastIndex; ++i) {
                String component = ref.getComponent(i);
                if (!component.equals(parent.getComponent(i))) {
                    return false;
                }
            }

            String lastComponent = ref.getComponent(lastIndex);
            if (!lastComponent.equals(name)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Searches the configured references first, then the context's own. A match whose depth equals
     * depth is returned at once. A longer match is kept as a fallback, and the last one seen wins.
     * A null result means nothing at or below this path is private.
     */
    public final AttributeRef findPrivateReference(LDContext context, int depth, String name, AttributeRef parent) {
        AttributeRef match = null;

        AttributeRef[] configured = privateAttributes;
        
        if (configured.length != 0) {
            for(AttributeRef ref : configured) {
                if (matchesAttributePath(ref, depth, name, parent)) {
                    int refDepth = ref.getDepth();
                    if (refDepth == depth) {
                        return ref;
                    }
                    match = ref;
                }
            }
        }
        // The context's own references are checked even after a deeper configured match, so an
        // exact match here still takes priority.
        int count = context.getPrivateAttributeCount();
        
        for (int i = 0; i < count; ++i) {
            AttributeRef ref = context.getPrivateAttribute(i);
            
            if (matchesAttributePath(ref, depth, name, parent)) {
                int refDepth = ref.getDepth();
                
                if (refDepth == depth) {
                    return ref;
                }

                match = ref;
            }
        }
        return match;
    }

    /**
     * Writes one attribute whose parent is at depth (0 for top level) and returns the redacted
     * list, which may be newly created, so callers must keep the returned list. The lookup uses
     * depth+1 because a reference's depth counts this name's own component.
     */
    public final List<String> writeAttribute(JsonWriter writer, LDContext context, int depth, String name, LDValue value, AttributeRef parent, List<String> redacted) throws IOException {
        AttributeRef ref = findPrivateReference(context, depth + 1, name, parent);
        // On an exact match the whole attribute is skipped and the reference's string form is
        // recorded in its place.
        if (ref != null && ref.getDepth() == depth + 1) {
            if (redacted == null) {
                redacted = new ArrayList<>();
            }

            String refString = ref.toString();
            
            redacted.add(refString);
            return redacted;
        }

        // A deeper reference into an object means only some of its children are private. The
        // object is therefore written key by key, with ref passed as the parent for the next
        // level. When there is no reference, or the value is not an object, the whole value is
        // written.
        if (ref != null && value.getType() == LDValueType.OBJECT) {
            writer.name(name);
            writer.beginObject();

            for (String key : value.keys()) {
                LDValue child = value.get(key);
                redacted = writeAttribute(writer, context, depth + 1, key, child, ref, redacted);
            }

            writer.endObject();
        } else {
            writer.name(name);
            GsonHelpers.gsonInstance().toJson(value, LDValue.class, writer);
        }

        return redacted;
    }

    /**
     * Writes one context as a single JSON object. includeKind adds a kind field. redactAnonymous,
     * when the context is anonymous, hides the name and every custom attribute. The key is written
     * whatever the privacy settings are.
     */
    public final void writeContext(LDContext context, JsonWriter writer, boolean includeKind, boolean redactAnonymous) throws IOException {
        List<String> redacted = null;

        writer.beginObject();

        JsonWriter out = writer;

        if (includeKind) {
            writer.name("kind").value(context.getKind().toString());
        }

        out.name("key").value(context.getKey());

        if (context.isAnonymous()) {
            out.name("anonymous").value(true);
        }

        String contextName = context.getName();
        boolean allAttributesPrivate = this.allAttributesPrivate;
        if (contextName != null) {
            label49: {
                // The name is hidden when all attributes are private, when an anonymous context is
                // being redacted, or when a reference of depth 1 names it. A deeper reference such
                // as /name/x leaves the name visible.
                if (!allAttributesPrivate && !(redactAnonymous && context.isAnonymous())) {
                    AttributeRef nameRef = findPrivateReference(context, 1, "name", null);

                    if (nameRef == null || nameRef.getDepth() != 1) {
                        out.name("name").value(context.getName());
                        break label49;
                    }
                }

                // redacted is always still null at this point, so a fresh list is started.
                redacted = new ArrayList<>();

                redacted.add("name");
            }
        }

        Iterator<String> names = context.getCustomAttributeNames().iterator();

        while (names.hasNext()) {
            String attributeName = names.next();
            LDValue customValue = context.getValue(attributeName);
            // Custom attributes follow the same three-way choice as name. The two blanket cases
            // record the plain attribute name, while writeAttribute records reference strings.
            if (allAttributesPrivate) {
                if (redacted == null) {
                    redacted = new ArrayList<>();
                }

                redacted.add(attributeName);
            } else if (redactAnonymous && context.isAnonymous()) {
                if (redacted == null) {
                    redacted = new ArrayList<>();
                }

                redacted.add(attributeName);
            } else {
                redacted = writeAttribute(out, context, 0, attributeName, customValue, null, redacted);
            }
        }

        // _meta is written only when something was hidden, with entries in the order they were
        // hidden.
        if (redacted != null && !redacted.isEmpty()) {
            out.name("_meta").beginObject();
            out.name("redactedAttributes").beginArray();

            Iterator<String> iterator = redacted.iterator();

            while (iterator.hasNext()) {
                String redactedName = iterator.next();
                out.value(redactedName);
            }

            out.endArray();
            out.endObject();
        }

        out.endObject();
    }
}
