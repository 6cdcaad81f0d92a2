package com.velnodex.admanagement;

import com.velnodex.admanagement.util.CustomStringBuilder;
import com.velnodex.admanagement.util.YoLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import unnamed.StringConcatenator;

public final class XmlNode
{

    public final String                      name;

    public final HashMap<String, String>     attributes;

    public final ArrayList<XmlNode>          children;

    public String                            innerText;

    /**
     * Created by ExtensionParser.
     *
     * @param name       The name of this node.
     * @param attributes Map of attributes belonging
     *                   to this node.
     */
    public XmlNode(final String name , final HashMap<String, String> attributes)
    {
        this.children = new ArrayList<XmlNode>();
        // toString calls innerText.equals, so innerText must not be null.
        this.innerText = "";

        this.name = name;
        // The caller's map is copied, so later changes to it do not reach this node. A null map
        // throws NullPointerException.
        this.attributes = new HashMap<String, String>(attributes);
    }

    /**
     * Attempts to parse a {@link XmlNode} found in the XMLParser 'Extension' node,
     * using an {@link ExtensionParser}.
     * 
     * @param data Xml string passed to be parsed.
     * @return XmlNode. A XmlNode object the represents the
     * structure of the data given to be parsed, or null if data is null.
     */
    public static XmlNode parse(final String data)
    {
        XmlNode parsed = null;

        if(data != null)
        {
            // The pull loop below drives extParser's callbacks. The tree they build is read from
            // rootNode afterwards.
            final ExtensionParser extParser = new ExtensionParser(data, true);
            final XmlPullParser parser = extParser.parser;

            try
            {
                int eventType = parser.getEventType();

                while(eventType != XmlPullParser.END_DOCUMENT)
                {
                    switch(eventType)
                    {
                        case XmlPullParser.START_TAG:
                        {
                            extParser.startElement();
                            break;
                        }

                        case XmlPullParser.TEXT:
                        {
                            extParser.onText();
                            break;
                        }

                        case XmlPullParser.END_TAG:
                        {
                            extParser.endElement();
                            break;
                        }

                        default:
                        {
                            break;
                        }
                    }

                    // next() advances one event; END_DOCUMENT ends the loop.
                    eventType = parser.next();
                }
            }
            catch(final Exception ex)
            {
                // Parse errors are logged, not thrown. Whatever extParser.rootNode holds at this
                // point is still returned.
                YoLog.e(Constant.getLogTag(), "Failed to parse extension XML");
            }

            parsed = extParser.rootNode;
        }

        return parsed;
    }

    /**
     * Gets the value of a given attribute.
     * 
     * @param name Name of attribute.
     * @return String value of attribute.
     * Returns null if does not exist.
     */
    public String getAttribute(final String name)
    {
        return attributes.get(name);
    }

    /**
     * All attributes belonging to this node.
     * 
     * @return Map of Key/Value pairs were
     * key = name of attribute
     */
    public Map<String, String> getAttributes()
    {
        // Returns the live map, unlike getChildren, so changes by the caller alter this node.
        return attributes;
    }

    /**
     * Any child {@link XmlNode} objects belonging
     * to this node.
     *
     * @return Returns an unmodifiable view of the children.
     */
    public List<XmlNode> getChildren()
    {
        return Collections.unmodifiableList(children);
    }

    /**
     * Gets the inner text of this node.
     *
     * @return The inner text of this node, if exists. Else an empty string.
     */
    public String getInnerText()
    {
        return innerText;
    }

    /**
     * Gets the name of this node.
     *
     * @return The name of the node.
     */
    public String getName()
    {
        return this.name;
    }

    /**
     * Override of toString method to create an
     * xml like string to represent this object and its children.
     */
    @Override
    public String toString()
    {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<").append(name);

        for(Map.Entry<String, String> entry : attributes.entrySet())
        {
            stringBuilder.append(StringConcatenator.concat(
                    " ", entry.getKey(),
                    "=\"", entry.getValue(),
                    "\""));
        }

        // A node with no children and empty text is written self-closing, e.g. <a x="1"/>.
        if(children.isEmpty() && innerText.equals(""))
        {
            stringBuilder.append("/>");
        }
        else
        {
            stringBuilder.append(">");

            if(!innerText.equals(""))
            {
                stringBuilder.append(innerText);
            }

            for(XmlNode child : children)
            {
                stringBuilder.append(CustomStringBuilder.toIndentedString("\n" + child));
            }

            // A text-only node closes on the same line. Otherwise the closing tag goes on a new
            // line at the unindented level.
            if(!innerText.equals("") && children.isEmpty())
            {
                stringBuilder.append("</").append(name).append('>');
            }
            else
            {
                stringBuilder.append(CustomStringBuilder.toUnindentedString("\n" + "</" + name + ">"));
            }
        }

        return stringBuilder.toString();
    }
}
