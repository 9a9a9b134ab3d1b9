/*
 * Static helpers that configure the end icon button of a TextInputLayout: tint, scale type, ripple
 * background, minimum size and click handling. The two tint methods resolve a stateful tint list
 * against the combined drawable state of the layout and the icon. They then apply the resulting
 * single color to a wrapped, mutated drawable. The listener methods share setIconClickable, which
 * derives focus, click, press, long-click and accessibility flags from the listeners the view
 * holds.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public class TextInputEndIconHelper {

  private TextInputEndIconHelper() {}

  /**
   * Wraps the icon drawable and applies the tint list and tint mode to it.
   */
  public static void applyIconTint(
      @NonNull TextInputLayout textInputLayout,
      @NonNull CheckableImageButton iconView,
      @Nullable ColorStateList iconTintList,
      @Nullable PorterDuff.Mode iconTintMode) {
    Drawable icon = iconView.getDrawable();
    if (icon != null) {
      // Calling mutate() on the wrapped drawable keeps the tint from reaching other drawables that
      // share its constant state.
      icon = DrawableTints.wrap(icon).mutate();

      // A stateful list is resolved now to one color for the merged state, falling back to its
      // default color. A non-stateful or null list is passed on as is.
      if (iconTintList != null && iconTintList.isStateful()) {
        int[] state = mergeIconState(textInputLayout, iconView);
        int color = iconTintList.getColorForState(state, iconTintList.getDefaultColor());

        ColorStateList colorStateList = ColorStateList.valueOf(color);
        DrawableTints.setTintList(icon, colorStateList);

      } else {
        DrawableTints.setTintList(icon, iconTintList);
      }
      // A null mode leaves the drawable's current tint mode untouched.
      if (iconTintMode != null) {
        DrawableTints.setTintMode(icon, iconTintMode);
      }
    }

    // Only reset the icon when the drawable has changed.
    if (iconView.getDrawable() != icon) {
      iconView.setImageDrawable(icon);
    }
  }

  /** Transforms a scale type represented by an ordinal to ImageView.ScaleType. */
  public static ImageView.ScaleType toScaleType(int scaleTypeOrdinal) {
    // Ordinal 4 has no case and, like any value outside 0 to 6, yields CENTER. For example, 5
    // gives CENTER_CROP, while 4 and -1 give CENTER.
    switch (scaleTypeOrdinal) {
      case 0:
        return ImageView.ScaleType.FIT_XY;
      case 1:
        return ImageView.ScaleType.FIT_START;
      case 2:
        return ImageView.ScaleType.FIT_CENTER;
      case 3:
        return ImageView.ScaleType.FIT_END;
      case 5:
        return ImageView.ScaleType.CENTER_CROP;
      case 6:
        return ImageView.ScaleType.CENTER_INSIDE;
      default:
        return ImageView.ScaleType.CENTER;
    }
  }

  /** Tints the icon view drawable per state. */
  public static void tintIconForState(
      @NonNull TextInputLayout textInputLayout,
      @NonNull CheckableImageButton iconView,
      @Nullable ColorStateList iconTintList) {
    Drawable icon = iconView.getDrawable();
    // Returns early without a drawable or when the tint does not vary with state. Unlike
    // applyIconTint, it does not apply a non-stateful list.
    if (iconView.getDrawable() == null || iconTintList == null || !iconTintList.isStateful()) {
      return;
    }

    int[] state = mergeIconState(textInputLayout, iconView);

    // Re-wrap the icon drawable
    int color = iconTintList.getColorForState(state, iconTintList.getDefaultColor());
    Drawable wrappedIcon = DrawableTints.wrap(icon).mutate();
    DrawableTints.setTintList(wrappedIcon, ColorStateList.valueOf(color));
    // The view always receives the new wrapped drawable, even though it already held one.
    iconView.setImageDrawable(wrappedIcon);
  }

  /**
   * Applies an oval ripple background to the icon view on API 21 and 22.
   */
  public static void applyRippleBackground(CheckableImageButton iconView) {
    // Only API levels 21 and 22 get the oval ripple, built from a 4 dp value converted to pixels.
    // Other levels keep their current background.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
      iconView.setBackground(
          RippleBackgrounds.createOvalRippleLollipop(
              iconView.getContext(), (int) Dimensions.dpToPx(iconView.getContext(), 4)));
    }
  }

  /**
   * Sets the icon's minimum width and height.
   */
  public static void setIconMinSize(CheckableImageButton iconView, int iconMinSize) {
    iconView.setMinimumWidth(iconMinSize);
    iconView.setMinimumHeight(iconMinSize);
  }

  /**
   * Sets the icon's click listener and updates its clickable state.
   */
  public static void setIconListeners(
      @NonNull CheckableImageButton iconView,
      View.OnClickListener onIconClickListener,
      View.OnLongClickListener onIconLongClickListener) {
    // Only the click listener is installed here. The long click listener serves just to compute
    // the flags and is not set on the view.
    iconView.setOnClickListener(onIconClickListener);
    setIconClickable(iconView, onIconLongClickListener);
  }

  /** Sets the icon view's long click listener and clickable state. */
  public static void setIconLongClickListener(
      @NonNull CheckableImageButton iconView,
      View.OnLongClickListener onIconLongClickListener) {
    iconView.setOnLongClickListener(onIconLongClickListener);
    setIconClickable(iconView, onIconLongClickListener);
  }

  public static void setIconScaleType(
      @NonNull CheckableImageButton iconView, @NonNull ImageView.ScaleType scaleType) {
    iconView.setScaleType(scaleType);
  }

  private static int[] mergeIconState(
      @NonNull TextInputLayout textInputLayout, @NonNull CheckableImageButton iconView) {
    int[] textInputLayoutDrawableState = textInputLayout.getDrawableState();
    int[] iconDrawableState = iconView.getDrawableState();
    int length = textInputLayoutDrawableState.length;
    // Layout states come first, then icon states. For example, two layout states and one icon
    // state give a three-entry array in that order.
    int[] newState = Arrays.copyOf(textInputLayoutDrawableState, length + iconDrawableState.length);
    System.arraycopy(iconDrawableState, 0, newState, length, iconDrawableState.length);
    return newState;
  }

  /**
   * Makes the icon focusable when it has a click or long click listener, and updates its
   * clickable, pressable, long clickable and accessibility state.
   */
  private static void setIconClickable(
      CheckableImageButton iconView, View.OnLongClickListener onIconLongClickListener) {
    // Click ability is read from the view itself, so the click listener must be set before this
    // runs. Long-click ability comes only from the argument.
    boolean iconClickable = ViewCompat.hasOnClickListeners(iconView);
    boolean iconLongClickable = onIconLongClickListener != null;
    boolean iconFocusable = iconClickable || iconLongClickable;

    iconView.setFocusable(iconFocusable);
    iconView.setClickable(iconClickable);
    iconView.setPressable(iconClickable);
    iconView.setLongClickable(iconLongClickable);
    // The icon is exposed to accessibility services only when it reacts to a click or a long
    // click.
    ViewCompat.setImportantForAccessibility(
        iconView, iconFocusable ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
            : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
  }
}
