package unnamed

import android.app.Activity
import android.os.Message

/** The splash advert's countdown ticks, delivered while the activity lives. */
class CountdownHandler(activity: Activity, onTick: (Message) -> Unit) :
    ActivityHandler(activity, HandlerMessageListener { onTick(it) })
