/*
 * This callback runs the opposite way from IGiftDownInterface. The listener side creates a Stub
 * and passes it through setOnDownLoadListener, and GiftDownStub.onTransact turns the received
 * binder back into a listener with Stub.asInterface. That listener is a Proxy when it lives in
 * another process. Proxy writes each call's arguments into a Parcel, and Stub.onTransact reads
 * them in the same order and calls the implementation.
 */
package com.zalnera.callelin.download;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The download service's callback across the process boundary (what the aidl tool makes of
 * IOnDownloadListener.aidl): each download state of an effect, and the end of a list.
 */
public interface IOnDownloadListener extends IInterface {
    void fireDownLoadStates(int state, String effectId, String url) throws RemoteException;

    void onListDownloadFinished() throws RemoteException;

    abstract class Stub extends Binder implements IOnDownloadListener {
        private static final String DESCRIPTOR = "com.zalnera.callelin.download.IOnDownloadListener";
        /**
         * Both ends dispatch on these codes, so a mismatch would route a call to the wrong method
         * or to Binder's default handling.
         */
        static final int TRANSACTION_fireDownLoadStates = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onListDownloadFinished = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // Lets asInterface hand this object itself to callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IOnDownloadListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IOnDownloadListener) {
                return (IOnDownloadListener) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_fireDownLoadStates:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the int and then the two strings
                    // are read in the order Proxy writes them. Either string may come back null.
                    fireDownLoadStates(data.readInt(), data.readString(), data.readString());
                    // Tells the caller's readException that the call completed without error.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onListDownloadFinished:
                    data.enforceInterface(DESCRIPTOR);
                    onListDownloadFinished();
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IOnDownloadListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void fireDownLoadStates(int state, String effectId, String url) throws RemoteException {
                // Both Parcels come from the pool and are returned in finally, even when transact
                // throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(state);
                    data.writeString(effectId);
                    data.writeString(url);
                    // Flags 0 makes this a blocking two-way call: the calling thread waits until
                    // the listener's method returns.
                    remote.transact(TRANSACTION_fireDownLoadStates, data, reply, 0);
                    // Rethrows on this side any exception that the listener side wrote into the
                    // reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onListDownloadFinished() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Carries only the interface token, because this call has no arguments.
                    remote.transact(TRANSACTION_onListDownloadFinished, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
