/*
 * Delivers one received chunk of response data to a remote network listener, as a task run on a
 * worker thread. When RequestContext.isCanceled returns false, the chunk goes out as a progress
 * event. Otherwise it is written into a parcelable input stream stored on the request context.
 * That stream is created on the first such chunk and handed to the listener once. RemoteException
 * from the listener is swallowed.
 */
package net.rentarex;

import android.os.RemoteException;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.DefaultProgressEvent;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.adapter.ParcelableInputStreamImpl;

public class DataReceivedTask implements Runnable {

    public final RequestContext session;
    public final int requestId;
    public final ByteArray data;
    public final int totalLength;
    public final ParcelableNetworkListener listener;

    public DataReceivedTask(RequestContext session, int id, ByteArray data, int length, ParcelableNetworkListener listener) {
        this.session = session;
        this.requestId = id;
        this.data = data;
        this.totalLength = length;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!RequestContext.isCanceled(session)) {
            // The event carries this chunk's own length, the overall length passed to the
            // constructor, and the raw buffer.
            DefaultProgressEvent event = new DefaultProgressEvent(requestId, data.getDataLength(), totalLength, data.getBuffer());
            try {
                listener.onDataReceived(event);
            } catch (RemoteException e) {
            }
        } else {
            try {
                // The first chunk creates the stream, initialises it with the context's request id
                // and total length, writes the chunk, then passes the stream to the listener.
                // Later chunks only append, so the listener gets the stream once per context.
                if (RequestContext.getInputStream(session) == null) {
                    RequestContext.setInputStream(session, new ParcelableInputStreamImpl());
                    RequestContext.getInputStream(session).init(RequestContext.getRequestId(session), totalLength);
                    RequestContext.getInputStream(session).write(data);
                    listener.onInputStreamGet(RequestContext.getInputStream(session));
                } else {
                    RequestContext.getInputStream(session).write(data);
                }
            } catch (Exception e) {
                // Any failure while creating, writing or delivering closes the stream if one
                // exists; a failure to close is ignored.
                if (RequestContext.getInputStream(session) != null) {
                    try {
                        RequestContext.getInputStream(session).close();
                    } catch (RemoteException e1) {
                    }
                }
            }

        }
    }
}
