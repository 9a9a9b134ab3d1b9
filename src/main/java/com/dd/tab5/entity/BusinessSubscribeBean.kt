package com.dd.tab5.entity

/** One page of subscriptions (admin/businessopportunitysubscription/page). */
data class BusinessSubscribeBean(val records: List<BusinessSubscribeRecord> = emptyList())
