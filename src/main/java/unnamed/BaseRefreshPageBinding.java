/*
 * An abstract layer over MyAttentionBinding that passes an included empty-state binding, a
 * RecyclerView and a SmartRefreshLayout unchanged to its constructor.
 */
package unnamed;

import android.view.View;


/**
 * The base RefreshPageBinding (activity_my_attention) extends.
 */
public abstract class BaseRefreshPageBinding extends MyAttentionBinding {
  protected BaseRefreshPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      unnamed.ContentBinding emptyLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount,
        emptyLayout,
        recyclerView,
        srl);
  }
}
