package unnamed;

import android.os.Message;

/** Receives the messages of an {@link ActivityHandler}. */
public interface HandlerMessageListener {
    void onHandlerMessage(Message msg);
}
