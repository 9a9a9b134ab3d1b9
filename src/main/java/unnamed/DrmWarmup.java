package unnamed;

public final class DrmWarmup {

  static {
    // Reads field a of the DRM class when this class is initialized.
    com.google.android.exoplayer2.drm.c.b instance = ((com.google.android.exoplayer2.drm.c.b) null).a;
  }

  /**
   * The call forces class initialization, which runs the static block once.
   */
  public static void warmUp() {
    warmUpInternal();
  }

  public static void warmUpInternal() {}
}
