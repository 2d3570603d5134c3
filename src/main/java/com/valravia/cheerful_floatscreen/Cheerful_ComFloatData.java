/*
 * Shows one floating banner over the current top activity, picking the view class from the bean's
 * style type. It then schedules the caller's runnable on the UI thread after that banner's display
 * time, so a caller can chain the next banner from it. With no bean, or with a destroyed or
 * finishing top activity, nothing is shown and the runnable is scheduled after 500 ms instead.
 */
package com.valravia.cheerful_floatscreen;

import android.app.Activity;

import com.blankj.utilcode.util.ThreadUtils;
import com.valravia.cheerful_app.Cheerful_AppManager;
import com.valravia.pritarix.model.Cheerful_ComFloatBean;

public class Cheerful_ComFloatData {

    public Cheerful_ComFloatBean cheerfulComFloatBean;
    /**
     * Set to true on every attempt inside showScreen, even when no view ends up being created.
     */
    public boolean isShowed;

    public Cheerful_ComFloatData(Cheerful_ComFloatBean cheerfulComFloatBean) {
        this.cheerfulComFloatBean = cheerfulComFloatBean;
    }

    /**
     * synchronized only covers posting the task; the body runs later on the UI thread. Each call
     * schedules the runnable exactly once: from the null-bean return, from the one matching style
     * branch, or from the final !canShow check.
     */
    public synchronized void showScreen(final Runnable runnable) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean canShow = cheerfulComFloatBean != null;
                Activity activity = Cheerful_AppManager.getAppManager().getTopActivity();
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    canShow = false;
                }
                isShowed = true;
                // The early return keeps the style checks below from dereferencing a null bean,
                // and stops the final !canShow line from scheduling the runnable a second time.
                if (cheerfulComFloatBean == null) {
                    ThreadUtils.runOnUiThreadDelayed(runnable, 500);
                    return;
                }
                if (cheerfulComFloatBean.extraInfo != null && cheerfulComFloatBean.extraInfo.styleType == 1) {
                    if (canShow) {
                        new Cheerful_BarrageFloat(activity, cheerfulComFloatBean);
                        // Style 1 waits 7000 ms when the bean type is 5 and 4000 ms otherwise; a
                        // type 3 barrage, for example, releases the next runnable after 4 seconds.
                        ThreadUtils.runOnUiThreadDelayed(runnable, cheerfulComFloatBean.type == 5 ? 7000 : 4000);
                    }
                } else if (cheerfulComFloatBean.extraInfo != null && cheerfulComFloatBean.extraInfo.styleType == 2) {
                    if (canShow) {
                        // The lifetime passed to the view matches the delay, so the next runnable
                        // fires as this banner's own countdown ends.
                        new Cheerful_LuxuryFloatView(activity, cheerfulComFloatBean, 5000);
                        ThreadUtils.runOnUiThreadDelayed(runnable, 5000);
                    }
                } else if (cheerfulComFloatBean.extraInfo != null && cheerfulComFloatBean.extraInfo.styleType == 3) {
                    if (canShow) {
                        new CheerSvipUpdateFloat(activity, cheerfulComFloatBean, 7500);
                        ThreadUtils.runOnUiThreadDelayed(runnable, 7500);
                    }
                } else {
                    if (canShow) {
                        new Cheerful_ComCheerfulFloatView(activity, cheerfulComFloatBean, 5000);
                        ThreadUtils.runOnUiThreadDelayed(runnable, 5000);
                    }
                }
                // Reached only with a non-null bean whose top activity is unusable, so the queue
                // is retried after 500 ms.
                if (!canShow) ThreadUtils.runOnUiThreadDelayed(runnable, 500);
            }
        });
    }
}
