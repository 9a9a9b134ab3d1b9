/*
 * Describes how media positions can be looked up by time. An implementation reports whether
 * seeking is possible, the duration in microseconds and, for a requested time, a SeekPoints pair
 * around it. UnseekableSeekMap answers every time with the same precomputed pair. SeekPoints is an
 * immutable value holding a start point and an end point, compared by value.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Assertions;

/**
 * 支持查找（即随机访问）的媒体时间和位置的定义。
 */
public interface SeekMap {

    /**
     * 表示媒体不可寻址的 {@link SeekMap} 。
     * <p>
     * 返回的 {@link SeekPoints} 将在时间 0 表示查找点。
     */
    class UnseekableSeekMap implements SeekMap {

        public final long durationUs;
        public final SeekPoints seekPoints;

        public UnseekableSeekMap(long durationUs) {
            this(durationUs, 0);
        }

        public UnseekableSeekMap(long durationUs, long unseekablePosition) {
            this.durationUs = durationUs;
            // A zero position reuses SeekPoint.START. Otherwise, for example, unseekablePosition
            // 4096 gives a point at time 0 and position 4096, which is used as both start and end.
            this.seekPoints = new SeekPoints(unseekablePosition == 0 ? SeekPoint.START : new SeekPoint(0, unseekablePosition));
        }

        @Override
        public boolean isSeekable() {
            return false;
        }

        @Override
        public long getDurationUs() {
            return durationUs;
        }

        @Override
        public SeekPoints getSeekPoints(long timeUs) {
            // Ignores timeUs, so every request gets the one pair built in the constructor.
            return seekPoints;
        }

    }

    /**
     * 两个相邻的 {@link SeekPoint} 定义的查找点。
     */
    final class SeekPoints {

        /**
         * 给定时间之前的查找点。
         */
        public final SeekPoint start;

        /**
         * 给定时间之后的查找点，
         * 可能等于 {@link #start}（{@link #SeekPoints(SeekPoint)}）。
         */
        public final SeekPoint end;

        /**
         * 创建包含单个查找点的实例。
         */
        public SeekPoints(SeekPoint point) {
            // A single point serves as both start and end, which toString prints as one element.
            this(point, point);
        }

        /**
         * 创建具有两个相邻查找点的实例。
         */
        public SeekPoints(SeekPoint start, SeekPoint end) {
            this.start = Assertions.checkNotNull(start);
            this.end = Assertions.checkNotNull(end);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Comparing getClass rather than using instanceof keeps equality symmetric; only two
            // SeekPoints with equal start and equal end match.
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            SeekPoints otherSeekPoints = (SeekPoints) other;
            return start.equals(otherSeekPoints.start) && end.equals(otherSeekPoints.end);
        }

        @Override
        public int hashCode() {
            int result = start.hashCode();
            // Combines start and then end with the usual 31 multiplier, consistent with equals
            // comparing the same two fields.
            result = 31 * result + end.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // Equal points print as [p]; distinct points print as [start, end].
            return "[" + start + (start.equals(end) ? "" : ", " + end) + "]";
        }

    }

    /**
     * UnseekableSeekMap returns false here while still answering getSeekPoints with its fixed
     * pair.
     */
    boolean isSeekable();

    /**
     * 返回以微秒为单位的持续时间。
     */
    long getDurationUs();

    /**
     * 在提供的时间返回一个或多个与实际输入定位点相邻的查找点。
     */
    SeekPoints getSeekPoints(long timeUs);
}
