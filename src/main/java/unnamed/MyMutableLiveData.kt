package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The value type LiveDataBus hands out under each key.
 */
class MyMutableLiveData : MutableLiveData<Any>()
