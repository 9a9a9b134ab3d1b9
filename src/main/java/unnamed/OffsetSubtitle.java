/*
 * Wraps another Subtitle in a reusable output buffer and shifts its time base by offsetUs. Query
 * times are reduced by the offset before forwarding, and returned event times are increased by it.
 * setContent must run before any Subtitle method, because each checks that the wrapped subtitle is
 * non-null. clear drops the subtitle so the buffer can be reused.
 */
package unnamed;

import java.util.List;
import com.google.android.exoplayer2.decoder.OutputBuffer;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

/**
 * A subtitle which offsets the timestamps and timing information of an underlying subtitle.
 */
public abstract class OffsetSubtitle extends OutputBuffer implements Subtitle {

    public Subtitle subtitle;
    public long offsetUs;

    @Override
    public void clear() {
        super.clear();
        subtitle = null;
    }

    public void setContent(long timeUs, Subtitle subtitle, long subsampleOffsetUs) {
        this.timeUs = timeUs;
        this.subtitle = subtitle;
        // Long.MAX_VALUE means the offset is taken from timeUs
        offsetUs = subsampleOffsetUs == Long.MAX_VALUE ? timeUs : subsampleOffsetUs;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // Example: with offsetUs 2,000,000, a query at 5,000,000 asks the wrapped subtitle about
        // 3,000,000.
        return Assertions.checkNotNull(subtitle).getCues(timeUs - offsetUs);
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return Assertions.checkNotNull(subtitle).getNextEventTimeIndex(timeUs - offsetUs);
    }

    @Override
    public int getEventTimeCount() {
        // The event count is independent of the offset, so it is forwarded unchanged.
        return Assertions.checkNotNull(subtitle).getEventTimeCount();
    }

    @Override
    public long getEventTime(int index) {
        return Assertions.checkNotNull(subtitle).getEventTime(index) + offsetUs;
    }
}
