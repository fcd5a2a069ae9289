package com.mediatek.lbs.em2.utils;

import android.net.LocalSocketAddress;
import android.util.Log;

import com.mediatek.socket.base.SocketUtils$BaseBuffer;
import com.mediatek.socket.base.SocketUtils$ProtocolHandler;
import com.mediatek.socket.base.SocketUtils$UdpServerInterface;
import com.mediatek.socket.base.UdpClient;
import com.mediatek.socket.base.UdpServer;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's client of agpsd: each call sends one datagram to agpsd's channel, a command code
 * followed by its arguments. getAgpsConfig() also names a reply channel of this instance's own,
 * on which agpsd answers with its current settings in AgpsConfig's layout.
 */
public class AgpsInterface {
    public static final String CHANNEL = "mtk_em2agpsd";
    static final String REPLY_CHANNEL = "mtk_agpsd2em_";
    static final int BUFFER_SIZE = 4096;
    static final long REPLY_TIMEOUT_MS = 3000;
    private static final AtomicInteger sInstances = new AtomicInteger();

    public static final int GET_AGPS_CONFIG = 1;
    public static final int RESET_AGPSD = 2;
    public static final int SET_RESET_TO_DEFAULT = 3;
    public static final int START_PERIODIC = 4;
    public static final int STOP_PERIODIC = 5;
    public static final int START_AREA_EVENT = 6;
    public static final int STOP_AREA_EVENT = 7;
    public static final int START_EMULATOR_MODE = 8;
    public static final int TEST_CASE = 9;
    public static final int TEST_BUTTON = 10;
    public static final int SET_NI_REQUEST = 11;
    public static final int SET_EXTERNAL_ADDR = 12;
    public static final int SET_MLC_NUMBER = 13;
    public static final int SET_SUPL_PROFILE = 14;
    public static final int SET_QOP = 15;
    public static final int SET_AGPS_ENABLED = 100;
    public static final int SET_AB1C_SATELLITE_ENABLE = 101;
    public static final int SET_ABEIDOU_SATELLITE_ENABLE = 102;
    public static final int SET_AGALILEO_SATELLITE_ENABLE = 103;
    public static final int SET_AGLONASS_SATELLITE_ENABLE = 104;
    public static final int SET_AGPS_SATELLITE_ENABLE = 105;
    public static final int SET_ALLOW_NI = 106;
    public static final int SET_ALLOW_NI_FOR_GPS_OFF = 107;
    public static final int SET_ALLOW_ROAMING = 108;
    public static final int SET_ANAVIC_SATELLITE_ENABLE = 109;
    public static final int SET_AOSP_POS_MODE_ENABLE = 110;
    public static final int SET_AOSP_PROFILE_ENABLE = 111;
    public static final int SET_AQZSS_SATELLITE_ENABLE = 112;
    public static final int SET_AUTO_PROFILE_ENABLE = 113;
    public static final int SET_BEIDOU_SATELLITE_ENABLE = 114;
    public static final int SET_BIND_NLP_SETTING_TO_SUPL = 115;
    public static final int SET_CERT_FROM_SDCARD = 116;
    public static final int SET_CERT_VERIFY = 117;
    public static final int SET_CP_AUTO_RESET = 118;
    public static final int SET_DEFAULT_NLP_ENABLE = 119;
    public static final int SET_E911_GPS_ICON_ENABLE = 120;
    public static final int SET_EPC_MOLR_PDU_ENABLE = 121;
    public static final int SET_FORCE_OTDOA_ASSIST_REQ = 122;
    public static final int SET_GALILEO_SATELLITE_ENABLE = 123;
    public static final int SET_GLONASS_SATELLITE_ENABLE = 124;
    public static final int SET_GPS_SATELLITE_ENABLE = 125;
    public static final int SET_IMSI_ENABLE = 126;
    public static final int SET_INGORE_SI_FOR_E911 = 127;
    public static final int SET_LBS_LOG_ENABLE = 128;
    public static final int SET_LPP_ENABLE = 129;
    public static final int SET_LPPE_CP_DBH_ENABLE = 130;
    public static final int SET_LPPE_CP_ENABLE = 131;
    public static final int SET_LPPE_CP_SENSOR_ENABLE = 132;
    public static final int SET_LPPE_CP_SRN_ENABLE = 133;
    public static final int SET_LPPE_CP_WLAN_ENABLE = 134;
    public static final int SET_LPPE_HIDE_WIFI_BT_STATUS = 135;
    public static final int SET_LPPE_NETWORK_LOCATION_DISABLE = 136;
    public static final int SET_LPPE_UP_DBH_ENABLE = 137;
    public static final int SET_LPPE_UP_ENABLE = 138;
    public static final int SET_LPPE_UP_SENSOR_ENABLE = 139;
    public static final int SET_LPPE_UP_SRN_ENABLE = 140;
    public static final int SET_LPPE_UP_WLAN_ENABLE = 141;
    public static final int SET_NI_STATISTIC_ENABLE = 142;
    public static final int SET_NO_SENSITIVE_LOG = 143;
    public static final int SET_POS_TECHNOLOGY_AFLT = 144;
    public static final int SET_POS_TECHNOLOGY_AUTONOMOUS = 145;
    public static final int SET_POS_TECHNOLOGY_ECID = 146;
    public static final int SET_POS_TECHNOLOGY_MSA = 147;
    public static final int SET_POS_TECHNOLOGY_MSB = 148;
    public static final int SET_POS_TECHNOLOGY_OTDOA = 149;
    public static final int SET_SIB8_SIB16_ENABLE = 150;
    public static final int SET_SUPL2FILE = 151;
    public static final int SET_SUPL_DEDICATED_APN_ENABLE = 152;
    public static final int SET_SYNC_TO_SLP_ENABLE = 153;
    public static final int SET_UDP_ENABLE = 154;
    public static final int SET_UP_LPP_IN2G3G_DISABLE = 155;
    public static final int SET_UP_RRLP_IN4G_DISABLE = 156;
    public static final int SET_UP_SI_DISABLE = 157;
    public static final int SET_CDMA_PREF = 158;
    public static final int SET_IP_VERSION_PREFER = 159;
    public static final int SET_MOLR_POS_METHOD = 160;
    public static final int SET_PRIVACY_OVERRIDE_MODE = 161;
    public static final int SET_PROTOCOL = 162;
    public static final int SET_SUPL_VERSION = 163;
    public static final int SET_TLS_VERSION = 164;
    public static final int SET_UP_PREF_METHOD = 165;
    public static final int SET_TCP_KEEP_ALIVE = 166;
    public static final int SET_LPPE_CROWD_SOURCE_CONFIDENT = 167;
    public static final int SET_SUPL_UT2 = 168;
    public static final int SET_SUPL_UT3 = 169;
    public static final int SET_SUPL_VER_MINOR = 170;
    public static final int SET_SUPL_VER_SER_IND = 171;

