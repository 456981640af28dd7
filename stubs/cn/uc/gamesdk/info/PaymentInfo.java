// Stand-in for the UC game SDK's payment request (see cn.uc.gamesdk.UCGameSDK): whether several
// payments may follow one another, and the game's own data passed through to its server.
package cn.uc.gamesdk.info;

public class PaymentInfo
{
	private boolean m_allowContinuousPay;

	private String m_customInfo;

	public void setAllowContinuousPay(boolean allowContinuousPay)
	{
		m_allowContinuousPay = allowContinuousPay;
	}

	public void setCustomInfo(String customInfo)
	{
		m_customInfo = customInfo;
	}
}
