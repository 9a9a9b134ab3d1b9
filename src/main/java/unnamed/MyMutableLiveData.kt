package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The value type LiveDataBus hands out under each key. An observer gets only the values set after it
 * began to observe, not the one the key already held: a page event such as FINISH, posted once on the
 * process-wide bus, doesn't close the screens that open later.
 */
class MyMutableLiveData : MutableLiveData<Any>() {
    private var version = 0

    override fun setValue(value: Any?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any>) {
        val since = version
        super.observe(owner) { if (version > since) observer.onChanged(it) }
    }
}
