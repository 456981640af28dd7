/*
 * Builds the account requests for the DKM protocol and passes each one, as JSON text, to
 * CGame.s_NetComm.SendLoginServerJSon. Each request is an object whose OP is a two-item array, the
 * operation tag followed by "DKM", and whose DATA object holds that call's fields; quick login
 * sends OP alone. Any exception while building or sending is swallowed and the method still
 * returns true, so true means only that the method returned, not that the server accepted
 * anything. No method reads the others or outProtocol arguments, and the session-id OnLogin
 * overload returns false without sending.
 */
package lormetia.uc.classic;

public class DKMService extends CProtocolService {

	@Override
	boolean OnLogin(String name, String password, String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol) {
		try {
			
			// For login, OP becomes the pair LOGIN, DKM; the other requests change only the first
			// item.
			JSonItem op = new JSonItem(JSonItem.TYPE_ARRAY);
			op.add(new JSonItem(JSonItem.TYPE_STRING, "LOGIN"));
			op.add(new JSonItem(JSonItem.TYPE_STRING, "DKM"));
			
			JSonItem data = new JSonItem(JSonItem.TYPE_OBJECT);
			data.add("username", new JSonItem(JSonItem.TYPE_STRING, name));
			data.add("userpwd", new JSonItem(JSonItem.TYPE_STRING, password));
			// Numbers are added as their decimal text with a number type; a version of 12 is
			// stored as "12".
			data.add("version", new JSonItem(JSonItem.TYPE_NUMBER, "" + version));
			data.add("spcode", new JSonItem(JSonItem.TYPE_NUMBER, "" + spCode));
			data.add("imei", new JSonItem(JSonItem.TYPE_STRING, IMEI));
			// The model argument is sent under the key buildercode.
			data.add("buildercode", new JSonItem(JSonItem.TYPE_NUMBER, "" + model));
			
			JSonItem jsonobj = new JSonItem(JSonItem.TYPE_OBJECT);
			jsonobj.add("OP", op);
			jsonobj.add("DATA", data);
			
			{
				// The request is serialised once and handed over; nothing here waits for the
				// server's reply.
				String msg = jsonobj.toString();
				CGame.s_NetComm.SendLoginServerJSon(msg);
			}
		} catch (Exception ex) {

		}		
		// Also reached after the catch, so a failed send returns true as well.
		return true;
	}
	
	@Override
	boolean OnRegister(String name, String password, String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol) {
		try {
			
			JSonItem op = new JSonItem(JSonItem.TYPE_ARRAY);
			op.add(new JSonItem(JSonItem.TYPE_STRING, "REG"));
			op.add(new JSonItem(JSonItem.TYPE_STRING, "DKM"));
			
			JSonItem data = new JSonItem(JSonItem.TYPE_OBJECT);
			data.add("username", new JSonItem(JSonItem.TYPE_STRING, name));
			data.add("userpwd", new JSonItem(JSonItem.TYPE_STRING, password));
			data.add("version", new JSonItem(JSonItem.TYPE_NUMBER, "" + version));
			data.add("spcode", new JSonItem(JSonItem.TYPE_NUMBER, "" + spCode));
			data.add("imei", new JSonItem(JSonItem.TYPE_STRING, IMEI));
			data.add("buildercode", new JSonItem(JSonItem.TYPE_NUMBER, "" + model));
			// Registration sends the same fields as login plus an email field, which is always
			// left blank.
			data.add("email", new JSonItem(JSonItem.TYPE_STRING, ""));
			
			JSonItem jsonobj = new JSonItem(JSonItem.TYPE_OBJECT);
			jsonobj.add("OP", op);
			jsonobj.add("DATA", data);
			
			{
				String msg = jsonobj.toString();
				CGame.s_NetComm.SendLoginServerJSon(msg);
			}
		} catch (Exception ex) {

		}		
		return true;
	}
	
	@Override
	boolean OnQuickLogin(String IMEI, int version, int model, int spCode, JSonItem others, JSonItem outProtocol) {
		try {
			
			// There is no DATA object, so the IMEI, version, model and spCode arguments are not
			// sent.
			JSonItem op = new JSonItem(JSonItem.TYPE_ARRAY);
			op.add(new JSonItem(JSonItem.TYPE_STRING, "FASTREG"));
			op.add(new JSonItem(JSonItem.TYPE_STRING, "DKM"));
			
			JSonItem jsonobj = new JSonItem(JSonItem.TYPE_OBJECT);
			jsonobj.add("OP", op);
			
			// Prints the request to standard output, then serialises it a second time for sending.
			System.out.println(jsonobj.toString());
			
			{
				String msg = jsonobj.toString();
				CGame.s_NetComm.SendLoginServerJSon(msg);
			}
		} catch (Exception ex) {

		}		
		return true;
	}
	
	@Override
	boolean OnChangePassword(String name, String oldPwd, String newPwd, JSonItem others, JSonItem outProtocol) {
		try {
			
			JSonItem op = new JSonItem(JSonItem.TYPE_ARRAY);
			op.add(new JSonItem(JSonItem.TYPE_STRING, "CHPWD"));
			op.add(new JSonItem(JSonItem.TYPE_STRING, "DKM"));
			
			// Change-password sends only the user name and the two passwords, with no version,
			// IMEI or spcode fields.
			JSonItem data = new JSonItem(JSonItem.TYPE_OBJECT);
			data.add("username", new JSonItem(JSonItem.TYPE_STRING, name));
			data.add("oldpwd", new JSonItem(JSonItem.TYPE_STRING, oldPwd));
			data.add("newpwd", new JSonItem(JSonItem.TYPE_STRING, newPwd));
			
			JSonItem jsonobj = new JSonItem(JSonItem.TYPE_OBJECT);
			jsonobj.add("OP", op);
			jsonobj.add("DATA", data);
			
			{
				String msg = jsonobj.toString();
				CGame.s_NetComm.SendLoginServerJSon(msg);
			}
		} catch (Exception ex) {

		}		
		return true;
	}
	
	@Override
	boolean OnActiveAccount(String name, String password, String activeCode, JSonItem others, JSonItem outProtocol) {
		try {
			
			JSonItem op = new JSonItem(JSonItem.TYPE_ARRAY);
			op.add(new JSonItem(JSonItem.TYPE_STRING, "ACTIVE"));
			op.add(new JSonItem(JSonItem.TYPE_STRING, "DKM"));
			
			JSonItem data = new JSonItem(JSonItem.TYPE_OBJECT);
			data.add("username", new JSonItem(JSonItem.TYPE_STRING, name));
			data.add("userpwd", new JSonItem(JSonItem.TYPE_STRING, password));
			// Activation sends the activation code alongside the name and password.
			data.add("activecode", new JSonItem(JSonItem.TYPE_STRING, activeCode));
			
			JSonItem jsonobj = new JSonItem(JSonItem.TYPE_OBJECT);
			jsonobj.add("OP", op);
			jsonobj.add("DATA", data);
			
			{
				String msg = jsonobj.toString();
				CGame.s_NetComm.SendLoginServerJSon(msg);
			}
		} catch (Exception ex) {

		}		
		return true;
	}

	@Override
	boolean OnLogin(String sid, String IMEI, int version, int model, int spCode,
			JSonItem others, JSonItem outProtocol) {
		// This overload sends nothing and returns false.
		return false;
	}

}
