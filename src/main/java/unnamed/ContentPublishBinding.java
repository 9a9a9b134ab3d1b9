/*
 * Binds a layout whose root is a RelativeLayout and which holds 28 views with ids. The constructor
 * scans the inflated tree once into a 29-slot array and passes the typed views to the superclass.
 * The binding has no variables or observed fields, so its only state is a dirty flag.
 * invalidateAll sets that flag, executeBindings clears it, and hasPendingBindings reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.iplayer.widget.VideoPlayer;
import com.dd.tab2.R;

public class ContentPublishBinding extends ViewBindingBase {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots run 1 to
	 * 28 and mapBindings gets a size of 29.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.iv, 1);
		sViewsWithIds.put(R.id.bV, 2);
		sViewsWithIds.put(R.id.timeTv, 3);
		sViewsWithIds.put(R.id.tv, 4);
		sViewsWithIds.put(R.id.step1, 5);
		sViewsWithIds.put(R.id.step2, 6);
		sViewsWithIds.put(R.id.step3, 7);
		sViewsWithIds.put(R.id.baseHint, 8);
		sViewsWithIds.put(R.id.bgBase, 9);
		sViewsWithIds.put(R.id.imgRcy, 10);
		sViewsWithIds.put(R.id.addImg, 11);
		sViewsWithIds.put(R.id.takePhoto, 12);
		sViewsWithIds.put(R.id.takePhotoT, 13);
		sViewsWithIds.put(R.id.imgDescribe, 14);
		sViewsWithIds.put(R.id.group, 15);
		sViewsWithIds.put(R.id.videoPlayer, 16);
		sViewsWithIds.put(R.id.videoIv, 17);
		sViewsWithIds.put(R.id.playerIv, 18);
		sViewsWithIds.put(R.id.deleteVideoIv, 19);
		sViewsWithIds.put(R.id.addVideo, 20);
		sViewsWithIds.put(R.id.addVideoIv, 21);
		sViewsWithIds.put(R.id.addVideoT, 22);
		sViewsWithIds.put(R.id.videoDescribe, 23);
		sViewsWithIds.put(R.id.videoGroup, 24);
		sViewsWithIds.put(R.id.bbb, 25);
		sViewsWithIds.put(R.id.bottomBase, 26);
		sViewsWithIds.put(R.id.backTv, 27);
		sViewsWithIds.put(R.id.confirmTv, 28);
	}

	// views
	public final RelativeLayout rootLayout;

	/**
	 * Starts at -1. The constructor's invalidateAll sets it to 1, and executeBindings resets it to
	 * 0.
	 */
	public long mDirtyFlags = -1L;


	public ContentPublishBinding(DataBindingComponent bindingComponent, View root) {
		// Each view whose id is in sViewsWithIds lands at that index, so changing an index means
		// changing the matching cast below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
	}

	private ContentPublishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 is the count of observed local fields. The casts must follow the order of the
		// superclass constructor's parameters.
		super(bindingComponent, root, 0
				, (TextView) bindings[11]
				, (TextView) bindings[20]
				, (ImageView) bindings[21]
				, (TextView) bindings[22]
				, (View) bindings[2]
				, (TextView) bindings[27]
				, (TextView) bindings[8]
				, (View) bindings[25]
				, (TextView) bindings[9]
				, (TextView) bindings[26]
				, (TextView) bindings[28]
				, (ImageView) bindings[19]
				, (Group) bindings[15]
				, (TextView) bindings[14]
				, (RecyclerView) bindings[10]
				, (ImageView) bindings[1]
				, (ImageView) bindings[18]
				, (ImageView) bindings[5]
				, (ImageView) bindings[6]
				, (ImageView) bindings[7]
				, (ImageView) bindings[12]
				, (TextView) bindings[13]
				, (TextView) bindings[3]
				, (TextView) bindings[4]
				, (TextView) bindings[23]
				, (Group) bindings[24]
				, (ImageView) bindings[17]
				, (VideoPlayer) bindings[16]
		);
		this.rootLayout = (RelativeLayout) bindings[0];
		// setRootTag then attaches this binding to the root view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and schedules a rebind, so the first pass runs executeBindings.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Shares this lock with hasPendingBindings and executeBindings, so reads and writes of
			// the flag stay consistent.
			mDirtyFlags = 1L;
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
		// Reports every variable as accepted, yet nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No fields are observed, so a change never causes a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// With no expressions to evaluate, clearing the flag is the whole binding pass, and
			// hasPendingBindings then returns false.
			mDirtyFlags = 0L;
		}
	}

}
