/*
 * Binds a fixed list position to a View click: each instance keeps the handler and position given
 * at construction and passes both, with the clicked view, to onItemClick.
 */
package app.ui.click;

import android.view.View;

/**
 * 提供点击事件的监听，比OnClickListener多一个position
 */
public final class ClickListener implements View.OnClickListener {

    public final ClickHandler listener;
    public final int position;

    public ClickListener(ClickHandler listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }

    public interface ClickHandler {
        void onItemClick(int position, View view);
    }

}
