/*
 * Read-only view of a schedule entry: channel, programme name, start, end and duration.
 */
package com.valbelio.itvplayerlibrary.shared.api.common;

import java.util.Date;

public interface WhatsOnItem {

    String getChannelName();

    String getProgrammeName();

    String getDuration();

    String getStartingTime();

    Date getStartingTimeAsDate();

    Date getEndingTimeAsDate();
}
