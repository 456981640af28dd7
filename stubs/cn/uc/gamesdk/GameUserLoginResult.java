// Stand-in for the UC game SDK's record of a game server's answer to a UC sign-in (see UCGameSDK):
// the result code (0 accepted) and the session id it was given.
package cn.uc.gamesdk;

public class GameUserLoginResult
{
	private int m_loginResult;

	private String m_sid;

	public void setLoginResult(int loginResult)
	{
		m_loginResult = loginResult;
	}

	public void setSid(String sid)
	{
		m_sid = sid;
	}
}
