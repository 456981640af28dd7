/*
 * Performs a blocking HTTP GET through a fixed gateway proxy and returns the body decoded as
 * UTF-8, or the result of decoding null on failure. The request path goes to the proxy, and the
 * original host travels in the X-Online-Host header. openHttpThread runs the same request on a new
 * thread; the caller polls the static volatile isHttpConnectOver and then reads
 * sHttpConnectRecive. Both are static, so concurrent requests from any instances share and
 * overwrite one result.
 */
package lormetia.uc.classic;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.HttpConnection;

public class CHttpConn {
	
	public static final boolean USE_THREAD = true;
	
	String mUrl ;
	String mGetPack;
	static volatile boolean isHttpConnectOver = false;
	static volatile String sHttpConnectRecive=null;
	/**
	 * The URL is stored and the flag cleared before the thread starts, so a poller never sees an
	 * earlier completion for this request.
	 */
	void openHttpThread( String url ){
		mUrl = url;
		isHttpConnectOver = false;
		Thread t = new Thread(new CHttpConnThread());
		t.start();		
	}
	CHttpConn( ){
		mGetPack = null;
	}
	CHttpConn( String url ){
		mUrl = url;
		mGetPack = null;

	}
	
	String Open(  )
	{
		return Open(mUrl);
		
	}
	
	
	String Open( String url )
	{
		HttpConnection hc = null;
		InputStream is = null;
		byte[] HttpResponseBuff = null;
		String HttpResponseString = null;
		String openWapUrl = null, wap = null, wapHost;

		wap = url.substring(7);
		if( wap.indexOf("/") < 0 )
			wap += "/";
		openWapUrl = "http://10.0.0.172:80" + wap.substring(wap.indexOf("/")); 
		wapHost = wap.substring(0,wap.indexOf("/"));
		
		
		// 先试探性打开一次连接
		try {
			// This first connection is opened and closed without being read; its errors are only
			// logged, and the real request follows.
			hc = HttpConnection.Excute(openWapUrl);
			hc.setRequestMethod(HttpConnection.GET);
			
			hc.setRequestProperty("X-Online-Host", wapHost);
			is = hc.openInputStream();
		}
		catch (Exception e) {
			Utils.debugError("HTTP OPEN: " + e.getMessage());
		}
		finally{
			try {
				if (hc != null) {
					hc.close();
					hc = null;
				}
				if ( is != null ) {
					is.close();
					is = null;
				}
			} catch (Exception e) {
				Utils.debugError("HTTP OPEN: " + e.getMessage() );
			}			
		}
				
		try {
			hc = HttpConnection.Excute(openWapUrl);
			hc.setRequestMethod(HttpConnection.GET);
			
			hc.setRequestProperty("X-Online-Host", wapHost);
			
			int rc = hc.getResponseCode();
			// A non-200 code is thrown into the catch below, which logs it; HttpResponseBuff stays
			// null and is passed to newString at the end.
			if( rc != HttpConnection.HTTP_OK ){
				Utils.debugNetLog("HR code: " + rc);
				throw new IOException("HR code: " + rc);
			}
			is = hc.openInputStream();

			String strResponseType = hc.getType();
			Utils.debugNetLog("HRT: " + strResponseType);

			int respon_len = hc.getLength();
			Utils.debugNetLog("HRL: " + respon_len);
			// 有长度信息时按长度读取
			if( respon_len > 0 )
			{
				int actual = 0;
				int bytesread = 0 ;						
				// 最大的长度
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				byte[] chunk = new byte[1024];
						
				// Reads in chunks of up to 1024 bytes, never past the declared length, and stops
				// at that length or at end of stream. Example: length 2500 reads 1024, 1024, then
				// 452.
				while ((bytesread != respon_len) && (actual != -1)) {
					actual = is.read(chunk, 0, Math.min(chunk.length, respon_len - bytesread));
					if (actual > 0) {
						bos.write(chunk, 0, actual);
						bytesread += actual;
					}
				}
				HttpResponseBuff = bos.toByteArray();
				
				Utils.debugNetLog("HTTP response actual: " + actual);
				Utils.debugNetLog("HTTP response bytesread: " + bytesread);
				
				Utils.debugNetLog("HTTP getFile() : " + hc.getFile());
				Utils.debugNetLog("HTTP getHost() : " + hc.getHost());
				Utils.debugNetLog("HTTP getProtocol() : " + hc.getProtocol());
				Utils.debugNetLog("HTTP getQuery() : " + hc.getQuery());
				Utils.debugNetLog("HTTP getRef() : " + hc.getRef());				
				Utils.debugNetLog("HTTP getProtocol() : " + hc.getProtocol());
				Utils.debugNetLog("HTTP getQuery() : " + hc.getQuery());
				Utils.debugNetLog("HTTP getRef() : " + hc.getRef());
				Utils.debugNetLog("HTTP getRequestMethod() : " + hc.getRequestMethod());
				Utils.debugNetLog("HTTP getResponseCode() : " + hc.getResponseCode());
				Utils.debugNetLog("HTTP getResponseMessage() : " + hc.getResponseMessage());
				Utils.debugNetLog("HTTP getURL() : " + hc.getURL());
				
				// Header fields are indexed from 0; a null key ends the list.
				int j = 0;
				String k, l;
				while (true) {
					k = hc.getHeaderFieldKey(j);
					l = hc.getHeaderField(j);
					if (k == null) {
						break;
					}

					Utils.debugNetLog(k + ": " + l);
					j++;
				}				
			} else {
				// With no length, bytes are read until end of stream and decoded as UTF-8, like
				// the sized branch.
				int ch = -1;
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				while ((ch = is.read()) != -1) {
					bos.write(ch);
				}
				HttpResponseString = Utils.newString(bos.toByteArray(), "UTF-8");
				Utils.debugNetLog("HRSS: " + HttpResponseString);
				return HttpResponseString;
			}
		} catch (Exception e) {
			Utils.debugError("HTTP OPEN: " + e.getMessage() );
		} finally{
			try {
				if (hc != null) {
					hc.close();
				}
				if ( is != null ) {
					is.close();
				}
			} catch (Exception e) {
				Utils.debugError("HTTP CLOSE: " + e.getMessage() );
			}			
		}

		
		if(HttpResponseBuff != null)
		{
			// Logs each received byte separately, once for every byte in the body.
			for(int i = 0; i < HttpResponseBuff.length; i++){
				Utils.debugError("HttpAyR["+i+"]: "+HttpResponseBuff[i]);
			}
		}
		
		// Only the sized branch and the failure paths reach here; the unsized branch has already
		// returned.
		HttpResponseString = Utils.newString(HttpResponseBuff, "UTF-8");
		
		return HttpResponseString;
	}
	
	// 异步线程连接、获取数据、跟新数据
	// 线程同步，客户端等待线程操作完毕
	class CHttpConnThread implements Runnable
	{
		@Override
		public void run() 
		{
			// The caller polls isHttpConnectOver. If Open throws, the result is null and the flag is still set.
			isHttpConnectOver = false;
			try {
				sHttpConnectRecive = Open( mUrl );
			} catch (RuntimeException e) {
				sHttpConnectRecive = null;
				Utils.debugError("HTTP OPEN: " + e.getMessage());
			}
			isHttpConnectOver = true;
			
		}
	}
	
}
