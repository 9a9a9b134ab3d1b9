/*
 * Holds the server base addresses, sample media links and relative endpoint paths as compile-time
 * string constants in a companion object, so callers read them as UrlKeys.NAME without any
 * instance. Both base addresses end in a slash and every endpoint path starts without one, so base
 * plus path yields a single separator. Some names share one path string, such as
 * GET_HOME_GUIDE_ALL with GET_HOME_ICON_TEXT, and the two enterprise certification constants, so
 * the constant alone does not tell those requests apart.
 */
package com.dd.core.key

/**
 * The interface declares no members of its own; it only hosts the companion object below.
 */
interface UrlKeys {
    /**
     * Being const, each value is inlined at every use site at compile time, so a changed value
     * reaches callers only after they are recompiled.
     */
    companion object {

        /**
         * The development host uses plain HTTP on an explicit port, while BASE_URL uses HTTPS with
         * no port, so switching bases changes the scheme as well as the host.
         */
        const val BASE_URL_DEV = "http://203.0.113.10:30032/"
        const val BASE_URL = "https://app.example/"

        /**
         * The sample media links are full absolute addresses rather than relative paths, so
         * neither base is prefixed to them.
         */
        const val TEST_AUDIO_URL_1 = "https://m3.8js.net/1826/221204262234917.mp3"
        const val TEST_AUDIO_URL_2 = "https://m3.8js.net/1826/291204262934936.mp3"

        const val TEST_IMG_URL_1 = "https://img.zcool.cn/community/011f4458968a59a801219c7713cdb1.jpg"
        const val TEST_IMG_URL_2 = "https://img.zcool.cn/community/01376658bfae59a801219c77f31f08.png"

        /**
         * Here %2F is a percent-encoded slash, which the literal keeps as written rather than as a
         * path separator.
         */
        const val TEST_VIDEO_URL_1 = "http://203.0.113.20:56824/%2Fdatafile%2Fmedia2%2Fa68a4971d0e446b2a215a9a6e9d55955.mp4HD.mp4"
        /**
         * The query string, parameters included, is part of the constant and is kept exactly as
         * stored.
         */
        const val TEST_VIDEO_URL_2 = "https://vdept3.bdstatic.com/mda-na4anc280sixe6b0/cae_h264_nowatermark/1641380599655465944/mda-na4anc280sixe6b0.mp4?v_from_s=hkapp-haokan-hbe&auth_key=1722416926-0-0-40ca83a98b0344b00bf6139c249bf389&bcevod_channel=searchbox_feed&pd=1&cr=0&cd=0&pt=3&logid=0526811173&vid=10674719616380442421&klogid=0526811173&abtest=101830_1-17451_1-3000225_1"


        // 登录
        const val LOGIN = "user/login"

        // 获取新的 token
        const val GET_NEW_TOKEN = "oauth/token"

        // 获取用户信息
        const val GET_USER_DATA = "user/getUser"
        const val GET_USER_DATA_ROLE = "user/getUserByRole"

        // 首页 - 轮播图
        const val GET_BANNER = "banner/getBanners"

        // 获取首页电话
        const val GET_HOME_PHONE = "admin/general/config"

        // 获取天数
        const val GET_DAY_NUM = "admin/dict/type/SEARCH_EVENT_DATE"

        // 获取首页标签
        const val GET_HOME_TAGS = "admin/basicMaterialCategory/getPersonalTags"

        // 获取标签是否在首页展示
        const val GET_HOME_TAGS_IS_SHOW = "admin/user/checkPersonalTag"

        // 模糊搜索
        const val GET_SEARCH_QUERY = "admin/good_news/query"

        // 首页 - 获取首页引导页
        const val GET_HOME_GUIDE = "admin/appadvertisement/getAppAdvertisements"

        // 首页 - 获取首页引导页开关
        const val GET_HOME_GUIDE_ALL = "admin/appconfig/getSysConfigs"

        // 首页 - 获取首页图标文字
        const val GET_HOME_ICON_TEXT = "admin/appconfig/getSysConfigs"

        // 首页 - 获取商机列表
        const val GET_HOME_LIST = "admin/appproduct/list"

        // 首页 - 获取市场行情类目
        const val GET_MARKET_CATEGORY_LIST = "admin/marketMaterialCategory/getCategoryList"

        // 首页 - 获取行情信息 - 选择器数据
        const val GET_MARKET_TYPE_DATA = "admin/appMarketQuotation/getQuotationStatistics"

        // 首页 - 获取行情信息 - 横向数据
        const val GET_MARKET_DATA = "admin/appMarketQuotation/getMarketInfo"

        // 首页 - 获取商机详情
        const val GET_GOODS_DETAIL = "admin/appproduct"

        // 首页 - 获取商机收藏
        const val GET_COLLECTIONS = "collection/getCollections"

        // 首页 - 收藏商机
        const val SET_COLLECT = "admin/appbusinessopportunitycollection/saveBusinessOpportunityCollection"

        // 货源
        const val GET_GOODS = "goods/getGoods"
        /**
         * These are variants that share the goods/ prefix with GET_GOODS.
         */
        const val GET_GOODS_LABEL = "goods/getGoodsByLabel"
        const val GET_GOODS_NAME = "goods/getGoodsByName"
        /**
         * These singular collection/ paths are separate strings from GET_COLLECTIONS and
         * SET_COLLECT, which use other prefixes.
         */
        const val GET_COLLECTION = "collection/getCollection"
        const val SET_COLLECTION = "collection/setCollection"

        // 展会和工厂
        const val GET_SHOWS = "show/getShows"
        /**
         * Get and set paths come in pairs per resource, with subscribe and support each having
         * both.
         */
        const val GET_SUBSCRIBES = "subscribe/getSubscribes"
        const val GET_SUPPORTS = "support/getSupports"
        const val SET_SUBSCRIBES = "subscribe/setSubscribes"
        const val SET_SUPPORTS = "support/setSupports"

        // 评论
        const val GET_COMMENTS = "comment/getCommentByVideo"
        const val ADD_COMMENT = "comment/addComment"
        const val DELETE_COMMENT = "comment/deleteComment"

        // 个人订单
        const val GET_ORDERS = "order/getOrders"

        // 我的关注
        const val GET_FOLLOWS = "follow/getFollows"
        const val SET_FOLLOWS = "follow/setFollows"

        // 版本更新
        const val GET_VERSION_UPDATE = "admin/appversion/getAppVersion"

        // 内容审计
        const val TEXT_CHECK = "admin/aip/content"

        // 文件上传
        const val UPLOAD_FILE = "admin/sys-file/upload"

        // 认证 - 个人
        const val GET_PERSON_INIT_INFO = "admin/personalcertificate/getByUserId" // 获取初始化信息
        /**
         * This submit path is a prefix of GET_PERSON_INIT_INFO, which only adds the getByUserId
         * segment.
         */
        const val AUTHENTICATION_PERSON_SUBMIT = "admin/personalcertificate" // 提交个人信息

        // 认证 - 企业
        const val GET_ENTERPRISE_INIT_INFO = "admin/enterprisecertification" // 获取初始化信息
        /**
         * This string equals GET_ENTERPRISE_INIT_INFO exactly, so any difference between the two
         * requests lies in how callers use them.
         */
        const val AUTHENTICATION_ENTERPRISE_SUBMIT = "admin/enterprisecertification" // 提交企业信息

        // OCR认证
        const val OCR_IDCARD_FRONT = "admin/aliyunOcr/ocrIdBack" // 身份证正面
        const val OCR_IDCARD_BACK = "admin/aliyunOcr/ocrIdFace" // 身份证反面
        const val OCR_LICENSE = "admin/aliyunOcr/ocrBusinessLicense" // 营业执照

        // 企业认证选择器列表
        const val ENTERPRISE_LIST = "admin/yidun/company/query" // 查询所属企业
        /**
         * This shares the basicMaterialCategory prefix with GET_HOME_TAGS but ends in the
         * getCategoryList segment instead.
         */
        const val ENTERPRISE_INDUSTRY = "admin/basicMaterialCategory/getCategoryList" // 查询所属行业
        const val ENTERPRISE_NATURE = "admin/basicEnterpriseNature/enterpriseNatureList" // 查询企业性质

        // 企业信息查询
        const val GET_ENTERPRISE_INFO = "admin/yidun/company/getBasicInfoExt" // 查询企业信息

        // 企业地址查询
        const val GET_ENTERPRISE_ADDRESS = "api/admin/yidun/company/getBasicAddressInfoExt" // 查询企业地址信息

        // 关注店铺
        const val SET_FOLLOW_SHOP = "admin/appenterpriseshopuser/saveAppEnterpriseShopUser" // 关注店铺
    }
}
