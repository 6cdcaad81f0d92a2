/*
 * Gson-mapped description of the casting device, assembled entirely in the constructor. The caller
 * supplies only the screen size, which is wrapped in a Display. The id and model are fixed
 * constants, and firmware and manufacturer come from android.os.Build on the device running the
 * app. Setters are private, so values are set once.
 */
package com.valbelio.itvplayer.cast.data;

import android.os.Build;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Device data required by content to load into cast content data
 */
public class Device {

    private static final String GOOGLE = "Google";

    private static final String CAST = "Cast";

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("os")
    private Os os;

    @Expose
    @SerializedName("manufacturer")
    private String manufacturer;

    @Expose
    @SerializedName("model")
    private String model;

    @Expose
    @SerializedName("display")
    private Display display;

    @Expose
    @SerializedName("firmware")
    private String firmware;

    public Device(String screenSize) {
        setId(GOOGLE);

        Display display = new Display(screenSize);
        setDisplay(display);
        // SDK level as a decimal string, so API 28 becomes "28".
        setFirmware(String.valueOf(Build.VERSION.SDK_INT));
        // Reports the manufacturer of the phone or tablet running the app, unlike the fixed id and
        // model.
        setManufacturer(Build.MANUFACTURER);
        setModel(CAST);

        // Os is built with its own defaults; nothing from the caller reaches it.
        Os os = new Os();
        setOs(os);
    }

    public String getManufacturer() {
        return manufacturer;
    }

    private void setManufacturer(String mManufacturer) {
        this.manufacturer = mManufacturer;
    }

    public String getModel() {
        return model;
    }

    private void setModel(String model) {
        this.model = model;
    }

    public String getId() {
        return id;
    }

    private void setId(String id) {
        this.id = id;
    }

    public String getFirmware() {
        return firmware;
    }

    private void setFirmware(String mFirmware) {
        this.firmware = mFirmware;
    }

    public Os getOs() {
        return os;
    }

    private void setOs(Os os) {
        this.os = os;
    }

    public Display getDisplay() {
        return display;
    }

    private void setDisplay(Display display) {
        this.display = display;
    }

}
