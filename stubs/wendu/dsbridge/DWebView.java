/*
 * Stand-in for dsbridge's DWebView (dsbridge is served by no registry here): a plain WebView
 * subclass with the two constructors MyWebView calls; the JavaScript bridge itself is not rebuilt,
 * as nothing in the app calls it. Own code, written from its caller.
 */
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DWebView extends WebView {

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
