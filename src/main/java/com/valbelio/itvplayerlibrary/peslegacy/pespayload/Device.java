/*
 * Copies six device properties from a device info object into a payload node that exposes them
 * through getters.
 */
package com.valbelio.itvplayerlibrary.peslegacy.pespayload;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;

/**
 * A POJO that represents the payload for the device.
 *
 */
@Deprecated
public class Device {


    /**
     * All six are Strings declared together; none is final, but only the constructor assigns them.
     */
    private String board, deviceName, manufacturer, model, product, firmwareVersion;

    public Device(DeviceInfo deviceInfo) {

        // Without device info all fields stay null
        if(deviceInfo != null){
            board = deviceInfo.getBoard();
            deviceName = deviceInfo.getDevice();
            manufacturer = deviceInfo.getManufacturer();
            model = deviceInfo.getModel();
            product = deviceInfo.getProduct();
            // The firmware field is filled from the OS version that the device info reports, so
            // the payload's firmwareVersion carries the OS version.
            firmwareVersion = deviceInfo.getOsVersion();
        }

    }

    public String getBoard(){
        return board;
    }

    public String getDeviceName(){
        return deviceName;
    }

    public String getFirmwareVersion(){
        return firmwareVersion;
    }

    public String getManufacturer(){
        return manufacturer;
    }

    public String getModel(){
        return model;
    }

    public String getProduct(){
        return product;
    }

}
