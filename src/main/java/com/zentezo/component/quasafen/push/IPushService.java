/*
 * Lets a client call the push service's nine operations through one interface, whether the service
 * is in the same process or another. asInterface picks the path: a binder owned by this process
 * yields the Stub subclass itself, and any other binder gets a Proxy that writes each call into a
 * Parcel with a transaction code. Stub.onTransact reads the code, checks the interface token,
 * reads the arguments in the Proxy's order, calls the method and writes a reply header. When the
 * remote binder does not handle a code, a Proxy passes the call to the one optional fallback set
 * through setDefaultImpl.
 */
package com.zentezo.component.quasafen.push;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

/**
 * Binder interface for the push service. Stub is the receiving side and Proxy marshals calls into
 * Parcels for a remote binder. Both sides must agree on the descriptor, the transaction codes and
 * the order of arguments, or calls fail or read garbage.
 */
public interface IPushService extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements IPushService {
        /**
         * Written first into every request by the Proxy, checked by enforceInterface on each call,
         * returned for INTERFACE_TRANSACTION, and used as the key for attachInterface and
         * queryLocalInterface.
         */
        private static final java.lang.String DESCRIPTOR = "com.zentezo.component.quasafen.push.IPushService";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR, which is what lets queryLocalInterface in
            // asInterface find it when the binder is used inside its own process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.zentezo.component.quasafen.push.IPushService interface,
         * generating a proxy if needed.
         */
        public static com.zentezo.component.quasafen.push.IPushService asInterface(android.os.IBinder obj) {
            // A null binder gives null. If the binder lives in this process, queryLocalInterface
            // returns the Stub itself and calls run directly with no parceling. Any other binder
            // is wrapped in a new Proxy.
            BlockTracer2.methodEnter(33724);
            if ((obj == null)) {
                BlockTracer2.methodExit(33724);
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check keeps out a local object registered under the same descriptor
            // that does not implement this interface; such a binder falls through to a Proxy.
            if (((iin != null) && (iin instanceof com.zentezo.component.quasafen.push.IPushService))) {
                IPushService service = ((com.zentezo.component.quasafen.push.IPushService) iin);
                BlockTracer2.methodExit(33724);
                return service;
            }
            Proxy proxy = new Proxy(obj);
            BlockTracer2.methodExit(33724);
            return proxy;
        }

        /**
         * The Stub is its own binder, so writing it into a Parcel hands the other side a reference
         * to this object.
         */
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            BlockTracer2.methodEnter(33725);
            java.lang.String descriptor = DESCRIPTOR;
            // Each case must read exactly what the matching Proxy method writes, in the same
            // order, and write the reply that Proxy reads back.
            switch (code) {
                // Answers the framework's descriptor query without a token check, since the caller
                // uses the reply to learn which interface this binder serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    BlockTracer2.methodExit(33725);
                    return true;
                }
                case TRANSACTION_connect: {
                    // Throws SecurityException when the caller's token differs from DESCRIPTOR, so
                    // a call written for another interface never reaches connect.
                    data.enforceInterface(descriptor);
                    android.os.Bundle _arg0;
                    // A leading int marks whether a Bundle follows. The Proxy writes 0 for a null
                    // account, or 1 and then the Bundle, so 0 here gives connect a null argument.
                    if ((0 != data.readInt())) {
                        _arg0 = android.os.Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.connect(_arg0);
                    // The reply header goes before any data because the Proxy calls readException
                    // before it reads the Bundle flag.
                    reply.writeNoException();
                    // Sends the Bundle back after connect has run, so changes connect made to it
                    // reach the caller; the flag again tells the Proxy whether a Bundle follows.
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    BlockTracer2.methodExit(33725);
                    return true;
                }
                case TRANSACTION_setAlias: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.util.List<java.lang.String> _arg1;
                    // createStringArrayList returns null when the Proxy wrote a null list, so
                    // setAlias may receive null uids.
                    _arg1 = data.createStringArrayList();
                    com.zentezo.component.quasafen.push.aidl.ICallback _arg2;
                    // The binder read third is the callback the Proxy wrote third; a null callback
                    // arrives as a null binder.
                    _arg2 = com.zentezo.component.quasafen.push.aidl.ICallback.Stub.asInterface(data.readStrongBinder());
                    this.setAlias(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    BlockTracer2.methodExit(33725);
                    return true;
                }
                case TRANSACTION_clearAlias: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    com.zentezo.component.quasafen.push.aidl.ICallback _arg1;
                    _arg1 = com.zentezo.component.quasafen.push.aidl.ICallback.Stub.asInterface(data.readStrongBinder());
                    this.clearAlias(_arg0, _arg1);
                    reply.writeNoException();
                    BlockTracer2.methodExit(33725);
                    return true;
                }
                // disConnect carries only appId, and its reply holds just the exception header.
                case TRANSACTION_disConnect: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.disConnect(_arg0);
                    reply.writeNoException();
                    BlockTracer2.methodExit(33725);
                    return true;
                }
                // The three observer setters share one layout: appId as a string, then the
                // observer's binder, which that observer type's own Stub.asInterface converts back
                // to an object.
                case TRANSACTION_setConnStatusObserver: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    com.zentezo.component.quasafen.push.aidl.IConnStatusObserver _arg1;
                    _arg1 = com.zentezo.component.quasafen.push.aidl.IConnStatusObserver.Stub.asInterface(data.readStrongBinder());
                    this.setConnStatusObserver(_arg0, _arg1);
                    reply.writeNoException();
                    BlockTracer2.methodExit(33725);
                    return true;
                }
                case TRANSACTION_setPushObserver: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    com.zentezo.component.quasafen.push.aidl.IPushObserver _arg1;
                    _arg1 = com.zentezo.component.quasafen.push.aidl.IPushObserver.Stub.asInterface(data.readStrongBinder());
                    this.setPushObserver(_arg0, _arg1);
                    reply.writeNoException();
                    BlockTracer2.methodExit(33725);
                    return true;
                }
                // appId and topic are both strings, so only their order tells them apart; the
                // Proxy writes appId first, and a swap on either side would pass without any
                // error.
                case TRANSACTION_subscribeTopic: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    this.subscribeTopic(_arg0, _arg1);
                    reply.writeNoException();
                    BlockTracer2.methodExit(33725);
                    return true;
                }
                case TRANSACTION_setTopicsObserver: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    com.zentezo.component.quasafen.push.aidl.ITopicsObserver _arg1;
                    _arg1 = com.zentezo.component.quasafen.push.aidl.ITopicsObserver.Stub.asInterface(data.readStrongBinder());
                    this.setTopicsObserver(_arg0, _arg1);
                    reply.writeNoException();
                    BlockTracer2.methodExit(33725);
                    return true;
                }
                // Same layout as subscribeTopic, under its own transaction code.
                case TRANSACTION_unsubscribeTopic: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    this.unsubscribeTopic(_arg0, _arg1);
                    reply.writeNoException();
                    BlockTracer2.methodExit(33725);
                    return true;
                }
                // Codes not listed go to Binder.onTransact, which handles the framework's own
                // codes and returns false for unknown ones; a Proxy sees that as false from
                // transact and then tries the fallback.
                default: {
                    boolean onTransact = super.onTransact(code, data, reply, flags);
                    BlockTracer2.methodExit(33725);
                    return onTransact;
                }
            }
        }

        /**
         * Runs in the calling process. Each method obtains two Parcels, writes the token and its
         * arguments, and makes a blocking call. It then rethrows any exception recorded in the
         * reply and recycles both Parcels in finally, including on the fallback path.
         */
        private static class Proxy implements com.zentezo.component.quasafen.push.IPushService {
            /**
             * Fallback used when transact returns false. It is set only through setDefaultImpl
             * and is shared by all proxies.
             */
            public static com.zentezo.component.quasafen.push.IPushService sDefaultImpl;

            /**
             * Binder of the service side; every call from this Proxy goes through its transact.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returns the remote binder, not this object, so asInterface on it yields another
                // Proxy.
                return mRemote;
            }

            /**
             * Not part of the interface; returns the descriptor this Proxy writes as its token.
             */
            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void connect(android.os.Bundle account) throws android.os.RemoteException {
                BlockTracer2.methodEnter(33684);
                // Parcels come from a shared pool, so both are recycled in finally and must not be
                // touched after the method returns.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Mirrors the Stub's flag check: 1 followed by the Bundle, or 0 alone for
                    // null.
                    if ((account != null)) {
                        _data.writeInt(1);
                        account.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 makes this a two-way call that waits until the Stub has written the
                    // reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_connect, _data, _reply, 0);
                    // Falls back only when the remote side did not handle the code and a default
                    // is set; the return skips readException, while finally still recycles the
                    // Parcels.
                    if (!_status && IPushService.Stub.getDefaultImpl() != null) {
                        IPushService.Stub.getDefaultImpl().connect(account);
                        return;
                    }
                    // Rethrows an exception the service side recorded in the reply header; after a
                    // normal call it just moves past the header.
                    _reply.readException();
                    // Copies the service's version of the Bundle into the caller's object. Trace
                    // with a null account: 0 is sent, connect gets null, 0 comes back, and this
                    // branch is skipped, so account is never dereferenced here.
                    if ((0 != _reply.readInt())) {
                        account.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                    BlockTracer2.methodExit(33684);
                }
            }

            @Override
            public void setAlias(java.lang.String appId, java.util.List<java.lang.String> uids, com.zentezo.component.quasafen.push.aidl.ICallback callback) throws android.os.RemoteException {
                BlockTracer2.methodEnter(33685);
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(appId);
                    // A null list is written so that createStringArrayList on the other side
                    // yields null.
                    _data.writeStringList(uids);
                    // The callback travels as its binder; a null callback becomes a null binder.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setAlias, _data, _reply, 0);
                    if (!_status && IPushService.Stub.getDefaultImpl() != null) {
                        IPushService.Stub.getDefaultImpl().setAlias(appId, uids, callback);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                    BlockTracer2.methodExit(33685);
                }
            }

            @Override
            public void clearAlias(java.lang.String appId, com.zentezo.component.quasafen.push.aidl.ICallback callback) throws android.os.RemoteException {
                BlockTracer2.methodEnter(33686);
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(appId);
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_clearAlias, _data, _reply, 0);
                    if (!_status && IPushService.Stub.getDefaultImpl() != null) {
                        IPushService.Stub.getDefaultImpl().clearAlias(appId, callback);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                    BlockTracer2.methodExit(33686);
                }
            }

            @Override
            public void disConnect(java.lang.String appId) throws android.os.RemoteException {
                BlockTracer2.methodEnter(33687);
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(appId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_disConnect, _data, _reply, 0);
                    if (!_status && IPushService.Stub.getDefaultImpl() != null) {
                        IPushService.Stub.getDefaultImpl().disConnect(appId);
                        return;
                    }
                    // disConnect returns nothing, so reading the header is its only reply
                    // handling.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                    BlockTracer2.methodExit(33687);
                }
            }

            @Override
            public void setConnStatusObserver(java.lang.String appId, com.zentezo.component.quasafen.push.aidl.IConnStatusObserver observer) throws android.os.RemoteException {
                BlockTracer2.methodEnter(33688);
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(appId);
                    // The observer is sent as a strong binder, so the service side holds a live
                    // reference it can call back through.
                    _data.writeStrongBinder((((observer != null)) ? (observer.asBinder()) : (null)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setConnStatusObserver, _data, _reply, 0);
                    if (!_status && IPushService.Stub.getDefaultImpl() != null) {
                        IPushService.Stub.getDefaultImpl().setConnStatusObserver(appId, observer);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                    BlockTracer2.methodExit(33688);
                }
            }

            @Override
            public void setPushObserver(java.lang.String appId, com.zentezo.component.quasafen.push.aidl.IPushObserver observer) throws android.os.RemoteException {
                BlockTracer2.methodEnter(33689);
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(appId);
                    _data.writeStrongBinder((((observer != null)) ? (observer.asBinder()) : (null)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setPushObserver, _data, _reply, 0);
                    if (!_status && IPushService.Stub.getDefaultImpl() != null) {
                        IPushService.Stub.getDefaultImpl().setPushObserver(appId, observer);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                    BlockTracer2.methodExit(33689);
                }
            }

            @Override
            public void subscribeTopic(java.lang.String appId, java.lang.String topic) throws android.os.RemoteException {
                BlockTracer2.methodEnter(33690);
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(appId);
                    // appId then topic, the order in which the subscribeTopic case reads them.
                    _data.writeString(topic);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_subscribeTopic, _data, _reply, 0);
                    if (!_status && IPushService.Stub.getDefaultImpl() != null) {
                        IPushService.Stub.getDefaultImpl().subscribeTopic(appId, topic);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                    BlockTracer2.methodExit(33690);
                }
            }

            @Override
            public void setTopicsObserver(java.lang.String appId, com.zentezo.component.quasafen.push.aidl.ITopicsObserver observer) throws android.os.RemoteException {
                BlockTracer2.methodEnter(33691);
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(appId);
                    _data.writeStrongBinder((((observer != null)) ? (observer.asBinder()) : (null)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setTopicsObserver, _data, _reply, 0);
                    if (!_status && IPushService.Stub.getDefaultImpl() != null) {
                        IPushService.Stub.getDefaultImpl().setTopicsObserver(appId, observer);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                    BlockTracer2.methodExit(33691);
                }
            }

            @Override
            public void unsubscribeTopic(java.lang.String appId, java.lang.String topic) throws android.os.RemoteException {
                BlockTracer2.methodEnter(33692);
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(appId);
                    _data.writeString(topic);
                    // Unsubscribe has its own code, one above setTopicsObserver, so the two topic
                    // calls never share a case on the Stub side.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_unsubscribeTopic, _data, _reply, 0);
                    if (!_status && IPushService.Stub.getDefaultImpl() != null) {
                        IPushService.Stub.getDefaultImpl().unsubscribeTopic(appId, topic);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                    BlockTracer2.methodExit(33692);
                }
            }
        }

        /**
         * Codes are FIRST_CALL_TRANSACTION plus the method's position, 0 to 8, and Stub and Proxy
         * both use these constants; a peer numbered differently would dispatch calls to the wrong
         * method. Example: setAlias is FIRST_CALL_TRANSACTION + 1.
         */
        static final int TRANSACTION_connect = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_setAlias = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_clearAlias = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_disConnect = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_setConnStatusObserver = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_setPushObserver = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_subscribeTopic = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_setTopicsObserver = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_unsubscribeTopic = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);

        /**
         * Example: a first call with an implementation stores it and returns true. A call with
         * null while nothing is stored returns false and stores nothing. Any call after a
         * successful one throws IllegalStateException, even with null.
         */
        public static boolean setDefaultImpl(com.zentezo.component.quasafen.push.IPushService impl) {
            BlockTracer2.methodEnter(33726);
            if (com.zentezo.component.quasafen.push.IPushService.Stub.Proxy.sDefaultImpl != null) {
                IllegalStateException e = new IllegalStateException("setDefaultImpl() called twice");
                BlockTracer2.methodExit(33726);
                throw e;
            }
            if ((impl != null)) {
                com.zentezo.component.quasafen.push.IPushService.Stub.Proxy.sDefaultImpl = impl;
                BlockTracer2.methodExit(33726);
                return true;
            }
            BlockTracer2.methodExit(33726);
            return false;
        }

        /**
         * Read by every Proxy method when transact returns false; null means no fallback, and the
         * call goes on to read the reply header.
         */
        public static com.zentezo.component.quasafen.push.IPushService getDefaultImpl() {
            return com.zentezo.component.quasafen.push.IPushService.Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * Implementation whose methods do nothing and whose asBinder returns null. It can serve as the
     * fallback passed to setDefaultImpl.
     */
    public static class DefaultImpl implements com.zentezo.component.quasafen.push.IPushService {
        /**
         * Leaves the Bundle untouched, so a fallback connect hands the caller's account back as
         * given.
         */
        @Override
        public void connect(android.os.Bundle account) throws android.os.RemoteException {
        }

        @Override
        public void setAlias(java.lang.String appId, java.util.List<java.lang.String> uids, com.zentezo.component.quasafen.push.aidl.ICallback callback) throws android.os.RemoteException {
        }

        @Override
        public void clearAlias(java.lang.String appId, com.zentezo.component.quasafen.push.aidl.ICallback callback) throws android.os.RemoteException {
        }

        @Override
        public void disConnect(java.lang.String appId) throws android.os.RemoteException {
        }

        @Override
        public void setConnStatusObserver(java.lang.String appId, com.zentezo.component.quasafen.push.aidl.IConnStatusObserver observer) throws android.os.RemoteException {
        }

        @Override
        public void setPushObserver(java.lang.String appId, com.zentezo.component.quasafen.push.aidl.IPushObserver observer) throws android.os.RemoteException {
        }

        @Override
        public void subscribeTopic(java.lang.String appId, java.lang.String topic) throws android.os.RemoteException {
        }

        @Override
        public void setTopicsObserver(java.lang.String appId, com.zentezo.component.quasafen.push.aidl.ITopicsObserver observer) throws android.os.RemoteException {
        }

        @Override
        public void unsubscribeTopic(java.lang.String appId, java.lang.String topic) throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }

    /**
     * account is in-out: across processes, the Bundle the service ends up with is read back into
     * this same object.
     */
    public void connect(android.os.Bundle account) throws android.os.RemoteException;

    /**
     * uids may be null; the callback is sent as a binder.
     */
    public void setAlias(java.lang.String appId, java.util.List<java.lang.String> uids, com.zentezo.component.quasafen.push.aidl.ICallback callback) throws android.os.RemoteException;

    public void clearAlias(java.lang.String appId, com.zentezo.component.quasafen.push.aidl.ICallback callback) throws android.os.RemoteException;

    public void disConnect(java.lang.String appId) throws android.os.RemoteException;

    public void setConnStatusObserver(java.lang.String appId, com.zentezo.component.quasafen.push.aidl.IConnStatusObserver observer) throws android.os.RemoteException;

    public void setPushObserver(java.lang.String appId, com.zentezo.component.quasafen.push.aidl.IPushObserver observer) throws android.os.RemoteException;

    /**
     * Same argument types as unsubscribeTopic; only the transaction code separates the two calls.
     */
    public void subscribeTopic(java.lang.String appId, java.lang.String topic) throws android.os.RemoteException;

    public void setTopicsObserver(java.lang.String appId, com.zentezo.component.quasafen.push.aidl.ITopicsObserver observer) throws android.os.RemoteException;

    public void unsubscribeTopic(java.lang.String appId, java.lang.String topic) throws android.os.RemoteException;
}
