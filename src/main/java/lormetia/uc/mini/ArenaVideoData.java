package lormetia.uc.mini;

/**
 * 竞技场录像的数据
 */
public class ArenaVideoData {
    /**
     * There is no constructor, so every field starts at zero or null.
     */
    int m_eEvent;// 进攻和防守

    int m_iWho;// 谁发起(攻守哪方)
    int m_iValue;// 以什么方式发起(value)

    int m_iTimeStamp;// 什么时间发起
    CBuff m_Buf;// 有没有buf
}
