/*
 * Feeds a LoginDialog grid from an ItemProvider. The provider supplies the item count, the layout
 * name and the binding for each position, and it receives clicks, after which the dialog is
 * dismissed. provider must be assigned before the grid first asks for its count.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.landeza.integrate.util.ResourceUtil;

public class ItemGridAdapter extends BaseAdapter {

    public Context context;
    public LoginDialog dialog;
    public ItemProvider provider;
    public boolean clickable = true;

    public ItemGridAdapter(Context context, LoginDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        return provider.onItemCount();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View itemView, ViewGroup parent) {
        // Only a fresh view is inflated; a recycled view skips inflation but is still rebound for
        // the new position below.
        if (itemView == null) {
            String layoutName = provider.onCreateItem(context);
            int layoutId = ResourceUtil.getLayoutId(context, layoutName);
            itemView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        provider.onModifyItem(context, itemView, position);
        // The listener is replaced on each call so it captures this position, not the one the
        // recycled view showed before.
        itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
        
            if (clickable) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        view.setAlpha(0.5f);
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        view.setAlpha(1.0f);
                        provider.onItemClick(context, position);
                        dialog.dismiss();
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                        view.setAlpha(1.0f);
                    }
                }
                // When clickable is false the touch is not consumed, and the item neither dims nor
                // fires a click.
                return clickable;
            }
        });
        return itemView;
    }
}
