/*
 * Builds an android.os.Message and posts it to a Handler on the main looper, which passes each
 * delivered message to every registered Handler.Callback. setWhat obtains a new message and must
 * come first, because setData, setObj, send and sendDelayed throw while no message exists. One
 * shared instance is available through getInstance. clear() drops all callbacks and pending
 * messages and discards the handler, which send and sendDelayed create again when needed.
 */
package com.syvaren.sdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.Vector;

public class MessageBuilder {
    public Vector<Handler.Callback> callbacks;

    public Message message;
    /**
     * The handler holds the builder only through a SoftReference, so queued messages do not keep
     * the builder reachable.
     */
    public Handler handler = new CallbackHandler(this);

    public MessageBuilder setWhat(int what) {
        // Each call replaces the current message with a new one from the pool, throwing away any
        // data or obj set before.
        message = Message.obtain();
        message.what = what;
        return this;
    }


    public MessageBuilder setData(Bundle data) {
        if (message == null) {
            throw new IllegalStateException("Please call the obtain method first");
        }
        // Message.getData creates an empty Bundle when none exists, so new keys are merged into
        // it. Successive setData calls add up, and a later value replaces an earlier one under the
        // same key.
        Bundle tempData = message.getData();
        if (tempData == null) {
            message.setData(data);
        } else {
            tempData.putAll(data);
            message.setData(tempData);
        }
        return this;
    }

    public MessageBuilder setObj(final Object obj) {
        if (message == null) {
            throw new IllegalStateException("Please call the obtain method first");
        }
        message.obj = obj;

        return this;
    }

    public MessageBuilder addCallback(Handler.Callback callback) {
        if (callback == null) {
            return this;
        }
        if (callbacks == null) {
            callbacks = new Vector<>();
        } else if (callbacks.contains(callback)) {
            return this;
        }
        return callbacks.add(callback) ? this : this;
    }

    public void removeCallback(final Handler.Callback callback) {
        if (callback == null) {
            return;
        }
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    /**
     * Lets a caller supply a ready-made message, which also satisfies the check in send.
     */
    public MessageBuilder setMessage(Message message) {
        this.message = message;
        return this;
    }

    public MessageBuilder cancelMessages(int what) {
        if (null != handler) {
            // Removes only messages with that what that are still queued; a message already being
            // handled is not affected.
            handler.removeMessages(what);
        }
        return this;
    }

    public MessageBuilder send() {
        if (message == null) {
            throw new IllegalStateException("Please call the obtain method first");
        }
        if (null == handler) {
            handler = new CallbackHandler(this);
        }
        // The current Message object itself is enqueued; call setWhat again to build the next
        // message.
        handler.sendMessage(message);
        return this;
    }

    public MessageBuilder sendDelayed(long delayMillis) {
        if (message == null) {
            throw new IllegalStateException("Please call the obtain method first");
        }
        if (null == handler) {
            handler = new CallbackHandler(this);
        }
        handler.sendMessageDelayed(message, delayMillis);
        return this;
    }


    public static class InstanceHolder {
        /**
         * Created on first access to the holder class, which happens in getInstance.
         */
        public static final MessageBuilder INSTANCE = new MessageBuilder();

        public static MessageBuilder get() {
            return INSTANCE;
        }
    }

    public static MessageBuilder getInstance() {
        return MessageBuilder.InstanceHolder.get();
    }
    /**
     * Because T is erased, this cast never fails here; a type mismatch shows up as a
     * ClassCastException where the caller uses the result.
     */
    public static <T> T getMessageObj(final Message message) {
        if (message == null) {
            return null;
        }
        try {
            return (T) message.obj;
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T getData(final Message message, final String key) {
        if (message == null) {
            return null;
        }
        try {
            // Returns null for a missing key; the type check is deferred to the caller in the same
            // way as getMessageObj.
            return (T) message.getData().get(key);
        } catch (Exception e) {
            return null;
        }
    }

    public void clear() {
        if (null != callbacks) {
            callbacks.clear();
            callbacks = null;
        }
        if (null != handler) {
            // A null token removes every pending message and posted Runnable of this handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public static class CallbackHandler extends Handler {
        public SoftReference<MessageBuilder> owner;

        public CallbackHandler(MessageBuilder messageBuilder) {
            // Binding to the main looper makes every callback run on the UI thread, whichever
            // thread sent the message.
            super(Looper.getMainLooper());
            this.owner = new SoftReference<>(messageBuilder);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // Once the builder has been collected, delivered messages are dropped.
            if (null == owner || null == owner.get()) {
                return;
            }

            // Iterates over a snapshot, so callbacks added or removed while a message is being
            // handled take effect from the next message.
            Vector callbacks = MessageBuilder.getCallbacks(owner.get());
            if (callbacks != null) {
                Iterator it = new Vector(callbacks).iterator();
                while (it.hasNext()) {
                    ((Handler.Callback) it.next()).handleMessage(msg);
                }
            }
        }
    }

    public static Vector getCallbacks(final MessageBuilder messageBuilder) {
        // Returns the live vector, not a copy; it is null before the first addCallback and after
        // clear.
        return messageBuilder.callbacks;
    }
}
