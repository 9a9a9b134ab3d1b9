/*
 * A shared Int callback that ignores its argument, for callers that must pass a callback but need
 * no reaction.
 */
package com.dd.tab3.viewmodel

private object NoOpIntCallback : (Int) -> Unit {
	override fun invoke(p1: Int) = Unit
}
