/*
 * Binds the activity_personalized_tags layout to a PersonalizedTagsViewModel by inflating or
 * attaching to the layout, mapping its views into fields, and copying the view model's title, list
 * items, item binding, layout manager and RecyclerView command onto those views. Setting the view
 * model, or a change in its observed title LiveData or items list, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object's lock and
 * refreshes only the views whose inputs changed. The title and the items are watched through local
 * field slots 0 and 1, which onFieldChange maps back to their flags.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.dd.core.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.dd.tab1.R;
import com.dd.tab1.viewmodel.PersonalizedTagsViewModel;

public class PersonalizedTagsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /** The confirm button (firstTextView), which shows the selection count. */
  @NonNull
  public final TextView tvTagSure;

  @Bindable
  public PersonalizedTagsViewModel mVm;

  protected PersonalizedTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout relativeLayout, TextView firstTextView,
      TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    // Both fields hold the same view, so the tag cleared in the constructor and the text set by
    // executeBindings also apply to tvTagSure.
    this.tvTagSure = firstTextView;
  }

  @Nullable
  public PersonalizedTagsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PersonalizedTagsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalizedTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalizedTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses this one layout resource, so the cast view set must
    // match activity_personalized_tags.
    return ViewDataBinding.<PersonalizedTagsBinding>inflateInternal(inflater, R.layout.activity_personalized_tags, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalizedTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalizedTagsBinding>inflateInternal(inflater, R.layout.activity_personalized_tags, null, false, component);
  }

  public static PersonalizedTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalizedTagsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalizedTagsBinding)bind(component, view, R.layout.activity_personalized_tags);
  }

  // The bound views and the binding of the view model (merged from PersonalizedTagsBinding.2.java).

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps toolbar view ids to their slots in the bindings array filled by mapBindings: rl_toolbar
     * to 3, iv_back to 4 and tv_toolbar_title to 5. Slots 0 to 2 hold the tagged views that take
     * bound values.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_toolbar_title, 5);
    }
    // views
    public LinearLayout linearLayout;
    public RecyclerView recyclerView;

    public PersonalizedTagsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout is scanned into six slots; there are no included layouts, since sIncludes is
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalizedTagsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves the observer slots 0 (selectTitle) and 1 (items). Slot 4
        // becomes imageView, 3 becomes relativeLayout, 2 becomes firstTextView and 5 becomes
        // secondTextView.
        this(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.linearLayout = (LinearLayout) bindings[0];
        // Clearing the tags used to locate the views during mapBindings leaves the views' own tags
        // free.
        this.linearLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.firstTextView.setTag(null);
        setRootTag(root);
        // Forces the first pass: flag 0x8 matches the 0xd, 0xc and 0xe masks, so every block in
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 3 alone already makes every branch of
                // executeBindings run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Either variable id, vm or viewModel, sets the same field; any other id returns false so
        // the caller knows it was not accepted.
        if ((BR.vm == variableId || BR.viewModel == variableId)) {
            setVm((PersonalizedTagsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(PersonalizedTagsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x4 is inside all three masks (0xd, 0xc, 0xe), so a new view model refreshes
            // the text, the adapter, the layout manager and the view command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        // The rebind is requested rather than run here, so several changes before the next pass
        // are applied together.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the ids given to updateLiveDataRegistration and
        // updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectTitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmItems((ObservableList<BaseViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectTitle(LiveData<String> VmSelectTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty. Any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(ObservableList<BaseViewModel> VmItems, int fieldId) {
        // A change to the observed items list sets 0x2. That bit lies only in mask 0xe, so the
        // adapter is reset and the title and layout manager are left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change that arrives during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectTitleGetValue = null;
        LiveData vmSelectTitle = null;
        com.dd.core.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerCreator vmLayoutManager = null;
        ObservableList<BaseViewModel> vmItems = null;
        ItemBinding vmItemBinding = null;
        BindingCommand<RecyclerView> vmRvView = null;
        com.dd.tab1.viewmodel.PersonalizedTagsViewModel vm = this.mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the title, vm and full-refresh flags. For example, a title change
            // sets 0x1, and 0x1 & 0xd is nonzero, while 0x1 & 0xc and 0x1 & 0xe are zero, so only
            // the text is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read vm.selectTitle
                    vmSelectTitle = (vm != null) ? vm.getSelectTitle() : null;
                    // Moves observer slot 0 to the current LiveData, or drops it when there is no
                    // view model, so later title changes reach onChangeVmSelectTitle.
                    updateLiveDataRegistration(0, vmSelectTitle);
                    // read vm.selectTitle.getValue()
                    vmSelectTitleGetValue = (vmSelectTitle != null) ? (String) vmSelectTitle.getValue() : null;
            }
            // layoutManager and rvView are read only when the view model itself changes or on a
            // full refresh, because they are plain fields with no observer.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read vm.layoutManager
                    vmLayoutManager = (vm != null) ? vm.layoutManager : null;
                    // read vm.rvView
                    vmRvView = (vm != null) ? vm.rvView : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read vm.itemBinding
                    vmItemBinding = (vm != null) ? vm.itemBinding : null;
                    // read vm.items
                    vmItems = (vm != null) ? vm.items : null;
                    // Observer slot 1 follows the current list, so insertions and removals call
                    // onChangeVmItems.
                    updateRegistration(1, vmItems);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ReplyCommandHelper.replyCurrentView(recyclerView, vmRvView);
            com.dd.core.binding.viewadapter.recyclerview.RecyclerViewBindings.setLayoutManager(recyclerView, vmLayoutManager);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter gets the item binding and list from the same pass; the trailing nulls
            // leave the optional adapter settings unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBinding, vmItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model or no title value, the text is set to null.
            TextBindingAdapter.setText(this.firstTextView, vmSelectTitleGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectTitle
        flag 1 (0x2L): vm.items
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
