package com.dd.tab5.entity

/** One enterprise nature (ownership type) of the certification form. */
data class NatureBean(val id: String? = null, val enterpriseNatureName: String? = null)
