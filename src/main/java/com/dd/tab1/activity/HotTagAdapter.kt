/*
 * Turns hot-search strings into item_search_tag rows, and a tap hands that tag to SearchActivity
 * as a new search.
 */
package com.dd.tab1.activity

import com.cy.cyflowlayoutlibrary.a
import com.dd.tab1.R

class HotTagAdapter(list: ArrayList<String>, private val activity: SearchActivity) : a<String>(list) {
    
    override fun getItemLayoutID(viewType: Int, data: String): Int {
        return R.layout.item_search_tag
    }
    
    
    override fun bindDataToView(holder: d, position: Int, data: String) {
        holder.setText(R.id.tv_search_tag, data)
    }
    
    override fun onItemClick(position: Int, data: String) {
        // saveHistory reads the search box, so the text must be set before it is called.
        activity.mBinding.etSearchContent.setText(data)
        activity.mBinding.etSearchContent.setSelection(data.length)
        activity.saveHistory()
    }
    
}
