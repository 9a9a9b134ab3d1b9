/*
 * Names a list type of AboutAppItem with no members of its own.
 */
package com.dd.core.entity

class AboutApp : ArrayList<AboutAppItem>()
