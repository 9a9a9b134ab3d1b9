package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/** A {@link SeekMap} implementation that uses (position, time) pairs. */
public final class ChunkSeekMap implements SeekMap {

    public final boolean seekable;
    public final long[] positionsBytes;
    public final long[] timesUs;
    public final long durationUs;

    /**
     * Creates a new instance for the given positions and corresponding times. If the first time is
     * greater than zero, a seek point at position 0 and time 0 is added in front.
     *
     * @param positionsBytes The positions; must be the same length as the times array.
     * @param timesUs The times; must be the same length as the positions array.
     * @param durationUs The duration returned by {@link #getDurationUs()}.
     */
    public ChunkSeekMap(long[] positionsBytes, long[] timesUs, long durationUs) {
        Assertions.checkArgument(positionsBytes.length == timesUs.length);
        int chunkCount = timesUs.length;
        seekable = chunkCount > 0;
        // Arrays are used as given when there are no chunks or the first time is already 0 or
        // less.
        if (!seekable || timesUs[0] <= 0) {
            this.positionsBytes = positionsBytes;
            this.timesUs = timesUs;
        } else {
            // We need to add a seek point at time 0.
            int length = chunkCount + 1;
            this.positionsBytes = new long[length];
            this.timesUs = new long[length];
            // Copies start at index 1, so index 0 stays 0 in both arrays and becomes the added
            // seek point. Times {2000, 5000} become {0, 2000, 5000}.
            System.arraycopy(positionsBytes, 0, this.positionsBytes, 1, chunkCount);
            System.arraycopy(timesUs, 0, this.timesUs, 1, chunkCount);
        }
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return seekable;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // A map without chunks always returns only the start point.
        if (!seekable) {
            return new SeekPoints(SeekPoint.START);
        }
        int chunkIndex = Util.binarySearchFloor(timesUs, timeUs, true, true);
        SeekPoint seekPoint = new SeekPoint(timesUs[chunkIndex], positionsBytes[chunkIndex]);
        // One point is returned on an exact time match or at the last entry. Otherwise both the
        // found entry and the next one are returned.
        if (seekPoint.timeUs == timeUs || chunkIndex == timesUs.length - 1) {
            return new SeekPoints(seekPoint);
        } else {
            SeekPoint nextSeekPoint =
                    new SeekPoint(timesUs[chunkIndex + 1], positionsBytes[chunkIndex + 1]);
            return new SeekPoints(seekPoint, nextSeekPoint);
        }
    }
}
