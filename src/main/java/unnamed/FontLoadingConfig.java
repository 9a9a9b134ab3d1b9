/*
 * Keeps one process-wide flag in a public static field, false until set; the setter and getter
 * just write and read it.
 */
package unnamed;

/**
 * 字体加载配置
 */
@Deprecated
public class FontLoadingConfig {

    public static boolean loadFontSynchronously;

    /**
     * 设置是否同步加载字体
     *
     * @param loadFont 是否同步加载字体
     */
    public static void setShouldLoadFontSynchronously(boolean loadFont) {
        loadFontSynchronously = loadFont;
    }

    public static boolean shouldLoadFontSynchronously() {
        return loadFontSynchronously;
    }
}
