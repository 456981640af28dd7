package javax.microedition.io;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A request over HttpURLConnection. Writing a body turns it into a POST. Header indexes count
 * from 0 at the first header, as in MIDP. (This package's own IOException is another class, so
 * java.io is written out.)
 */
public class HttpConnection {
	public static final String GET = "GET";
	public static final int HTTP_OK = 200;

	URL m_url;
	HttpURLConnection m_conn;

	HttpConnection(String url) throws java.io.IOException {
		m_url = new URL(url);
		m_conn = (HttpURLConnection) m_url.openConnection();
	}

	public static HttpConnection Excute(String url) throws java.io.IOException {
		return new HttpConnection(url);
	}

	public void setRequestMethod(String method) throws java.io.IOException {
		m_conn.setRequestMethod(method);
	}

	/**
	 * 0 is GET, any other value POST.
	 */
	public void setRequestMethod(int method) throws java.io.IOException {
		setRequestMethod(method == 0 ? GET : "POST");
	}

	public void setRequestProperty(String key, String value) throws java.io.IOException {
		m_conn.setRequestProperty(key, value);
	}

	public OutputStream openOutputStream() throws java.io.IOException {
		m_conn.setDoOutput(true);
		return m_conn.getOutputStream();
	}

	public InputStream openInputStream() throws java.io.IOException {
		return m_conn.getInputStream();
	}

	public int getResponseCode() throws java.io.IOException {
		return m_conn.getResponseCode();
	}

	public String getResponseMessage() throws java.io.IOException {
		return m_conn.getResponseMessage();
	}

	public String getType() {
		return m_conn.getContentType();
	}

	/**
	 * -1 when the length is not known.
	 */
	public int getLength() {
		return m_conn.getContentLength();
	}

	public String getHeaderFieldKey(int n) throws java.io.IOException {
		return m_conn.getHeaderFieldKey(n + 1);
	}

	public String getHeaderField(int n) throws java.io.IOException {
		return m_conn.getHeaderField(n + 1);
	}

	public String getURL() {
		return m_url.toString();
	}

	public String getProtocol() {
		return m_url.getProtocol();
	}

	public String getHost() {
		return m_url.getHost();
	}

	public String getFile() {
		return m_url.getPath();
	}

	public String getRef() {
		return m_url.getRef();
	}

	public String getQuery() {
		return m_url.getQuery();
	}

	public String getRequestMethod() {
		return m_conn.getRequestMethod();
	}

	public void close() throws java.io.IOException {
		m_conn.disconnect();
	}
}
