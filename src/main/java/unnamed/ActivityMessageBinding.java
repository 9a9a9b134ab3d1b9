package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dd.tab5.R;

/**
 * Binds activity_message: the three message types with unread counts, the newest messages and the empty state.
 */
public class ActivityMessageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView systemIv;
    @NonNull
    public final android.widget.TextView systemTv;
    @NonNull
    public final android.widget.TextView systemUnReadTv;
    @NonNull
    public final android.widget.ImageView businessIv;
    @NonNull
    public final android.widget.TextView businessTv;
    @NonNull
    public final android.widget.TextView businessUnReadTv;
    @NonNull
    public final android.widget.ImageView subscribeIv;
    @NonNull
    public final android.widget.TextView subscribeTv;
    @NonNull
    public final android.widget.TextView subscribeUnReadTv;
    @NonNull
    public final android.widget.ImageView recommendIv;
    @NonNull
    public final android.widget.TextView recommendTv;
    @NonNull
    public final android.widget.ImageView callServiceIv;
    @NonNull
    public final android.widget.LinearLayout noDataLl;
    @NonNull
    public final android.widget.TextView noMessageTv;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcy;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.systemIv, 1);
        sViewsWithIds.put(R.id.systemTv, 2);
        sViewsWithIds.put(R.id.systemUnReadTv, 3);
        sViewsWithIds.put(R.id.businessIv, 4);
        sViewsWithIds.put(R.id.businessTv, 5);
        sViewsWithIds.put(R.id.businessUnReadTv, 6);
        sViewsWithIds.put(R.id.subscribeIv, 7);
        sViewsWithIds.put(R.id.subscribeTv, 8);
        sViewsWithIds.put(R.id.subscribeUnReadTv, 9);
        sViewsWithIds.put(R.id.recommendIv, 10);
        sViewsWithIds.put(R.id.recommendTv, 11);
        sViewsWithIds.put(R.id.callServiceIv, 12);
        sViewsWithIds.put(R.id.noDataLl, 13);
        sViewsWithIds.put(R.id.noMessageTv, 14);
        sViewsWithIds.put(R.id.smartRefreshLayout, 15);
        sViewsWithIds.put(R.id.rcy, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.systemIv = (android.widget.ImageView) bindings[1];
        this.systemTv = (android.widget.TextView) bindings[2];
        this.systemUnReadTv = (android.widget.TextView) bindings[3];
        this.businessIv = (android.widget.ImageView) bindings[4];
        this.businessTv = (android.widget.TextView) bindings[5];
        this.businessUnReadTv = (android.widget.TextView) bindings[6];
        this.subscribeIv = (android.widget.ImageView) bindings[7];
        this.subscribeTv = (android.widget.TextView) bindings[8];
        this.subscribeUnReadTv = (android.widget.TextView) bindings[9];
        this.recommendIv = (android.widget.ImageView) bindings[10];
        this.recommendTv = (android.widget.TextView) bindings[11];
        this.callServiceIv = (android.widget.ImageView) bindings[12];
        this.noDataLl = (android.widget.LinearLayout) bindings[13];
        this.noMessageTv = (android.widget.TextView) bindings[14];
        this.smartRefreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15];
        this.rcy = (androidx.recyclerview.widget.RecyclerView) bindings[16];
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
