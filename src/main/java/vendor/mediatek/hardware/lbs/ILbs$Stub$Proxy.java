/*
 * Client-side binder proxy for ILbs. Each call writes the interface token and its arguments into a
 * pooled Parcel and sends them to the remote binder under a fixed code (1, 2 or 3), then reads the
 * reply. If transact returns false, the remote side did not handle the code and the call throws
 * RemoteException. Both parcels are recycled in finally blocks, so they return to the pool whether
 * the call returns or throws.
 */
package vendor.mediatek.hardware.lbs;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class ILbs$Stub$Proxy implements ILbs {
    private String mCachedHash = "-1";
    private int mCachedVersion = -1;
    private IBinder mRemote;

    ILbs$Stub$Proxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.mRemote;
    }

    @Override // vendor.mediatek.hardware.lbs.ILbs
    public boolean sendToServer(byte[] data) throws RemoteException {
        Parcel _data = Parcel.obtain(asBinder());
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(ILbs.DESCRIPTOR);
            _data.writeByteArray(data);
            // Flags 0 makes this a blocking two-way call, so _reply is filled before transact
            // returns.
            if (this.mRemote.transact(1, _data, _reply, 0)) {
                // This rethrows any exception the server wrote, so the boolean is read only after
                // a successful call.
                _reply.readException();
                return _reply.readBoolean();
            }
            throw new RemoteException("Unimplemented");
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override // vendor.mediatek.hardware.lbs.ILbs
    public boolean sendToServerWithCallback(ILbsCallback cb, byte[] data) throws RemoteException {
        Parcel _data = Parcel.obtain(asBinder());
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(ILbs.DESCRIPTOR);
            // The callback goes in as a binder object, after the token and before the bytes, which
            // is the order the receiver must read them in.
            _data.writeStrongInterface(cb);
            _data.writeByteArray(data);
            if (this.mRemote.transact(2, _data, _reply, 0)) {
                _reply.readException();
                return _reply.readBoolean();
            }
            throw new RemoteException("Unimplemented");
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override // vendor.mediatek.hardware.lbs.ILbs
    public void setCallback(ILbsCallback cb) throws RemoteException {
        Parcel _data = Parcel.obtain(asBinder());
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(ILbs.DESCRIPTOR);
            _data.writeStrongInterface(cb);
            if (this.mRemote.transact(3, _data, _reply, 0)) {
                // setCallback returns nothing, so the reply is only checked for a written
                // exception.
                _reply.readException();
            } else {
                throw new RemoteException("Unimplemented");
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
