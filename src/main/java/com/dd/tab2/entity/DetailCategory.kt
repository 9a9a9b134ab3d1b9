/*
 * A list type holding DetailCategoryItem values, with every ArrayList operation inherited
 * unchanged.
 */
package com.dd.tab2.entity

class DetailCategory : ArrayList<DetailCategoryItem>()
