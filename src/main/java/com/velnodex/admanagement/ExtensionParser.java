/*
 * Builds an XmlNode tree from a Base64-encoded XML string by reacting to pull-parser events. A
 * driving loop must call startElement, onText and endElement in document order, since each one
 * reads the current event from the shared parser. A stack of open nodes tracks nesting. The first
 * Extensions or CreativeExtensions element becomes rootNode, and inExtension marks when elements
 * under an Extension or CreativeExtension are being collected. Closing an element pops it and
 * appends it to the node below it, so the finished tree hangs off rootNode.
 */
package com.velnodex.admanagement;

import android.text.TextUtils;
import android.util.Base64;

import com.velnodex.admanagement.util.YoLog;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import unnamed.ListUtil;

public class ExtensionParser {

    /**
     * Open nodes, outermost first; for <Extensions><Extension><Foo> it holds all three, and
     * closing Foo moves it into Extension's children.
     */
    public final ArrayList<XmlNode> nodeStack = new ArrayList<>();
    public HashMap<String, String> attributes;
    public String textBuffer = "";
    public XmlNode rootNode;
    public boolean inExtension;
    public XmlPullParser parser;

    public ExtensionParser(String base64Encoded, boolean outputWarnings) {
        // With the flag false the constructor returns at once, so parser and attributes stay null.
        if (!outputWarnings) {
            return;
        }
        try {
            attributes = new HashMap<>(3);
            String base64Decoded = new String(Base64.decode(base64Encoded, Base64.DEFAULT),
                    StandardCharsets.UTF_8);
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            parser = factory.newPullParser();
            parser.setInput(new ByteArrayInputStream(base64Decoded.getBytes(StandardCharsets.UTF_8)),
                    "UTF-8");
        } catch (XmlPullParserException | IllegalArgumentException e) {
            // Bad Base64 or a parser setup failure is only logged, which can leave parser unset.
            YoLog.e(Constant.getLogTag(), "Failed to decode extension string");
        }
    }

    public final void endElement() {
        if (inExtension) {
            int stackSize = nodeStack.size();
            // Size 2 means the open Extension directly under Extensions, so this close ends
            // collection without checking the tag name.
            if (stackSize == 2) {
                popNode(true);
                inExtension = false;
            } else if (stackSize > 0) {
                XmlNode lastNode = nodeStack.get(stackSize - 1);

                // Only a closing tag that matches the top node pops it; a mismatched one leaves
                // the stack as it is.
                if (parser.getName().equals(lastNode.getName())) {
                    popNode(true);
                }
            }
        } else if ("Extensions".equals(parser.getName())) {
            // Extensions is popped without attaching, since no node lies below it.
            popNode(false);
        }

        textBuffer = "";
    }

    public final void onText() {
        if (!TextUtils.isEmpty(parser.getText())) {
            textBuffer += parser.getText();
            if (inExtension && !nodeStack.isEmpty() && !textBuffer.trim().isEmpty()) {
                ((XmlNode) ListUtil.fromEnd(nodeStack, 1)).innerText = textBuffer.trim();
            }
        }
        // The buffer is cleared after every text event, so it never spans more than one event.
        textBuffer = "";
    }

    public final void startElement() {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }

        XmlNode xmlNode = new XmlNode(parser.getName(), attributes);
        if (inExtension) {
            nodeStack.add(xmlNode);

        } else if ("Extensions".equals(parser.getName())
                || "CreativeExtensions".equals(parser.getName())) {
            nodeStack.add(xmlNode);

            if (rootNode == null) {
                rootNode = xmlNode;
            }
        } else if ("Extension".equals(parser.getName())
                || "CreativeExtension".equals(parser.getName())) {
            inExtension = true;
            nodeStack.add(xmlNode);
        }

        // Clearing the shared map keeps one element's attributes out of the next element.
        attributes.clear();
    }

    public final void popNode(boolean addToTree) {
        int lastXmlNodeIndex = nodeStack.size() - 1;
        //get last node from stack
        XmlNode lastXmlNode = nodeStack.get(lastXmlNodeIndex);
        //remove last node from stack
        nodeStack.remove(lastXmlNodeIndex);

        //add last node to the second to last node's children list
        if (addToTree) {
            ((XmlNode) ListUtil.fromEnd(nodeStack, 1)).children.add(lastXmlNode);
        }
    }
}
