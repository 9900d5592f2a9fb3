/*
 * Binder interface through which a caller asks another process, or its own, for an IBinder keyed
 * by an int pid. The serving side extends Stub, which turns incoming transactions into
 * generateBinder calls. asInterface gives clients either the local Stub or a Proxy that marshals
 * calls into Parcels. Both sides write and read the descriptor token, the pid and the reply in one
 * fixed order. A process-wide default implementation, set once, answers a Proxy call when the
 * remote transact reports failure.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public interface IBinderFactory extends IInterface {
    IBinder generateBinder(int pid) throws RemoteException;

    /**
     * Returns null from both methods, so no Binder stands behind it.
     */
    class DefaultImpl implements unnamed.IBinderFactory {
        @Override
        public IBinder generateBinder(int pid) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    abstract class Stub extends Binder implements unnamed.IBinderFactory {
        private static final String DESCRIPTOR = "IBinderFactory";

        /**
         * Code of the only custom transaction; onTransact and the Proxy must use the same value.
         */
        static final int TRANSACTION_generateBinder = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface in asInterface
            // find it when caller and Stub share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static unnamed.IBinderFactory asInterface(IBinder obj) {
            BlockTracer2.enter(9875);
            if ((obj == null)) {
                BlockTracer2.exit(9875);
                return null;
            }
            // A non-null result means the binder lives in this process, so the object is used
            // directly without marshalling. Otherwise a Proxy wraps the remote binder.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof unnamed.IBinderFactory))) {
                unnamed.IBinderFactory _result = (unnamed.IBinderFactory) iin;
                BlockTracer2.exit(9875);
                return _result;
            }
            unnamed.IBinderFactory.Stub.Proxy proxy = new unnamed.IBinderFactory.Stub.Proxy(obj);
            BlockTracer2.exit(9875);
            return proxy;
        }

        public static unnamed.IBinderFactory getDefaultImpl() {
            return unnamed.IBinderFactory.Stub.Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(unnamed.IBinderFactory impl) {
            BlockTracer2.enter(9880);
            // The default can be set only once: a second setting throws, and passing null returns
            // false and leaves it unset.
            if ((unnamed.IBinderFactory.Stub.Proxy.sDefaultImpl != null)) {
                IllegalStateException e = new IllegalStateException("setDefaultImpl() called twice");
                BlockTracer2.exit(9880);
                throw e;
            }
            if ((impl != null)) {
                unnamed.IBinderFactory.Stub.Proxy.sDefaultImpl = impl;
                BlockTracer2.exit(9880);
                return true;
            }
            BlockTracer2.exit(9880);
            return false;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            BlockTracer2.enter(9877);
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    BlockTracer2.exit(9877);
                    return true;
                }
                case TRANSACTION_generateBinder: {
                    // enforceInterface checks the token the Proxy wrote first, before the pid is
                    // read.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    IBinder _result = this.generateBinder(_arg0);
                    // The no-exception marker must come before the binder because the Proxy calls
                    // readException before readStrongBinder.
                    reply.writeNoException();
                    reply.writeStrongBinder(_result);
                    BlockTracer2.exit(9877);
                    return true;
                }
                default: {
                    // Other codes, including system ones, are left to Binder's own handling.
                    boolean result = super.onTransact(code, data, reply, flags);
                    BlockTracer2.exit(9877);
                    return result;
                }
            }
        }

        private static class Proxy implements unnamed.IBinderFactory {
            public static unnamed.IBinderFactory sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public IBinder generateBinder(int pid) throws RemoteException {
                BlockTracer2.enter(9592);
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IBinder _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(pid);
                    // Flags of 0 make this a blocking two-way call that waits for the reply.
                    boolean _status = mRemote.transact(unnamed.IBinderFactory.Stub.TRANSACTION_generateBinder, _data, _reply, 0);
                    // When the status is false and a default is set, that implementation's answer
                    // is returned instead. The finally block still recycles both parcels and
                    // closes the trace.
                    if ((!_status && unnamed.IBinderFactory.Stub.getDefaultImpl() != null)) {
                        return unnamed.IBinderFactory.Stub.getDefaultImpl().generateBinder(pid);
                    }
                    _reply.readException();
                    _result = _reply.readStrongBinder();
                } finally {
                    // Both parcels are recycled on every path, including a thrown RemoteException
                    // and the early return.
                    _reply.recycle();
                    _data.recycle();
                    BlockTracer2.exit(9592);
                }
                return _result;
            }
        }
    }
}
