/*
 * A ground object of type 4 that holds a teleport door's target map, entry position and dungeon
 * text, and decides from the brackets in that text whether entering asks first.
 */
package lormetia.uc.classic;

/**
 * 可触发传送阵对象
 */
public class CTransDoor extends GroundObject implements DATA, Config, IUnitDef {
	
	public static final byte TYPE_COMMON = 0;//一般传送点
	public static final byte TYPE_DUPLITE = 1;//副本传送点
	public static final byte TYPE_DUPLITEPART = 2;//副本传送点(部分完成)
	
	public int m_nextZone;// 跳转到的地图
	public boolean m_IsOpened = true;// 这道门是不是可以打开
	public String m_NextZoneName;// 跳转到的地图的名字

	/** 地图入口参数 */
	public byte m_Pos;
	/** 副本传送点描述 */
	public String m_Descp;
	/** 副本传送点类型 */
	public byte m_DoorType;
	
	/** 特效是否已经被创建 */
	public boolean m_EffectCreated;
	
	
	public CTransDoor(){
		m_type = 4;
	}
	/** 副本是否需要询问才能够进入 */
	boolean IsNeedAskEntray() {
		//副本描述格式"【...】"，如果副本描述不为"【...】"，则需要询问
		if (m_Descp != null && !m_Descp.equals("")) {
			int comma0 = m_Descp.indexOf("【");
			int comma1 = m_Descp.indexOf("】");
			// For example, "【Cave】" gives indices 0 and length-1, so there is no prompt; any text
			// before the opening bracket or after the closing one brings the prompt.
			if (comma0 != 0 || comma1 != m_Descp.length()-1 || comma1 <= comma0) {
				return true;
			}
		}
		return false;
	}
	
}
