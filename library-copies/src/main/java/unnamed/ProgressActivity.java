/*
 * Base activity that shows a centered indeterminate spinner on demand and delays hiding it or
 * finishing until the spinner has been up for a minimum time. showProgress records when the
 * spinner appears; hideProgress and finishWithResult post delayed work on a shared Handler,
 * measured from that time.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.syrimex.watchdone.R;

public abstract class ProgressActivity extends BaseActivity {
    public ProgressSpinner progressView;
    public final Handler handler = new Handler();
    public long shownAtMillis = 0;

    // The progress indicator stays visible for at least 750 ms once shown.
    @Override
    public final void finishWithResult(int status, Intent responseIntent) {
       this.setResult(status, responseIntent);
       // The delay is whatever remains of the minimum: shown 200 ms ago gives 550 ms, and shown
       // 1000 ms ago gives 0; the result is set now, before the delayed runnable runs.
       this.handler.postDelayed(new DelayedRunnable(this, 1), Math.max(750L - (System.currentTimeMillis() - this.shownAtMillis), 0L));
    }

    @Override
    public final void hideProgress() {
       this.handler.postDelayed(new DelayedRunnable(this, 0), Math.max(750L - (System.currentTimeMillis() - this.shownAtMillis), 0L));
    }

    @Override
    public final void showProgress(int message) {
       if (this.progressView.getVisibility() == View.VISIBLE) {
          // When the spinner is already visible, this cancels any pending hide or finish so it
          // stays up, and the original start time is kept.
          this.handler.removeCallbacksAndMessages(null);
       } else {
          this.shownAtMillis = System.currentTimeMillis();
          this.progressView.setVisibility(View.VISIBLE);
       }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       this.setContentView(R.layout.fui_activity_invisible);
       this.progressView = new ProgressSpinner(new ContextThemeWrapper(this, this.getThemeConfig().themeResId));
	    this.progressView.setIndeterminate(true);
	    // The spinner starts hidden.
	    this.progressView.setVisibility(View.GONE);
       FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
       params.gravity = Gravity.CENTER;
       ((FrameLayout)this.findViewById(R.id.invisible_frame)).addView(this.progressView, params);
    }
}
