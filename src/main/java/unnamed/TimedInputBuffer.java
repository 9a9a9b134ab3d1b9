/*
 * ExoPlayer decoder input buffer extended with a public timestamp field in microseconds.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public class TimedInputBuffer extends DecoderInputBuffer {
    public long timestampUs;

    public TimedInputBuffer() {
        // buffer replacement mode
        super(1);
    }
}
