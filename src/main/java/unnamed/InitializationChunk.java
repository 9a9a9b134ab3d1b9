package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.util.Util;

/**
 * A {@link Chunk} that uses a {@link ChunkExtractor} to extract initialization data.
 */
public final class InitializationChunk extends Chunk {

  public final ChunkExtractor extractor;
  public ChunkExtractor.TrackOutputProvider trackOutputProvider;

  /**
   * volatile because cancelLoad may run on another thread. load checks the flag before each read.
   */
  public volatile boolean loadCanceled;

  /** Indicates how much of the data has been consumed. */
  public long nextLoadPosition;

  /**
   * Creates an initialization chunk.
   *
   * @param dataSource A {@link DataSource} for loading the data.
   * @param dataSpec The {@link DataSpec} specifying the chunk.
   * @param trackFormat See {@link #trackFormat}.
   * @param trackSelectionReason See {@link #trackSelectionReason}.
   * @param trackSelectionData See {@link #trackSelectionData}.
   * @param extractor The extractor that will be used to extract the initialization data.
   */
  public InitializationChunk(
      DataSource dataSource,
      DataSpec dataSpec,
      Format trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      ChunkExtractor extractor) {
    super(
        dataSource,
        dataSpec,
        C.DATA_TYPE_MEDIA_INITIALIZATION,
        trackFormat,
        trackSelectionReason,
        trackSelectionData,
        C.TIME_UNSET,
        C.TIME_UNSET);
    this.extractor = extractor;
  }

  /**
   * Initializes the chunk for loading, setting the provider of track outputs that will receive
   * the extracted data.
   *
   * @param trackOutputProvider The provider of track outputs that will receive the data.
   */
  public void init(ChunkExtractor.TrackOutputProvider trackOutputProvider) {
    // Must run before load, which hands trackOutputProvider to the extractor.
    this.trackOutputProvider = trackOutputProvider;
  }

  // Loadable implementation

  @Override
  public void cancelLoad() {
    loadCanceled = true;
  }

  @Override
  public void load() throws IOException {
    // The extractor is set up only on the first attempt. A retried load resumes at
    // nextLoadPosition without reinitializing.
    if (nextLoadPosition == 0) {
      extractor.init(trackOutputProvider, C.TIME_UNSET, C.TIME_UNSET);
    }

    try {
      // Skips bytes already consumed: with dataSpec.position 100 and nextLoadPosition 40, reading
      // opens at 140.
      DataSpec loadDataSpec = dataSpec.subrange(nextLoadPosition);
      ExtractorInput input =
          new DefaultExtractorInput(dataSource, loadDataSpec.position, dataSource.open(loadDataSpec));
      try {
        while (!loadCanceled && extractor.read(input)) {
          // Do nothing.
        }
      } finally {
        // In finally so progress is kept even when read throws or the load is canceled. Stored
        // relative to dataSpec.position: 140 - 100 = 40.
        nextLoadPosition = input.getPosition() - dataSpec.position;
      }
    } finally {
      // The source is closed on every path, including when open throws.
      Util.closeQuietly(dataSource);
    }
  }
}
