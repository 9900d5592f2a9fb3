/*
 * A remote fireState arrives as a transaction whose parcel holds the interface token and then one
 * int; Stub's onTransact checks the token, reads the int and calls the listener's fireState, and
 * any other code goes on to Binder's own handling.
 */
package com.dorvinia.cylavik.base.services.coreservices;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback that the network service fires with its connection state (0 lost, 1/5
 * connected, ...). Listeners extend Stub; the state reaches them in-process or through a transact.
 */
public interface IOnNetworkChange extends IInterface {

    void fireState(int state) throws RemoteException;

    abstract class Stub extends Binder implements IOnNetworkChange {
        private static final String DESCRIPTOR = "com.dorvinia.cylavik.base.services.coreservices.IOnNetworkChange";
        /**
         * This is the only code this Stub handles itself, so a caller must write the descriptor
         * token and then the state int, in that order.
         */
        static final int TRANSACTION_fireState = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_fireState) {
                // Throws SecurityException when the parcel's token is not this descriptor, before
                // any state is read.
                data.enforceInterface(DESCRIPTOR);
                fireState(data.readInt());
                // reply can be null on a one-way call, and then nothing is written back.
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
