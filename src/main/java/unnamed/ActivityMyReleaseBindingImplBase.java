/*
 * Forwards the binding component, root, local field count and eight views unchanged to the
 * ActivityMyReleaseBinding constructor, adding no state or behaviour of its own.
 */
package unnamed;

import android.view.View;


/**
 * The base ActivityMyReleaseBindingImpl (activity_my_release) extends.
 */
public abstract class ActivityMyReleaseBindingImplBase extends ActivityMyReleaseBinding {
  protected ActivityMyReleaseBindingImplBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView statusIv,
      unnamed.ContentBinding emptyLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView shzTv,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh,
      android.widget.TextView wtgTv,
      android.widget.TextView ysjTv,
      android.widget.TextView yxjTv) {
    // Arguments keep declaration order, so swapping two same-typed views such as shzTv and wtgTv
    // would compile yet bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount,
        statusIv,
        emptyLayout,
        recyclerView,
        shzTv,
        smartRefresh,
        wtgTv,
        ysjTv,
        yxjTv);
  }
}