    private final UdpClient mClient;
    private final String mReplyChannel = REPLY_CHANNEL + sInstances.incrementAndGet();
    private UdpServer mReplyServer;
    private final LinkedBlockingQueue<AgpsConfig> mReplies = new LinkedBlockingQueue<>();

    /** Throws IOException when agpsd's channel can't be reached. */
    public AgpsInterface() throws IOException {
        mClient = new UdpClient(CHANNEL, LocalSocketAddress.Namespace.ABSTRACT, BUFFER_SIZE);
        if (!mClient.connect()) {
            throw new IOException("agpsd is not reachable on " + CHANNEL);
        }
        mClient.close();
    }

    public void cleanUp() {
        synchronized (mClient) {
            mClient.close();
            if (mReplyServer != null) {
                mReplyServer.close();
                mReplyServer = null;
            }
        }
    }

    /** Asks agpsd for its current settings; null when it does not answer in time. */
    public AgpsConfig getAgpsConfig() {
        synchronized (mClient) {
            if (mReplyServer == null) {
                mReplyServer = new UdpServer(mReplyChannel,
                        LocalSocketAddress.Namespace.ABSTRACT, BUFFER_SIZE);
                mReplyServer.setReceiver(new SocketUtils$ProtocolHandler() {
                    public boolean decode(SocketUtils$UdpServerInterface server) {
                        AgpsConfig config = new AgpsConfig();
                        config.readFrom(server.getBuff());
                        return mReplies.offer(config);
                    }
                });
            }
            if (!mClient.connect()) {
                return null;
            }
            mReplies.clear();
            SocketUtils$BaseBuffer b = mClient.getBuff();
            b.putInt(GET_AGPS_CONFIG);
            b.putString(mReplyChannel);
            boolean sent = mClient.write();
            mClient.close();
            try {
                return sent ? mReplies.poll(REPLY_TIMEOUT_MS, TimeUnit.MILLISECONDS) : null;
            } catch (InterruptedException e) {
                return null;
            }
        }
    }

