/*
 * Sends one SMS per call on a new background thread, either as plain text or as a data message to
 * the port parsed from SMS_LISTEN_PORT. SendMessage drops any earlier thread before starting the
 * next, and PushLog appends strings to the shared s_RecvMessage vector under that vector's own
 * lock.
 */
package lormetia.uc.classic;

import android.app.PendingIntent;
import android.content.Intent;
import android.telephony.SmsManager;

import java.util.Vector;

import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.MessageConnection;

public class Sms {
	public static String SMS_LISTEN_PORT = ":3388";
	/**
	 * Holds only the most recent send thread; each SendMessage call replaces it.
	 */
	static SendThread s_smsThread; 
	public static Vector s_RecvMessage = new Vector();
	
	public static void SendMessage(String phone, String content, boolean usePort) {
		// Any close failure is printed and ignored, so a new send always goes ahead.
		if (s_smsThread != null) {
			try {
				s_smsThread.mConn.close();
			} catch (Exception e) {e.printStackTrace();}
			s_smsThread = null;
		}
		s_smsThread = new SendThread(phone, content, usePort);
		s_smsThread.start();		
	}
	
	public static void PushLog(String s) {
		synchronized(s_RecvMessage) {
			s_RecvMessage.addElement(s);
		}
	}
	
	static class SendThread extends Thread {
		MessageConnection mConn;
		private String mPhone;
		private String mContent;
		private boolean mUsePort;

        SendThread(String phone, String content, boolean usePort) {
        	mPhone = phone;
			mContent = content;
			mUsePort = usePort;	
        }
        /**
         * Any failure is printed with its stack trace, so a send that fails leaves a trace. The broadcast intent is
         * empty and carries no sound or message id.
         */
        public void run() {
        	try {
        		SmsManager smsger = SmsManager.getDefault();
        		PendingIntent sentIntent = PendingIntent.getBroadcast(MIDlet.s_App, 0, new Intent(), 0);
        		if (mUsePort) {
        			// The port is the text after the first ':', so ":3388" gives 3388; a value
        			// above 32767 or without digits makes parseShort throw, and the catch below
        			// prints it.
        			short port = Short.parseShort(SMS_LISTEN_PORT.substring(SMS_LISTEN_PORT.indexOf(':') + 1));
        			smsger.sendDataMessage(mPhone, null, port, mContent.getBytes(), sentIntent, null);
        		} else {
        			smsger.sendTextMessage(mPhone, null, mContent, sentIntent, null);
        		}
        	} catch (Exception e) {e.printStackTrace();}
        }
}
}
