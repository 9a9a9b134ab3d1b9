/*
 * This is a channel built on AbstractChannel whose offers keep retrying until they succeed or meet
 * a closed channel. A plain offer that finds no waiting receiver goes through m, while a select
 * offer goes through a buffered-send descriptor. On close, w walks the pending sends: each
 * buffered element is passed to onUndeliveredElement, other senders are resumed with the close
 * marker, and any collected handler failure is then rethrown.
 */
package unnamed

import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.channels.AbstractSendChannel
import kotlinx.coroutines.channels.Closed
import kotlinx.coroutines.channels.Send
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException
import kotlinx.coroutines.selects.SelectInstance

open class UndeliveredElementChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    AbstractChannel<E>(onUndeliveredElement) {
    /**
     * These four overrides return fixed flags to the base class.
     */
    final override fun h(): Boolean = false

    final override fun i(): Boolean = false
    final override fun s(): Boolean = true
    final override fun t(): Boolean = true

    override fun offerInternal(element: E): Any {
        while (true) {
            // Each pass first lets the base class try a waiting receiver. On OFFER_FAILED the
            // element goes to m: a null result counts as success, a Closed result is returned, and
            // anything else loops again.
            val receive = super.offerInternal(element)
            when {
                receive === ChannelSymbols.OFFER_SUCCESS -> return ChannelSymbols.OFFER_SUCCESS
                receive === ChannelSymbols.OFFER_FAILED -> {
                    // no receiver took the element, hand it over to the buffer
                    val sendResult = m(element) ?: return ChannelSymbols.OFFER_SUCCESS
                    if (sendResult is Closed<*>) return sendResult
                    // otherwise retry
                }
                receive is Closed<*> -> return receive
                else -> error("Invalid offerInternal result $receive")
            }
        }
    }

    override fun offerSelectInternal(element: E, select: SelectInstance<*>): Any {
        while (true) {
            // The base select path runs only when a receiver or close marker is queued. Otherwise
            // the element is offered as a buffered send through the select's atomic try, where a
            // null result means it was taken.
            val receive = if (hasReceiveOrClosed) {
                super.offerSelectInternal(element, select)
            } else {
                select.performAtomicTrySelect(describeSendBuffered(element))
                    ?: ChannelSymbols.OFFER_SUCCESS
            }

            when {
                receive === SelectSymbols.ALREADY_SELECTED -> return SelectSymbols.ALREADY_SELECTED
                receive === ChannelSymbols.OFFER_SUCCESS -> return ChannelSymbols.OFFER_SUCCESS
                receive === ChannelSymbols.OFFER_FAILED -> continue // retry
                receive === AtomicSymbols.RETRY_ATOMIC -> continue // retry
                receive is Closed<*> -> return receive

                else -> error("Invalid result $receive")
            }
        }
    }

    /**
     * Handles what closing left queued: list is null, a single Send, or an ArrayList walked from
     * the last index to the first. Handler exceptions are chained through
     * callUndeliveredElementCatchingException, so one failure does not stop the rest. The combined
     * exception is thrown only after every entry is handled.
     */
    @Suppress("UNCHECKED_CAST")
    override fun w(list: Any?, closed: Closed<*>) {
        var exception: UndeliveredElementException? = null

        when (list) {
            null -> Unit
            is ArrayList<*> -> {
                for (i in list.size - 1 downTo 0) {
                    val send = list[i] as Send
                    if (send is AbstractSendChannel.SendBuffered<*>) {
                        exception = onUndeliveredElement
                            ?.callUndeliveredElementCatchingException(send.element as E, exception)
                    } else {
                        send.resumeSendClosed(closed)
                    }
                }
            }
            else -> {
                val send = list as Send
                if (send is AbstractSendChannel.SendBuffered<*>) {
                    exception = onUndeliveredElement
                        ?.callUndeliveredElementCatchingException(send.element as E, null)
                } else {
                    send.resumeSendClosed(closed)
                }
            }
        }

        exception?.let { throw it }
    }

}
