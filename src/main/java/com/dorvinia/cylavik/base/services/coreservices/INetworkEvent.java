package com.dorvinia.cylavik.base.services.coreservices;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the network service's connection state: listeners ({@link IOnNetworkChange})
 * register with it, and it answers the current state and the time the service expects to be back.
 * NetworkEvent extends Stub.
 */
public interface INetworkEvent extends IInterface {

    void registInterface(IOnNetworkChange listener) throws RemoteException;

    void unregistInterface(IOnNetworkChange listener) throws RemoteException;

    void kill() throws RemoteException;

    int getState() throws RemoteException;

    long getServiceRestoreTime() throws RemoteException;

    abstract class Stub extends Binder implements INetworkEvent {
        private static final String DESCRIPTOR = "com.dorvinia.cylavik.base.services.coreservices.INetworkEvent";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
