/*
 * Base class for the account service that handles login, registration, password change and account
 * activation, kept as one lazily created shared instance. Each public request method first records
 * the caller's listener under the string form of its OP item. It then passes the arguments to the
 * matching abstract On method, which the concrete service implements. Replies come back through
 * Dispatch, which reads the reply's OP value and calls the listener stored under that key, so a
 * request and its reply are linked only by that string.
 */
package lormetia.uc.mini;

import java.util.Hashtable;

public abstract class CProtocolService {
	static final int eST_DKM = 0;
	static final int eST_UC = 1;
	static final int eST_91 = 2;
	static final int eST_DX = 3;
	static final int eST_TENCENT = 4;
	static final int eST_FlySky = 5;
	static final int eST_GGG = 6;
	static final int eST_LEDOU = 7;
	static final int eST_GFEN = 8;
	static final int eST_SNS = 9;
	static final int eST_Count = 10;
	
	static String platFromUserInfo;
	static String serial;
	/**
	 * Maps an operation key string to the single listener that receives its replies. A later
	 * registration for the same key replaces the earlier one.
	 */
	private  Hashtable m_callbackMap = new Hashtable();
	static void CreateInstance(int type){
		// Only eST_DKM and eST_UC create a service. Any other type leaves the current instance
		// unchanged.
		switch(type){
		case eST_DKM:
			ms_pInstance = new DKMService();
			break;
		case eST_UC:
			ms_pInstance = new UCplantform();
			break;
		default:
			break;
		}
	}
	static void DestroyInstance(){
		// Dropping the instance also drops its callback map, so listeners registered on it no
		// longer receive replies.
		ms_pInstance = null;
	}
	static CProtocolService GetInstance(){
		// The first call, or the first call after DestroyInstance, creates the eST_UC service.
		if(ms_pInstance == null) CreateInstance(eST_UC);
		return ms_pInstance;
	}
	
	boolean Login(String name,String password,
			String IMEI,int version,int model,int spCode,
			JSonItem others, JSonItem outProtocol, ICallbackListener pListener,JSonItem OP){
		// The listener is registered before the request goes out so that Dispatch can find it when
		// the reply arrives.
		RegisterCallback(OP, pListener);
		return OnLogin( name, password, IMEI, version, model,spCode,others,outProtocol);
	}
	
	boolean Login(String sid,String IMEI,int version,int model,int spCode, JSonItem others, JSonItem outProtocol, ICallbackListener pListener,JSonItem OP){
		RegisterCallback(OP, pListener);
		return OnLogin(sid, IMEI, version, model,spCode,others,outProtocol);
	}

	boolean Register(String name,String password, String IMEI,int version,int model,int spCode,JSonItem others, JSonItem outProtocol, ICallbackListener pListener,JSonItem OP){
		RegisterCallback(OP,pListener);
		return OnRegister(name,password, IMEI, version, model,spCode,others,outProtocol);
	}
	
	boolean QuickLogin(String IMEI,int version,int model,int spCode,JSonItem others, JSonItem outProtocol, ICallbackListener pListener,JSonItem OP){
		RegisterCallback(OP,pListener);
		return OnQuickLogin(IMEI, version, model,spCode,others,outProtocol);
	}
	
	boolean ChangePassword(String name, String oldPwd, String newPwd, JSonItem others, JSonItem outProtocol, ICallbackListener pListener,JSonItem OP){
		RegisterCallback(OP,pListener);
		return OnChangePassword(name, oldPwd, newPwd, others, outProtocol);
	}
	
	boolean ActiveAccount(String name,String password, String activeCode, JSonItem others, JSonItem outProtocol, ICallbackListener pListener,JSonItem OP){
		RegisterCallback(OP,pListener);
		return OnActiveAccount(name,password, activeCode, others, outProtocol);
	}
	abstract boolean OnLogin(String name,String password,String IMEI,int version,int model,int spCode,JSonItem others, JSonItem outProtocol);
	abstract boolean OnLogin(String sid,String IMEI,int version,int model,int spCode, JSonItem others, JSonItem outProtocol);
	abstract boolean OnRegister(String name,String password, String IMEI,int version,int model,int spCode,JSonItem others, JSonItem outProtocol);
	abstract boolean OnQuickLogin(String IMEI,int version,int model,int spCode,JSonItem others, JSonItem outProtocol);
	abstract boolean OnChangePassword(String name, String oldPwd, String newPwd, JSonItem others, JSonItem outProtocol);
	abstract boolean OnActiveAccount(String name,String password, String activeCode, JSonItem others, JSonItem outProtocol);
	void Dispatch(JSonItem msg){
		try{
			// A reply whose OP has no registered listener is ignored. Any exception raised while
			// reading or handling a reply is swallowed, including one thrown by the listener.
			String op = msg.eval("OP").toString();
			
			ICallbackListener pListener = (ICallbackListener) m_callbackMap.get(op);
			
			if(pListener != null){
				pListener.OnReply(msg);
			}
			
		}catch(Exception e){
		}
	}
	
	protected CProtocolService(){}
	
	protected void Pay(){
		
	}
	private void RegisterCallback(JSonItem op,ICallbackListener pListener){
		ICallbackListener pre_pListener = (ICallbackListener) m_callbackMap.get(op.toString());
		// The map is written only when the listener differs from the one already stored.
		if(pre_pListener != pListener) m_callbackMap.put(op.toString(), pListener);
	}
	
	private static CProtocolService ms_pInstance;
}
