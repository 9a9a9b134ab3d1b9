/*
 * Names a list type of NewOldListItem with no members of its own.
 */
package com.dd.core.entity

class NewOldList : ArrayList<NewOldListItem>()
