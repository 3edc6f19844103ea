/*
 * Base activity that builds each screen's content in onCreate: it inflates the subclass's layout,
 * optionally wraps it under a themed title bar, sets it, binds ButterKnife fields and only then
 * calls initView. Subclasses supply the layout and may hook beforeCreate, which runs before the
 * platform's own onCreate. The remaining helpers show toasts, a loading dialog and resource
 * strings for subclasses.
 */
package com.fenletra.tcyue.common.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.tcyue.R;
import com.fenletra.tcyue.utils.ProgressDialogUtils;
import com.fenletra.tcyue.utils.ToastUtil;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: the layout of getLayoutResId, under a plain title bar when
 * hasTitleBar says so, bound by ButterKnife before initView runs.
 */
public abstract class MichatBaseActivity extends AppCompatActivity {

    protected abstract int getLayoutResId();

    protected boolean hasTitleBar() {
        return true;
    }

    protected void beforeCreate(Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any content exists, so a subclass can prepare the
        // window or read state there.
        beforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's own layout_ attributes are dropped; the wrapper
        // below sets its size instead.
        View content = getLayoutInflater().inflate(getLayoutResId(), null);
        if (hasTitleBar()) {
            LinearLayout page = new LinearLayout(this);
            page.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(this);
            title.setText(getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setTextColor(getResources().getColor(R.color.white));
            title.setBackgroundColor(getResources().getColor(R.color.them_color));
            // Twelve density-independent pixels in pixels: on a density of 2.0 the padding is 24
            // px.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            title.setPadding(padding, padding, padding, padding);
            page.addView(title);
            // Zero height with weight 1 makes the content fill all the space under the title.
            page.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            content = page;
        }
        setContentView(content);
        // Binding must follow setContentView so the views exist, and initView runs after it so
        // bound fields are already set.
        ButterKnife.bind(this);
        initView();
    }

    protected void setImmersive() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public String getResourceString(int id) {
        return getResources().getString(id);
    }

    public void showShortToast(String text) {
        ToastUtil.showShortToastCenter(this, text);
    }

    public void showLoading(String message) {
        ProgressDialogUtils.showProgressDialog2(this, message);
    }

    public void dismissLoading() {
        ProgressDialogUtils.closeProgressDialog();
    }
}
