/*
 * Turns an HLS playlist into the ordered list of pieces that SegmentDownloader then fetches or
 * removes. getSegments first collects one DataSpec per media playlist: every variant of a master
 * playlist, or the single media playlist itself. It adds each playlist file as a segment, loads
 * the playlist through getManifest and walks its media segments. addSegment resolves every URL
 * against the playlist's base URI and inserts an encryption key the first time that key is seen,
 * so keys and initialization segments come before the media they serve.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.SegmentDownloader;
import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.util.UriUtil;

/** A downloader for HLS streams. */
public final class HlsPlaylistDownloader extends SegmentDownloader<HlsPlaylist> {

    /**
     * Creates a new instance that runs its requests on the calling thread.
     *
     * @param mediaItem The {@link MediaItem} to download.
     * @param cacheDataSourceFactory A {@link CacheDataSource.Factory}.
     */
    public HlsPlaylistDownloader(
            MediaItem mediaItem,
            CacheDataSource.Factory cacheDataSourceFactory) {
        // Runnable::run runs each task immediately on the thread that submits it.
        this(mediaItem, cacheDataSourceFactory, Runnable::run);
    }

    public HlsPlaylistDownloader(
            MediaItem mediaItem,
            CacheDataSource.Factory cacheDataSourceFactory,
            Executor executor) {
        // Uses a plain HlsPlaylistParser to parse the manifest.
        this(
                mediaItem,
                new HlsPlaylistParser(),
                cacheDataSourceFactory,
                executor);
    }

    /**
     * Creates a new instance.
     *
     * @param mediaItem The {@link MediaItem} to download.
     * @param manifestParser A parser for HLS playlists.
     * @param cacheDataSourceFactory A {@link CacheDataSource.Factory}.
     * @param executor An {@link Executor} used to make requests for the media being downloaded.
     */
    public HlsPlaylistDownloader(
            MediaItem mediaItem,
            ParsingLoadable.Parser<HlsPlaylist> manifestParser,
            CacheDataSource.Factory cacheDataSourceFactory,
            Executor executor) {
        super(mediaItem, manifestParser, cacheDataSourceFactory, executor);
    }

    @Override
    public List<Segment> getSegments(
            DataSource dataSource, HlsPlaylist playlist, boolean removing)
            throws IOException, InterruptedException {

        ArrayList<DataSpec> mediaPlaylistDataSpecs = new ArrayList<>();
        // A master playlist only points to media playlists, so each of its media playlist URLs
        // becomes a separate entry. Any other playlist is taken as a media playlist located at its
        // base URI.
        if (playlist instanceof HlsMasterPlaylist) {
            HlsMasterPlaylist masterPlaylist = (HlsMasterPlaylist) playlist;
            addMediaPlaylistDataSpecs(masterPlaylist.mediaPlaylistUrls, mediaPlaylistDataSpecs);
        } else {
            mediaPlaylistDataSpecs.add(getCompressibleDataSpec(Uri.parse(playlist.baseUri)));
        }

        ArrayList<Segment> segments = new ArrayList<>();
        // Shared across all media playlists, so a key used by several variants is added only once
        // in the whole result.
        HashSet<Uri> seenEncryptionKeyUris = new HashSet<>();

        for (DataSpec mediaPlaylistDataSpec : mediaPlaylistDataSpecs) {
            // The playlist file itself is queued at start time 0 before it is parsed, so it stays
            // in the result even when its load fails during removal.
            segments.add(new Segment(0, mediaPlaylistDataSpec));
            HlsMediaPlaylist mediaPlaylist;
            try {
                mediaPlaylist = (HlsMediaPlaylist) getManifest(dataSource, mediaPlaylistDataSpec, removing);
            } catch (IOException e) {
                // While removing, an unreadable playlist is skipped so the remaining ones can
                // still be cleaned up; while downloading, the failure propagates.
                if (removing) {
                    // Advance to the next media playlist.
                    continue;
                } else {
                    throw e;
                }
            }
            HlsMediaPlaylist.Segment lastAddedInitializationSegment = null;

            List<HlsMediaPlaylist.Segment> mediaSegments = mediaPlaylist.segments;
            for (int i = 0; i < mediaSegments.size(); i++) {
                HlsMediaPlaylist.Segment mediaSegment = mediaSegments.get(i);

                // Each initialization segment is added once for its run of consecutive segments.
                HlsMediaPlaylist.Segment initializationSegment = mediaSegment.initializationSegment;
                if (initializationSegment != null
                        && initializationSegment != lastAddedInitializationSegment) {
                    addSegment(mediaPlaylist, initializationSegment, seenEncryptionKeyUris, segments);
                    lastAddedInitializationSegment = initializationSegment;
                }
                addSegment(mediaPlaylist, mediaSegment, seenEncryptionKeyUris, segments);
            }
        }

        return segments;
    }

    private void addMediaPlaylistDataSpecs(
            List<Uri> mediaPlaylistUrls, List<DataSpec> mediaPlaylistDataSpecs) {
        for (int i = 0; i < mediaPlaylistUrls.size(); i++) {
            mediaPlaylistDataSpecs.add(getCompressibleDataSpec(mediaPlaylistUrls.get(i)));
        }
    }

    private void addSegment(
            HlsMediaPlaylist mediaPlaylist,
            HlsMediaPlaylist.Segment segment,
            HashSet<Uri> seenEncryptionKeyUris,
            ArrayList<Segment> segments) {
        String baseUri = mediaPlaylist.baseUri;
        // Absolute start time. A key entry gets the same time as the first segment that needs it.
        long startTimeUs = mediaPlaylist.startTimeUs + segment.relativeStartTimeUs;
        String encryptionKeyUri = segment.fullSegmentEncryptionKeyUri;
        if (encryptionKeyUri != null) {
            Uri keyUri = UriUtil.resolveToUri(baseUri, encryptionKeyUri);
            // HashSet.add returns false for a URI already present, which is how repeated keys are
            // skipped.
            if (seenEncryptionKeyUris.add(keyUri)) {
                segments.add(new Segment(startTimeUs, getCompressibleDataSpec(keyUri)));
            }
        }

        Uri uri = UriUtil.resolveToUri(baseUri, segment.url);
        // The DataSpec covers only the segment's byte range, so sub-ranges of one file become
        // separate segments.
        DataSpec dataSpec = new DataSpec(uri, segment.byteRangeOffset, segment.byteRangeLength);
        segments.add(new Segment(startTimeUs, dataSpec));
    }
}
