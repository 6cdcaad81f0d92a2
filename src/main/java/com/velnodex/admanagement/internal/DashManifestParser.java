/*
 * Reads a DASH manifest with a SAX handler and keeps only a few values: the analytics and
 * live-pause URLs from the MPD element's attributes, and the Location element's URL split into
 * scheme, host, port and query string. The session identifier comes from a ;jsessionid= path
 * parameter or, failing that, from a yo.js query parameter. Without one, or with a malformed URL,
 * parse returns null. External entity processing is turned off before parsing; a parser that does
 * not support this only logs a warning.
 */
package com.velnodex.admanagement.internal;

import com.velnodex.admanagement.Constant;
import com.velnodex.admanagement.util.YoLog;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.helpers.DefaultHandler;

final public class DashManifestParser {

    final public static class ManifestHandler extends DefaultHandler {
        public static final Pattern jsessionIdPattern;
        public static final Pattern queryIdPattern;
        public boolean parseFailed;
        /**
         * Text of the element being read; cleared at each start tag and appended to by characters,
         * which SAX may call several times for one run of text.
         */
        public final StringBuilder text = new StringBuilder();
        /**
         * PlaylistPayload reads LOCATION, SESSIONIDENTIFIER, ANALYTICURL and PAUSEURL from this
         * map; SCHEME, HOST, PORT and QUERYSTRING are stored but not read there.
         */
        public final HashMap<String, String> values = new HashMap<>();

        static {
            jsessionIdPattern = Pattern.compile(";jsessionid=([^?\\s]+)");
            queryIdPattern = Pattern.compile("yo.js=([^&]+)");
        }

        @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
        public final void characters(char[] data, int start, int length) throws SAXException {
            super.characters(data, start, length);
            this.text.append(data, start, length);
        }

        @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
        public final void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (qName.equalsIgnoreCase("Location")) {
                String location = this.text.toString().trim();
                this.values.put("LOCATION", location);
                String[] split = location.split("\\?");
                try {
                    URL url = new URL(split[0]);
                    this.values.put("SCHEME", url.getProtocol());
                    this.values.put("HOST", url.getHost());
                    int port = url.getPort();
                    // getPort returns -1 when the URL has no explicit port; that case is stored as
                    // an empty string.
                    this.values.put("PORT", port == -1 ? "" : Integer.toString(port));
                    String queryString = split.length == 2 ? split[1] : "";
                    this.values.put("QUERYSTRING", queryString);
                    Matcher matcher = jsessionIdPattern.matcher(split[0]);
                    if (matcher.find()) {
                        this.values.put("SESSIONIDENTIFIER", matcher.group(1));
                    } else {
                        Matcher queryIdMatcher = queryIdPattern.matcher(queryString);
                        if (queryIdMatcher.find()) {
                            this.values.put("SESSIONIDENTIFIER", queryIdMatcher.group(1));
                        }
                    }
                    // parseFailed is never reset, so one failing Location makes the whole parse
                    // fail; a manifest with no Location element leaves it false.
                    if (this.values.get("SESSIONIDENTIFIER") == null) {
                        this.parseFailed = true;
                    }
                } catch (MalformedURLException e) {
                    YoLog.e(Constant.getLogTag(), "Failed to parse Location element", e);
                    this.parseFailed = true;
                }
            }
        }

        @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
        public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            this.text.setLength(0);
            if (qName.equalsIgnoreCase("MPD")) {
                // Missing attributes are stored as null values.
                this.values.put("ANALYTICURL", attributes.getValue("analytics"));
                this.values.put("PAUSEURL", attributes.getValue("livePause"));
            }
        }
    }

    public static PlaylistPayload parse(byte[] data) {
        if (data == null || data.length == 0) {
            YoLog.e(Constant.getLogTag(), "DASH manifest is empty");
            return null;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        SAXParserFactory factory = SAXParserFactory.newInstance();
        try {
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (SAXNotRecognizedException | SAXNotSupportedException e) {
            YoLog.w(Constant.getLogTag(), "Unsupported feature in this parser", e);
        } catch (ParserConfigurationException e) {
            YoLog.e(Constant.getLogTag(), "Failed to set XML parser configuration: ", e);
            return null;
        }
        try {
            SAXParser parser = factory.newSAXParser();
            ManifestHandler manifestHandler = new ManifestHandler();
            parser.parse(byteArrayInputStream, manifestHandler);
            if (manifestHandler.parseFailed) {
                YoLog.e(Constant.getLogTag(), "DASH playlist could not be parsed");
                return null;
            }
            // The intersegment timeout is fixed at 1600 for DASH manifests.
            return new PlaylistPayload(manifestHandler.values, 1600);
        } catch (Exception e) {
            YoLog.e(Constant.getLogTag(), "Failed to parse DASH manifest: ", e);
            return null;
        }
    }
}
