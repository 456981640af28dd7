/*
 * Starts the companion account-manager app's login and payment screens from a host Activity, and
 * provides dialogs and helpers for installing that app when it is absent. Login and each pay
 * method put string extras into a Bundle and launch an explicit Intent with
 * startActivityForResult, so results come back to the host Activity's onActivityResult under the
 * caller's requestCode. Static flags let the login launch and the guarded install prompt run once
 * per process. Messages are routed through updateUIHandler, which first cancels the shared
 * progress dialog and then shows an alert on the handler's thread.
 */
package javax.microedition.midlet;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.util.Log;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class TxNetGameManager {
	public static final String KEY_AUTO_LOGIN = "KEY_AUTO_LOGIN";
	public static final String KEY_SAVE_PWD = "KEY_SAVE_PWD";
	public static final String KEY_CUR_ACCOUNT = "KEY_CURACCOUNT";
	public static final String KEY_CUR_PWD = "KEY_CUR_PWD";
	public static final String KEY_GAME_ID = "KEY_GAME_ID";
	public static final String KEY_LOGIN_ACCOUNT = "KEY_LOGIN_ACCOUNT";
	public static final String KEY_LOGIN_PWD = "KEY_LOGIN_PWD";
	public static final String KEY_GAME_VERSION = "KEY_GAMEVERSION";
	public static final String KEY_FEED_URL = "KEY_FEEDURL";
	public static final String KEY_ACCESSTYPE = "KEY_ACCESSTYPE";
	public static final String KEY_ID = "KEY_ID";
	public static final String KEY_RESBASE = "KEY_RESBASE";
	public static final String KEY_START_FROM_HALL = "KEY_START_FROM_HALL";

	public static final int BROADCAST_ID_LOGIN_SUCCESS = 1;
	public static final int BROADCAST_ID_CHANGE_LOGIN_STATUS = 2;
	public static final int BROADCAST_ID_START_SUCCESS = 3;

	public static final String GAME_NOTIFICATION_ACTION = "com.tencent.qqgame.gamenotification";

	private final static int UPDATE_UI_MESSAGE_DIALOG = 0;
	/**
	 * Combined with one of the activity class names below, this package name builds the explicit
	 * ComponentName that each launch method targets, so the Intent reaches that app directly.
	 */
	private final static String PACKAGE_NAME = "com.tencent.wapgame.netgame.android";
	private final static String LOGIN_ACTIVITY_NAME = "com.tencent.wapgame.netgame.android.EnterActivity";
	private final static String QBPAY_ACTIVITY_NAME = "com.tencent.wapgame.netgame.android.QBPayActivity";
	private final static String QBCARDPAY_ACTIVITY_NAME = "com.tencent.wapgame.netgame.android.QBCardPayActivity";
	private final static String SZXPAY_ACTIVITY_NAME = "com.tencent.wapgame.netgame.android.SZXPayActivity";
	private final static String SMSPAY_ACTIVITY_NAME = "com.tencent.wapgame.netgame.android.SMSPayActivity";
	
	/**
	 * Each launch method sets one of these as the Intent action, alongside the explicit component.
	 */
	private final static String LOGIN_ACTION = "tx_netgame_login";
	private final static String QBPAY_ACTION = "tx_netgame_qbpay";
	private final static String QBCPAY_ACTION = "tx_netgame_qbcpay";
	private final static String SZFPAY_ACTION = "tx_netgame_szfpay";
	private final static String SMSPAY_ACTION = "tx_netgame_smspay";
	
	public static final int RESULT_QB_SUCCEED = 0; 
	public static final int RESULT_QB_ERROR = 1;

	public static final int RESULT_SMS_SUCCEED = 2; 
	public static final int RESULT_SMS_ERROR = 3;
	
	public static final int RESULT_SZF_SUCCEED = 4; 
	public static final int RESULT_SZF_ERROR = 5;
	
	public static final int RESULT_QBCARD_SUCCEED = 6; 
	public static final int RESULT_QBCARD_ERROR = 7;
	
	public static final int RESULT_LOGIN_SUCCEED = 8; 
	
	private InstallThread inst = null;

	private Activity activity = null;
	/**
	 * Created in the constructor, so it is bound to the looper of the thread that builds this
	 * manager; messages sent from any thread are handled there.
	 */
	private UpdateUIHandler updateUIHandler = null;

	/**
	 * One shared spinner dialog: the install prompt's confirm button shows it, and every message
	 * handled by UpdateUIHandler cancels it.
	 */
	private ProgressDialog connectionDialog = null;


	/**
	 * Must be constructed on a thread with a Looper, normally the UI thread, because both the
	 * Handler and the ProgressDialog are created here.
	 */
	public TxNetGameManager(Activity activity) {
		this.activity = activity;
		this.inst = new InstallThread();
		this.updateUIHandler = new UpdateUIHandler();

		connectionDialog = new ProgressDialog(activity);
		connectionDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		connectionDialog.setTitle("提示");
		connectionDialog.setMessage("下载安装包，请等待...");
		connectionDialog.setIndeterminate(false);
		// Not cancelable, so the back key cannot dismiss the spinner; only a handled message
		// closes it.
		connectionDialog.setCancelable(false);
	}


	
	/**
	 * Static, so it is shared by every instance for the life of the process; once Login sets it,
	 * nothing here clears it.
	 */
	public static boolean sLoginIsReminded = false;
	
	
	/**
	 * Starts the login screen at most once per process: a second call returns before building the
	 * Intent. The result arrives in onActivityResult with requestCode; Android delivers no result
	 * when requestCode is negative.
	 */
	public void Login(String cpid, String gameid, int requestCode) {
		
		if(sLoginIsReminded) {
			return;
		}
		
		sLoginIsReminded = true;
		Bundle bundle = new Bundle();
		
		bundle.putString("cpid", cpid);
		bundle.putString("gameid", gameid);

		ComponentName comp = new ComponentName(PACKAGE_NAME, LOGIN_ACTIVITY_NAME);

		Intent mIntent = new Intent(LOGIN_ACTION);
		mIntent.setComponent(comp);
		mIntent.putExtras(bundle);

		activity.startActivityForResult(mIntent, requestCode);
		
	}
	
	
	
	/**
	 * Sends five string extras; passing null for any of them stores a null value under that key
	 * rather than omitting it.
	 */
	public void QBPay(String cpid, String gameid, String goodsid, String goodcount, String linkid, int requestCode) {
		Bundle bundle = new Bundle();
		
		bundle.putString("cpid", cpid);
		bundle.putString("gameid", gameid);
		bundle.putString("goodsid", goodsid);
		bundle.putString("goodcount", goodcount);
		bundle.putString("linkid", linkid);

		ComponentName comp = new ComponentName(PACKAGE_NAME, QBPAY_ACTIVITY_NAME);

		Intent mIntent = new Intent(QBPAY_ACTION);
		mIntent.setComponent(comp);
		mIntent.putExtras(bundle);

		activity.startActivityForResult(mIntent, requestCode);
		
	}
	
	
	/**
	 * Same launch pattern as QBPay, with no goodcount extra and a different action and target
	 * activity.
	 */
	public void QBCardPay(String cpid, String gameid, String goodsid, String linkid, int requestCode) {
		Bundle bundle = new Bundle();
		
		bundle.putString("cpid", cpid);
		bundle.putString("gameid", gameid);
		bundle.putString("goodsid", goodsid);
		bundle.putString("linkid", linkid);

		ComponentName comp = new ComponentName(PACKAGE_NAME, QBCARDPAY_ACTIVITY_NAME);

		Intent mIntent = new Intent(QBCPAY_ACTION);
		mIntent.setComponent(comp);
		mIntent.putExtras(bundle);

		activity.startActivityForResult(mIntent, requestCode);
		
	}

	/**
	 * Same four extras as QBCardPay, addressed to the SZX pay activity with its own action.
	 */
	public void SZFPay(String cpid, String gameid, String goodsid, String linkid, int requestCode) {
		Bundle bundle = new Bundle();
		
		bundle.putString("cpid", cpid);
		bundle.putString("gameid", gameid);
		bundle.putString("goodsid", goodsid);
		bundle.putString("linkid", linkid);

		ComponentName comp = new ComponentName(PACKAGE_NAME, SZXPAY_ACTIVITY_NAME);

		Intent mIntent = new Intent(SZFPAY_ACTION);
		mIntent.setComponent(comp);
		mIntent.putExtras(bundle);

		activity.startActivityForResult(mIntent, requestCode);
		
	}
	
	/**
	 * Same four extras again, sent to the SMS pay activity with its own action.
	 */
	public void SMSPay(String cpid, String gameid, String goodsid, String linkid, int requestCode) {
		Bundle bundle = new Bundle();
		
		bundle.putString("cpid", cpid);
		bundle.putString("gameid", gameid);
		bundle.putString("goodsid", goodsid);
		bundle.putString("linkid", linkid);

		ComponentName comp = new ComponentName(PACKAGE_NAME, SMSPAY_ACTIVITY_NAME);

		Intent mIntent = new Intent(SMSPAY_ACTION);
		mIntent.setComponent(comp);
		mIntent.putExtras(bundle);

		activity.startActivityForResult(mIntent, requestCode);
		
	}
	
	
	

	
	

	
	/**检查当前手机是否已经安装手机腾讯网游
	 */
	public boolean isTxNetGameManagerInstalled() {

		final PackageManager packageManager = activity
				.getPackageManager();
		boolean isInstalled = true;

		// getPackageInfo throws NameNotFoundException when the package is absent, which is the
		// only thing that turns the result to false.
		try {
			packageManager.getPackageInfo("com.tencent.wapgame.netgame.android", 0);
		}

		catch (PackageManager.NameNotFoundException e) {
			isInstalled = false;
		}
		return isInstalled;
	}

	/** 显示下载软件提示框
	 * 
	 */
	public static boolean sLoadIsReminded = false;
	/**
	 * Guarded by the static sLoadIsReminded flag, so the prompt appears at most once per process,
	 * even across instances.
	 */
	private void showInstallAlertDialog() {
		if (sLoadIsReminded) {
			return;
		}

		sLoadIsReminded = true;
		TextView textView = new TextView(activity);

		textView.setText("需要安装腾讯网游账户管理器，是否立即下载?");

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// Not cancelable, so the user must pick one of the two buttons.
		builder.setCancelable(false);
		builder.setTitle("提示");
		builder.setView(textView);

		builder.setPositiveButton("确认",
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						connectionDialog.show();
					}
				});

		// Declining ends the whole host process immediately through killProcess on its own pid.
		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				});
		builder.show();
	}
	
	/**
	 * 显示下载软件提示框（不检查提醒标记）
	 */
	public void showInstallAlertDialogForUi() {
		TextView textView = new TextView(activity);

		textView.setText("需要安装腾讯网游账户管理器，是否立即下载?");

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setCancelable(false);
		builder.setTitle("提示");
		builder.setView(textView);

		builder.setPositiveButton("确认",
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						connectionDialog.show();
					}
				});

		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				});
		builder.show();
	}
	
	/**
	 * Opens the file copyApkToSd writes, using the same external-storage path, through ACTION_VIEW
	 * with the package-archive MIME type so the system installer handles it.
	 */
	private void installApk() {

		String apkPath = Environment.getExternalStorageDirectory() + "/txngm.apk";
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse("file://" + apkPath),
				"application/vnd.android.package-archive");
		activity.startActivity(intent);
	}



	/**
	 * Returns true only when the whole buffer was written. On low space or a write error it posts
	 * a warning through showMessageDialog and returns false.
	 */
	private boolean copyApkToSd(byte[] buffer) {
		boolean ret = true;
		File sdcardDir = Environment.getExternalStorageDirectory();
		StatFs sf = new StatFs(sdcardDir.getPath());
		long blockSize = sf.getBlockSize();
		long availCount = sf.getAvailableBlocks();

		// Free space is available blocks times block size, for example 1000 blocks of 4096 bytes
		// gives 4,096,000 bytes, so a 5,000,000-byte buffer is refused without touching the file.
		if (availCount * blockSize < buffer.length) {
			ret = false;
			showMessageDialog("存储空间不够！", "警告");

		}
		else {
			String apkFilePath = sdcardDir.getPath() + "/txngm.apk";
			File file1 = new File(apkFilePath);

			// A leftover file from an earlier copy is removed first, so the new file holds only
			// this buffer.
			if (file1.exists()) {
				file1.delete();
			}
			FileOutputStream fos = null;

			try {
				file1.createNewFile();
				fos = new FileOutputStream(file1);
				fos.write(buffer, 0, buffer.length);
			} catch (Exception e) {
				Log.d("TX", "CopyToSD Fail " + e.getMessage());
				ret = false;
				showMessageDialog("下载错误！", "警告");
			}
			finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return ret;

	}


	/**
	 * Returns the response body as bytes, or null after any exception, with a warning dialog
	 * posted through the handler.
	 */
	private byte[] downLoadFile(String url) {
		byte[] result = null;
		HttpURLConnection connection = null;
        DataInputStream inputStream = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        
        try {
        	URL location = new URL(url);
            connection = (HttpURLConnection)location.openConnection();
            
            connection.connect();
            inputStream = new DataInputStream(connection.getInputStream());
            int contentLen = connection.getContentLength();
            Log.d("TX", "Http getContentLength = " + contentLen);
            int ch = 0;
            // getContentLength returns -1 when the length is unknown; then the else branch reads
            // until end of stream instead.
            if (contentLen > 0) {
                // reads exactly contentLen bytes as announced by the server
                while (contentLen-- > 0) {
                    ch = inputStream.read();
                    if (ch == -1) {
                        throw new IOException("unexpected end of stream");
                    }
	                bos.write(ch);
	            }
            } else {
	            while ((ch = inputStream.read()) != -1) {	
	                bos.write(ch);
	            }  
            } 
            
            // Reached only when reading finished without an exception, so a partial body is never
            // returned.
            result = bos.toByteArray();

        } catch(Exception e) {
        	e.printStackTrace();
        	showMessageDialog("下载错误（" + e.getMessage() + "）！", "警告");
        }
        finally {

        	// ByteArrayOutputStream.close has no effect; the real cleanup is closing the input
        	// stream and disconnecting.
        	if (bos != null) {
				try {
					bos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
        	
        	if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
        	
			if (connection != null) {
				connection.disconnect();
			}	
        }
        return result;
    }

	private class InstallThread implements Runnable {

		@Override
			public void run() {

		}
	}

	/**
	 * Runs on the looper it was bound to, so worker threads can ask for dialogs safely by sending
	 * messages here.
	 */
	protected class UpdateUIHandler extends Handler {

		@Override
			public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// Every message cancels the progress spinner first, whatever its what value.
			connectionDialog.cancel();


			switch(msg.what) {

				case UPDATE_UI_MESSAGE_DIALOG:
					showMessageDialog(msg);
					break;
				default:
					break;
			}

		}
	}

	
	/**
	 * Packs the text into the message's Bundle under "message" and "title", the keys
	 * showMessageDialog(Message) reads back.
	 */
	private void showMessageDialog(String message, String title) {
		Bundle b = new Bundle();
		b.putString("message", message);
		b.putString("title", title);
		Log.d("TX", "MS " + message);

		Message msg = new Message();

		msg.what = UPDATE_UI_MESSAGE_DIALOG;
		msg.setData(b);
		// Sending through the handler, not building the dialog here, lets download and copy code
		// call this off the UI thread.
		updateUIHandler.sendMessage(msg);
	}
	
	
	/**
	 * Only called from UpdateUIHandler, so the AlertDialog is built on the handler's looper
	 * thread.
	 */
	private void showMessageDialog(Message mess) {

		Bundle b = mess.getData();
		String message = b.getString("message");
		String title = b.getString("title");


		AlertDialog.Builder b1 = new AlertDialog.Builder(activity);
		Log.d("TX", "MES " + mess);
		b1.setTitle(title);
		b1.setMessage(message);
		// Unlike the install prompt, this alert can be dismissed with the back key.
		b1.setCancelable(true);
		b1.create().show();
	}
}
