/*
 * Receiving side of ILbsCallback. A subclass supplies the three interface methods, and onTransact
 * decodes incoming binder codes into calls to them and writes each result into the reply. The
 * constructor marks the binder VINTF-stable and attaches it under DESCRIPTOR, so a local lookup by
 * that descriptor finds this object.
 */
package vendor.mediatek.hardware.lbs;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ILbsCallback$Stub extends Binder implements ILbsCallback {

    public ILbsCallback$Stub() {
        markVintfStability();
        attachInterface(this, DESCRIPTOR);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only codes from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION must carry this
        // interface's token. Codes outside that range skip the check.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
        }
        // This code and 16777214 are answered from the subclass's version and hash, with no
        // arguments read.
        if (code == IBinder.LAST_CALL_TRANSACTION) {
            reply.writeNoException();
            reply.writeInt(getInterfaceVersion());
            return true;
        } else if (code == 16777214) {
            reply.writeNoException();
            reply.writeString(getInterfaceHash());
            return true;
        } else if (code == 1) {
            byte[] in_data = data.createByteArray();
            // This fails the call if bytes remain after the array, so a sender must pass exactly
            // one byte array.
            data.enforceNoDataAvail();
            boolean _result = callbackToClient(in_data);
            reply.writeNoException();
            reply.writeBoolean(_result);
            return true;
        } else {
            // Any other code falls through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
