// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.widget.refresh;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import io.rong.imkit.widget.refresh.constant.RefreshState;

/** Holds a list. The stand-in has no pull-to-refresh: the lists follow every change on their own. */
public class SmartRefreshLayout extends LinearLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** The header is kept above the list, hidden, as nothing is ever pulled. */
    public void setRefreshHeader(View header) {
        header.setVisibility(GONE);
        addView(header, 0);
    }

    /** Nothing moves here, so there is nothing to set. */
    public void setEnableHeaderTranslationContent(boolean enable) {
    }

    public RefreshState getState() { return RefreshState.None; }
}
