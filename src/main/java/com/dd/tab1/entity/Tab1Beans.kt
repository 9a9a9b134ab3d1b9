/*
 * Data classes for the tab1 module's server replies and list rows: adverts, navigation entries,
 * categories, filter rows, feed posts, quotations, personal tags, post details and message pages.
 * Most fields are nullable with defaults, so each class can be built with no arguments. The var
 * flags isCheck, select, cityTextSelect and checked hold selection state that is changed in place
 * on the same objects. The GoodsDetailBean here is a different class from
 * com.dd.core.entity.GoodsDetailBean: its price is an Int and its pictures are PicUrl.
 */
package com.dd.tab1.entity

/** An advert: picture and link. */
data class GuideBean(val imgUrl: String? = null, val url: String? = null)

/** A home navigation entry: channels 0-3 carry their first-level category ids and names. */
data class AppNavigationIconsVO(
    val name: String? = null,
    val url: String? = null,
    val ids: ArrayList<String>? = null,
    val names: ArrayList<String>? = null,
)

/** A category. */
data class TypeBean(
    val id: String? = null,
    val categoryName: String? = null,
    val parentId: String? = null,
    val updateTime: String? = null,
    var isCheck: Boolean = false,
)

/** A row of the filter pop-ups; a province row carries its cities. */
data class TypeItemBean(
    val title: String,
    val id: String?,
    var select: Boolean,
    var cityTextSelect: Boolean = false,
    val cityList: List<TypeItemBean>? = null,
)

/** A post in the feed queries. */
data class SearchBean(
    val id: String? = null,
    val title: String? = null,
    val wishAmount: Int? = null,
    val productCoverUrl: String? = null,
    val vipFlag: String? = null,
    val certificateFlag: String? = null,
    val publishDate: String? = null,
    val provinceName: String? = null,
    val cityName: String? = null,
)

/** A publish-time filter. */
data class DayNumBean(val label: String? = null, val value: String? = null)

/** A quotation row. */
data class MarketTimeBean(
    val quotationDate: String? = null,
    val price: String = "",
    val productName: String? = null,
    val specs: String? = null,
    val provinceName: String? = null,
    val cityName: String? = null,
    val remark: String? = null,
    val diffStr: String? = null,
)

/** A category's latest quotations. */
data class MarketItemBean(
    val categoryName: String? = null,
    val quotationDate: String? = null,
    val quotationItemVOList: List<MarketTimeBean>? = null,
)

/** A personal-tag group. */
data class TagItemBean(val categoryName: String? = null, val childrens: List<Children>? = null)

/**
 * One tag of a TagItemBean group; checked records whether it is picked and starts false.
 */
data class Children(val id: String? = null, val categoryName: String? = null, var checked: Boolean = false)

/**
 * One picture of a post detail's picUrlList; url is null when the reply leaves it out.
 */
data class PicUrl(val url: String? = null)

/**
 * The shop shown with a post's detail; follow is a nullable Boolean, so a reply without it leaves
 * the follow state unknown rather than false.
 */
data class AppEnterpriseShop(
    val id: String? = null,
    val follow: Boolean? = null,
    val profilePictureName: String? = null,
    val shopName: String? = null,
    val followNumber: String? = null,
)

/** A post's detail. */
data class GoodsDetailBean(
    val id: String? = null,
    val userId: String? = null,
    val type: Int? = null,
    val status: Int? = null,
    val collected: Boolean = false,
    val title: String? = null,
    val description: String? = null,
    val productNum: String? = null,
    val categoryName: String? = null,
    val categoryFirstLevelId: String? = null,
    val categorySecondLevelId: String? = null,
    val categoryThirdLevelId: String? = null,
    val provinceName: String? = null,
    val cityName: String? = null,
    val expectedPrice: Int? = null,
    val picUrlList: List<PicUrl>? = null,
    val videoUrl: String? = null,
    val videoCoverUrl: String? = null,
    val contactPhone: String? = null,
    val vipFlag: String? = null,
    val certificateFlag: String? = null,
    val vip: Boolean = false,
    val authentication: Boolean = false,
    val wearDegreeTypeStr: String? = null,
    val locationModeStr: String? = null,
    val productRemind: String? = null,
    val publishDate: String? = null,
    val appEnterpriseShop: AppEnterpriseShop? = null,
)

/** A page of messages; only the read flag is counted here. */
data class MessagePage(val records: List<MessageRead> = emptyList())

/**
 * A read value of 0 marks an unread message. Tab1ViewModel counts those rows for each of the three
 * types, so a null read is never counted as unread.
 */
data class MessageRead(val read: Int? = null)