    /**
     * Checks the command coder: encodes a config of sample values, decodes it and compares.
     */
    public void coderTest() throws IOException {
        AgpsConfig sent = new AgpsConfig();
        sent.agpsEnabled = true;
        sent.protocol = 1;
        sent.suplVerMinor = (byte) -2;
        sent.tcpKeepAlive = 65535;
        sent.externalAddr = "+886 Ωx";
        sent.suplProfile = new SuplProfile("coder", "supl.test", 7275, true);
        sent.qopDelay = -1;
        SocketUtils$BaseBuffer b = new SocketUtils$BaseBuffer(BUFFER_SIZE);
        sent.writeTo(b);
        int length = b.getOffset();
        b.setOffset(0);
        AgpsConfig got = new AgpsConfig();
        got.readFrom(b);
        SocketUtils$BaseBuffer again = new SocketUtils$BaseBuffer(BUFFER_SIZE);
        got.writeTo(again);
        if (b.getOffset() != length || again.getOffset() != length
                || !Arrays.equals(Arrays.copyOf(b.getBuff(), length),
                        Arrays.copyOf(again.getBuff(), length))) {
            throw new IOException("coderTest mismatch: decoded " + b.getOffset() + " of "
                    + length + " bytes, encoded again " + again.getOffset());
        }
        log("coderTest passed");
    }

    public void resetAgpsd() {
        send(RESET_AGPSD);
    }

    public void setResetToDefault() {
        send(SET_RESET_TO_DEFAULT);
    }

    public void startPeriodic() {
        send(START_PERIODIC);
    }

    public void stopPeriodic() {
        send(STOP_PERIODIC);
    }

    public void startAreaEvent(int type) {
        send(START_AREA_EVENT, type);
    }

    public void stopAreaEvent() {
        send(STOP_AREA_EVENT);
    }

    public void startEmulatorMode(int mode) {
        send(START_EMULATOR_MODE, mode);
    }

    public void testCase(int num) {
        send(TEST_CASE, num);
    }

    public void testButton(int id) {
        send(TEST_BUTTON, id);
    }

    public void setNiRequest(int id, byte[] data) {
        synchronized (mClient) {
            if (mClient.connect()) {
                SocketUtils$BaseBuffer b = mClient.getBuff();
                b.putInt(SET_NI_REQUEST);
                b.putInt(id);
                b.putArrayByte(data);
                flush();
            }
        }
    }

    public void setExternalAddr(boolean enable, String addr) {
        send(SET_EXTERNAL_ADDR, enable, addr);
    }

    public void setMlcNumber(boolean enable, String number) {
        send(SET_MLC_NUMBER, enable, number);
    }

    public void setSuplProfile(SuplProfile profile) {
        synchronized (mClient) {
            if (mClient.connect()) {
                mClient.getBuff().putInt(SET_SUPL_PROFILE);
                profile.writeTo(mClient.getBuff());
                flush();
            }
        }
    }

    /** Accuracies are K-values; the location age and the delay are in seconds. */
    public void setQoP(int hAcc, int vAcc, int locationAge, int delay) {
        synchronized (mClient) {
            if (mClient.connect()) {
                SocketUtils$BaseBuffer b = mClient.getBuff();
                b.putInt(SET_QOP);
                b.putInt(hAcc);
                b.putInt(vAcc);
                b.putInt(locationAge);
                b.putInt(delay);
                flush();
            }
        }
    }

    public void setAgpsEnabled(boolean value) {
        send(SET_AGPS_ENABLED, value);
    }

    public void setAb1cSatelliteEnable(boolean value) {
        send(SET_AB1C_SATELLITE_ENABLE, value);
    }

    public void setAbeidouSatelliteEnable(boolean value) {
        send(SET_ABEIDOU_SATELLITE_ENABLE, value);
    }

    public void setAgalileoSatelliteEnable(boolean value) {
        send(SET_AGALILEO_SATELLITE_ENABLE, value);
    }

    public void setAglonassSatelliteEnable(boolean value) {
        send(SET_AGLONASS_SATELLITE_ENABLE, value);
    }

    public void setAgpsSatelliteEnable(boolean value) {
        send(SET_AGPS_SATELLITE_ENABLE, value);
    }

    public void setAllowNI(boolean value) {
        send(SET_ALLOW_NI, value);
    }

    public void setAllowNiForGpsOff(boolean value) {
        send(SET_ALLOW_NI_FOR_GPS_OFF, value);
    }

    public void setAllowRoaming(boolean value) {
        send(SET_ALLOW_ROAMING, value);
    }

