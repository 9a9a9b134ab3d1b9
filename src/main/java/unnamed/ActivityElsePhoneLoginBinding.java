/*
 * Binds the phone login form: two inputs and two tappable text views are looked up by id in the
 * inflated layout and cast into public fields. There are no expressions, so the dirty flag only
 * records whether a rebind has been requested and not yet run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dd.tab5.R;

/**
 * Binds activity_else_phone_login: phone, code and the two buttons; it has no expressions.
 */
public class ActivityElsePhoneLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText phoneEt;
    @NonNull
    public final android.widget.TextView getVerifyCodeTv;
    @NonNull
    public final android.widget.EditText verifyEt;
    @NonNull
    public final android.widget.TextView loginTv;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.phoneEt, 1);
        sViewsWithIds.put(R.id.getVerifyCodeTv, 2);
        sViewsWithIds.put(R.id.verifyEt, 3);
        sViewsWithIds.put(R.id.loginTv, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityElsePhoneLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four ids. Giving an id a higher slot would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityElsePhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // phoneEt and verifyEt must be EditTexts in the layout, and the other two TextViews, or
        // these casts throw ClassCastException.
        this.phoneEt = (android.widget.EditText) bindings[1];
        this.getVerifyCodeTv = (android.widget.TextView) bindings[2];
        this.verifyEt = (android.widget.EditText) bindings[3];
        this.loginTv = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            // Non-zero after construction because invalidateAll leaves 0x1, and zero again once
            // executeBindings runs.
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
     * Only resets the flag; there are no view values to write.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
