package com.velnodex.admanagement;

import com.velnodex.admanagement.util.ConversionUtils;
import com.velnodex.admanagement.util.YoLog;

import java.util.HashMap;

import unnamed.LogMessageBuilder;

/**
 * Segment boundary information carried in timed metadata.
 */
@Deprecated
public final class TimedMetadata implements Comparable<TimedMetadata>
{
    /**
     * The mediaId of the stream this metadata applies to.
     */
    public final String             mediaId;
    
    /**
     * Offset in milliseconds, taken from the ypos value.
     */
    public final long                  offset;

    /**
     * The total number of segments in this stream.
     */
    public final int           segmentCount;

    /**
     * The segment position of this boundary.
     */
    public final int         segmentNumber;

    /**
     * The playhead position, in milliseconds, at which the metadata was received.
     */
    public final long                playhead;
    
    /**
     * Timestamp indicating when the metadata was received at client (milliseconds since epoch, UTC 1970)
     */
    public final long              receivedAt;

    /**
     * Type of segment boundary marked up in the metadata.
     */
    public enum Boundary
    {
        END("E",2),
        MID("M",1),
        START("S",0);

        public static final HashMap<String, Boundary> byCode = new HashMap<String, Boundary>();

        public final String code;
        public final int rank;

        static
        {
            for(final Boundary boundary : Boundary.values())
            {
                Boundary.byCode.put(boundary.code, boundary);
            }
        }

        private Boundary(final String code, final int rank)
        {
            this.code = code;
            this.rank = rank;
        }
    }

    /**
     * The type of boundary marked up in the metadata.
     */
    public final Boundary          boundary;

    /**
     * {@link TimedMetadata} constructor, to be used in {@link #createFromMetadata}.
     *
     * @param mediaId      mediaId of the stream.
     * @param seq          segment number.
     * @param segmentCount total number of segments.
     * @param boundary     boundary type.
     * @param offset       offset in milliseconds.
     * @param playhead     time (from start of playback) in milliseconds, at which the tag is received.
     */
    public TimedMetadata(final String mediaId,
                         final int seq,
                         final int segmentCount,
                         final Boundary boundary,
                         final long offset,
                         final long playhead)
    {
        super();
        
        this.mediaId = removeMarker(mediaId);
        this.offset = offset;
        this.segmentCount = segmentCount;
        this.segmentNumber = seq;
        this.playhead = playhead;
        this.receivedAt = System.currentTimeMillis();
        this.boundary = boundary;
        YoLog.d(0x10, Constant.getLogTag(), toString());
    }

    /**
     * Remove leading <tt>START_OF_TEXT</tt> (decimal <tt>3</tt>) flag from metadata property.
     */
    public static String removeMarker(final String val)
    {
        String result = val;

        if(val != null && val.length() > 0)
        {
            final char marker = val.charAt(0);

            if(marker == '\u0003')
            {
                result = val.substring(1);
            }
        }

        return result;
    }

