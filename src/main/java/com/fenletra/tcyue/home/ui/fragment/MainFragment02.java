/*
 * Shows a three-column grid of city tiles and a two-column staggered list of users fetched page by
 * page through HomeService. initView builds the city data with random head counts, wires both
 * adapters and their listeners, then starts the first load through onRefresh. onRefresh and
 * onLoadMore share one mutable request object and the page counter: refresh resets to page 1 and
 * replaces the rows, while load-more advances the page and appends. Tapping a city tile hides the
 * grid; tapping the title or its image opens a popup of city names that set the title and reload
 * page 1. Tapping a user fetches unread data for that user and opens a chat screen.
 */
package com.fenletra.tcyue.home.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.easyrecyclerview.decoration.SpaceDecoration;
import com.fenletra.tcyue.R;
import com.fenletra.tcyue.chat.ChatIntentManager;
import com.fenletra.tcyue.common.callback.ReqCallback;
import com.fenletra.tcyue.home.entity.UserlistInfo;
import com.fenletra.tcyue.home.params.OtherUserInfoReqParam;
import com.fenletra.tcyue.home.params.UserlistReqParam;
import com.fenletra.tcyue.home.service.HomeService;
import com.fenletra.tcyue.utils.DimenUtil;
import com.fenletra.tcyue.utils.GetUnReadListTopUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainFragment02 extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @BindView(R.id.debug_fragment_main_city_recycler)
    RecyclerView mCityRecycler;
    @BindView(R.id.debug_fragment_main_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.debug_fragment_main_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.debug_fragment_main_title)
    TextView mTitleText;
    @BindView(R.id.debug_fragment_main_title_image)
    ImageView mTitleImage;

    /**
     * Built once in initView; CityAdapter and showWindow both walk it by index alongside cityName.
     */
    private List<DebugCityBean> mCityList;
    private DataAdapter mDataAdapter;

    /**
     * Parallel to cityName by index: initView loops over this array's length and reads
     * cityName[i], so both arrays must keep the same length (12 each).
     */
    private int[] cityResource = {
            R.drawable.debug_city1,
            R.drawable.debug_city2,
            R.drawable.debug_city3,
            R.drawable.debug_city4,
            R.drawable.debug_city5,
            R.drawable.debug_city6,
            R.drawable.debug_city7,
            R.drawable.debug_city8,
            R.drawable.debug_city9,
            R.drawable.debug_city10,
            R.drawable.debug_city11,
            R.drawable.debug_city12,
    };

    private String[] cityName = {"北京", "上海", "广州", "深圳", "厦门",
            "杭州", "武汉", "成都", "南京", "西安", "桂林", "其他"};

    /**
     * Stamped on each refresh and sent as lasttime; load-more requests leave lasttime alone, so
     * every later page carries the time of the last refresh.
     */
    long refreshtime = System.currentTimeMillis();
    /**
     * Page last requested: 1 after a refresh, raised before each load-more request and lowered
     * again when that request fails.
     */
    private int mPageNumber = 1;


    /**
     * One request object reused by onRefresh and onLoadMore, so fields set by one (tab, lasttime,
     * page) are still set for the other.
     */
    private UserlistReqParam userlistReqParam = new UserlistReqParam();
    /**
     * Handed to DataAdapter at construction; initView needs it non-null because the adapter is
     * built before any data arrives.
     */
    private List<UserlistInfo> mUserlistInfos = new ArrayList<>();
    private HomeService homeService = new HomeService();

    /**
     * Holds one city tile; number is the count shown as "N人" and is random, not loaded.
     */
    class DebugCityBean {
        public String cityName;
        public int imageResource;
        public int number;
    }


    /**
     * Returns a fragment carrying an empty argument Bundle.
     */
    public static MainFragment02 newInstance(String title) {
        Bundle bundle = new Bundle();
        MainFragment02 fragment = new MainFragment02();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.debug_fragment_main;
    }

    /**
     * Order matters: the city list must exist before CityAdapter is built, and the refresh
     * listener and tab must be set before onRefresh sends the first request.
     */
    @Override
    protected void initView() {
        mTitleText.setText("选择城市");
        mTitleImage.setVisibility(View.INVISIBLE);

        mCityList = new ArrayList<>();
        Random random = new Random();

        for (int i = 0; i < cityResource.length; i++) {

            DebugCityBean cityBean = new DebugCityBean();
            cityBean.cityName = cityName[i];
            cityBean.imageResource = cityResource[i];
            // nextInt(200) yields 0 to 199, so after adding 150 each tile shows between 150 and
            // 349 people.
            int number = random.nextInt(200);
            cityBean.number = number + 150;
            mCityList.add(cityBean);

        }

        mTitleImage.setOnClickListener(this);
        mTitleText.setOnClickListener(this);

        mCityRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        CityAdapter adapter = new CityAdapter(mCityList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Position indexes mCityList directly since the grid has no header. INVISIBLE
                // hides the grid but keeps its layout space, and revealing the title image gives
                // the user a second tap target for the popup.
                mTitleText.setText(mCityList.get(position).cityName);
                mCityRecycler.setVisibility(View.INVISIBLE);
                mTitleImage.setVisibility(View.VISIBLE);

            }
        });
        mCityRecycler.setAdapter(adapter);

        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mDataAdapter = new DataAdapter(mUserlistInfos);
        mRecyclerView.setAdapter(mDataAdapter);
        mDataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OtherUserInfoReqParam infoReqparam = new OtherUserInfoReqParam();
                // The user id comes from the adapter's current data, so it matches the row even
                // after load-more has appended rows.
                infoReqparam.userid = ((UserlistInfo) (adapter.getData().get(position))).userid;

                // Passes a null callback, so any result of this call is not used here.
                GetUnReadListTopUtils.getInstance().getUnReadTop(((UserlistInfo) (adapter.getData().get(position))).userid, null);


                ChatIntentManager.navToMiChatActivity(getActivity(), infoReqparam);
            }
        });
        // Bound to mRecyclerView so the adapter can detect when the list scrolls near its end; all
        // paging work happens in onLoadMore.
        mDataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                MainFragment02.this.onLoadMore();
            }
        }, mRecyclerView);

        mRefreshLayout.setOnRefreshListener(this);
        // Shows the spinner before the first request; both onRefresh callbacks clear it when the
        // request has been handled.
        mRefreshLayout.setRefreshing(true);
        mRefreshLayout.setColorSchemeColors(activity.getResources().getColor(R.color.them_color));

        // Set before the first onRefresh so that request and every later one carry this tab.
        userlistReqParam.tab = "recomm";
        //初始化获取列表
        onRefresh();

        // A 7dp gap is applied between items and, through the two flags below, along the side and
        // top edges of the list.
        SpaceDecoration itemDecoration = new SpaceDecoration(DimenUtil.dp2px(
                getActivity(), 7));
        //设置边界是否是左右边界
        itemDecoration.setPaddingEdgeSide(true);
        //上下边界
        itemDecoration.setPaddingStart(true);

        mRecyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    protected void initData() {

    }

    //上拉加载方法
    public void onLoadMore() {
        // After a refresh the counter is 1, so the first load-more requests page 2 and the next
        // one page 3.
        mPageNumber++;
        userlistReqParam.page = mPageNumber;
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam data) {
                // A null or empty page marks the list as ended so no more load-more requests fire;
                // otherwise the rows are appended and the adapter is ready for the next page.
                if (data.dataList == null || data.dataList.size() == 0) {
                    mDataAdapter.loadMoreEnd();
                } else {
                    mDataAdapter.addData(data.dataList);
                    mDataAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFail(int error, String message) {

                // Shows the adapter's failed state so the user can retry loading; the retry asks
                // for the failed page again.
                mPageNumber--;
                mDataAdapter.loadMoreFail();
            }
        });
    }

    @Override
    public void onRefresh() {

        // Each refresh restarts paging at page 1 with a fresh lasttime; latitude and longitude are
        // always sent as empty strings.
        refreshtime = System.currentTimeMillis();
        userlistReqParam.lasttime = refreshtime;
        mPageNumber = 1;
        userlistReqParam.page = mPageNumber;
        userlistReqParam.latitude = "";
        userlistReqParam.longitude = "";


        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {

            @Override
            public void onSuccess(UserlistReqParam data) {
                // Drops the reply when the fragment has lost its activity or the activity is
                // finishing, so no views or toasts are touched then.
                if (getActivity() == null || getActivity().isFinishing()) return;

                // Only a non-empty reply replaces the rows; a null or empty reply keeps the rows
                // already shown and just shows a toast.
                if (data.dataList != null && data.dataList.size() > 0) {

                    mDataAdapter.replaceData(data.dataList);
                    // Load-more goes on from page 2, also after the list had ended.
                    mDataAdapter.loadMoreComplete();
                } else {

                    Toast.makeText(getContext(), getContext().getText(R.string.no_list_data), Toast.LENGTH_SHORT).show();
                }
                mRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFail(int error, String message) {
                // Shows the message passed to the failure callback and stops the spinner; the rows
                // already shown are kept.
                showShortToast(message);
                mRefreshLayout.setRefreshing(false);
            }
        });


    }

    @Override
    public void onClick(View v) {
        // The title and its image share one handler, so either one opens the city popup.
        switch (v.getId()) {
            case R.id.debug_fragment_main_title:
            case R.id.debug_fragment_main_title_image:
                showWindow();
                break;
        }
    }

    /**
     * Draws each city as a square tile sized to a third of the screen width, with the last city
     * shown as an image only.
     */
    public class CityAdapter extends BaseQuickAdapter<DebugCityBean, BaseViewHolder> {

        public CityAdapter(@Nullable List<DebugCityBean> data) {
            super(R.layout.item_debug_city, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DebugCityBean item) {
            // Example: on a 1080px wide screen where dp2px(5) gives 15, itemWidth is 360 and each
            // tile is 345 by 345 pixels.
            final int itemWidth = (DimenUtil.getScreenWidth(getActivity()) / 3);
            final int margin = DimenUtil.dp2px(getActivity(), 5);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    itemWidth - margin, itemWidth - margin
            );
            // The last position (the twelfth city) hides its overlay, name and count; both
            // branches set all three visibilities because a recycled holder keeps the state set
            // for its previous item.
            if (helper.getAdapterPosition() == mCityList.size() - 1) {
                helper.setVisible(R.id.item_debug_state_view, false);
                helper.setVisible(R.id.item_debug_city_name, false);
                helper.setVisible(R.id.item_debug_city_number, false);
            } else {
                helper.setVisible(R.id.item_debug_state_view, true);
                helper.setVisible(R.id.item_debug_city_name, true);
                helper.setVisible(R.id.item_debug_city_number, true);
                helper.setText(R.id.item_debug_city_name, item.cityName);
                helper.setText(R.id.item_debug_city_number, item.number + "人");
            }


            ImageView imageView = helper.getView(R.id.item_debug_city_image);
            imageView.setLayoutParams(layoutParams);
            Glide.with(MainFragment02.this.getActivity())
                    .load(item.imageResource)
                    .into(imageView);
        }
    }

    /**
     * Shows each user's nickname and head photo, with a top badge on one row.
     */
    public class DataAdapter extends BaseQuickAdapter<UserlistInfo, BaseViewHolder> {

        public DataAdapter(@Nullable List<UserlistInfo> data) {
            super(R.layout.item_debug_data, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserlistInfo item) {
            ImageView topImage = helper.getView(R.id.debug_item_top);
            // The badge shows only at adapter position 1, the second row; every other row sets it
            // to GONE, which also clears it from recycled holders.
            if (helper.getAdapterPosition() == 1) {
                topImage.setVisibility(View.VISIBLE);
            } else {
                topImage.setVisibility(View.GONE);
            }

            helper.setText(R.id.debug_item_home_name, item.nickname);

            ImageView imageView = helper.getView(R.id.debug_item_home_head);

            // Loads the head photo from the item's headpho value into the row's image through
            // Glide.
            Glide.with(MainFragment02.this.getActivity())
                    .load(item.headpho)
                    .into(imageView);
        }
    }

    /**
     * Builds a popup 70dp wide with one centered 32dp text row per city and drops it below the
     * title.
     */
    public void showWindow() {

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.debug_popup_main_select, null,
                false);
        // 创建PopupWindow对象，指定宽度和高度
        final PopupWindow window = new PopupWindow(contentView, DimenUtil.dp2px(getActivity(), 70), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        window.setOutsideTouchable(true);
        window.setTouchable(true);

        final LinearLayout linearLayout = contentView.findViewById(R.id.popup_layout);
        // Loops over mCityList's size but reads cityName[i], which holds because both come from
        // the same twelve entries.
        for (int i = 0; i < mCityList.size(); i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    DimenUtil.dp2px(getActivity(), 32));

            TextView textView = new TextView(getActivity());
            textView.setGravity(Gravity.CENTER);
            textView.setText(cityName[i]);
            textView.setLayoutParams(layoutParams);

            // Copied into a final local so each row's listener keeps its own city name.
            final String title = cityName[i];
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reload starts first; the title is then set, the popup closed and the
                    // spinner shown, and onRefresh's callbacks stop it.
                    onRefresh();
                    mTitleText.setText(title);
                    window.dismiss();
                    mRefreshLayout.setRefreshing(true);
                }
            });
            linearLayout.addView(textView);
        }


        // An empty click listener makes the container clickable, so taps between rows are consumed
        // by it.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // 设置好参数之后再show
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The x offset centers a 75dp width under the title; with a 300px title and dp2px(75) of
        // 225px it is 150 - 112 = 38 pixels.
        window.showAsDropDown(mTitleText, mTitleText.getWidth() / 2 - DimenUtil.dp2px(getActivity(), 75) / 2, 0, Gravity.BOTTOM);
    }
}
