/*
 * A list of FeedbackItemItem values that behaves exactly as ArrayList does.
 */
package com.dd.tab5.entity

class FeedbackItem : ArrayList<FeedbackItemItem>()
