/*
 * Callback whose OnReply receives the reply data as a JSonItem.
 */
package lormetia.uc.mini;

interface ICallbackListener {

	public void OnReply(JSonItem callBackData);
}
