package unnamed;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;

/** Reads a stream in order to seek within it. */
public interface SeekableExtractor {

  /** Returns a {@link SeekMap} for the stream. */
  SeekMap createSeekMap();

  /** Prepares the extractor to seek for {@code target}. */
  void startSeek(long target);

  /**
   * Reads from {@code input} while a seek started by {@link #startSeek(long)} is running.
   *
   * @param input The {@link ExtractorInput} to read from.
   * @throws IOException If an error occurs while reading.
   */
  long read(ExtractorInput input) throws IOException;
}
