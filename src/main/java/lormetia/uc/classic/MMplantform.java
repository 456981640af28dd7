/*
 * Subclasses CProtocolService with the same six handlers, each returning false without reading its
 * arguments or writing to outProtocol.
 */
package lormetia.uc.classic;

public class MMplantform extends CProtocolService {
@Override
boolean OnLogin(String name, String password, String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol) { return false; }

/**
 * Overload that takes a sid in place of name and password.
 */
@Override
boolean OnLogin(String sid, String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol) { return false; }

@Override
boolean OnRegister(String name, String password, String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol) { return false; }

@Override
boolean OnQuickLogin(String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol) { return false; }

@Override
boolean OnChangePassword(String name, String oldPwd, String newPwd, JSonItem others, JSonItem outProtocol) { return false; }

@Override
boolean OnActiveAccount(String name, String password, String activeCode, JSonItem others, JSonItem outProtocol) { return false; }
}
