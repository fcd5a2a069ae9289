/*
 * Declares the ILbs binder calls: sending a byte array, with or without an ILbsCallback, and
 * registering a callback.
 */
package vendor.mediatek.hardware.lbs;

import android.os.IInterface;
import android.os.RemoteException;

public interface ILbs extends IInterface {
    /**
     * Swapping '$' for '.' gives the dotted name that is written as each call's interface token.
     */
    public static final String DESCRIPTOR = "vendor$mediatek$hardware$lbs$ILbs".replace('$', '.');

    boolean sendToServer(byte[] data) throws RemoteException;

    boolean sendToServerWithCallback(ILbsCallback callback, byte[] data) throws RemoteException;

    void setCallback(ILbsCallback callback) throws RemoteException;
}
