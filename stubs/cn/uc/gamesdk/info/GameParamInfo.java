// Stand-in for the UC game SDK's game parameters (see cn.uc.gamesdk.UCGameSDK): the ids the game
// is registered under with the service.
package cn.uc.gamesdk.info;

public class GameParamInfo
{
	private int m_cpId;

	private int m_gameId;

	private int m_serverId;

	public void setCpId(int cpId)
	{
		m_cpId = cpId;
	}

	public void setGameId(int gameId)
	{
		m_gameId = gameId;
	}

	public void setServerId(int serverId)
	{
		m_serverId = serverId;
	}
}
