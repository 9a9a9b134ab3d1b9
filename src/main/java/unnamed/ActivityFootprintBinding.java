/*
 * Abstract data binding for the activity_footprint layout, holding typed references to its list,
 * its pull-to-refresh container and its sticky-header container. Static factories either inflate
 * the layout or attach to a view already inflated from it. The shorter inflate and bind overloads
 * fill in the default component from DataBindingUtil and forward to the component-taking
 * overloads, which delegate to ViewDataBinding. Because the class is abstract, a subclass supplies
 * the views through the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import com.dd.tab5.R;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFootprintBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StickyHeaderLayout stickyHeaderLayout;

    /**
     * Called by a subclass once the views are located; the three view fields are final and set
     * only here, so they stay fixed for the binding's life.
     */
    public ActivityFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            StickyHeaderLayout stickyHeaderLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stickyHeaderLayout = stickyHeaderLayout;
    }

    @NonNull
    public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so callers need not pick one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the two-argument overload, which inflates with a null parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here or in the next overload, which always uses
        // R.layout.activity_footprint.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_footprint, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_footprint, null, false, component);
    }

    public static ActivityFootprintBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return ActivityFootprintBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFootprintBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_footprint.
        return (ActivityFootprintBinding) ViewDataBinding.bind(component, view, R.layout.activity_footprint);
    }
}
