// Stand-in for the UC game SDK's extra user center data (see cn.uc.gamesdk.UCGameSDK): the game's
// customer service contact shown there.
package cn.uc.gamesdk.info;

public class ExInfo
{
	private String m_cpServiceContact;

	public void setCpServiceContact(String cpServiceContact)
	{
		m_cpServiceContact = cpServiceContact;
	}
}
