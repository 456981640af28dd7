/*
 * Holds a guild's id, name, level and current and maximum member counts.
 */
package lormetia.uc.mini;

public class Guild {
	int m_Id;
	String m_Name;
	int m_level;
	int m_curMember;
	int m_maxMember;
}
