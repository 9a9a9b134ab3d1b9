/*
 * Binds a view model to a linear layout that holds two RecyclerViews, each with its own layout
 * manager, divider, view command, item binding and item list. Setters and list listeners only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, rereads only
 * what they cover and pushes the values to the views. Each list is watched through its own
 * registration slot (0 for items, 1 for itemsV2), and onFieldChange routes list events back to the
 * matching bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.core.base.BaseRecyclerDoubleViewModel;
import com.dd.core.base.BaseViewModel;
import com.dd.core.binding.viewadapter.recyclerview.RecyclerDividers.DividerCreator;
import com.dd.core.binding.viewadapter.recyclerview.RecyclerLayouts.LayoutManagerCreator;
import com.dd.core.binding.viewadapter.recyclerview.RecyclerViewBindings;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class RecyclerDoubleBinding extends GeneratedBindingBase {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	public final LinearLayout root;
	public final RecyclerView recyclerView;
	public final RecyclerView recyclerViewV2;
	/**
	 * Bits: 0x1 items list changed, 0x2 itemsV2 list changed, 0x4 vm replaced, 0x8 full
	 * invalidation; the initial -1 is replaced with 0x8 when the constructor calls invalidateAll.
	 */
	public long mDirtyFlags = -1L;

	public RecyclerDoubleBinding(e10 bindingComponent, View root) {
		// 3 is the number of views mapped; the private constructor reads them as bindings[0]
		// layout, [1] first list view, [2] second list view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
				sIncludes, sViewsWithIds));
	}

	private RecyclerDoubleBinding(e10 bindingComponent, View root,
								  Object[] bindings) {
		// 2 matches the two observed lists held in registration slots 0 and 1.
		super(bindingComponent, root, 2);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
		this.recyclerView = (RecyclerView) bindings[1];
		this.recyclerView.setTag(null);
		this.recyclerViewV2 = (RecyclerView) bindings[2];
		this.recyclerViewV2.setTag(null);
		setRootTag(root);
		// Setting 0x8 makes the first executeBindings pass all three masks and bind both views
		// completely.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Plain assignment is enough here because 0x8 alone lies in every mask (0xc, 0xd,
			// 0xe).
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only BR.vm is handled; any other id returns false because this binding does not hold
		// that variable.
		if (BR.vm == variableId) {
			setVm((BaseRecyclerDoubleViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVm(BaseRecyclerDoubleViewModel Vm) {

		this.mVm = Vm;
		synchronized (this) {
			// 0x4 lies in 0xc, 0xd and 0xe, so a new vm rebinds layout managers, dividers, view
			// commands and both adapters.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration: 0 for items, 1 for itemsV2; any
		// other id returns false.
		switch (localFieldId) {
			case 0:
				return onChangeVmItems((ObservableList<BaseViewModel>) object, fieldId);
			case 1:
				return onChangeVmItemsV2((ObservableList<BaseViewModel>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeVmItems(ObservableList<BaseViewModel> VmItems, int fieldId) {
		// Only BR._all sets the bit; other field ids return false and leave the flags unchanged.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmItemsV2(ObservableList<BaseViewModel> VmItemsV2, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Flags are read and cleared under the lock, so a change that arrives while binding
			// sets fresh bits for the next pass and is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		BaseRecyclerDoubleViewModel vm = this.mVm;
		ObservableList<BaseViewModel> vmItems = null;
		ObservableList<BaseViewModel> vmItemsV2 = null;
		LayoutManagerCreator vmLayoutManagerRecyclerViewLayoutManagercreatoranncreator = null;
		BindingCommand<RecyclerView> vmRvViewRecyclerViewAttviewRecyclerViewBindingCommand = null;
		me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
		DividerCreator vmLineManagerRecyclerViewLineManagercreatoranncreator = null;
		LayoutManagerCreator vmLayoutManagerV2RecyclerViewLayoutManagercreatoranncreator = null;
		BindingCommand<RecyclerView> vmRvViewV2RecyclerViewAttviewRecyclerViewBindingCommand = null;
		me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBindingV2 = null;
		DividerCreator vmLineManagerV2RecyclerViewLineManagercreatoranncreator = null;

		if ((dirtyFlags & 0xfL) != 0) {

			// Example: dirtyFlags 0x1 gives 0x1&0xc=0 and 0x1&0xe=0 but 0x1&0xd=1, so only the
			// first list and its adapter are reread and reset.
			if ((dirtyFlags & 0xcL) != 0) {

				if (vm != null) {
					// read vm.layoutManager
					vmLayoutManagerRecyclerViewLayoutManagercreatoranncreator = vm.layoutManager;
					// read vm.rvView
					vmRvViewRecyclerViewAttviewRecyclerViewBindingCommand = vm.rvView;
					// read vm.lineManager
					vmLineManagerRecyclerViewLineManagercreatoranncreator = vm.lineManager;
					// read vm.layoutManagerV2
					vmLayoutManagerV2RecyclerViewLayoutManagercreatoranncreator = vm.layoutManagerV2;
					// read vm.rvViewV2
					vmRvViewV2RecyclerViewAttviewRecyclerViewBindingCommand = vm.rvViewV2;
					// read vm.lineManagerV2
					vmLineManagerV2RecyclerViewLineManagercreatoranncreator = vm.lineManagerV2;
				}
			}
			if ((dirtyFlags & 0xdL) != 0) {

				if (vm != null) {
					// read vm.itemBinding
					vmItemBinding = vm.itemBinding;
					// read vm.items
					vmItems = vm.items;
				}
				// This also runs when vm is null, so slot 0 is given null and the previously
				// observed list stops being watched.
				updateRegistration(0, vmItems);
			}
			if ((dirtyFlags & 0xeL) != 0) {

				if (vm != null) {
					// read vm.itemBindingV2
					vmItemBindingV2 = vm.itemBindingV2;
					// read vm.itemsV2
					vmItemsV2 = vm.itemsV2;
				}
				updateRegistration(1, vmItemsV2);
			}
		}
		// With a null vm all six values stay null and are still passed to both views.
		if ((dirtyFlags & 0xcL) != 0) {

			RecyclerViewBindings.setLayoutManager(this.recyclerView, vmLayoutManagerRecyclerViewLayoutManagercreatoranncreator);
			RecyclerViewBindings.setLineManager(this.recyclerView, vmLineManagerRecyclerViewLineManagercreatoranncreator);
			ReplyCommandHelper.replyCurrentView(this.recyclerView, vmRvViewRecyclerViewAttviewRecyclerViewBindingCommand);
			RecyclerViewBindings.setLayoutManager(this.recyclerViewV2, vmLayoutManagerV2RecyclerViewLayoutManagercreatoranncreator);
			RecyclerViewBindings.setLineManager(this.recyclerViewV2, vmLineManagerV2RecyclerViewLineManagercreatoranncreator);
			ReplyCommandHelper.replyCurrentView(this.recyclerViewV2, vmRvViewV2RecyclerViewAttviewRecyclerViewBindingCommand);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBinding, vmItems, null, null, null, null);
		}
		if ((dirtyFlags & 0xeL) != 0) {

			// The second view is bound from itemBindingV2 and itemsV2, independently of the first
			// view's adapter.
			BindingRecyclerViewAdapters.setAdapter(this.recyclerViewV2, vmItemBindingV2, vmItemsV2, null, null, null, null);
		}
	}

}
