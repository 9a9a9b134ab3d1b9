/*
 * Abstract data binding for the activity_my_disposal layout, holding an image, several text views,
 * a list, a pull-to-refresh container and the binding of an included content layout. Static
 * factories inflate the layout or attach to a view already inflated from it. The inflate and bind
 * overloads without a component argument fetch the default component from DataBindingUtil and
 * forward to the overloads that take one, which delegate to ViewDataBinding. A subclass supplies
 * all views through the constructor, since the class is abstract.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import com.dd.tab5.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityMyDisposalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Binding of the included content layout, so its views are reached through this object rather
     * than as direct fields.
     */
    @NonNull
    public final ContentBinding includedBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView czzTv;

    @NonNull
    public final TextView yczTv;

    /**
     * Called by a subclass once the views are located; the contentBinding parameter is stored as
     * includedBinding, and each field is final and set only here.
     */
    public ActivityMyDisposalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, TextView titleTextView, ContentBinding contentBinding,
                                        RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout,
                                        TextView subtitleTextView,
        TextView czzTv,
        TextView yczTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.includedBinding = contentBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.subtitleTextView = subtitleTextView;
        this.czzTv = czzTv;
        this.yczTv = yczTv;
    }

    @NonNull
    public static ActivityMyDisposalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so callers need not pick one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyDisposalBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the two-argument overload, which inflates with a null parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyDisposalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here or in the next overload, each with
        // R.layout.activity_my_disposal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_disposal, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMyDisposalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_disposal, null, false, component);
    }

    public static ActivityMyDisposalBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return ActivityMyDisposalBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyDisposalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_my_disposal.
        return (ActivityMyDisposalBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_disposal);
    }
}
