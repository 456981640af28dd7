// Stand-in for the UC game SDK's callback interface (see UCGameSDK): the SDK reports each result
// as a code (0 success) and data of type T.
package cn.uc.gamesdk;

public interface UCCallbackListener<T>
{
	void callback(int code, T data);
}
