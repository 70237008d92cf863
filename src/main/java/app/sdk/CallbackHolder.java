/*
 * Holds one callback object for each SDK operation, such as init, login, pay, share or exit. Each
 * field stays null until something assigns it. There is no locking, so reads and writes happen
 * wherever callers run them.
 */
package app.sdk;

import com.landeza.integrate.callback.GameAntiAddictionCallBack;
import com.landeza.integrate.callback.GameExitCallBack;
import com.landeza.integrate.callback.GameInitCallBack;
import com.landeza.integrate.callback.GameInviteCallBack;
import com.landeza.integrate.callback.GameLoginCallBack;
import com.landeza.integrate.callback.GameMallCallBack;
import com.landeza.integrate.callback.GameMallOpenCallBack;
import com.landeza.integrate.callback.GamePariseCallBack;
import com.landeza.integrate.callback.GamePayCallBack;
import com.landeza.integrate.callback.GameSetDataBack;
import com.landeza.integrate.callback.GameShareCallBack;
import com.landeza.integrate.callback.GameSubmitDataCallBack;
import com.landeza.integrate.callback.SDKChangeAccCallBack;

/**
 * Plain public fields with no accessors; changeAccCallback is the only one typed as an SDK
 * callback rather than a game callback.
 */
public class CallbackHolder {
	public SDKChangeAccCallBack changeAccCallback = null;
	public GameInitCallBack initCallback = null;
	public GameLoginCallBack loginCallback = null;
	public GameExitCallBack exitCallback = null;
	public GamePayCallBack payCallback = null;
	public GameMallCallBack mallCallback = null;
	public GameMallOpenCallBack mallOpenCallback = null;
	public GameShareCallBack shareCallback = null;
	public GamePariseCallBack pariseCallback = null;
	public GameInviteCallBack inviteCallback = null;
	public GameAntiAddictionCallBack antiAddictionCallback = null;
	public GameSetDataBack setDataCallback = null;
	public GameSubmitDataCallBack submitDataCallback = null;
}
