// Stand-in for name.cpr.VideoEnabledWebView (cprcrack's VideoEnabledWebView, normally copied into apps).
// Why: no registry here serves it, and the project does not carry its source.
package name.cpr;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A WebView whose HTML5 videos can go full screen through a VideoEnabledWebChromeClient. */
public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
