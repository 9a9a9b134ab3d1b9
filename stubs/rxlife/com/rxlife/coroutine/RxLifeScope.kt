// Stands in for rxlife-coroutine's com.rxlife.coroutine.RxLifeScope and its rxLifeScope extensions (library not
// served): launch runs the block on Dispatchers.Main in a scope that is cancelled when the LifecycleOwner is
// destroyed (lifecycleScope) or the ViewModel is cleared (viewModelScope, closed on clear); a failure is logged,
// not thrown to the thread.
package com.rxlife.coroutine

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RxLifeScope(private val scope: CoroutineScope) {

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(Dispatchers.Main + logErrors, block = block)

    private companion object {
        val logErrors = CoroutineExceptionHandler { _, e -> Log.e("RxLifeScope", "launch failed", e) }
    }
}

val LifecycleOwner.rxLifeScope: RxLifeScope
    get() = RxLifeScope(lifecycleScope)

val ViewModel.rxLifeScope: RxLifeScope
    get() = RxLifeScope(viewModelScope)
