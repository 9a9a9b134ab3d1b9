/*
 * Binds the main layout directly, with no abstract base. The constructor asks the data-binding
 * library to find twelve views, the FrameLayout root plus eleven with ids, and casts each slot to
 * its field type. The layout declares no variables, so setVariable always returns false and
 * onFieldChange ignores every change. executeBindings only clears the flag that invalidateAll
 * sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dd.idlefish.R;

/**
 * Binds activity_main: the tab pages' container, the bottom tab strip and the floating help menu; no expressions.
 */
public class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View bgV;
    @NonNull
    public final android.widget.FrameLayout fragmentLl;
    @NonNull
    public final android.widget.LinearLayout helpLl;
    @NonNull
    public final android.widget.ImageView iiv;
    @NonNull
    public final android.view.View menuBottomView;
    @NonNull
    public final android.view.View menuDivider;
    @NonNull
    public final me.majiajie.pagerbottomtabstrip.PageNavigationView pageNavigationView;
    @NonNull
    public final android.view.View placeholderView;
    @NonNull
    public final android.widget.LinearLayout questionLl;
    @NonNull
    public final android.widget.LinearLayout serviceLl;
    @NonNull
    public final android.widget.LinearLayout slideInView;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 11 in the order listed. Slot 0 is the root, which has no id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_v, 1);
        sViewsWithIds.put(R.id.fragment_ll, 2);
        sViewsWithIds.put(R.id.help_ll, 3);
        sViewsWithIds.put(R.id.iiv, 4);
        sViewsWithIds.put(R.id.menu_bottom_view, 5);
        sViewsWithIds.put(R.id.menu_divider, 6);
        sViewsWithIds.put(R.id.page_navigation_view, 7);
        sViewsWithIds.put(R.id.placeholder_view, 8);
        sViewsWithIds.put(R.id.question_ll, 9);
        sViewsWithIds.put(R.id.service_ll, 10);
        sViewsWithIds.put(R.id.slide_in_view, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the root plus the eleven ids. Adding an id means raising this count, adding a
        // map entry and adding a cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's type in the layout, or inflating the screen throws
        // ClassCastException.
        this.bgV = (android.view.View) bindings[1];
        this.fragmentLl = (android.widget.FrameLayout) bindings[2];
        this.helpLl = (android.widget.LinearLayout) bindings[3];
        this.iiv = (android.widget.ImageView) bindings[4];
        this.menuBottomView = (android.view.View) bindings[5];
        this.menuDivider = (android.view.View) bindings[6];
        this.pageNavigationView = (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[7];
        this.placeholderView = (android.view.View) bindings[8];
        this.questionLl = (android.widget.LinearLayout) bindings[9];
        this.serviceLl = (android.widget.LinearLayout) bindings[10];
        this.slideInView = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used to find the root view. setRootTag then records this binding on the
        // root so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the library to schedule executeBindings.
     * The same flag is read in hasPendingBindings and cleared in executeBindings under the same
     * lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view reads any data, so a rebind only resets the flag. After that, hasPendingBindings
     * reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
