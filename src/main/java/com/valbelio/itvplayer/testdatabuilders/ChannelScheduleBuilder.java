/*
 * Assembles ChannelSchedule test data fluently. Slots accumulate in a list through addSlot and
 * withSlots, and the channel defaults to one from ChannelBuilder. build() passes the slots list
 * and that channel's name to ChannelSchedule.
 */
package com.valbelio.itvplayer.testdatabuilders;

import com.valbelio.itvplayer.entities.channel.Channel;
import com.valbelio.itvplayer.entities.feed.ChannelSchedule;
import com.valbelio.itvplayer.entities.feed.Slot;

import java.util.ArrayList;
import java.util.List;

public class ChannelScheduleBuilder {

    public List<Slot> slots = new ArrayList<>();
    public Channel channel = ChannelBuilder.aChannel().build();

    public static ChannelScheduleBuilder aChannelSchedule() {
        return new ChannelScheduleBuilder();
    }

    public ChannelScheduleBuilder addSlot(SlotBuilder slotBuilder) {
        slots.add(slotBuilder.build());
        return this;
    }

    public ChannelSchedule build() {
        return new ChannelSchedule(slots, channel.getName());
    }

    public ChannelScheduleBuilder forChannel(Channel channel) {
        this.channel = channel;
        return this;
    }

    /**
     * Appends to any slots already added instead of replacing them, so calling it after addSlot
     * keeps both sets.
     */
    public ChannelScheduleBuilder withSlots(List<Slot> slotList) {
        this.slots.addAll(slotList);
        return this;
    }
}
