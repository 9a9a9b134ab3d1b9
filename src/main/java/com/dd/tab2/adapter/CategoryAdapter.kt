/*
 * Shows each category by its name alone in a cell inflated from category_item_layout; the base
 * adapter holds the list and recycles the holders.
 */
package com.dd.tab2.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.core.entity.CategoryBeanItem
import com.dd.tab2.R

/**
 * The first-level categories of the release chooser's grid.
 */
class CategoryAdapter : BaseQuickAdapter<CategoryBeanItem, BaseViewHolder>(R.layout.category_item_layout) {
    override fun convert(holder: BaseViewHolder, item: CategoryBeanItem) {
        holder.setText(R.id.tv_category_text, item.categoryName)
    }
}
