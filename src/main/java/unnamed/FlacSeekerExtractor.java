/*
 * Reads Ogg packets carrying FLAC. Header packets become stream metadata and an output format, a
 * seek table block becomes a FlacSeekTableHolder, and the first audio frame ends header reading.
 * For audio packets, readGranule reports the frame's sample count. The holder then serves seeking,
 * turning a target into a seek-table sample number that read reports once.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.FlacFrameReader;
import androidx.media3.extractor.FlacMetadataReader;
import androidx.media3.extractor.FlacSeekTableSeekMap;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.SeekMap;

import java.util.Arrays;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

/**
 * {@link OggPayloadReader} for Ogg FLAC streams.
 */
public final class FlacSeekerExtractor extends OggPayloadReader {

  /**
   * Null until the first header packet; readHeaders uses this to tell the first packet from later
   * ones.
   */
  public FlacStreamMetadata streamMetadata;
  public FlacSeekTableHolder seekMapProvider;

  @Override
  public final long readGranule(ParsableByteArray oggPacket) {
    byte[] data = oggPacket.getData();
    // Only a leading 0xFF frame sync is measured; any other first byte yields -1.
    if ((data[0] & 0xFF) == 0xFF) {
      // Frame header sync code
      int blockSizeKey = (data[2] & 0xFF) >> 4;
      int frameSampleCount;
      // Keys 6 and 7 keep the block size after the header, so the 4 fixed bytes and the UTF-8
      // coded frame number are skipped first; byte 2 of 0x69 gives 0x69 >> 4 = 6.
      if (blockSizeKey == 6 || blockSizeKey == 7) {
        // Read block size from end of header.
        oggPacket.skipBytes(4);
        oggPacket.readUtf8EncodedLong(); // Skip sample number
      }
      frameSampleCount = FlacFrameReader.readFrameBlockSizeSamplesFromKey(oggPacket, blockSizeKey);
      oggPacket.setPosition(0);
      return frameSampleCount;
    }
    return -1;
  }

  @EnsuresNonNullIf(expression = "#3.format", result = false)
  @Override
  public final boolean readHeaders(ParsableByteArray packet, long position, SetupData setupData) {
    byte[] data = packet.getData();
    if (streamMetadata == null) {
      streamMetadata = new FlacStreamMetadata(data, /* offset= */ 17);

      byte[] metadata = Arrays.copyOfRange(data, /* from= */ 9, packet.limit());
      setupData.format = streamMetadata.getFormat(metadata, /* id3Metadata= */ null);
      return true;
    }

    // Masking with 0x7F drops the last-block flag in the top bit, so 0x83 and 0x03 both give type
    // 3.
    int type = (data[0] & 0x7F);
    if (type == 3) {
      // Seek table metadata block
      FlacStreamMetadata.SeekTable id3Skipped =
          FlacMetadataReader.readSeekTableMetadataBlock(packet);
      streamMetadata = streamMetadata.copyWithSeekTable(id3Skipped);
      FlacSeekTableHolder holder = new FlacSeekTableHolder();
      holder.streamMetadata = streamMetadata;
      holder.seekTable = id3Skipped;
      holder.streamLength = -1L;
      holder.seekPosition = -1L;
      seekMapProvider = holder;
      return true;
    }
    // -1 is 0xFF as a signed byte; header reading stops here with false, after any holder gets the
    // current position. Other block types are skipped.
    if (data[0] == -1) {
      // Audio frame sync byte
      if (seekMapProvider != null) {
        seekMapProvider.streamLength = position;
        setupData.codecSetup = seekMapProvider;
      }
      Assertions.checkNotNull(setupData.format); // Asserts if format is null.
      return false;
    }
    return true;
  }

  @Override
  public final void resetState(boolean headerData) {
    super.resetState(headerData);
    if (headerData) {
      streamMetadata = null;
      seekMapProvider = null;
    }
  }

  public static final class FlacSeekTableHolder implements SeekableExtractor {
    public long seekPosition;
    public long streamLength;
    public FlacStreamMetadata streamMetadata;
    public FlacStreamMetadata.SeekTable seekTable;

    @Override
    public final SeekMap getSeekMap() {
      Assertions.checkState(streamLength != -1L);
      return new FlacSeekTableSeekMap(this.streamMetadata, streamLength);
    }

    @Override
    public final void seekTo(long timeUs) {
      long[] sampleNumbers = seekTable.pointSampleNumbers;
      // Takes the last seek point at or below timeUs, clamped to index 0 when timeUs is below
      // every point.
      int msIndex = Util.binarySearchFloor(sampleNumbers, timeUs, true, true);
      long sample = sampleNumbers[msIndex];
      seekPosition = sample;
    }

    @Override
    public final long read(ExtractorInput input) {
      long position = seekPosition;
      // A pending seek is reported once as -(position + 2), which stays at -2 or below, apart from
      // the -1 "nothing pending" value: 4096 returns -4098.
      if (position >= 0) {
        seekPosition = -1 ;
        return -(position + 2);
      }
      return -1;
    }
  }
}
