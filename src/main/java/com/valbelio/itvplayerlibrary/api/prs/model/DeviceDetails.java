/*
 * Builds a nested client and device description from one PlayerInfo, with its fields marked
 * @Expose for Gson. The constructor creates Client and Device, and Device creates OperatingSystem
 * and Display from the same info. Every value is therefore read once, at construction, and is not
 * refreshed afterwards.
 */
package com.valbelio.itvplayerlibrary.api.prs.model;

import com.valbelio.itvplayerlibrary.model.PlayerInfo;
import com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider;
import com.google.gson.annotations.Expose;

public class DeviceDetails {

    public final static String SCREEN_SMALL  = "small";
    public final static String SCREEN_BIG    = "big";
    public final static String CLIENT_ID     = "android";
    public final static String OS_NAME       = "android";

    public DeviceDetails(PlayerInfo info) {
        client = new Client(info);
        device = new Device(info);
    }

    @Expose
    Client       client;

    @Expose
    Device       device;

    /* Data Objects */

    public static class Device {

        public Device(PlayerInfo info) {
            manufacturer = info.getManufacturer();
            model = info.getModel();
            // The device id comes from the product value and the firmware from the SDK version, as
            // mapped here.
            id = info.getProduct();
            firmware = info.getSdkVersion();
            os = new OperatingSystem(info);
            display = new Display(info);
        }

        @Expose
        String 	manufacturer;

        @Expose
        String 	model;

        @Expose
        String 	id;

        @Expose
        String 	firmware;

        @Expose
        OperatingSystem	os;

        @Expose
        Display display;

        static public class Display {

            public Display(PlayerInfo info) {
                DisplaySizeProvider provider = info.getDisplaySizeProvider();
                // Phone maps to "small" and any other screen size to "big"; with no provider, size
                // stays null.
                if (provider != null) {
                    size = (provider.getScreenSizeType() == DisplaySizeProvider.ScreenSize.Phone) ? SCREEN_SMALL : SCREEN_BIG;
                }
            }

            @Expose
            String size;
        }

        static public class OperatingSystem {

            public OperatingSystem(PlayerInfo info) {
                version = info.getOsVersion();
            }

            /**
             * Set to OS_NAME at declaration, so only the version varies with PlayerInfo.
             */
            @Expose
            String 	name = OS_NAME;

            @Expose
            String 	version;
        }
    }

    static public class Client {

        public Client(PlayerInfo info) {
            version = info.getVersion();
            // The client id is the fixed "android" constant, the same text as OS_NAME.
            id = CLIENT_ID;
        }

        @Expose
        String 	version;

        @Expose
        String 	id;

    }
}
