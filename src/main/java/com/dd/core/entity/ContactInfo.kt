package com.dd.core.entity

/**
 * The contact a post or disposal is prefilled with.
 */
data class ContactInfo(val contactName: String? = null, val contactPhone: String? = null)
