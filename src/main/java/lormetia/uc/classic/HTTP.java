/*
 * Keeps settings for an HTTP connection built on Net: host, file, POST choice and an optional
 * proxy gateway. It reports state 2 to its listener both when constructed and when closed. close()
 * releases the base connection first, then the held HttpConnection.
 */
package lormetia.uc.classic;

import java.io.IOException;

import javax.microedition.io.HttpConnection;

public class HTTP extends Net {
	private HttpConnection m_http;
	private boolean m_isUsePOSTMethod;
	static final String HTTP_END_MARK = "\r\n\r\n";
	
	private String m_xHost;
	private String m_file;
	private boolean m_isUseProxy;
	private String m_gateUrl;
	
	public HTTP(String xHost, String file, INetListener iNetLis , boolean isInGame , boolean bUseProxy,
			boolean UsePOSTMethod) {
		super();
		m_isUsePOSTMethod = UsePOSTMethod;
		m_listener = iNetLis;
		m_xHost = xHost;
		m_file = file;
		m_isInGame = isInGame;
		m_isUseProxy = bUseProxy;
		// A gateway URL is stored only when the proxy is requested; otherwise m_gateUrl stays
		// null.
		if(bUseProxy){
			m_gateUrl = "http://10.0.0.172:80/";
		}
		m_listener.netStateChange(2);
	}

	protected void send() throws IOException {
	}

	public void close() {
		super.close();
		// Close errors are only logged. The reference is nulled so a second close skips this
		// block, but the listener is still told state 2.
		if (m_http != null){
			try{
				m_http.close();
			}catch (Exception ex){
				Utils.debugNetException("close http error! " + ex.getMessage());
			}
			m_http = null;
		}
		m_listener.netStateChange(2);
	}
	
	public void openURL(){
	
	}
	
	public void run() {
	}
}
