/*
 * Dialog that holds a context and grid adapter; a back press dismisses it through the superclass
 * and then reports a login cancel.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import com.landeza.integrate.helper.SDKHelper;

public class LoginDialog extends Dialog {
    
    public Context context;
    public ItemGridAdapter adapter;
    
    public LoginDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SDKHelper.loginCancel();
    }

}
