package com.valbelio.itvplayer.model;

import air.ITVMobilePlayer.R;

import android.content.Context;

public enum DeviceType {

    /**
     * The first number is the resource type code and must be unique. The second is the grid span,
     * which PHONE and TABLET7 share.
     */
    PHONE(0, 2),
    TABLET7(1, 2),
    TABLET10(2, 3);

    private final int type;
    private final int spanCount;

    DeviceType(int type, int spanCount) {
        this.type = type;
        this.spanCount = spanCount;
    }

    private int getType() {
        return type;
    }

    public int getSpanCount() {
        return spanCount;
    }

    /**
     * Returns null when the device_type resource value matches no constant, so callers must
     * null-check the result.
     */
    public static DeviceType getDeviceTypeByInt(Context context){

        for(DeviceType deviceType : DeviceType.values()){
            if (deviceType.getType() == getDeviceId(context)) {
                return deviceType;
            }
        }
        return null;
    }

    private static int getDeviceId(Context context){
        // The value comes from resources, so it can differ per device configuration. It must equal
        // one of the type codes 0, 1 or 2.
        return context.getResources().getInteger(R.integer.device_type);
    }
}
