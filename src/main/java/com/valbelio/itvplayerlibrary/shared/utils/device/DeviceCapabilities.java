/*
 * Holds the H.264 profile and level names found on the device as a value object, compared and
 * hashed by both lists.
 */
package com.valbelio.itvplayerlibrary.shared.utils.device;

import java.util.ArrayList;
import java.util.List;

public final class DeviceCapabilities {

    private final List<String> h264SupportedProfiles;
    private final List<String> h264SupportedLevels;

    /**
     * Stores the lists as given. Nulls are handled by equals, hashCode and toString, but the
     * getters copy the list and so throw a NullPointerException on a null list.
     */
    public DeviceCapabilities(List<String> h264SupportedProfiles,
                              List<String> h264SupportedLevels) {
        this.h264SupportedProfiles = h264SupportedProfiles;
        this.h264SupportedLevels = h264SupportedLevels;
    }

    /**
     * Returns a fresh copy, so a caller that changes it leaves this object untouched.
     */
    public List<String> getH264SupportedProfiles() {
        return new ArrayList<>(h264SupportedProfiles);
    }

    public List<String> getH264SupportedLevels() {
        return new ArrayList<>(h264SupportedLevels);
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceCapabilities)) {
            return false;
        }

        DeviceCapabilities that = (DeviceCapabilities) o;

        // List equality depends on order, so the same names in another order compare unequal; two
        // null lists count as equal.
        return (h264SupportedProfiles != null ? h264SupportedProfiles.equals(that.h264SupportedProfiles)
                : that.h264SupportedProfiles == null) && (h264SupportedLevels != null ?
                h264SupportedLevels.equals(that.h264SupportedLevels) :
                that.h264SupportedLevels == null);

    }

    @Override
    public int hashCode() {

        // Mirrors equals: a null list contributes 0, so both lists null gives 0, and the profile
        // hash is multiplied by 31 before the level hash is added.
        int result = h264SupportedProfiles != null ? h264SupportedProfiles.hashCode() : 0;
        result = 31 * result + (h264SupportedLevels != null ? h264SupportedLevels.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {

        return "DeviceCapabilities{" +
                "h264SupportedProfiles=" + h264SupportedProfiles +
                ", h264SupportedLevels=" + h264SupportedLevels +
                '}';
    }
}
