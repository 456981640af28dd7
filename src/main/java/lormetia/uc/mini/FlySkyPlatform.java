/*
 * Protocol service subclass that turns down every account operation: each of the six overridden
 * hooks for login, session login, registration, quick login, password change and account
 * activation returns false without reading its arguments.
 */
package lormetia.uc.mini;

public class FlySkyPlatform extends CProtocolService
{

    /**
     * Neither OnLogin overload nor any other hook here writes to outdata, so callers find it as
     * they passed it.
     */
    @Override
    boolean OnLogin(String uname, String psw, String IMEI, int chanType,
            int channelCode, int spGroupCode, JSonItem otherInfo, JSonItem outdata)
    {
        return false;
    }

    @Override
    boolean OnLogin(String sessionId, String IMEI, int chanType,
            int channelCode, int spGroupCode, JSonItem otherInfo, JSonItem outdata)
    {
        return false;
    }

    @Override
    boolean OnRegister(String uname, String psw, String IMEI, int chanType,
            int channelCode, int spGroupCode, JSonItem otherInfo, JSonItem outdata)
    {
        return false;
    }

    @Override
    boolean OnQuickLogin(String IMEI, int chanType, int channelCode,
            int spGroupCode, JSonItem otherInfo, JSonItem outdata)
    {
        return false;
    }

    @Override
    boolean OnChangePassword(String uname, String oldPsw, String newPsw,
            JSonItem otherInfo, JSonItem outdata)
    {
        return false;
    }

    @Override
    boolean OnActiveAccount(String uname, String psw, String verifyCode,
            JSonItem otherInfo, JSonItem outdata)
    {
        return false;
    }

}