    /**
     * Creates a {@link TimedMetadata} object from a complete set of metadata values.
     * 
     * @param mediaId  the mediaId.
     * @param yseq     the sequence identifier, as "segment:count".
     * @param ytyp     the boundary code.
     * @param ypos     time of segment, in seconds.
     * @param playhead the playhead position (in milliseconds) when the metadata received.
     * @return an instance of {@link TimedMetadata} populated with the values from the metadata, 
     * or null if failure (in which case the return value should be discarded).
     */
    public static TimedMetadata createFromMetadata(final String mediaId,
                                                   final String yseq,
                                                   final String ytyp,
                                                   final String ypos,
                                                   final long playhead)
    {
        TimedMetadata result = null;

        // Transform metadata fields in to class attributes.
        final Boundary boundary = Boundary.byCode.get(removeMarker(ytyp));

        if(boundary != null)
        {
            final String[] seqSplit = removeMarker(yseq).split(":");

            if(seqSplit.length == 2)
            {
                int segmentCount = 0;
                int segment = 0;

                try
                {
                    segment = Integer.parseInt(seqSplit[0]);
                }
                catch(final Exception ex)
                {
                    /* value stays 0 */
                }

                try
                {
                    segmentCount = Integer.parseInt(seqSplit[1]);
                }
                catch(final Exception ex)
                {
                    /* value stays 0 */
                }

                if(segment != 0 && segmentCount != 0)
                {
                    long ypos_offset = 0;
                    final Float ypos_temp = ConversionUtils.toFloat(removeMarker(ypos));

                    if(ypos_temp != null)
                    {
                        ypos_offset = Math.round(ypos_temp * 1000.f);
                    }

                    if (playhead < 0) 
                    {
                        YoLog.w(Constant.getLogTag(), "Invalid playhead provided:" + playhead);
                        return null;
                    }

                    result = new TimedMetadata(mediaId, segment, segmentCount,
                                               boundary, ypos_offset, playhead);
                }
                else
                {
                    YoLog.e(Constant.getLogTag(), "Failed to interpret yseq");
                }
            }
            else
            {
                YoLog.e(Constant.getLogTag(), "Failed to interpret yseq");
            }
        }
        else
        {
            YoLog.e(Constant.getLogTag(), "Failed to interpret ytyp");
        }

        return result;
    }

    public final boolean isInitialSegment()
    {
        return (boundary == Boundary.START) && (segmentNumber == 1);
    }

    @Override
    public int compareTo(final TimedMetadata other)
    {
        return Double.compare(playhead,
                             other.playhead);
    }

    @Override
    public boolean equals(final Object object)
    {
        boolean retVal = false;

        if(object != null)
        {
            if(this == object)
            {
                retVal = true;
            }
            else if(getClass() == object.getClass())
            {
                final TimedMetadata other = (TimedMetadata)object;
                retVal =
                         (mediaId == null ? other.mediaId == null :this.mediaId.equals(other.mediaId)) &&
                         offset == other.offset &&
                         segmentCount== other.segmentCount&&
                         segmentNumber== other.segmentNumber&&
                         playhead == other.playhead &&
                         boundary == other.boundary;
            }
        }

        return retVal;
    }

    /**
     * Retrieves the mediaId field from the metadata.
     * @return String
     */
    public String getMediaId()
    {
        return mediaId;
    }

    public long getOffset() 
    {
        return offset;
    }

    public long getPlayhead()
    {
        return playhead;
    }

    /**
     * Retrieves the segmentCount field from the metadata.
     * @return int
     */
    public int getSegmentCount()
    {
        return segmentCount;
    }

    /**
     * Retrieves the segment field from the metadata.
     * @return int
     */
    public int getSegmentNumber()
    {
        return segmentNumber;
    }

    /**
     * Indicates the type of segment boundary.
     * @return String the boundary code.
     */
    public String getType()
    {
        return boundary.code;
    }

    @Override
    public int hashCode()
    {
        int hash = 39122 + (null == mediaId ? 0 : mediaId.hashCode());
        hash = 31 * hash + (int)(offset ^ (offset >>> 32));
        hash = 961 * hash + segmentCount;
        hash = 31 * hash + segmentNumber;
        hash = 31 * hash + (int)(playhead ^ (playhead >>> 32));
        hash = 31 * hash + (null == boundary ? 0 : boundary.hashCode());

        return hash;
    }

    /**
     * Compares this {@link TimedMetadata} against another.
     *
     * @param other {@link TimedMetadata} to compare.
     * @return true if they are considered duplicates (with respect to segment count, sequence, offset and type).
     */
    public boolean isDuplicate(final TimedMetadata other)
    {
        return other != null &&
               this.mediaId.equals(other.mediaId) &&
               this.segmentNumber== other.segmentNumber&&
               this.segmentCount== other.segmentCount&&
               this.boundary == other.boundary &&
               this.offset == other.offset;
    }

    @Override
    public String toString()
    {
        return LogMessageBuilder.
               build(new StringBuilder(64).
               append("Metadata [ @").append(playhead).
               append(" / ").append(mediaId).
               append(" / ").append(segmentNumber).append(":").append(segmentCount).
               append(" / ").append(boundary).append(":"), offset, " ]");
    }
}
