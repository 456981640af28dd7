/*
 * Sends SMS through the Android SmsManager on a background thread and keeps a queue of received
 * text. SendMessage replaces the single static sender thread, and PushLog appends to s_RecvMessage
 * while holding that vector's own lock.
 */
package lormetia.uc.mini;

import android.app.PendingIntent;
import android.content.Intent;
import android.telephony.SmsManager;

import java.util.Vector;

import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.MessageConnection;

public class Sms {
	public static String SMS_LISTEN_PORT					= ":3388";
	public static Vector s_RecvMessage						= new Vector();
	
	
	
	
	/**
	 * Only one sender is tracked: the previous one's connection is closed, with errors printed and
	 * ignored, and a fresh thread is started, so the call returns before the send happens.
	 */
	public static void SendMessage(String addr, String content, boolean bUsePort){
		if(s_smsThread != null){
			try {
				s_smsThread.mConn.close();
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			s_smsThread = null;
		}
		s_smsThread = new SendThread(addr, content, bUsePort);
		s_smsThread.start();
	}
	static class SendThread extends Thread{
		MessageConnection mConn;
		SendThread(String addr,String content,boolean bUsePort){
			mPhone = addr;
			mContent = content; 
			mUsePort = bUsePort;
			
		}
		private String mPhone;
		private String mContent; 
		private boolean mUsePort;
		@Override
		public void run() {	
			// Sends on this thread with no delivery intent. Any failure is printed with its stack
			// trace; callers get no result.
			try{
				
			SmsManager smsger = SmsManager.getDefault();
			
			PendingIntent sentIntent = PendingIntent.getBroadcast(MIDlet.s_App, 0, new Intent(), 0);
	        if(mUsePort){
	        	// Takes the digits after the colon: ":3388" gives "3388", parsed as the short
	        	// 3388; a port above 32767 would throw, and the catch below would print it.
	        	short port = Short.parseShort(SMS_LISTEN_PORT.substring(SMS_LISTEN_PORT.indexOf(':') + 1));
	        	smsger.sendDataMessage(mPhone, null, port, mContent.getBytes(), sentIntent, null);
	        }else{
	        	smsger.sendTextMessage(mPhone, null, mContent, sentIntent, null);
	        }
				
			}catch (Exception e) {
				e.printStackTrace();
			}
		}  
			
	
	} 
	static SendThread s_smsThread;
	public static void PushLog(String str){
		synchronized (s_RecvMessage) { 
			s_RecvMessage.addElement(str);
		}
	}
	
}