    public void setAnavicSatelliteEnable(boolean value) {
        send(SET_ANAVIC_SATELLITE_ENABLE, value);
    }

    public void setAospPosModeEnable(boolean value) {
        send(SET_AOSP_POS_MODE_ENABLE, value);
    }

    public void setAospProfileEnable(boolean value) {
        send(SET_AOSP_PROFILE_ENABLE, value);
    }

    public void setAqzssSatelliteEnable(boolean value) {
        send(SET_AQZSS_SATELLITE_ENABLE, value);
    }

    public void setAutoProfileEnable(boolean value) {
        send(SET_AUTO_PROFILE_ENABLE, value);
    }

    public void setBeidouSatelliteEnable(boolean value) {
        send(SET_BEIDOU_SATELLITE_ENABLE, value);
    }

    public void setBindNlpSettingToSupl(boolean value) {
        send(SET_BIND_NLP_SETTING_TO_SUPL, value);
    }

    public void setCertFromSdcard(boolean value) {
        send(SET_CERT_FROM_SDCARD, value);
    }

    public void setCertVerify(boolean value) {
        send(SET_CERT_VERIFY, value);
    }

    public void setCpAutoReset(boolean value) {
        send(SET_CP_AUTO_RESET, value);
    }

    public void setDefaultNlpEnable(boolean value) {
        send(SET_DEFAULT_NLP_ENABLE, value);
    }

    public void setE911GpsIconEnable(boolean value) {
        send(SET_E911_GPS_ICON_ENABLE, value);
    }

    public void setEpcMolrPduEnable(boolean value) {
        send(SET_EPC_MOLR_PDU_ENABLE, value);
    }

    public void setForceOtdoaAssistReq(boolean value) {
        send(SET_FORCE_OTDOA_ASSIST_REQ, value);
    }

    public void setGalileoSatelliteEnable(boolean value) {
        send(SET_GALILEO_SATELLITE_ENABLE, value);
    }

    public void setGlonassSatelliteEnable(boolean value) {
        send(SET_GLONASS_SATELLITE_ENABLE, value);
    }

    public void setGpsSatelliteEnable(boolean value) {
        send(SET_GPS_SATELLITE_ENABLE, value);
    }

    public void setImsiEnable(boolean value) {
        send(SET_IMSI_ENABLE, value);
    }

    public void setIngoreSiForE911(boolean value) {
        send(SET_INGORE_SI_FOR_E911, value);
    }

    public void setLbsLogEnable(boolean value) {
        send(SET_LBS_LOG_ENABLE, value);
    }

    public void setLppEnable(boolean value) {
        send(SET_LPP_ENABLE, value);
    }

    public void setLppeCpDbhEnable(boolean value) {
        send(SET_LPPE_CP_DBH_ENABLE, value);
    }

    public void setLppeCpEnable(boolean value) {
        send(SET_LPPE_CP_ENABLE, value);
    }

    public void setLppeCpSensorEnable(boolean value) {
        send(SET_LPPE_CP_SENSOR_ENABLE, value);
    }

    public void setLppeCpSrnEnable(boolean value) {
        send(SET_LPPE_CP_SRN_ENABLE, value);
    }

    public void setLppeCpWlanEnable(boolean value) {
        send(SET_LPPE_CP_WLAN_ENABLE, value);
    }

    public void setLppeHideWifiBtStatus(boolean value) {
        send(SET_LPPE_HIDE_WIFI_BT_STATUS, value);
    }

    public void setLppeNetworkLocationDisable(boolean value) {
        send(SET_LPPE_NETWORK_LOCATION_DISABLE, value);
    }

    public void setLppeUpDbhEnable(boolean value) {
        send(SET_LPPE_UP_DBH_ENABLE, value);
    }

    public void setLppeUpEnable(boolean value) {
        send(SET_LPPE_UP_ENABLE, value);
    }

    public void setLppeUpSensorEnable(boolean value) {
        send(SET_LPPE_UP_SENSOR_ENABLE, value);
    }

    public void setLppeUpSrnEnable(boolean value) {
        send(SET_LPPE_UP_SRN_ENABLE, value);
    }

    public void setLppeUpWlanEnable(boolean value) {
        send(SET_LPPE_UP_WLAN_ENABLE, value);
    }

    public void setNiStatisticEnable(boolean value) {
        send(SET_NI_STATISTIC_ENABLE, value);
    }

    public void setNoSensitiveLog(boolean value) {
        send(SET_NO_SENSITIVE_LOG, value);
    }

