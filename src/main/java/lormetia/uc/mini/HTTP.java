/*
 * A Net subclass holding HTTP connection settings: host, file, whether a proxy gateway is used and
 * whether POST is used. The constructor stores these and reports state 2 to the listener. close
 * shuts the base connection, then closes and drops any HttpConnection, and reports state 2 again.
 */
package lormetia.uc.mini;

import java.io.IOException;

import javax.microedition.io.HttpConnection;

public class HTTP extends Net {
	final static String HTTP_END_MARK = "\r\n\r\n";

	private String m_xHost;
	private String m_file;
	private boolean m_isUseProxy;
	private String m_gateUrl;
	private HttpConnection m_http;
	private boolean m_isUsePOSTMethod;

	public HTTP(String host, String file, INetListener l, boolean isInGame,
			boolean isUseProxy, boolean isUsePOSTMethod) {
		m_isUsePOSTMethod = isUsePOSTMethod;
		m_listener = l;
		m_xHost = host;
		m_file = file;
		m_isInGame = isInGame;
		m_isUseProxy = isUseProxy;
		if (isUseProxy) {
			m_gateUrl = "http://10.0.0.172:80/";
		}
		m_listener.netStateChange(2);
	}

	@Override
	public void run() {
	}

	@Override
	public void openURL() {
	}

	protected void send() throws IOException {
	}

	@Override
	public void close() {
		super.close();

		// A close failure is only logged, and the field is cleared either way.
		if (m_http != null) {
			try {
				m_http.close();
			} catch (Exception e) {
				Utils.debugNetException("close http error! " + e.getMessage());
			}
			m_http = null;
		}
		m_listener.netStateChange(2);
	}
}
