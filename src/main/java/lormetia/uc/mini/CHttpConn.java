/*
 * Fetches a URL with HTTP GET through a fixed gateway, sending the real host in X-Online-Host, and
 * returns the body decoded as UTF-8. Open can be called directly, or openHttpThread can run it on
 * a new thread. That thread stores the body in the shared static sHttpConnectRecive and then sets
 * isHttpConnectOver. Exceptions inside Open are caught and logged rather than thrown.
 */
package lormetia.uc.mini;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.HttpConnection;

public class CHttpConn {
	/**
	 * Static and volatile: run writes the body before setting this flag, so a thread that reads
	 * true also sees that body.
	 */
	static volatile boolean isHttpConnectOver;
	static volatile String sHttpConnectRecive;

	public final static boolean USE_THREAD = true;

	class CHttpConnThread implements Runnable {
		/**
		 * Captures mUrl when the runnable is constructed, which is why openHttpThread assigns mUrl
		 * before creating it.
		 */
		final String url = mUrl;

		@Override
		public void run() {
			isHttpConnectOver = false;
			sHttpConnectRecive = Open(url);
			isHttpConnectOver = true;
		}
	}

	CHttpConn() {
		mGetPack = null;
	}

	CHttpConn(String url) {
		mUrl = url;
		mGetPack = null;
	}

	String Open() {
		return Open(mUrl);
	}

	String Open(String url) {
		HttpConnection httpConn = null;
		InputStream istrm = null;
		byte[] data = null;
		String iUrl = url.substring(7);
		if (iUrl.indexOf("/") < 0) {
			iUrl = iUrl + "/";
		}

		// Requests go through the WAP gateway; the real host is passed in X-Online-Host
		String sUrl = iUrl.substring(iUrl.indexOf("/"));
		String iSevIp = "http://10.0.0.172:80" + sUrl;
		String domainName = iUrl.substring(0, iUrl.indexOf("/"));
		// A first connection is opened and closed again before the actual request
		try {
			httpConn = HttpConnection.Excute(iSevIp);
			httpConn.setRequestMethod("GET");
			httpConn.setRequestProperty("X-Online-Host", domainName); 
			istrm = httpConn.openInputStream();
		} catch (Exception ioe) {
			Utils.debugError("HTTP OPEN: " + ioe.getMessage());
		} finally {
			try {
				if (httpConn != null) {
					httpConn.close();
					httpConn = null;
				}
				if (istrm != null) {
					istrm.close();
					istrm = null;
				}
			} catch (Exception ioe) {
				Utils.debugError("HTTP OPEN: " + ioe.getMessage());
			}
		}
		try {
			httpConn = HttpConnection.Excute(iSevIp);
			httpConn.setRequestMethod("GET");
			httpConn.setRequestProperty("X-Online-Host", domainName); 
			// Any status other than 200 is logged and ends the request through the catch block.
			int responseCode = httpConn.getResponseCode();
			if (responseCode != 200) {
				Utils.debugNetLog("HR code: " + responseCode);
				throw new IOException("HR code: " + responseCode);
			}
			istrm = httpConn.openInputStream();

			String sType = httpConn.getType();
			Utils.debugNetLog("HRT: " + sType);
			int len = (int) httpConn.getLength();
			Utils.debugNetLog("HRL: " + len);
			String sResult = "";
			// With a known length, the bytes are collected and decoded as UTF-8 after the finally
			// block. With an unknown length, the bytes are collected and decoded as UTF-8,
			// and that string is returned directly.
			if (len > 0) {
				int actual = 0;
				int bytesread = 0;
				data = new byte[len];
				while ((bytesread != len) && (actual != -1)) {
					actual = istrm.read(data, bytesread, len - bytesread);
					if (actual != -1) {
						bytesread += actual;
					}
				}
				// If the stream ends early the buffer is trimmed to what arrived: len 100 with
				// only 60 bytes read yields a 60-byte array.
				if (bytesread < len) {
					byte[] tmp = new byte[bytesread];
					System.arraycopy(data, 0, tmp, 0, bytesread);
					data = tmp;
				}
				Utils.debugNetLog("HTTP response actual: " + actual);
				Utils.debugNetLog("HTTP response bytesread: " + bytesread);
				Utils.debugNetLog("HTTP getFile() : "
						+ httpConn.getFile());
				Utils.debugNetLog("HTTP getHost() : "
						+ httpConn.getHost());
				Utils.debugNetLog("HTTP getProtocol() : "
						+ httpConn.getProtocol());
				Utils.debugNetLog("HTTP getQuery() : "
						+ httpConn.getQuery());
				Utils.debugNetLog("HTTP getRef() : " + httpConn.getRef());
				Utils.debugNetLog("HTTP getProtocol() : "
						+ httpConn.getProtocol());
				Utils.debugNetLog("HTTP getQuery() : "
						+ httpConn.getQuery());
				Utils.debugNetLog("HTTP getRef() : " + httpConn.getRef());
				Utils.debugNetLog("HTTP getRequestMethod() : "
						+ httpConn.getRequestMethod());
				Utils.debugNetLog("HTTP getResponseCode() : "
						+ httpConn.getResponseCode());
				Utils.debugNetLog("HTTP getResponseMessage() : "
						+ httpConn.getResponseMessage());
				Utils.debugNetLog("HTTP getURL() : "
						+ httpConn.getURL());
				// Header indices are walked until getHeaderFieldKey returns null.
				for (int i = 0;; i++) {
					String key = httpConn.getHeaderFieldKey(i);
					String val = httpConn.getHeaderField(i);

					if (key == null)
						break;
					Utils.debugNetLog(key + ": " + val);
				}
			} else {
				int ch = 0;
				ByteArrayOutputStream sb = new ByteArrayOutputStream();
				while ((ch = istrm.read()) != -1) {
					sb.write(ch);
				}
				sResult = Utils.newString(sb.toByteArray(), "UTF-8");
				Utils.debugNetLog("HRSS: " + sResult);
				return sResult;
			}
		} catch (Exception ex) {
			Utils.debugError("HTTP OPEN: " + ex.getMessage());
		} finally {
			try {
				if (httpConn != null) {
					httpConn.close();
				}
				if (istrm != null) {
					istrm.close();
				}
			} catch (Exception ioe) {
				Utils.debugError("HTTP CLOSE: " + ioe.getMessage());
			}
		}
		// Every body byte is written to the error log before decoding.
		if (data != null) {
		    for (int i = 0; i < data.length; i++) {
			    Utils.debugError("HttpAyR["+i+"]: "+data[i]);
		    }
	    }
		String retStr = Utils.newString(data, "UTF-8");
		return retStr;
	}

	void openHttpThread(String url) {
		mUrl = url;
		isHttpConnectOver = false;
		// The flag is cleared before the thread starts, so a poller cannot see the previous
		// request's completion in the gap before run begins.
		Thread conn = new Thread(new CHttpConnThread());
		conn.start();
	}

	String mUrl;
	String mGetPack;
}
