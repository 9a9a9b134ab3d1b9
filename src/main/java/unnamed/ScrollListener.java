/*
 * Declares two callbacks with no arguments, one for slow scrolling and one for fast scrolling.
 */
package unnamed;

/**
 * 快速滚动 慢滚动
 */
public interface ScrollListener
{
	void onScrollSlow();

	void onScrollFast();
}
