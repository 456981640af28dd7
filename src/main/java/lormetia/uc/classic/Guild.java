/*
 * Holds a guild's id, name, level and member counts, with no behaviour.
 */
package lormetia.uc.classic;

public class Guild {
	public Guild(){
		
	}
	int 	m_Id;
	int 	m_maxMember;
	int 	m_curMember;
	int m_level;
	String 	m_Name;
}
