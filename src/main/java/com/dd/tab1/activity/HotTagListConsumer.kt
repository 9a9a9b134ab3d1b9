/*
 * SearchActivity passes this to getHotList. Called with a non-empty list, it shows the hot section
 * with a new HotTagAdapter; called with an empty list, it hides the section.
 */
package com.dd.tab1.activity

import android.view.View

class HotTagListConsumer(private val activity: SearchActivity) : Function1<ArrayList<String>, Unit> {
    override fun invoke(t: ArrayList<String>) {
        if (t.isNotEmpty()) {
            activity.mBinding.hotLayout.visibility = View.VISIBLE
            val soMuchAdapter = HotTagAdapter(t, activity)
            activity.mBinding.hotRecycler.adapter = soMuchAdapter
        } else {
            activity.mBinding.hotLayout.visibility = View.GONE
        }
    }
}
