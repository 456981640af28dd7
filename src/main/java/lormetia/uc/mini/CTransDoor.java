/*
 * Describes a transfer door on the ground, with its kind, its destination zone and name, an open
 * flag, and a description that decides whether entering needs a prompt.
 */
package lormetia.uc.mini;

public class CTransDoor extends GroundObject implements DATA , Config , IUnitDef{
	
	public static final byte TYPE_COMMON = 0;
	
	public static final byte TYPE_DUPLITE = 1;	
		
	public static final byte TYPE_DUPLITEPART = 2;
	
	public byte				m_DoorType;
	
	public int				m_nextZone;
		
	public boolean			m_IsOpened = true;
	
	public byte				m_Pos;
	
	public String			m_Descp;

	public String			m_NextZoneName;
	
	public boolean			m_EffectCreated;
	
	public CTransDoor() {
		m_type = 4;
	}
	
	// 描述不是整体由【】括起时需要询问是否进入
	boolean IsNeedAskEntray(){
		// A prompt is needed unless the description is non-empty and wholly bracketed: "【A】" needs
		// none, while "A【B】" or "【A】B" does.
		boolean ret = false;
		if(m_Descp != null && !m_Descp.equals("")){
			int lIndex = m_Descp.indexOf("\u3010");
			int RIndex = m_Descp.indexOf("\u3011");
			if(lIndex != 0 || RIndex != m_Descp.length()-1 || RIndex <= lIndex){
				ret = true;
			}
		}
		return ret;
	}
}
