package app.dialog;

import android.content.Context;
import android.view.View;

/**
 * Supplies the layout, count, per-item binding and click handling to ItemGridAdapter.
 */
public interface ItemProvider {
    
    /**
     * 创建item的布局
     */
    String onCreateItem(Context context);
    
    /**
     * 返回item的条目数
     */
    int onItemCount();
    
    /**
     * 对每一个Item对象的处理
     * 
     * @param context
     * @param itemView
     * @param index
     */
    void onModifyItem(Context context, View itemView, int index);
    
    /**
     * 点击某一个Item的反馈
     * 
     * @param context
     * @param index
     */
    void onItemClick(Context context, int index);
}
