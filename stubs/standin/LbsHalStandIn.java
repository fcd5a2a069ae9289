package standin;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import vendor.mediatek.hardware.lbs.ILbs;
import vendor.mediatek.hardware.lbs.ILbsCallback;

/**
 * Stand-in for the LBS HAL service (vendor.mediatek.hardware.lbs.ILbs), a device's service: a
 * plain Binder, not attached as a local ILbs, so ILbs$Stub.asInterface gives the proxy. It reads
 * the proxy's transactions in the proxy's order, keeps the callback set with code 3 and hands the
 * data of codes 1 and 2 to the callback (the stored one, or the one passed with code 2) through
 * callbackToClient; the answer is the callback's. Other codes are refused.
 */
public class LbsHalStandIn extends Binder {
    private IBinder mCallback;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface(ILbs.DESCRIPTOR);
                answer(reply, callbackToClient(mCallback, data.createByteArray()));
                return true;
            case 2:
                data.enforceInterface(ILbs.DESCRIPTOR);
                IBinder callback = data.readStrongBinder();
                answer(reply, callbackToClient(callback, data.createByteArray()));
                return true;
            case 3:
                data.enforceInterface(ILbs.DESCRIPTOR);
                mCallback = data.readStrongBinder();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }

    private static void answer(Parcel reply, boolean result) {
        reply.writeNoException();
        reply.writeBoolean(result);
    }

    /** Sends the data to the callback as its transaction 1; false when there is no callback. */
    private static boolean callbackToClient(IBinder callback, byte[] bytes)
            throws RemoteException {
        if (callback == null) {
            return false;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ILbsCallback.DESCRIPTOR);
            data.writeByteArray(bytes);
            callback.transact(1, data, reply, 0);
            reply.readException();
            return reply.readBoolean();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
