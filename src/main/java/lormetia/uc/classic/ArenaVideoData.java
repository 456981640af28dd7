/*
 * Holds one recorded event's timestamp, event code, value, who index and a CBuff.
 */
package lormetia.uc.classic;

public class ArenaVideoData
{
	int			m_iTimeStamp;
	int			m_eEvent;
	int			m_iValue;
	int			m_iWho;

	CBuff	m_Buf;
}
