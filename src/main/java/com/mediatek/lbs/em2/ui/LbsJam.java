/*
 * Sends jam-scan requests over a local UDP channel and shows the replies. onCreate opens a sending
 * client and a receiving server on two abstract-namespace channels, with LbsJam$1 as the receiver.
 * Receiver callbacks post through sendMessage to mHandler, which updates the result list and the
 * acknowledgement label. onViewCreated wires the buttons and the scan-type popup, whose choice
 * sets mScanType for getJamRequestString. onDestroy detaches the receiver from the server.
 */
package com.mediatek.lbs.em2.ui;

import android.net.LocalSocketAddress;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mediatek.socket.base.UdpClient;
import com.mediatek.socket.base.UdpServer;

public class LbsJam extends Fragment {
   private static String JAM_MNL_SOCKET_CHANNEL = "mtk_jam2mnl";
   private static String MNL_JAM_SOCKET_CHANNEL = "mtk_mnl2jam";
   int mScanType = 0;
   static String STRING_ACK = "ACK:";
   /**
    * 0 means no acknowledgement yet and shows a blank label. 1 to 4 show unknown, error, OK and
    * busy, as mapped in updateJamAckDisplay.
    */
   private int mAckType = 0;
   private Button mButtonJamType;
   private Button mButtonJamRequest;
   private Button mButtonClearScreen;
   TextView mTextViewJamtype;
   TextView mTextViewJamRequestAck;
   TextView mTextViewJamResult;
   StringList mStringListJam = new StringList(4);
   UdpClient mClient;
   private UdpServer mServer;
   PopupMenu mPopupJamTypes;
   JamDebug$JamDebugSender mJamDebugSender = new JamDebug$JamDebugSender();
   private JamDebug$JamDebugReceiver mJamDebugReceiver = new LbsJam$1(this);
   private Handler mHandler = new LbsJam$6(this);

   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.initService();
      log("onCreate() done");
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      return inflater.inflate(R.layout.jam, group, false);
   }

   public void onViewCreated(View view, Bundle bundle) {
      this.initUI(view);
      log("onViewCreated() done");
   }

   public void onDestroy() {
      log("onDestroy");
      super.onDestroy();
      if(this.mServer != null) {
         this.mServer.setReceiver(null);
      }

   }

   /**
    * Builds $PMTK837,<type>,1,0,3, then adds '*', two uppercase hex checksum digits and CRLF. For
    * type 0, the XOR over "PMTK837,0,1,0,3" is 0x3C (logged as 60), giving $PMTK837,0,1,0,3*3C
    * followed by CRLF.
    */
   final String getJamRequestString() {
      String request = "$PMTK837," + this.mScanType + ",1" + "," + 0 + "," + 3;

      // NMEA checksum: XOR of all characters after the leading '$'
      char checksum = 0;
      for(int i = 0; i < request.length() - 1; ++i) {
         checksum ^= request.charAt(i + 1);
      }

      // Splits the checksum into high and low nibbles, each formatted as one hex digit, so the
      // checksum is always two characters. For example, 0x05 gives 05.
      byte[] nibbles = new byte[]{(byte)((checksum & 240) >> 4), (byte)(checksum & 15)};
      StringBuilder hex = new StringBuilder(4);

      for(int i = 0; i < 2; ++i) {
         hex.append(String.format("%01X", nibbles[i]));
      }

      String command = request + "*" + hex.toString() + "\r\n";
      log("checksum=" + (int)checksum + ", cmd=" + command);
      return command;
   }

   private void initUI(View view) {
      this.mButtonJamType = view.findViewById(R.id.Button_ScanType);
      this.mButtonJamRequest = view.findViewById(R.id.Button_JamRequest);
      this.mButtonClearScreen = view.findViewById(R.id.Button_ClearScreen);
      this.mTextViewJamtype = view.findViewById(R.id.TextView_ScanType);
      this.mTextViewJamRequestAck = view.findViewById(R.id.TextView_JamRequestAck);
      this.mTextViewJamResult = view.findViewById(R.id.TextView_JamResult);
      this.updateJamAckDisplay();
      this.mTextViewJamtype.setText("Type: " + this.mScanType);
      this.mPopupJamTypes = new PopupMenu(this.getContext(), this.mButtonJamType);
      // Menu item ids 0..5 double as the scan-type values that LbsJam$2 reads back.
      this.mPopupJamTypes.getMenu().add(0, 0, 0, "L1-GPS(0)");
      this.mPopupJamTypes.getMenu().add(0, 1, 0, "L1-GLO(1)");
      this.mPopupJamTypes.getMenu().add(0, 2, 0, "L1-BD(2)");
      this.mPopupJamTypes.getMenu().add(0, 3, 0, "L5(3)");
      this.mPopupJamTypes.getMenu().add(0, 4, 0, "L1-GAL(4)");
      this.mPopupJamTypes.getMenu().add(0, 5, 0, "B2B(5)");
      this.mPopupJamTypes.setOnMenuItemClickListener(new LbsJam$2(this));
      this.mButtonJamType.setOnClickListener(new LbsJam$3(this));
      this.mButtonJamRequest.setOnClickListener(new LbsJam$4(this));
      this.mButtonClearScreen.setOnClickListener(new LbsJam$5(this));
   }

   /**
    * mClient is the sending side used by LbsJam$4. mServer listens on the other channel and hands
    * incoming data to mJamDebugReceiver.
    */
   private void initService() {
      LocalSocketAddress.Namespace namespace = LocalSocketAddress.Namespace.ABSTRACT;
      this.mClient = new UdpClient(JAM_MNL_SOCKET_CHANNEL, namespace, 1400);
      this.mServer = new UdpServer(MNL_JAM_SOCKET_CHANNEL, namespace, 1400);
      this.mServer.setReceiver(this.mJamDebugReceiver);
   }

   /**
    * Posting to mHandler moves view updates off the receiver's calling thread onto the handler's
    * Looper.
    */
   final void sendMessage(int what, int arg1, int arg2, Object obj) {
      this.mHandler.obtainMessage(what, arg1, arg2, obj).sendToTarget();
   }

   /**
    * Only acks starting with $PMTK001,837, are parsed, and the status is read four characters from
    * the end. In a string ending d*hh with nothing after it, that character is d, so ...,3*hh
    * gives 3 (OK). A digit outside 2..4 becomes 1. A non-digit, null or other ack leaves mAckType
    * unchanged, but the label is still redrawn.
    */
   final void updateJamRequestAck(String ack) {
      if(ack != null && ack.startsWith("$PMTK001,837,")) {
         char flag = ack.charAt(ack.length() - 4);
         log("updateJamRequestAck tmp=" + flag);
         if(Character.isDigit(flag)) {
            int ackType = Integer.parseInt(String.valueOf(flag));
            if(ackType < 2 || ackType > 4) {
               ackType = 1;
            }

            this.mAckType = ackType;
         }
      }

      log("updateJamRequestAck mAckType=" + this.mAckType);
      this.updateJamAckDisplay();
   }

   private void updateJamAckDisplay() {
      String text;
      switch(this.mAckType) {
      case 0:
         text = "";
         break;
      case 1:
      // Any value outside 0..4 also shows UNKNOW.
      default:
         text = "UNKNOW";
         break;
      case 2:
         text = "ERROR";
         break;
      case 3:
         text = "OK";
         break;
      case 4:
         text = "BUSY";
      }

      this.mTextViewJamRequestAck.setText(STRING_ACK + text);
   }

   static void log(Object msg) {
      Log.d("LocationEM_Jam", "" + msg);
   }
}
