package com.fenletra.tcyue.personal.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.fenletra.tcyue.R;
import com.fenletra.tcyue.common.api.HttpApi;
import com.fenletra.tcyue.common.base.MichatBaseActivity;

/** A web page under its title; a url that is a path is a page on the server host. */
public class WebViewActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra("url");
        ((WebView) findViewById(R.id.web_view)).loadUrl(url.startsWith("/") ? HttpApi.url(url) : url);
    }
}
