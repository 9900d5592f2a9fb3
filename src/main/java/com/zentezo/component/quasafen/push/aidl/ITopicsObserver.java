/*
 * Sends an onSubscribe notification carrying two strings and an optional Bundle to an observer,
 * possibly in another process. The Proxy writes the token, key, value, a presence flag and the
 * Bundle into a Parcel and calls transact with code 1. Stub.onTransact reads them back in the same
 * order, calls onSubscribe, then writes the flag and the possibly modified Bundle into the reply,
 * which the Proxy copies into the caller's Bundle. When transact reports the code unhandled, the
 * call goes to the default stored once with setDefaultImpl.
 */
package com.zentezo.component.quasafen.push.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public interface ITopicsObserver extends IInterface {
    void onSubscribe(String key, String value, Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements ITopicsObserver {
        private static final String DESCRIPTOR = "com.zentezo.component.quasafen.push.aidl.ITopicsObserver";
        /**
         * The only method code; onTransact and the Proxy use the literal 1 rather than this
         * constant, so they must stay equal.
         */
        static final int TRANSACTION_onSubscribe = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for null, the in-process object when queryLocalInterface finds an
         * ITopicsObserver, and otherwise a Proxy over the binder.
         */
        public static ITopicsObserver asInterface(IBinder binder) {
            BlockTracer2.enter(34210);
            if (binder == null) {
                BlockTracer2.exit(34210);
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof ITopicsObserver)) {
                Proxy proxy = new Proxy(binder);
                BlockTracer2.exit(34210);
                return proxy;
            }
            ITopicsObserver observer = (ITopicsObserver) localInterface;
            BlockTracer2.exit(34210);
            return observer;
        }

        public static ITopicsObserver getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Throws IllegalStateException if a default exists, even when the argument is null; a
         * first call with null returns false and leaves the default unset.
         */
        public static boolean setDefaultImpl(ITopicsObserver observer) {
            BlockTracer2.enter(34212);
            if (Proxy.sDefaultImpl != null) {
                IllegalStateException exception = new IllegalStateException("setDefaultImpl() called twice");
                BlockTracer2.exit(34212);
                throw exception;
            } else if (observer != null) {
                Proxy.sDefaultImpl = observer;
                BlockTracer2.exit(34212);
                return true;
            } else {
                BlockTracer2.exit(34212);
                return false;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            BlockTracer2.enter(34211);
            // Codes other than 1 and the interface query go to Binder.onTransact, which decides
            // whether they are handled.
            if (code != 1) {
                // 1598968902 is IBinder.INTERFACE_TRANSACTION
                if (code != 1598968902) {
                    boolean handled = super.onTransact(code, data, reply, flags);
                    BlockTracer2.exit(34211);
                    return handled;
                }
                reply.writeString(DESCRIPTOR);
                BlockTracer2.exit(34211);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            // Two strings precede the Bundle flag, matching the Proxy's order of key, value, flag;
            // swapping the reads would swap the arguments.
            String key = data.readString();
            String value = data.readString();
            Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            onSubscribe(key, value, bundle);
            reply.writeNoException();
            if (bundle != null) {
                reply.writeInt(1);
                // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the Bundle as a
                // result being returned.
                bundle.writeToParcel(reply, 1);
            } else {
                reply.writeInt(0);
            }
            BlockTracer2.exit(34211);
            return true;
        }

        private static class Proxy implements ITopicsObserver {
            public static ITopicsObserver sDefaultImpl;
            /**
             * The remote binder that every call is sent to; asBinder returns it.
             */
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
            public void onSubscribe(String key, String value, Bundle bundle) throws RemoteException {
                BlockTracer2.enter(34200);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(key);
                    data.writeString(value);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // A false return from transact means code 1 was unhandled; the default then
                    // receives the same arguments, including the caller's Bundle.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onSubscribe(key, value, bundle);
                    } else {
                        reply.readException();
                        // Reached only after the Stub echoed a Bundle, which it does only when
                        // this method sent one, so readFromParcel replaces the caller's Bundle
                        // contents with the observer's version.
                        if (reply.readInt() != 0) {
                            bundle.readFromParcel(reply);
                        }
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                    BlockTracer2.exit(34200);
                }
            }
        }
    }

    /**
     * An empty callback and a null binder, for use as the fallback registered with setDefaultImpl.
     */
    class DefaultImpl implements ITopicsObserver {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onSubscribe(String key, String value, Bundle bundle) throws RemoteException {
        }
    }
}
