/*
 * Names a list type of CategoryBeanItem with no members of its own.
 */
package com.dd.core.entity

class CategoryBean : ArrayList<CategoryBeanItem>()
