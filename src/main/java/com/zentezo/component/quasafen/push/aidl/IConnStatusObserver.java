/*
 * Delivers a connection-status notification, a string key plus an optional Bundle, to an observer
 * that may be in another process over Binder. The caller wraps the observer's IBinder with
 * Stub.asInterface and calls onConnStatus on the result. The Proxy flattens the key, a presence
 * flag and the Bundle into a Parcel, and Stub.onTransact rebuilds them and calls the
 * implementation. After the call the receiver writes its Bundle back into the reply and the Proxy
 * reads it into the caller's Bundle, so changes made by the observer reach the caller. Unhandled
 * transactions fall back to the default set by setDefaultImpl.
 */
package com.zentezo.component.quasafen.push.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public interface IConnStatusObserver extends IInterface {
    void onConnStatus(String key, Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements IConnStatusObserver {
        private static final String DESCRIPTOR = "com.zentezo.component.quasafen.push.aidl.IConnStatusObserver";
        static final int TRANSACTION_onConnStatus = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same-process binders resolve to the registered object, remote ones get a fresh Proxy on
         * each call, and null stays null.
         */
        public static IConnStatusObserver asInterface(IBinder binder) {
            BlockTracer2.enter(34029);
            if (binder == null) {
                BlockTracer2.exit(34029);
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof IConnStatusObserver)) {
                Proxy proxy = new Proxy(binder);
                BlockTracer2.exit(34029);
                return proxy;
            }
            IConnStatusObserver observer = (IConnStatusObserver) localInterface;
            BlockTracer2.exit(34029);
            return observer;
        }

        public static IConnStatusObserver getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Set-once: any call after a default is stored throws, and a null argument before that
         * returns false without storing anything.
         */
        public static boolean setDefaultImpl(IConnStatusObserver observer) {
            BlockTracer2.enter(34031);
            if (Proxy.sDefaultImpl != null) {
                IllegalStateException exception = new IllegalStateException("setDefaultImpl() called twice");
                BlockTracer2.exit(34031);
                throw exception;
            } else if (observer != null) {
                Proxy.sDefaultImpl = observer;
                BlockTracer2.exit(34031);
                return true;
            } else {
                BlockTracer2.exit(34031);
                return false;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            BlockTracer2.enter(34030);
            // Only code 1 carries onConnStatus; the interface query code replies with the
            // descriptor.
            if (code != 1) {
                // 1598968902 is IBinder.INTERFACE_TRANSACTION
                if (code != 1598968902) {
                    boolean handled = super.onTransact(code, data, reply, flags);
                    BlockTracer2.exit(34030);
                    return handled;
                }
                reply.writeString(DESCRIPTOR);
                BlockTracer2.exit(34030);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            String key = data.readString();
            // A leading int of 1 means a Bundle follows and 0 means null was sent, mirroring the
            // Proxy's encoding.
            Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            onConnStatus(key, bundle);
            reply.writeNoException();
            // The Bundle is written back after the callback has run, with the return-value write
            // flag, so the Proxy can copy any changes into the caller's Bundle.
            if (bundle != null) {
                reply.writeInt(1);
                bundle.writeToParcel(reply, 1);
            } else {
                reply.writeInt(0);
            }
            BlockTracer2.exit(34030);
            return true;
        }

        private static class Proxy implements IConnStatusObserver {
            /**
             * Static, so one fallback serves every Proxy of this interface.
             */
            public static IConnStatusObserver sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public void onConnStatus(String key, Bundle bundle) throws RemoteException {
                BlockTracer2.enter(34022);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(key);
                    // The int flag lets the receiver tell a null Bundle from an empty one.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 makes the call block until the reply arrives; a false return means
                    // the remote did not handle code 1.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onConnStatus(key, bundle);
                    } else {
                        reply.readException();
                        // The flag is 1 only when Stub.onTransact received a Bundle, which happens
                        // only when a non-null one was sent here, so bundle is non-null at this
                        // read.
                        if (reply.readInt() != 0) {
                            bundle.readFromParcel(reply);
                        }
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                    BlockTracer2.exit(34022);
                }
            }
        }
    }

    class DefaultImpl implements IConnStatusObserver {
        @Override
        public void onConnStatus(String key, Bundle bundle) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
