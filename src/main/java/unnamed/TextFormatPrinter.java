/*
 * Renders a message object as indented text by using reflection. appendMessage collects the
 * message's getters, setters and has-methods, decides which fields to print, and passes each value
 * to appendField. appendField writes one line per field and recurses into lists, maps, map entries
 * and nested messages, with each nested block indented two more spaces. Getters are visited in
 * name order because they are kept in a TreeMap, so fields print alphabetically by getter name.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzrm;
import com.google.android.gms.internal.cast.zzsf;
import com.google.android.gms.internal.cast.zzsh;
import com.google.android.gms.internal.cast.zzsq;
import com.google.android.gms.internal.cast.zztp;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TextFormatPrinter {
    /**
     * One shared run of blanks, so indentation is appended in chunks of up to 80 spaces instead of
     * one space at a time.
     */
    public static final char[] indentSpaces = new char[80];

    static {
        Arrays.fill(indentSpaces, ' ');
    }

    /**
     * Lists and maps print no header of their own. Each element or entry is printed as a repeated
     * field with the same name at the same depth, and an empty list or map prints nothing.
     */
    public static void appendField(int indentDepth, Object fieldValue, String fieldName, StringBuilder sb) {
        if (fieldValue instanceof List) {
            for (Object element : (List) fieldValue) {
                TextFormatPrinter.appendField(indentDepth, element, fieldName, sb);
            }
        } else {
            if (fieldValue instanceof Map) {
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) fieldValue).entrySet()) {
                    TextFormatPrinter.appendField(indentDepth, entry, fieldName, sb);
                }
                return;
            }
            // Every field starts with a newline, so output begins with a line break before the
            // first field.
            sb.append('\n');
            TextFormatPrinter.appendIndent(indentDepth, sb);
            // camelCase field name to snake_case
            if (!fieldName.isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(Character.toLowerCase(fieldName.charAt(0)));
                for (int i = 1; i < fieldName.length(); ++i) {
                    char c = fieldName.charAt(i);
                    // For example, pageSections becomes page_sections, Id becomes id, and a run of
                    // capitals such as URL becomes u_r_l.
                    if (Character.isUpperCase(c)) {
                        stringBuilder.append("_");
                    }
                    stringBuilder.append(Character.toLowerCase(c));
                }
                fieldName = stringBuilder.toString();
            }
            sb.append(fieldName);
            if (fieldValue instanceof String) {
                sb.append(": \"");
                // Strings are encoded to bytes with zzsq.a and then escaped the same way as byte
                // values, inside double quotes.
                byte[] bytes = ((String) fieldValue).getBytes(zzsq.a);
                sb.append(ByteStringEscaper2.escapeBytes(new ByteInputWrapper(bytes)));
                sb.append('\"');
            } else if (fieldValue instanceof zzrm) {
                sb.append(": \"");
                sb.append(ByteStringEscaper2.escapeBytes((zzrm) fieldValue));
                sb.append('\"');
            } else if (fieldValue instanceof zzsh) {
                // Nested messages open a brace, print their own fields two spaces deeper, and
                // close the brace on a new line at the outer depth.
                sb.append(" {");
                TextFormatPrinter.appendMessage((zzsh) fieldValue, sb, indentDepth + 2);
                sb.append("\n");
                TextFormatPrinter.appendIndent(indentDepth, sb);
                sb.append("}");
            } else if (fieldValue instanceof Map.Entry) {
                // A map entry prints as a block with key and value subfields, so a map field
                // appears as a series of such blocks under its name.
                sb.append(" {");
                Map.Entry entry = (Map.Entry) fieldValue;
                TextFormatPrinter.appendField(indentDepth + 2, entry.getKey(), "key", sb);
                TextFormatPrinter.appendField(indentDepth + 2, entry.getValue(), "value", sb);
                sb.append("\n");
                TextFormatPrinter.appendIndent(indentDepth, sb);
                sb.append("}");
            } else {
                // Any other value, such as a number, boolean or enum, is written using its string
                // form.
                sb.append(": ");
                sb.append(fieldValue);
            }
        }
    }

    public static void appendIndent(int indentDepth, StringBuilder stringBuilder) {
        // Indentation is written in chunks of at most 80 spaces; for example, depth 170 appends
        // 80, then 80, then 10. A depth of zero or less writes nothing.
        while (indentDepth > 0) {
            int n = indentDepth <= 80 ? indentDepth : 80;
            stringBuilder.append(indentSpaces, 0, n);
            indentDepth -= n;
        }
    }

    public static void appendMessage(zzsh message, StringBuilder sb, int indentDepth) {
        // Only instance methods with names of at least three characters count. Setters are
        // recorded by name alone, while has and get methods must also be public and take no
        // arguments.
        HashSet<String> setters = new HashSet<>();
        HashMap<String, Method> hasMethods = new HashMap<>();
        TreeMap<String, Method> getters = new TreeMap<>();
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setters.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hasMethods.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }
        // Each getter is tried in a fixed order: first as a list field, then as a map field, then
        // as a single field. The first test that matches prints the field and moves on to the next
        // getter.
        for (Map.Entry<String, Method> entry : getters.entrySet()) {
            String name = entry.getKey().substring(3);
            // A list getter such as getTagsList prints each element under the name tags.
            // OrBuilderList views and a bare getList are not treated as list fields.
            if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                Method getter = entry.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    TextFormatPrinter.appendField(indentDepth, zzsh.b(getter, message), name.substring(0, name.length() - 4), sb);
                    continue;
                }
            }
            // A map getter prints only if it is public and not deprecated; for example,
            // getLabelsMap prints its entries under labels.
            if (name.endsWith("Map") && !name.equals("Map")) {
                Method getter = entry.getValue();
                if (getter != null && getter.getReturnType().equals(Map.class)
                        && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
                    TextFormatPrinter.appendField(indentDepth, zzsh.b(getter, message), name.substring(0, name.length() - 3), sb);
                    continue;
                }
            }
            // A single field prints only if it has a matching setter. A name ending in Bytes is
            // skipped when the same name without Bytes also has a getter, so getNameBytes is
            // dropped when getName exists and the name is printed once.
            if (setters.contains("set".concat(name))
                    && (!name.endsWith("Bytes") || !getters.containsKey("get".concat(name.substring(0, name.length() - 5))))) {
                Method getter = entry.getValue();
                Method hasMethod = hasMethods.get("has".concat(name));
                if (getter != null) {
                    Object value = zzsh.b(getter, message);
                    if (hasMethod == null) {
                        // Without a has-method, fields holding their default value are skipped
                        if (value instanceof Boolean) {
                            if (!(Boolean) value) continue;
                        } else if (value instanceof Integer) {
                            if ((Integer) value == 0) continue;
                        } else if (value instanceof Float) {
                            // Raw bits are compared, so only positive zero counts as the default;
                            // a value of -0.0 is still printed.
                            if (Float.floatToRawIntBits((Float) value) == 0) continue;
                        } else if (value instanceof Double) {
                            if (Double.doubleToRawLongBits((Double) value) == 0L) continue;
                        } else if (value instanceof String) {
                            if (value.equals("")) continue;
                        } else if (value instanceof zzrm) {
                            if (value.equals(zzrm.zzb)) continue;
                        } else if (value instanceof zztp) {
                            // A nested message is skipped when zzs() returns that very same
                            // instance.
                            if (value == ((zztp) value).zzs()) continue;
                        } else if (value instanceof Enum && ((Enum) value).ordinal() == 0) {
                            continue;
                        }
                    } else if (!(Boolean) zzsh.b(hasMethod, message)) {
                        continue;
                    }
                    TextFormatPrinter.appendField(indentDepth, value, name, sb);
                }
            }
        }
        if (message instanceof zzsf) {
            throw null;
        }
    }
}
