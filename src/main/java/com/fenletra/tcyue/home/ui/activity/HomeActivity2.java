/*
 * Builds the home screen from two fragment pages in a ViewPager, with two text tabs above them.
 * Tapping a tab moves the pager, and each page change recolours the tabs through selectTab, so tab
 * and page stay in step both ways. The tabs array and the pages list share indexes: tab i shows
 * page i.
 */
package com.fenletra.tcyue.home.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.fenletra.tcyue.R;
import com.fenletra.tcyue.common.base.MichatBaseActivity;
import com.fenletra.tcyue.home.ui.fragment.DebugPersonalFragment;
import com.fenletra.tcyue.home.ui.fragment.MainFragment02;

import java.util.ArrayList;
import java.util.List;

/** The home screen: its pages under two tabs; it opens on the page of the "index" extra. */
public class HomeActivity2 extends MichatBaseActivity {
    public static boolean isFirstLogin = false;
    private final List<Fragment> pages = new ArrayList<>();
    private ViewPager pager;
    private TextView[] tabs;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home2;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        // The page order fixes the index that each tab and the "index" extra refer to: 0 is main,
        // 1 is personal.
        pages.add(MainFragment02.newInstance(getString(R.string.home_tab_main)));
        pages.add(new DebugPersonalFragment());
        pager = findViewById(R.id.home_pager);
        tabs = new TextView[]{findViewById(R.id.home_tab_main), findViewById(R.id.home_tab_personal)};
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the fragments built once in initView, by position.
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so that each listener captures its own loop index.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(index);
                }
            });
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Defaults to the first page. selectTab is also called directly because setCurrentItem(0)
        // on a new pager targets the page already shown and fires no onPageSelected.
        int index = getIntent().getIntExtra("index", 0);
        pager.setCurrentItem(index);
        selectTab(index);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // The tab at position gets them_color and every other tab gets gray.
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.them_color : R.color.gray));
        }
    }
}
