package unnamed;

import com.google.android.exoplayer2.ParserException;

import java.util.ArrayList;
import java.util.List;
import com.google.android.exoplayer2.util.CodecSpecificDataUtil;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Parsed AVC decoder configuration record.
 */
public final class AvcConfig {
  /**
   * The number of bytes used to code the length field of the NAL units in the samples, for example
   * 4 if each NAL is preceded by a four byte length field.
   */
  public final int nalUnitLengthSize;

  /** The pixel width of the video, or -1 if unknown. */
  public final int width;

  /** The pixel height of the video, or -1 if unknown. */
  public final int height;

  /** The pixel width aspect ratio of the video. */
  public final float pixelWidthHeightRatio;

  public final List<byte[]> nalUnits;
  public final String codecs;

  private AvcConfig(
      List<byte[]> nalUnits,
      int nalUnitLengthSize,
      int width,
      int height,
      float pixelWidthHeightRatio,
      String codecs) {
    this.nalUnits = nalUnits;
    this.nalUnitLengthSize = nalUnitLengthSize;
    this.width = width;
    this.height = height;
    this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    this.codecs = codecs;
  }

  /**
   * Each unit is stored as a 16-bit length followed by that many bytes. The read position ends
   * just past the unit.
   */
  private static byte[] buildNalUnitForChild(ParsableByteArray data) {
    int length = data.readUnsignedShort();
    int offset = data.getPosition();
    data.skipBytes(length);
    return CodecSpecificDataUtil.buildNalUnit(data.getData(), offset, length);
  }

  /**
   * Parses an AVC configuration starting at the current position of {@code data}.
   *
   * @param data A {@link d82} holding the configuration data.
   * @throws ParserException If the data is malformed.
   */
  public static AvcConfig parse(ParsableByteArray data) throws ParserException {
    try {
      // This skips the version, profile, compatibility and level bytes of the AVC decoder
      // configuration record.
      data.skipBytes(4);
      // The low two bits store size minus one, e.g. 0xFF gives 4. A result of 3 throws
      // IllegalStateException, which the catch below does not convert.
      int nalUnitLengthSize = (data.readUnsignedByte() & 0x03) + 1;
      if (nalUnitLengthSize == 3) {
        throw new IllegalStateException();
      }

      // sps & pps
      List<byte[]> initializationData = new ArrayList<>();
      // The SPS count is the low five bits, e.g. 0xE1 gives 1. The PPS count uses the whole next
      // byte.
      int numSequenceParameterSets = data.readUnsignedByte() & 0x1F;
      for (int i = 0; i < numSequenceParameterSets; i++) {
        initializationData.add(buildNalUnitForChild(data));
      }
      int numPictureParameterSets = data.readUnsignedByte();
      for (int j = 0; j < numPictureParameterSets; j++) {
        initializationData.add(buildNalUnitForChild(data));
      }

      // video resolution, dar & codecs
      int width = -1;
      int height = -1;
      float pixelWidthHeightRatio = 1;
      String codecs = null;
      // Only the first SPS supplies size, aspect and codec string. With no SPS the defaults
      // remain: width and height -1, ratio 1, codecs null.
      if (numSequenceParameterSets > 0) {
        byte[] spsData = initializationData.get(0);
        NalUnitUtil.SpsData spsDataBound = NalUnitUtil.parseSpsNalUnit(
                initializationData.get(0),
                nalUnitLengthSize,
                spsData.length);
        width = spsDataBound.width;
        height = spsDataBound.height;
        pixelWidthHeightRatio = spsDataBound.pixelWidthAspectRatio;
        codecs = CodecSpecificDataUtil.buildAvcCodecString(
                spsDataBound.profileIdc,
                spsDataBound.constraintsFlagsAndReservedZero2Bits,
                spsDataBound.levelIdc);
      }
      return new AvcConfig(
              initializationData,
              nalUnitLengthSize,
              width,
              height,
              pixelWidthHeightRatio,
              codecs);
    } catch (ArrayIndexOutOfBoundsException e) {
      // Reading past the end of truncated data surfaces as a malformed-container ParserException.
      throw new ParserException("Error parsing AVC config", e);
    }
  }
}
