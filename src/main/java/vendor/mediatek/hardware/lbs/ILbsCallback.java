/*
 * Declares the callback that delivers a byte array to the client, plus the version and hash
 * queries that its stub answers.
 */
package vendor.mediatek.hardware.lbs;

import android.os.IInterface;

public interface ILbsCallback extends IInterface {
    public static final String DESCRIPTOR = "vendor$mediatek$hardware$lbs$ILbsCallback".replace('$', '.');

    boolean callbackToClient(byte[] data);

    String getInterfaceHash();

    int getInterfaceVersion();
}
