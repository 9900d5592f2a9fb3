/*
 * Forwards a push message, a string key and an optional Bundle, to an observer that may live in
 * another process. Stub.asInterface yields the local object or a Proxy. The Proxy packs the key, a
 * presence flag and the Bundle into a Parcel for transact, and Stub.onTransact unpacks them in
 * that order before calling onPush. The reply repeats the flag and Bundle after onPush returns,
 * and the Proxy reloads the caller's Bundle from it. A process-wide fallback, stored once through
 * setDefaultImpl, takes the call when the remote reports the code as unhandled.
 */
package com.zentezo.component.quasafen.push.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public interface IPushObserver extends IInterface {
    void onPush(String key, Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements IPushObserver {
        /**
         * Both ends compare this token on each call, and enforceInterface rejects a Parcel written
         * with another descriptor.
         */
        private static final String DESCRIPTOR = "com.zentezo.component.quasafen.push.aidl.IPushObserver";
        static final int TRANSACTION_onPush = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in gives null out; a local IPushObserver is returned unwrapped, and any other
         * binder is wrapped in a new Proxy.
         */
        public static IPushObserver asInterface(IBinder binder) {
            BlockTracer2.enter(34154);
            if (binder == null) {
                BlockTracer2.exit(34154);
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof IPushObserver)) {
                Proxy proxy = new Proxy(binder);
                BlockTracer2.exit(34154);
                return proxy;
            }
            IPushObserver observer = (IPushObserver) localInterface;
            BlockTracer2.exit(34154);
            return observer;
        }

        public static IPushObserver getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Throws IllegalStateException whenever a default is already stored; otherwise it stores a
         * non-null observer and returns true, or returns false for null.
         */
        public static boolean setDefaultImpl(IPushObserver observer) {
            BlockTracer2.enter(34157);
            if (Proxy.sDefaultImpl != null) {
                IllegalStateException exception = new IllegalStateException("setDefaultImpl() called twice");
                BlockTracer2.exit(34157);
                throw exception;
            } else if (observer != null) {
                Proxy.sDefaultImpl = observer;
                BlockTracer2.exit(34157);
                return true;
            } else {
                BlockTracer2.exit(34157);
                return false;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            BlockTracer2.enter(34156);
            if (code != 1) {
                // 1598968902 is IBinder.INTERFACE_TRANSACTION
                if (code != 1598968902) {
                    boolean handled = super.onTransact(code, data, reply, flags);
                    BlockTracer2.exit(34156);
                    return handled;
                }
                reply.writeString(DESCRIPTOR);
                BlockTracer2.exit(34156);
                return true;
            }
            // Fails before any field is read if the token does not match DESCRIPTOR.
            data.enforceInterface(DESCRIPTOR);
            String key = data.readString();
            Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            onPush(key, bundle);
            reply.writeNoException();
            // Echoes the Bundle as it stands after onPush, so edits made by the observer travel
            // back in the reply.
            if (bundle != null) {
                reply.writeInt(1);
                bundle.writeToParcel(reply, 1);
            } else {
                reply.writeInt(0);
            }
            BlockTracer2.exit(34156);
            return true;
        }

        private static class Proxy implements IPushObserver {
            /**
             * One static fallback shared by every Proxy of this interface.
             */
            public static IPushObserver sDefaultImpl;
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
            public void onPush(String key, Bundle bundle) throws RemoteException {
                BlockTracer2.enter(34133);
                // Pooled Parcels; the finally block recycles both whether the call succeeds or
                // throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(key);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The fallback runs only when transact returns false and a default exists;
                    // otherwise readException rethrows a remote exception before the Bundle is
                    // read back.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onPush(key, bundle);
                    } else {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            bundle.readFromParcel(reply);
                        }
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                    BlockTracer2.exit(34133);
                }
            }
        }
    }

    /**
     * Ignores every push and has no binder, which suits it as the setDefaultImpl fallback.
     */
    class DefaultImpl implements IPushObserver {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onPush(String key, Bundle bundle) throws RemoteException {
        }
    }
}
