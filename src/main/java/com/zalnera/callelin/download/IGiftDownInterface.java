/*
 * Callers get an IGiftDownInterface from the service's IBinder through GiftDownStub.asInterface.
 * In the same process this returns the service object itself; across processes it returns a Proxy
 * that writes each call into a Parcel and transacts it. On the service side,
 * GiftDownStub.onTransact reads the Parcel back and calls the abstract method the service
 * implements. The write order in Proxy must match the read order in onTransact.
 */
package com.zalnera.callelin.download;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zalnera.callelin.download.bean.AnimEffect;

import java.util.List;

/**
 * The download service's interface across the process boundary (what the aidl tool makes of
 * IGiftDownInterface.aidl, with its stub named GiftDownStub): set the callback, download one
 * effect, a list, or one ahead of the queue.
 */
public interface IGiftDownInterface extends IInterface {
    void setOnDownLoadListener(IOnDownloadListener listener) throws RemoteException;

    void startDownLoad(AnimEffect animEffect) throws RemoteException;

    void startDownLoadList(List<AnimEffect> animEffects) throws RemoteException;

    void startDownLoadToTop(AnimEffect animEffect, boolean isClearBeforeTop) throws RemoteException;

    abstract class GiftDownStub extends Binder implements IGiftDownInterface {
        private static final String DESCRIPTOR = "com.zalnera.callelin.download.IGiftDownInterface";
        /**
         * Proxy sends these codes and onTransact switches on them, so both ends must use the same
         * numbering.
         */
        static final int TRANSACTION_setOnDownLoadListener = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_startDownLoad = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_startDownLoadList = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_startDownLoadToTop = IBinder.FIRST_CALL_TRANSACTION + 3;

        public GiftDownStub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in asInterface finds
            // it and in-process callers skip the Parcel round trip.
            attachInterface(this, DESCRIPTOR);
        }

        public static IGiftDownInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // This is non-null only when the binder lives in this process and was attached under
            // the same descriptor.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IGiftDownInterface) {
                return (IGiftDownInterface) local;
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
                case TRANSACTION_setOnDownLoadListener:
                    // Checks the interface token that Proxy.start wrote first; if the token does
                    // not match, this throws instead of calling the method.
                    data.enforceInterface(DESCRIPTOR);
                    setOnDownLoadListener(IOnDownloadListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_startDownLoad:
                    data.enforceInterface(DESCRIPTOR);
                    startDownLoad(AnimEffect.CREATOR.createFromParcel(data));
                    break;
                case TRANSACTION_startDownLoadList:
                    data.enforceInterface(DESCRIPTOR);
                    startDownLoadList(data.createTypedArrayList(AnimEffect.CREATOR));
                    break;
                case TRANSACTION_startDownLoadToTop:
                    data.enforceInterface(DESCRIPTOR);
                    // The effect is read before the flag, matching Proxy's write order, and any
                    // non-zero int counts as true.
                    startDownLoadToTop(AnimEffect.CREATOR.createFromParcel(data), data.readInt() != 0);
                    break;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            // Every handled code gets a no-exception header, which Proxy.call reads with
            // readException. Unknown codes go to Binder's default handling instead.
            reply.writeNoException();
            return true;
        }

        private static final class Proxy implements IGiftDownInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Sends data and waits for the reply (flags 0, so the call is not one-way), then
             * rethrows any exception the service wrote. Both Parcels are recycled even when
             * transact throws.
             */
            private void call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            private Parcel start() {
                Parcel data = Parcel.obtain();
                // Every call starts with the token that enforceInterface checks on the other side.
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void setOnDownLoadListener(IOnDownloadListener listener) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(listener == null ? null : listener.asBinder());
                call(TRANSACTION_setOnDownLoadListener, data);
            }

            @Override
            public void startDownLoad(AnimEffect animEffect) throws RemoteException {
                Parcel data = start();
                // The effect is written straight into the Parcel with no null marker, so
                // animEffect must not be null. The stub reads it back with
                // CREATOR.createFromParcel.
                animEffect.writeToParcel(data, 0);
                call(TRANSACTION_startDownLoad, data);
            }

            @Override
            public void startDownLoadList(List<AnimEffect> animEffects) throws RemoteException {
                Parcel data = start();
                // writeTypedList writes the size and then each element, and createTypedArrayList
                // in onTransact rebuilds a new list from them. A null list arrives as null.
                data.writeTypedList(animEffects);
                call(TRANSACTION_startDownLoadList, data);
            }

            @Override
            public void startDownLoadToTop(AnimEffect animEffect, boolean isClearBeforeTop) throws RemoteException {
                Parcel data = start();
                animEffect.writeToParcel(data, 0);
                // The boolean crosses as an int, 1 or 0, which the stub compares against 0.
                data.writeInt(isClearBeforeTop ? 1 : 0);
                call(TRANSACTION_startDownLoadToTop, data);
            }
        }
    }
}
