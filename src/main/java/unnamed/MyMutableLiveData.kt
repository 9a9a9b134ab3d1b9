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
    private val wrappers = HashMap<Observer<in Any>, Observer<in Any>>()

    override fun setValue(value: Any?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any>) {
        val since = version
        val wrapper = Observer<Any> { if (version > since) observer.onChanged(it) }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in Any>) {
        val wrapper: Observer<in Any> = wrappers.remove(observer) ?: observer
        wrappers.values.remove(observer)
        super.removeObserver(wrapper)
    }
}
