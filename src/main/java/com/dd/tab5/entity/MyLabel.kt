/*
 * A list of MyLabelItem values that behaves exactly as ArrayList does.
 */
package com.dd.tab5.entity

class MyLabel : ArrayList<MyLabelItem>()
