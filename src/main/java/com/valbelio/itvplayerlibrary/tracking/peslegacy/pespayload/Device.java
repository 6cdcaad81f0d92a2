/*
 * Flat device node for the legacy payload, copied once from DeviceInfo in the constructor and then
 * only read through getters; a null DeviceInfo leaves every field null.
 */
package com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;

@Deprecated
public class Device {
    private String board;
    private String deviceName;
    private String manufacturer;
    private String model;
    private String product;
    private String firmwareVersion;

    public Device(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            board = deviceInfo.getBoard();
            // deviceName is filled from getDevice, as there is no separate name accessor.
            deviceName = deviceInfo.getDevice();
            manufacturer = deviceInfo.getManufacturer();
            model = deviceInfo.getModel();
            product = deviceInfo.getProduct();
            // firmwareVersion holds the OS version reported by DeviceInfo.
            firmwareVersion = deviceInfo.getOsVersion();
        }
    }

    public String getBoard() {
        return board;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getProduct() {
        return product;
    }
}
