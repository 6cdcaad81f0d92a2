/*
 * Reads Opus payloads from Ogg pages. readHeaders handles the identification header, building the
 * Format once, then the comment header, whose tags are merged into that Format's metadata. The
 * first packet that matches neither signature ends the header phase. commentsParsed ensures the
 * comment header is applied at most once until a reset with true.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.OpusUtil;
import androidx.media3.extractor.VorbisUtil;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class OpusPacketReader extends OggPayloadReader {
    /**
     * These fixed 8-byte signatures mark the identification header and the comment header;
     * startsWith compares a packet against them.
     */
    public static final byte[] OPUS_HEAD = {79, 112, 117, 115, 72, 101, 97, 100};
    public static final byte[] OPUS_TAGS = {79, 112, 117, 115, 84, 97, 103, 115};
    public boolean commentsParsed;

    // Checks whether the unread data starts with the given bytes without moving the read position.
    public static boolean startsWith(ParsableByteArray parsableByteArray, byte[] prefix) {
        // With fewer bytes left than the prefix length there can be no match, and returning early
        // also stops readBytes from reading past the limit.
        if (parsableByteArray.bytesLeft() < prefix.length) {
            return false;
        }
        int position = parsableByteArray.getPosition();
        byte[] actual = new byte[prefix.length];
        parsableByteArray.readBytes(actual, 0, prefix.length);
        parsableByteArray.setPosition(position);
        return Arrays.equals(actual, prefix);
    }

    @Override // unnamed.OggPayloadReader
    public final long readGranule(ParsableByteArray parsableByteArray) {
        // The packet's duration in microseconds is scaled by packetLength. For example,
        // packetLength 48000 and 20000 us give 48000 * 20000 / 1000000 = 960.
        return (packetLength * OpusUtil.getPacketDurationUs(parsableByteArray.getData())) / 1000000;
    }

    @Override // unnamed.OggPayloadReader
    @EnsuresNonNullIf(expression = {"#3.format"}, result = false)
    public final boolean readHeaders(ParsableByteArray parsableByteArray, long j, OggPayloadReader.SetupData setupData) throws ParserException {
        // Returning true means more header packets are expected. Returning false means this packet
        // is audio and setupData.format is already set.
        if (startsWith(parsableByteArray, OPUS_HEAD)) {
            // The copy stops at limit(), so the helpers see only this packet's bytes and not
            // leftover buffer contents.
            byte[] copyOf = Arrays.copyOf(parsableByteArray.getData(), parsableByteArray.limit());
            int channelCount = OpusUtil.getChannelCount(copyOf);
            List buildInitializationData = OpusUtil.buildInitializationData(copyOf);
            // A repeated identification header after the format already exists is ignored, but the
            // method still returns true.
            if (setupData.format == null) {
                // The sample rate is always 48000 here; the channel count and initialization data
                // come from the copied packet.
                Format build = new Format.Builder().setSampleMimeType("audio/opus").setChannelCount(channelCount).setSampleRate(48000).setInitializationData(buildInitializationData).build();
                setupData.format = build;
                return true;
            }
        } else if (!startsWith(parsableByteArray, OPUS_TAGS)) {
            // A packet that matches neither signature ends header reading, and checkStateNotNull
            // throws if no identification header has set the format before it.
            Assertions.checkStateNotNull(setupData.format);
            return false;
        } else {
            Assertions.checkStateNotNull(setupData.format);
            if (!this.commentsParsed) {
                this.commentsParsed = true;
                // Moves past the 8-byte signature before the comment block is read.
                parsableByteArray.skipBytes(8);
                Metadata parseVorbisComments = VorbisUtil.parseVorbisComments(ImmutableList.copyOf(VorbisUtil.readVorbisCommentHeader(parsableByteArray, false, false).comments));
                if (parseVorbisComments != null) {
                    // The newly parsed tags come first, followed by any entries already in the
                    // format's metadata.
                    setupData.format = setupData.format.buildUpon().setMetadata(parseVorbisComments.copyWithAppendedEntriesFrom(setupData.format.metadata)).build();
                    return true;
                }
            }
        }
        return true;
    }

    @Override // unnamed.OggPayloadReader
    public final void reset(boolean z) {
        super.reset(z);
        // Only a reset with true clears the flag, which lets a later comment header be parsed
        // again; a reset with false keeps it.
        if (z) {
            this.commentsParsed = false;
        }
    }
}
