/*
 * Stores one options object at construction and hands it to a static factory call for the
 * no-argument createExtractors. The URI-and-headers overload defers to the ExtractorsProvider
 * default method.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * Creates extractors for the wrapped value.
 */
public final class ExtractorsFactoryWrapper implements ExtractorsProvider {

  public final com.google.android.exoplayer2.m options;

  public ExtractorsFactoryWrapper(com.google.android.exoplayer2.m opt) {
    options = opt;
  }

  @Override
  public final Extractor[] createExtractors() {
    return com.google.android.exoplayer2.source.d.a(options);
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    return ExtractorsProvider.super.createExtractors(uri, responseHeaders);
  }

}
