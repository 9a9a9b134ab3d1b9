/*
 * Every field is nullable and defaults to null, so the object can be built from any subset of
 * fields, or none. The names, proviceCode and proviceName among them, are used as they stand.
 */
package com.dd.tab5.entity

/**
 * The user's enterprise certification: its state (status, the reason of a rejection) and the submitted data.
 */
data class EnterpriseInitInfoBean(
    val authStatus: Int? = null,
    val authReason: String? = null,
    val id: String? = null,
    val enterpriseName: String? = null,
    val enterpriseNature: String? = null,
    val enterpriseNatureName: String? = null,
    val industryInvolved: IndustryInvolved? = null,
    val industryInvolvedStr: String? = null,
    val proviceCode: String? = null,
    val proviceName: String? = null,
    val cityCode: String? = null,
    val cityName: String? = null,
    val userName: String? = null,
    val certificateNumber: String? = null,
    val businessLicenceUrl: String? = null,
    val identityCardFrontUrl: String? = null,
    val identityCardBackUrl: String? = null,
    val handIdentityCardUrl: String? = null
) {
    /**
     * The chosen industry, as one root node id plus second-level node ids; the list and each of
     * its entries may be null.
     */
    data class IndustryInvolved(val rootNodeId: String? = null, val secondNodeIds: List<String?>? = null)
}
