/*
 * Names a list type of ReleaseAdListItem with no members of its own.
 */
package com.dd.core.entity

class ReleaseAdList : ArrayList<ReleaseAdListItem>()
