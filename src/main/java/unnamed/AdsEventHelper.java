/*
 * Static methods that take an ads-loader listener and event data but have empty bodies: nothing is
 * forwarded to the listener, so calling any of them changes no state and reports nothing.
 */
package unnamed;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * Empty handlers for {@link AdsLoader.EventListener} events.
 */
public final class AdsEventHelper {

  public static void onAdLoadError(
      AdsLoader.EventListener listener,
      AdsMediaSource.AdLoadException error,
      DataSpec dataSpec) {
    
  }

  public static void onAdPlaybackState(AdsLoader.EventListener listener, AdPlaybackState adPlaybackState) {

  }

  public static void onAdTapped(AdsLoader.EventListener listener) {

  }

  public static void onAdClicked(AdsLoader.EventListener listener) {

  }
}
