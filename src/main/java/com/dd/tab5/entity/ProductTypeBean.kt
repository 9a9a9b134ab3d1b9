package com.dd.tab5.entity

/**
 * A category or region in the subscription picker. ids is the picked leaf's path ("first|second|leaf" or
 * "province|city"); a subscription loaded for editing gives it as categoryCodes3.
 */
data class ProductTypeBean(
    val id: String? = null,
    val categoryName: String? = null,
    val children: List<ProductTypeBean>? = null,
    val isChecked: Boolean = false,
    var isCheck: Boolean = isChecked,
    val categoryCodes3: String = "",
    var ids: String = categoryCodes3
)
