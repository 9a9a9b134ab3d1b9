package com.dd.core.entity

/**
 * A post as the release screen loads it for editing or viewing.
 */
data class GoodsDetailBean(
    val categoryFirstLevelId: String?, val categorySecondLevelId: String?, val categoryThirdLevelId: String?,
    val categoryName: String?, val provinceCode: String?, val provinceName: String?, val cityCode: String?,
    val cityName: String?, val productNum: String?, val wearDegreeType: Int?, val wearDegreeTypeStr: String?,
    val locationMode: Int?, val name: String?, val title: String?, val description: String?,
    val contactName: String?, val contactPhone: String?, val picUrlList: List<ImageBean>,
    val videoUrl: String?, val videoCoverUrl: String?, val isPhone: Int?, val expectedPrice: String?, val period: Int?
)
