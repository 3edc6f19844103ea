/*
 * Shows a panel of gifts, split into categories, as swipeable pages of eight in a ViewPager, with
 * one dot per page, a coin balance and links to a gift shop and a payment screen. Callers fill it
 * through addData, which uses every category in the gift list, or addRedPacket, which builds one
 * category from the red packet list. With non-empty data, both rebuild the title array, then the
 * pages and dots, then the tab views, in that order. Tapping a gift opens a ChooseGiftCountDialog
 * using the user id, mode and fragment manager stored here. The constructors run the same setup,
 * but with no data yet it stops after finding the pager and dot views.
 */
package com.fenletra.tcyue.chat.ui.emoticons;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mm.framework.widget.RoundButton;
import com.fenletra.tcyue.R;
import com.fenletra.tcyue.chat.adapter.GiftViewPagerAdapter;
import com.fenletra.tcyue.chat.adapter.GiftsGridViewAdapter;
import com.fenletra.tcyue.chat.entity.GiftsListsInfo;
import com.fenletra.tcyue.common.constants.AppConstants;
import com.fenletra.tcyue.home.HomeIntentManager;
import com.fenletra.tcyue.home.ui.fragment.ChooseGiftCountDialog;
import com.fenletra.tcyue.personal.UserIntentManager;
import com.fenletra.tcyue.utils.StringUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RedPacketLayout extends RelativeLayout {
    String TAG = SendGiftsViewPager.class.getSimpleName();
    protected View view;
    /**
     * Turns a gift count into a page count; for example, 17 gifts give 3 pages.
     */
    private int pageSize = 8;//8个礼物为一页
    /**
     * Index of the page whose dot is drawn as selected; the page listener reads it to reset the
     * previous dot.
     */
    private int curIndex = 0;//当前界面是第几页
    private List<View> mPagerList;
    private List<GiftsListsInfo.GiftBean> mGiftsDataList = new ArrayList<>();
    private LinearLayout idotLayout;
    private LayoutInflater inflater;
    /**
     * One adapter per page, replaced whenever a category is shown.
     */
    private GiftsGridViewAdapter[] pageAdapters = {};
    private int pageCount;
    String gift_mode = "";
    String[] giftTitle;
    protected RoundButton btn_pay;
    protected TextView tv_money;
    protected ViewPager viewPager;
    LinearLayout ll_money;
    LinearLayout gift_layout;
    LinearLayout layout_more;
    TextView txt_more;
    LinearLayout layout_gift_type;
    protected Context mContext;
    FragmentManager fragmentManager;

    /**
     * Maps each category title to its gifts. The map's order decides the tab order and which
     * category is index 0.
     */
    public LinkedHashMap<String, List<GiftsListsInfo.GiftBean>> allGifts;
    public RedPacketLayout(Context context) {
        this(context, null);
    }

    public RedPacketLayout(Context context, FragmentManager fragmentManager) {
        this(context, null, fragmentManager);
    }

    /**
     * mActivity is set only after the chained constructor finishes. It is first read when a gift
     * is tapped, so the dialog receives it; the other constructors leave it null.
     */
    public RedPacketLayout(Context context, FragmentManager fragmentManager, Activity activity) {
        this(context, null, fragmentManager);
        mActivity = activity;
    }

    public RedPacketLayout(Context context, AttributeSet attrs, FragmentManager fragmentManager) {
        super(context, attrs);
        this.mContext = context;
        this.fragmentManager = fragmentManager;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this layout itself, so the findViewById calls below find the panel's
        // children.
        view = inflater.inflate(R.layout.view_send_red_packet, this);
        setBackgroundColor(getResources().getColor(R.color.background_gray1));
        // allGifts and giftsListInfo are still null at this point. initNewData therefore only
        // looks up the pager and dot views before returning, and selectGiftTypeTextColor returns
        // because no tabs exist yet.
        initNewData(allGifts);
        initView(getContext(), giftTitle);
        selectGiftTypeTextColor(0);
    }


    private int currPage;
    GiftsListsInfo giftsListInfo;
    private String userid;

    /**
     * Takes every category from the list; giftsListInfo must not be null, since its allgifts field
     * is read directly.
     */
    public void addData(GiftsListsInfo giftsListInfo, String userid, String mode) {
        this.userid = userid;
        this.giftsListInfo = giftsListInfo;
        this.allGifts = giftsListInfo.allgifts;
        gift_mode = mode;
        initNewData(allGifts);
        initView(getContext(), giftTitle);
        selectGiftTypeTextColor(0);
    }

    public void addRedPacket(GiftsListsInfo giftsListInfo, String userid, String mode) {
        this.userid = userid;
        this.giftsListInfo = giftsListInfo;
        LinkedHashMap<String, List<GiftsListsInfo.GiftBean>> redGift = new LinkedHashMap<>();
        // The single key becomes the only tab title and index 0, so the panel shows just the red
        // packet list.
        redGift.put("红包", giftsListInfo.redPacketList);
        this.allGifts = redGift;
        gift_mode = mode;
        /**展示礼物*/
        initNewData(allGifts);
        initView(getContext(), giftTitle);
        selectGiftTypeTextColor(0);
    }

    /**
     * The view lookups come before the guard so the pager and dot views are known even when there
     * is no data.
     */
    private void initNewData(Map<String, List<GiftsListsInfo.GiftBean>> allGifts) {
        viewPager = findViewById(R.id.viewpager);
        idotLayout = findViewById(R.id.ll_dot);
        if (giftsListInfo == null || allGifts == null || allGifts.size() == 0)
            return;
        if (allGifts.size() > 0){
            giftTitle = new String[allGifts.size()];
        }
        // Titles are copied in the map's iteration order, so tab i matches the i-th entry that
        // showGiftByGiftTitle counts to.
        List<String> titlelist = new ArrayList<>();
        Set<Map.Entry<String, List<GiftsListsInfo.GiftBean>>> s = allGifts.entrySet();
        for (Map.Entry<String, List<GiftsListsInfo.GiftBean>> e : s) {
            titlelist.add(e.getKey());
        }
        for (int i = 0; i < titlelist.size(); i++) {
            giftTitle[i] = titlelist.get(i).toString();
        }
        this.showGiftByGiftTitle(0);
    }

    /**
     * Rebuilds the pager for the category at position type in the map's order; for example, type 1
     * picks the second entry. If type is past the last entry, the previous list stays in
     * mGiftsDataList and is shown again.
     */
    void showGiftByGiftTitle(int type) {
        if (giftsListInfo == null || allGifts == null || allGifts.size() == 0)
            return;
        int index = -1;
        if (viewPager != null) {
            viewPager.removeAllViews();
        }
        Set<Map.Entry<String, List<GiftsListsInfo.GiftBean>>> s = allGifts.entrySet();
        for (Map.Entry<String, List<GiftsListsInfo.GiftBean>> e : s) {
            index++;
            if (index == type) {
                mGiftsDataList = e.getValue();
                break;
            }
        }

        float f;
        // Ceiling of the count divided by the page size. For example, 17 gifts give 2.125, rounded
        // up to 3 pages; an empty category gives 0 pages and no dots.
        f = (float) (mGiftsDataList.size() * 1.0 / pageSize);
        pageCount = (int) Math.ceil(f);//总的页数=总数/每页数量，并取整

        mPagerList = new ArrayList<>();

        pageAdapters = new GiftsGridViewAdapter[pageCount];
        for (int j = 0; j < pageCount; j++) {
            GridView gridview = (GridView) inflater.inflate(R.layout.item_sendgifts_gridview, viewPager, false);
            // Every page adapter receives the whole list plus its page number j.
            GiftsGridViewAdapter gridAdapter = new GiftsGridViewAdapter(mContext, mGiftsDataList, j);
            gridview.setAdapter(gridAdapter);
            pageAdapters[j] = gridAdapter;
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                    // The item id is used as an index into the whole list, so the adapter must
                    // report each gift's position in that list, not within the page. The field is
                    // read at tap time, so it is the list currently shown.
                    GiftsListsInfo.GiftBean gift = mGiftsDataList.get((int) id);

                    mChooseGiftCountDialog = new ChooseGiftCountDialog(mActivity,
                            mContext, gift, userid, gift_mode, 7);//礼物

                    mChooseGiftCountDialog.show(fragmentManager);
                }
            });
            mPagerList.add(gridview);
        }
        // The new adapter takes over after removeAllViews has cleared the pager's old children.
        viewPager.setAdapter(new GiftViewPagerAdapter(mPagerList, mContext));

        //改变滑动界限，减轻滑动敏感
        setViewPageLimitDistance(viewPager, 15);

        // Reset so the dot listener, which un-highlights curIndex, starts from the first page of
        // the new set.
        curIndex = 0;
        setOvalLayout();//设置底部点
    }

    private Activity mActivity;

    /**
     * Colours the tab at index gold and the other tabs and the more link grey. It returns before
     * touching txt_more when no tabs exist, which is the case until initView has built them.
     */
    void selectGiftTypeTextColor(int index) {
        if (arrayTextView == null || arrayTextView.length == 0)
            return;
        for (int i = 0; i < arrayTextView.length; i++) {
            if (i == index) {
                arrayTextView[i].setTextColor(getResources().getColor(R.color.gold));
            } else {
                arrayTextView[i].setTextColor(Color.rgb(122, 122, 122));
            }
        }
        txt_more.setTextColor(Color.rgb(122, 122, 122));
    }

    /**
     * Reverse of the tab highlight: all tabs grey and the more link gold, used when the gift shop
     * is opened.
     */
    void selectMoreTextColor() {
        if (arrayTextView == null || arrayTextView.length == 0)
            return;
        for (int i = 0; i < arrayTextView.length; i++) {
            arrayTextView[i].setTextColor(Color.rgb(122, 122, 122));
        }
        txt_more.setTextColor(getResources().getColor(R.color.gold));
    }

    TextView[] arrayTextView;

    /**
     * Runs again on every addData call: it finds the views, sets their listeners anew and removes
     * old tabs before building one TextView per title. The tab row is set to GONE at the start, so
     * the tabs are built but not shown unless something else makes the row visible.
     */
    protected void initView(final Context context, String[] giftTitle) {
        layout_gift_type = findViewById(R.id.layout_gift_type);
        layout_gift_type.setVisibility(View.GONE);
        btn_pay = findViewById(R.id.btn_pay);
        tv_money = findViewById(R.id.tv_money);
        gift_layout = findViewById(R.id.gift_layout);
        txt_more = findViewById(R.id.tv_more);
        txt_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMoreTextColor();
                // Opens the gift shop in store mode for the same user id.
                HomeIntentManager.navtoGiftShopActivity(context,
                        AppConstants.GIFTMODE_TYPE_STORE, AppConstants.IMMODE_TYPE_GIFT_SHOP, userid, "", "", "");
            }
        });

        btn_pay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UserIntentManager.navToPayMoneyActivity(mContext);
            }
        });
        if (layout_gift_type != null) {
            layout_gift_type.removeAllViews();
        }

        // Shows the coin label with the balance, or with the unknown text when money is null;
        // skipped when no gift list was given.
        if (giftsListInfo != null) {
            tv_money.setText(giftsListInfo.money != null ?
                    getResources().getString(R.string.coins) + ":" + giftsListInfo.money :
                    getResources().getString(R.string.coins) + ":" + getResources().getString(R.string.unknown));
        }

        if (giftTitle != null) {
            int title_size = giftTitle.length;
            if (title_size > 0) {
                arrayTextView = new TextView[title_size];
                for (int i = 0; i < arrayTextView.length; i++) {
                    arrayTextView[i] = new TextView(context);
                    arrayTextView[i].setText(giftTitle[i]);
                    layout_gift_type.addView(arrayTextView[i]);
                    // addView has already given the child LinearLayout params, so the cast holds
                    // and only the right margin is changed, to 40 pixels.
                    LinearLayout.LayoutParams lp =
                            (LinearLayout.LayoutParams) arrayTextView[i].getLayoutParams();
                    lp.rightMargin = 40;
                    arrayTextView[i].setLayoutParams(lp);
                }
                for (int k = 0; k <= arrayTextView.length - 1; k++) {
                    // The tag carries the tab index, which the click handler reads back to pick
                    // the category and highlight the tab.
                    arrayTextView[k].setTag(k);
                    arrayTextView[k].setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int i = (int) v.getTag();
                            Log.i(TAG, "onclick = " + i);
                            RedPacketLayout.this.showGiftByGiftTitle(i);
                            RedPacketLayout.this.selectGiftTypeTextColor(i);
                        }
                    });
                }

            }
        }
    }


    /**
     * Adds one dot per page and highlights the first. It then replaces the pager's page listener,
     * which moves the highlight from curIndex to the newly selected page.
     */
    public void setOvalLayout() {

        idotLayout.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            idotLayout.addView(inflater.inflate(R.layout.gift_dot, null));
        }
        if (idotLayout.getChildCount() != 0) {
            //设置默认第一个是选择状态
            idotLayout.getChildAt(0).findViewById(R.id.v_dot)
                    .setBackgroundResource(R.drawable.dot_selected);
        }

        //监听viewpage滑动改变点
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                //i是最新选择的页面位置，通过i可以获得上一次选择的位置状态，并且更新
                idotLayout.getChildAt(curIndex).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_normal);
                idotLayout.getChildAt(i).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_selected);
                curIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /*
    改变viewpager的滑动界限
     */
    void setViewPageLimitDistance(ViewPager viewPager, int limitSlide) {
        // Uses reflection to write the ViewPager's private touch slop field, the distance a finger
        // must move before a drag starts, to limitSlide pixels. If reflection fails, the stack
        // trace is printed and the default value stays.
        try {
            Field touchSlop = ViewPager.class.getDeclaredField("mTouchSlop");
            touchSlop.setAccessible(true);
            touchSlop.setInt(viewPager, limitSlide);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the most recent dialog opened by a gift tap; it is null until the first tap.
     */
    public ChooseGiftCountDialog mChooseGiftCountDialog;

    /**
     * Updates only the balance line; text that StringUtil reports as empty shows the unknown
     * label. The null check covers calls made before initView has found tv_money.
     */
    public void setMoneyData(String moneyData) {
        if (tv_money != null) {
            tv_money.setText(!StringUtil.isEmpty(moneyData) ?
                    getResources().getString(R.string.coins) + ":" + moneyData :
                    getResources().getString(R.string.coins) + ":" + getResources().getString(R.string.unknown));
        }
    }
}
