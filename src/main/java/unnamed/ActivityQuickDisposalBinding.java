/*
 * Holds typed references to the views of the activity_quick_disposal layout for data binding, and
 * offers static factories that create an instance. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. The overloads without a component argument fill in DataBindingUtil's default
 * component. A concrete subclass supplies the views through the constructor, which stores each one
 * once and a few of them a second time under another field name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dd.core.view.NecessaryTextView;
import com.dd.tab2.R;

public abstract class ActivityQuickDisposalBinding extends ViewDataBinding {

    /**
     * Each view field is final and is set only in the constructor, so it points at the same view
     * instance for the life of the binding.
     */
    public final ImageView addIv;
    public final EditText addressEt;
    public final NecessaryTextView addressTv;
    public final ImageView arrowIv;
    public final ImageView avatarIv;
    public final TextView cancelTv;
    public final TextView countTv;
    public final View divider;
    public final TextView priceTv;
    public final ImageView deleteIv;
    public final EditText detailEt;
    public final NecessaryTextView detailTv;
    public final EditText nameEt;
    public final NecessaryTextView nameTv;
    public final NecessaryTextView phoneTv;
    public final NecessaryTextView remarkTv;
    public final ConstraintLayout rootLayout;
    public final TextView submitTv;
    public final TextView subtitleTv;
    public final TextView tagTv;
    public final TextView tipTv;
    public final TextView titleTv;
    public final TextView valueTv;
    public final EditText zipEt;
    public final NecessaryTextView zipTv;

    /** categoryTv: the view passed as valueTv. */
    public final TextView categoryTv;
    /** locationTv: the view passed as priceTv. */
    public final TextView locationTv;
    /** nextStepTv: the view passed as countTv. */
    public final TextView nextStepTv;
    /** describeEt: the view passed as addressEt. */
    public final EditText describeEt;
    /** bgBase1: the view passed as subtitleTv. */
    public final TextView bgBase1;
    /** bgBase2: the view passed as rootLayout. */
    public final ConstraintLayout bgBase2;
    /** bgBase3: the view passed as tagTv. */
    public final TextView bgBase3;
    /**
     * The view parameters come in a fixed order that does not match the field order, so a subclass
     * must pass each view by parameter position, not by field name. _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    public ActivityQuickDisposalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TextView titleTv
        , TextView subtitleTv
        , ConstraintLayout rootLayout
        , TextView tagTv
        , TextView tipTv
        , NecessaryTextView nameTv
        , TextView valueTv
        , NecessaryTextView phoneTv
        , EditText nameEt
        , NecessaryTextView addressTv
        , EditText addressEt
        , ImageView arrowIv
        , NecessaryTextView remarkTv
        , TextView priceTv
        , TextView countTv
        , NecessaryTextView zipTv
        , EditText zipEt
        , NecessaryTextView detailTv
        , EditText detailEt
        , ImageView avatarIv
        , ImageView deleteIv
        , ImageView addIv
        , TextView submitTv
        , TextView cancelTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIv = addIv;
        this.addressEt = addressEt;
        this.addressTv = addressTv;
        this.arrowIv = arrowIv;
        this.avatarIv = avatarIv;
        this.cancelTv = cancelTv;
        this.countTv = countTv;
        this.divider = divider;
        this.priceTv = priceTv;
        this.deleteIv = deleteIv;
        this.detailEt = detailEt;
        this.detailTv = detailTv;
        this.nameEt = nameEt;
        this.nameTv = nameTv;
        this.phoneTv = phoneTv;
        this.remarkTv = remarkTv;
        this.rootLayout = rootLayout;
        this.submitTv = submitTv;
        this.subtitleTv = subtitleTv;
        this.tagTv = tagTv;
        this.tipTv = tipTv;
        this.titleTv = titleTv;
        this.valueTv = valueTv;
        this.zipEt = zipEt;
        this.zipTv = zipTv;
        // These seven fields are aliases, not separate views: for example, categoryTv and valueTv
        // are the same object, so a listener or text set through one shows through the other.
        this.categoryTv = valueTv;
        this.locationTv = priceTv;
        this.nextStepTv = countTv;
        this.describeEt = addressEt;
        this.bgBase1 = subtitleTv;
        this.bgBase2 = rootLayout;
        this.bgBase3 = tagTv;
    }

    /**
     * Inflates the layout under root using the default binding component. With attachToRoot false,
     * root only supplies layout parameters and the caller adds the view itself.
     */
    public static ActivityQuickDisposalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuickDisposalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityQuickDisposalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_disposal, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a container until it is added to one.
     */
    public static ActivityQuickDisposalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuickDisposalBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityQuickDisposalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_disposal, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating one. The view is expected to be
     * the root of activity_quick_disposal, since that layout id is passed along for the lookup.
     */
    public static ActivityQuickDisposalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuickDisposalBinding bind(View view, Object component) {
        return (ActivityQuickDisposalBinding)ViewDataBinding.bind(component, view, R.layout.activity_quick_disposal);
    }
}
