/*
 * Checks the ILbs binder interface against LbsHalStandIn. Sent bytes come back through a callback,
 * either the one stored with setCallback or one passed with the call. With neither, the send
 * returns false.
 */
package vendor.mediatek.hardware.lbs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.LbsHalStandIn;

@RunWith(RobolectricTestRunner.class)
public class LbsHalTest {
    /**
     * Records the last payload it receives; its hash and version are fixed values that the test
     * never checks.
     */
    static class Callback extends ILbsCallback$Stub {
        byte[] mGot;

        @Override
        public boolean callbackToClient(byte[] data) {
            mGot = data;
            return true;
        }

        @Override
        public String getInterfaceHash() {
            return "test";
        }

        @Override
        public int getInterfaceVersion() {
            return 1;
        }
    }

    @Test
    public void sentBytesComeBackThroughStoredOrPassedCallbackAndNoCallbackGivesFalse() throws Exception {
        LbsHalStandIn service = new LbsHalStandIn();
        ILbs lbs = ILbs$Stub.asInterface(service);
        // Before any callback is set there is nowhere to return the bytes, so the send reports
        // false.
        assertFalse(lbs.sendToServer(new byte[] {1}));

        Callback stored = new Callback();
        lbs.setCallback(stored);
        assertTrue(lbs.sendToServer(new byte[] {1, 2, 3}));
        assertArrayEquals(new byte[] {1, 2, 3}, stored.mGot);

        Callback passed = new Callback();
        assertTrue(lbs.sendToServerWithCallback(passed, new byte[] {4, 5}));
        assertArrayEquals(new byte[] {4, 5}, passed.mGot);
        // The passed callback receives the bytes, and the stored one still holds its earlier
        // payload.
        assertArrayEquals(new byte[] {1, 2, 3}, stored.mGot);
    }
}
