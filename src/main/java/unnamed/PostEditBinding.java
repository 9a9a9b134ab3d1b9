/*
 * Concrete binding for a post editing layout: it gathers twenty-three views by id, passes them to
 * the base binding and tracks only a dirty flag, because no expressions are bound. mapBindings
 * fills a 24-slot array in which slot 0 is the LinearLayout root and slots 1 to 23 follow
 * sViewsWithIds. The constructor then clears the root's tag, attaches this binding to the root and
 * invalidates everything so a rebind is requested. After executeBindings runs, hasPendingBindings
 * stays false until invalidateAll is called again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.dd.tab5.R;

public class PostEditBinding extends BasePostEditBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indices into the bindings array, so a new id needs a unique slot and
        // the 24 passed to mapBindings must be raised to cover it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcy, 1);
        sViewsWithIds.put(R.id.base1, 2);
        sViewsWithIds.put(R.id.describe, 3);
        sViewsWithIds.put(R.id.describeEt, 4);
        sViewsWithIds.put(R.id.bb1, 5);
        sViewsWithIds.put(R.id.counterTv, 6);
        sViewsWithIds.put(R.id.bgBase, 7);
        sViewsWithIds.put(R.id.picture, 8);
        sViewsWithIds.put(R.id.imgRcy, 9);
        sViewsWithIds.put(R.id.addImg, 10);
        sViewsWithIds.put(R.id.takePhoto, 11);
        sViewsWithIds.put(R.id.takePhotoT, 12);
        sViewsWithIds.put(R.id.imgDescribe, 13);
        sViewsWithIds.put(R.id.group, 14);
        sViewsWithIds.put(R.id.video, 15);
        sViewsWithIds.put(R.id.videoIv, 16);
        sViewsWithIds.put(R.id.addVideo, 17);
        sViewsWithIds.put(R.id.addVideoIv, 18);
        sViewsWithIds.put(R.id.addVideoT, 19);
        sViewsWithIds.put(R.id.bbb, 20);
        sViewsWithIds.put(R.id.phone, 21);
        sViewsWithIds.put(R.id.phoneEt, 22);
        sViewsWithIds.put(R.id.submitTv, 23);
    }
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public PostEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PostEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base constructor's parameter order rather than by index. The first
        // view passed is bindings[10] (addImg), the sixth is bindings[5] (bb1) as a plain View,
        // and bindings[14] is a ConstraintLayout Group.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (ImageView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (View) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (Group) bindings[14]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[21]
            , (EditText) bindings[22]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[23]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (ImageView) bindings[16]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, before setRootTag stores this
        // binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. requestRebind then schedules executeBindings, which resets
                // the flags to zero.
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        // Nothing is bound; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
