package unnamed;

import java.util.List;

/**
 * A subtitle which offsets the timestamps and timing information of an underlying subtitle.
 */
public abstract class OffsetSubtitle extends TimedBuffer implements SubtitleTimeline {

    public SubtitleTimeline subtitle;
    public long offsetUs;

    @Override
    public void clear() {
        super.clear();
        subtitle = null;
    }

    /**
     * Query times are shifted by -offsetUs before reaching the wrapped subtitle, and event times
     * come back shifted by +offsetUs. With offsetUs 1000000, getCues(1500000) asks for 500000.
     */
    public void setContent(long timeUs, SubtitleTimeline subtitle, long subsampleOffsetUs) {
        this.timeUs = timeUs;
        this.subtitle = subtitle;
        // Long.MAX_VALUE means the offset is taken from timeUs
        offsetUs = subsampleOffsetUs == Long.MAX_VALUE ? timeUs : subsampleOffsetUs;
    }

    @Override
    public List<SubtitleCue> getCues(long timeUs) {
        // Fails after clear() until setContent supplies a subtitle again.
        return Checks.checkNotNull(subtitle).getCues(timeUs - offsetUs);
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return Checks.checkNotNull(subtitle).getNextEventTimeIndex(timeUs - offsetUs);
    }

    @Override
    public int getEventTimeCount() {
        return Checks.checkNotNull(subtitle).getEventTimeCount();
    }

    @Override
    public long getEventTime(int index) {
        return Checks.checkNotNull(subtitle).getEventTime(index) + offsetUs;
    }
}
