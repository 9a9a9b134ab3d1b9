/*
 * Both methods take a non-null tx<gr1> listener; pairing each add with a remove is left to
 * callers.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * 可注册多窗口模式变化监听器的宿主。
 */
public interface MultiWindowModeHost {
	void addOnMultiWindowModeChangedListener(
			@NonNull tx<gr1> listener);

	void removeOnMultiWindowModeChangedListener(
			@NonNull tx<gr1> listener);
}
