/*
 * Reports a response status code and header map to a remote listener when run, wrapping them in a
 * ParcelableHeader. A RemoteException from the listener is dropped, so the caller gets no failure
 * signal.
 */
package net.rentarex;

import android.os.RemoteException;

import anetwork.channel.aidl.ParcelableHeader;
import anetwork.channel.aidl.ParcelableNetworkListener;

import java.util.Map;

public class ResponseCodeTask implements Runnable {
    public final RequestContext session;
    public final ParcelableNetworkListener listener;
    public final int statusCode;
    public final Map headers;
    public ResponseCodeTask(RequestContext session , ParcelableNetworkListener listener , int statusCode , Map headers){
        this.session = session ;
        this.listener = listener;
        this.statusCode = statusCode;
        this.headers = headers;
    }

    @Override
    public void run() {
        try {
            // The status code is passed twice: as the first argument and inside the
            // ParcelableHeader.
            listener.onResponseCode(this.statusCode , new ParcelableHeader(this.statusCode , this.headers));
        } catch (RemoteException e) {
           //ignore
        }
    }
}
