package com.velnodex.admanagement;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class representing a single property and its attributes.
 */
public final class VASTProperty 
{
    /**
     * Name of the property.
     */
    public final String name;

    /**
     * Value of the property.
     */
    public String value;

    /**
     * Map of attributes for the property.
     */
    public final HashMap<String, String> attributes;

    /**
     * getVastProperties returns this list itself rather than a copy, so nested properties are
     * added through it. Attributes, by contrast, are read through a read-only view.
     */
    public final ArrayList<VASTProperty> vastProperties;

    /**
     * Creates an instance {@link VASTProperty} for use in parsing VAST XML.
     * Sets the {@link VASTProperty#name} and {@link VASTProperty#value} of 
     * the property using the arguments.
     *
     * @param propertyName The name of the property.
     * @param propertyValue The value of the property.
     */
    public VASTProperty(final String propertyName,
                        final String propertyValue) 
    {
        this.attributes = new HashMap<>();
        this.vastProperties = new ArrayList<>();

        this.name = propertyName;
        // A null value becomes "", so after construction value is null only if assigned directly.
        this.value = propertyValue != null ? propertyValue : "";
    }

    /**
     * Creates an instance {@link VASTProperty} for use in parsing VAST XML. 
     * Sets the {@link VASTProperty#name} and {@link VASTProperty#value} of the property 
     * using the first and second arguments.
     * Then adds an attribute to the property using the third and fourth arguments.
     *
     * @param propertyName The name of the property.
     * @param propertyValue The value of the property.
     * @param attributeName The name of the attribute.
     * @param attributeValue The value of the attribute.
     */
    public VASTProperty(final String propertyName, 
                        final String propertyValue, 
                        final String attributeName,
                        final String attributeValue) 
    {
        this(propertyName, propertyValue);
        // Goes through the two-argument constructor first, so the attribute map exists before
        // putAttribute writes to it.
        putAttribute(attributeName, attributeValue);
    }

    /**
     * Puts an attribute into the VAST property.
     *
     * @param name The attribute's name.
     * @param value The attribute's value.
     */
    public final void putAttribute(final String name, 
                                   final String value) 
    {
        // A repeated name replaces the earlier value. HashMap accepts a null name and a null
        // value.
        this.attributes.put(name, value);
    }

    /**
     * Get the attributes attached to this property.
     *
     * @return An unmodifiable map of attributes.
     */
    public Map<String, String> getAttributes() 
    {
        // A read-only view, not a copy; later putAttribute calls show through it.
        return Collections.unmodifiableMap(this.attributes);
    }

    /**
     * Get the name of this property.
     *
     * @return The name of the property.
     */
    public String getName() 
    {
        return this.name;
    }

    /**
     * Get the value of this property.
     *
     * @return String The value of the property.
     */
    public String getValue() 
    {
        return this.value;
    }

    /**
     * Get the VAST properties nested in this property.
     *
     * @return List<VASTProperty>
     */
    public List<VASTProperty> getVastProperties() 
    {
        return this.vastProperties;
    }

    @Override
    public String toString() 
    {
        final StringBuilder builder = new StringBuilder();

        builder.append("Property Name: ").
                append(name);

        // An empty value is left out of the output.
        if(!TextUtils.isEmpty(value))
        {
            builder.append(", Value: ").
                    append(value);
        }

        if(this.attributes.size() > 0)
        {
            builder.append(", Attributes:{");

            // HashMap order is undefined, so attribute order in the output can vary. Each entry
            // ends with a space, including the last.
            for(Map.Entry<String, String> entry: this.attributes.entrySet()) 
            {
                builder.append(entry.getKey()).
                        append(":").
                        append(entry.getValue()).
                    append(" ");
            }

            builder.append("}");
        }

        return builder.toString();
    }
}
