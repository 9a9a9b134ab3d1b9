/*
 * Banner adapter base whose holders each inflate item_guide_page and expose its image view and
 * enter text view. The class is abstract, so subclasses bind each item of type T to a GuideHolder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dd.idlefish.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

/** Guide pages of the splash screen: each a full-screen picture with the (hidden) enter button. */
abstract class GuideBannerAdapter<T>(banner: Banner<*, *>, list: List<T>?) : BannerAdapter<T, GuideHolder>(list) {
    /**
     * attachToRoot is false because the banner's RecyclerView adds the item view itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        GuideHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_guide_page, parent, false))
}

class GuideHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view.findViewById(R.id.iv_guide)
    val textView: TextView = view.findViewById(R.id.tv_guide_enter)
}
