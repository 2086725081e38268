/*
 * Shows a toast whose view is the inflated toast layout, with the message text and a background
 * drawable. showToast passes a black background, short duration and no gravity to showCustomToast.
 */
package app.http;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.gardalia.library.R;

public class ToastUtil {

    /**
     * only setText,and can't to add background
     */
    public static void showToast(Context context, String msg) {
        showCustomToast(context.getApplicationContext(), msg, Toast.LENGTH_SHORT, R.drawable.bg_toast_black, Gravity.NO_GRAVITY);
    }


    public static void showCustomToast(Context context, String msg, int duration, int imgRes, int position) {
        // The application context is used for both the toast and the inflater, so the toast keeps
        // no reference to the caller's activity.
        Toast toast = new Toast(context.getApplicationContext());
        LayoutInflater inflater = LayoutInflater.from(context.getApplicationContext());
        // 布局的根视图就是TextView
        TextView textView = (TextView) inflater.inflate(R.layout.toast_layout, null, false);
        toast.setView(textView);
        if(null != textView) {
            textView.setBackgroundResource(imgRes);
            textView.setText(msg);
        }
        toast.setDuration(duration);
        // Both offsets are zero, so the position argument alone places the toast.
        toast.setGravity(position, 0, 0);
        toast.show();
    }
}
