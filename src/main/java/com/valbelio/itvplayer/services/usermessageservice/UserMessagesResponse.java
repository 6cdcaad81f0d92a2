/*
 * Models an XML message feed for the Simple XML framework. The AppMessaging root holds one
 * Messages element with a platform attribute. Its Message children each carry an id, header, body
 * and Frequency element, plus optional appversion, osversion and type attributes. The framework
 * fills the private fields by reflection, and callers read them through the getters after
 * deserialising the root.
 */
package com.valbelio.itvplayer.services.usermessageservice;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "AppMessaging")
public class UserMessagesResponse {

    @Element(name = "Messages") private RawMessages rawMessages;

    public static class RawMessages {

        @Attribute(name = "platform") private String platform;

        /**
         * With inline set to true, Message elements sit directly under Messages, with no wrapping
         * element around the list.
         */
        @ElementList(inline = true) private List<RawUserMessage> rawUserMessages;

        public String getPlatform() {
            return platform;
        }

        @NotNull
        public List<RawUserMessage> getRawUserMessages() {
            return rawUserMessages;
        }
    }

    public RawMessages getRawMessages() {
        return rawMessages;
    }

    @Root(name = "Message")
    public static class RawUserMessage {

        @Attribute(name = "appversion", required = false) @NotNull private String appVersionRegex;

        @Element(name = "Body") @NotNull private String body;

        @Element(name = "Frequency") @NotNull private Frequency frequency;

        @Element(name = "Header") @NotNull private String header;

        @Element(name = "Id") private int id;

        @Attribute(name = "osversion", required = false) @NotNull private String osVersionRegex;

        /**
         * With required set to false, parsing succeeds when the attribute is absent, and the field
         * then keeps its default of null.
         */
        @Attribute(name = "type", required = false) private String type;

        public String getAppVersionRegex() {
            return appVersionRegex;
        }

        @NotNull
        public String getBody() {
            return body;
        }

        @NotNull
        public Frequency getFrequency() {
            return frequency;
        }

        @NotNull
        public String getHeader() {
            return header;
        }

        public int getId() {
            return id;
        }

        public String getOsVersionRegex() {
            return osVersionRegex;
        }

        public String getType() {
            return type;
        }

        @Root(name = "Frequency")
        public static class Frequency {
            /**
             * DisplayInterval is optional, so when it is missing, interval keeps the int default
             * of 0.
             */
            @Element(name = "DisplayInterval", required = false) private int interval;
            @Element(name = "Type") private String type;

            public int getInterval() {
                return interval;
            }

            @NotNull
            public String getType() {
                return type;
            }
        }
    }
}