    public void setPosTechnologyAFLT(boolean value) {
        send(SET_POS_TECHNOLOGY_AFLT, value);
    }

    public void setPosTechnologyAutonomous(boolean value) {
        send(SET_POS_TECHNOLOGY_AUTONOMOUS, value);
    }

    public void setPosTechnologyECID(boolean value) {
        send(SET_POS_TECHNOLOGY_ECID, value);
    }

    public void setPosTechnologyMSA(boolean value) {
        send(SET_POS_TECHNOLOGY_MSA, value);
    }

    public void setPosTechnologyMSB(boolean value) {
        send(SET_POS_TECHNOLOGY_MSB, value);
    }

    public void setPosTechnologyOTDOA(boolean value) {
        send(SET_POS_TECHNOLOGY_OTDOA, value);
    }

    public void setSib8Sib16Enable(boolean value) {
        send(SET_SIB8_SIB16_ENABLE, value);
    }

    public void setSupl2file(boolean value) {
        send(SET_SUPL2FILE, value);
    }

    public void setSuplDedicatedApnEnable(boolean value) {
        send(SET_SUPL_DEDICATED_APN_ENABLE, value);
    }

    public void setSyncToSlpEnable(boolean value) {
        send(SET_SYNC_TO_SLP_ENABLE, value);
    }

    public void setUdpEnable(boolean value) {
        send(SET_UDP_ENABLE, value);
    }

    public void setUpLppIn2g3gDisable(boolean value) {
        send(SET_UP_LPP_IN2G3G_DISABLE, value);
    }

    public void setUpRrlpIn4gDisable(boolean value) {
        send(SET_UP_RRLP_IN4G_DISABLE, value);
    }

    public void setUpSiDisable(boolean value) {
        send(SET_UP_SI_DISABLE, value);
    }

    public void setCdmaPref(int value) {
        send(SET_CDMA_PREF, value);
    }

    public void setIpVersionPrefer(int value) {
        send(SET_IP_VERSION_PREFER, value);
    }

    public void setMolrPosMethod(int value) {
        send(SET_MOLR_POS_METHOD, value);
    }

    public void setPrivacyOverrideMode(int value) {
        send(SET_PRIVACY_OVERRIDE_MODE, value);
    }

    public void setProtocol(int value) {
        send(SET_PROTOCOL, value);
    }

    public void setSuplVersion(int value) {
        send(SET_SUPL_VERSION, value);
    }

    public void setTlsVersion(int value) {
        send(SET_TLS_VERSION, value);
    }

    public void setUpPrefMethod(int value) {
        send(SET_UP_PREF_METHOD, value);
    }

    public void setTcpKeepAlive(int value) {
        send(SET_TCP_KEEP_ALIVE, value);
    }

    public void setLppeCrowdSourceConfident(int value) {
        send(SET_LPPE_CROWD_SOURCE_CONFIDENT, value);
    }

    public void setSuplUt2(byte value) {
        send(SET_SUPL_UT2, value);
    }

    public void setSuplUt3(byte value) {
        send(SET_SUPL_UT3, value);
    }

    public void setSuplVerMinor(byte value) {
        send(SET_SUPL_VER_MINOR, value);
    }

    public void setSuplVerSerInd(byte value) {
        send(SET_SUPL_VER_SER_IND, value);
    }
    private void send(int cmd) {
        synchronized (mClient) {
            if (mClient.connect()) {
                mClient.getBuff().putInt(cmd);
                flush();
            }
        }
    }

    private void send(int cmd, int value) {
        synchronized (mClient) {
            if (mClient.connect()) {
                mClient.getBuff().putInt(cmd);
                mClient.getBuff().putInt(value);
                flush();
            }
        }
    }

    private void send(int cmd, boolean value) {
        synchronized (mClient) {
            if (mClient.connect()) {
                mClient.getBuff().putInt(cmd);
                mClient.getBuff().putBool(value);
                flush();
            }
        }
    }

    private void send(int cmd, boolean enable, String text) {
        synchronized (mClient) {
            if (mClient.connect()) {
                mClient.getBuff().putInt(cmd);
                mClient.getBuff().putBool(enable);
                mClient.getBuff().putString(text);
                flush();
            }
        }
    }

    private void flush() {
        if (!mClient.write()) {
            log("ERR: sending to agpsd failed");
        }
        mClient.close();
    }

    private static void log(String msg) {
        Log.d("AgpsInterface", msg);
    }
}
