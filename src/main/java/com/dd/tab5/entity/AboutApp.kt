/*
 * A list of AboutAppItem values that behaves exactly as ArrayList does.
 */
package com.dd.tab5.entity

class AboutApp : ArrayList<AboutAppItem>()
