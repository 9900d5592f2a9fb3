/*
 * Passes a success-or-failure result across a Binder connection: onSuccess carries one string, and
 * onFail carries a string, an int code and a message. Stub.asInterface turns a received IBinder
 * into either the in-process object or a Proxy. The Proxy writes each call into a Parcel and sends
 * it with transact, and the receiving Stub.onTransact reads the fields back in the same order and
 * calls the implementer. When the remote leaves a code unhandled, the Proxy falls back to a
 * process-wide default set once through setDefaultImpl, such as the no-op DefaultImpl.
 */
package com.zentezo.component.quasafen.push.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public interface ICallback extends IInterface {
    void onFail(String value, int code, String message) throws RemoteException;

    void onSuccess(String value) throws RemoteException;

    abstract class Stub extends Binder implements ICallback {
        /**
         * Sent as the interface token and checked by enforceInterface on arrival, so both ends
         * must use the identical string.
         */
        private static final String DESCRIPTOR = "com.zentezo.component.quasafen.push.aidl.ICallback";
        /**
         * These must equal the literals 1 and 2 used in onTransact and in the Proxy's transact
         * calls.
         */
        static final int TRANSACTION_onFail = 2;
        static final int TRANSACTION_onSuccess = 1;

        public Stub() {
            // Lets queryLocalInterface find this object, so asInterface in the same process
            // returns it instead of a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null, a binder that resolves locally to an ICallback is returned as
         * is, and any other binder is wrapped in a new Proxy.
         */
        public static ICallback asInterface(IBinder binder) {
            BlockTracer2.enter(33999);
            if (binder == null) {
                BlockTracer2.exit(33999);
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof ICallback)) {
                Proxy proxy = new Proxy(binder);
                BlockTracer2.exit(33999);
                return proxy;
            }
            ICallback callback = (ICallback) localInterface;
            BlockTracer2.exit(33999);
            return callback;
        }

        public static ICallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Once a default is stored, every later call throws IllegalStateException, even with null;
         * while none is stored, null is ignored and false is returned.
         */
        public static boolean setDefaultImpl(ICallback callback) {
            BlockTracer2.enter(34001);
            if (Proxy.sDefaultImpl != null) {
                IllegalStateException exception = new IllegalStateException("setDefaultImpl() called twice");
                BlockTracer2.exit(34001);
                throw exception;
            } else if (callback != null) {
                Proxy.sDefaultImpl = callback;
                BlockTracer2.exit(34001);
                return true;
            } else {
                BlockTracer2.exit(34001);
                return false;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            BlockTracer2.enter(34000);
            // Code 1 is onSuccess, 2 is onFail, the interface query code answers with the
            // descriptor, and other codes go to Binder's own handling.
            if (code != 1) {
                if (code != 2) {
                    // 1598968902 is IBinder.INTERFACE_TRANSACTION
                    if (code != 1598968902) {
                        boolean handled = super.onTransact(code, data, reply, flags);
                        BlockTracer2.exit(34000);
                        return handled;
                    }
                    reply.writeString(DESCRIPTOR);
                    BlockTracer2.exit(34000);
                    return true;
                }
                // Reads follow the Proxy's write order, string then int then string; any mismatch
                // shifts every later field.
                data.enforceInterface(DESCRIPTOR);
                onFail(data.readString(), data.readInt(), data.readString());
                reply.writeNoException();
                BlockTracer2.exit(34000);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            onSuccess(data.readString());
            reply.writeNoException();
            BlockTracer2.exit(34000);
            return true;
        }

        private static class Proxy implements ICallback {
            public static ICallback sDefaultImpl;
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
            public void onSuccess(String value) throws RemoteException {
                BlockTracer2.enter(33984);
                // Both pooled Parcels are recycled in finally, even when transact or readException
                // throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(value);
                    // transact returns false when the remote did not handle the code; only then,
                    // and only with a default registered, is the call served locally. Otherwise
                    // readException rethrows any exception the remote recorded in the reply.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onSuccess(value);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                    BlockTracer2.exit(33984);
                }
            }

            @Override
            public void onFail(String value, int code, String message) throws RemoteException {
                BlockTracer2.enter(33985);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(value);
                    data.writeInt(code);
                    data.writeString(message);
                    if (!this.mRemote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onFail(value, code, message);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                    BlockTracer2.exit(33985);
                }
            }
        }
    }

    /**
     * No-op methods and a null binder make it usable as the registered fallback without a real
     * connection.
     */
    class DefaultImpl implements ICallback {
        @Override
        public void onFail(String value, int code, String message) throws RemoteException {
        }

        @Override
        public void onSuccess(String value) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
