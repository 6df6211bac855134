/*
 * Shows a home screen of news rows and a banner carousel for the host activity, loading both over
 * HTTP. Once the view exists, a connection check either shows a no-connection image or runs initUI
 * and then initData. initUI must run first because it creates the Handler that both background
 * requests report to. Worker threads make blocking OkHttpUtils calls and post the raw response
 * bodies to that Handler. The Handler parses them with Gson on the main thread and fills the list
 * adapter or the CycleViewPager. PageNum is shared by the request threads and the Handler, and it
 * decides which page the next load-more asks for.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.CarouselView.CycleViewPager;
import com.example.hmm.iaskmev2.CarouselView.ViewFactory;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.activity_askme.Activity_web;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.bean_askme.Advert;
import com.example.hmm.iaskmev2.bean_askme.ArrayOfHeroImageLiteDTOJson;
import com.example.hmm.iaskmev2.bean_askme.CompanyNews;
import com.example.hmm.iaskmev2.bean_askme.CompanyNewsJson;
import com.example.hmm.iaskmev2.bean_askme.LastProject;
import com.example.hmm.iaskmev2.bean_askme.MostProject;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

@Deprecated
public class fragment_home_demo extends Fragment {
    private Context mContext;
    private ArrayList<CompanyNews> mCompanyNewsArrayList;
    private boolean mIsdaili;
    private String mUsername_cos;
    private ArrayList<LastProject> mLastProject;
    private ArrayList<MostProject> mMostProject;
    private MyAdapterofLast mYAdapterofLast;
    private int width;
    private MySelfDialog mMySelfDialog;
    private String typeNo = "";
    /**
     * Created in initUI. Every background request posts its result here, so it has to exist before
     * any request thread starts.
     */
    Handler mHandler = null;
    /**
     * Message codes: news replies use OK_NEWS and banner replies use OK_BANNER, and handleMessage
     * switches on them.
     */
    private static final int OK_NEWS = 1;//新闻数据
    private static final int OK_BANNER = 2;//轮播图数据
    /**
     * Page index sent with the next news request. The Handler raises it by one after each
     * non-empty reply, so it is 2 once the first page is shown.
     */
    private int PageNum = 1;
    private CycleViewPager cycleViewPager;

    /**
     * Filled by the generated ViewBinder during ButterKnife.bind in onCreateView, and set to null
     * again in onDestroyView.
     */
    ImageView mIvNowifi;
    LinearLayout mLlShowNowifi;
    LoadMoreListView mLvRecently;
    LinearLayout mLlShow;
    ImageView mIvSeartHome;
    /**
     * Local drawables that initAllItems turns into pager items, one per entry.
     */
    private int[] imgResIDs =
            {
                    R.mipmap.banner0,
                    R.mipmap.banner1,
                    R.mipmap.banner2,
                    R.mipmap.banner3
            };
    private String[] imgUrls =
            {
                    "http://www.company.example/news_content_app.php?nid=1&id=214",
                    "http://www.company.example/news_content_app.php?nid=1&id=286",
                    "http://www.company.example/news_content_app.php?nid=1&id=261",
                    "http://www.company.example/news_content_app.php?nid=1&id=276"
            };
    /**
     * Pager views built by initAllItems; mItem records how many there are.
     */
    private ArrayList<View> items = new ArrayList<>();
    private int mItem;
    private Runnable mPagerAction;



    //从宿主Activity获取用户信息
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if another activity type hosts this fragment, because
        // the user name, flag and typeNo come only from this activity type.
        MainActivity_fragment_demo_view mainActivity_fragment_demo_view = (MainActivity_fragment_demo_view) activity;
        mUsername_cos = mainActivity_fragment_demo_view.getUsername_cos();
        mIsdaili = mainActivity_fragment_demo_view.getIsdaili();
        //获取侧拉菜单typeNo值
        typeNo = mainActivity_fragment_demo_view.getmTypeNo();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //注意这里传入的布局文件需要用到 LayoutInflater加载 因为需要找到View
        View view = inflater.inflate(R.layout.fragment_home_demo, container, false);
        // Fills the five view fields through the generated binder; all later view access depends
        // on this call.
        ButterKnife.bind(this, view);
        //获取分辨率宽度
        width = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // Cached for initialize, which builds the carousel images with this context.
        mContext = getContext();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The connection is checked once, when the view is created.
        hasWifi();
    }

    private void hasWifi() {
        // With no connection, neither initUI nor initData runs, so mHandler stays null and no
        // request is sent.
        if (!NetWorkUtil.isNetworkConnected(getContext())) {
            ToastUtil.showToast(getContext(), "网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
            mLlShow.setVisibility(View.GONE);
        } else {
            mLlShow.setVisibility(View.VISIBLE);
            mIvNowifi.setVisibility(View.GONE);
            // Order matters: initUI creates mHandler before initData starts the banner thread that
            // posts to it.
            initUI();
            initData();
        }
    }

    private void initUI() {
        //加载中dialog
        initDialog();
        // Runs on the main thread. Replies arrive here as Messages whose obj is the response body
        // string.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case OK_NEWS:
                        CompanyNewsJson mLastProjectJson = null;
                        try {
                            // A body that is not valid JSON, or that lacks the expected fields,
                            // throws into the catch below, which only closes the dialog.
                            mLastProjectJson = new Gson().fromJson(msg.obj.toString(), CompanyNewsJson.class);
                            if (!mLastProjectJson.getSuccess() || mLastProjectJson.getRows().size() == 0) {//如果请求失败或者请求数据为0
                                closeDialog();
                                // An empty reply after rows are already shown means the list has
                                // reached its end. PageNum is not raised, so another load-more
                                // asks for the same page again.
                                if (mCompanyNewsArrayList != null && mCompanyNewsArrayList.size() > 0) {
                                    ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                                    mLvRecently.setLoadCompleted();
                                } else {
                                    ToastUtil.showToast(getContext(), "暂无数据!");
                                }
                                return;
                            }
                            // PageNum above 1 means a first page is already on screen. Example:
                            // after the first reply PageNum is 2, so load-more sends "2"; when
                            // that reply arrives, PageNum becomes 3 and its rows are appended.
                            if (PageNum != 1) {
                                PageNum++;
                                // addAll grows the same list object the adapter holds, so
                                // notifyDataSetChanged alone is enough to show the new rows.
                                mCompanyNewsArrayList.addAll(mLastProjectJson.getRows());
                                mYAdapterofLast.notifyDataSetChanged();
                                closeDialog();
                                mLvRecently.setLoadCompleted();
                                return;
                            }
                            // First page: the reply's own rows list becomes the data, and a new
                            // adapter is built around it.
                            PageNum++;
                            mCompanyNewsArrayList = mLastProjectJson.getRows();
                            mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);
                            //设置适配器
                            mLvRecently.setAdapter(mYAdapterofLast);
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                        } catch (Exception e) {
                            e.printStackTrace();
                            closeDialog();
                        }
                        break;

                    case OK_BANNER:
                        try {
                            ArrayOfHeroImageLiteDTOJson mCo = new Gson().fromJson(msg.obj.toString(), ArrayOfHeroImageLiteDTOJson.class);
                            // initialize reads the first and last adverts by index, so it is only
                            // called with a non-empty list.
                            if (mCo != null && mCo.getContent() != null && !mCo.getContent().isEmpty()) {
                                initialize(mCo.getContent());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }


            }
        };

        //子线程进行网络请求
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Resetting PageNum here makes each initUI call start again from page 1.
                    PageNum = 1;
                    // The host may supply an empty typeNo. Category "1" is used instead, and it is
                    // stored in the field, so load-more and item clicks use it too.
                    if (TextUtils.isEmpty(typeNo)) {
                        typeNo = "1";
                    }
                    RequestToNews("https://iam.company.example/AjaxNews/Get.cspx", typeNo, PageNum + "");

                } catch (IOException e) {
                    e.printStackTrace();
                    // closeDialog is posted through the Handler so that the dialog is dismissed on
                    // the main thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                        }
                    });
                }
            }
        }).start();


        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's link, overview, title and time are passed to Activity_web,
                // together with typeNo and a fixed "home" category.
                String linkUrl = mCompanyNewsArrayList.get(position).getLink();
                String content = mCompanyNewsArrayList.get(position).getOverview();
                String title = mCompanyNewsArrayList.get(position).getTitle();
                String time = mCompanyNewsArrayList.get(position).getTime();
                Intent intent = new Intent(getContext(), Activity_web.class);
                intent.putExtra("url", linkUrl);
                intent.putExtra("category", "home");
                intent.putExtra("text", content);
                intent.putExtra("title", title);
                intent.putExtra("time", time);
                intent.putExtra("typeNo", typeNo);
                // The host activity is finished through its static instance before Activity_web is
                // started from this fragment's context.
                MainActivity_fragment_demo_view.instance.finish();
                getContext().startActivity(intent);
            }
        });

        //设置加载更多
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                // Each load-more starts a thread that requests page PageNum for the current
                // typeNo. The Handler appends the result to the list.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            RequestToNews("https://iam.company.example/AjaxNews/Get.cspx", typeNo, PageNum + "");
                        } catch (IOException e) {
                            e.printStackTrace();
                            closeDialog();
                        }
                    }
                }).start();
            }
        });

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * Adds one pager view per entry in imgResIDs. mItem is taken from items.size(), so with four
     * ids it is 4 after a first call.
     */
    private void initAllItems() {
        for (int i = 0; i < imgResIDs.length; i++) {
            items.add(initPagerItem(imgResIDs[i]));
        }
        mItem = items.size();
    }

    /**
     * Inflates the header layout without a parent and sets the given drawable on its image view.
     */
    private View initPagerItem(final int imgRestID) {
        View schoolItem = getActivity().getLayoutInflater().inflate(R.layout.tuijian_header, null);
        ImageView iv = (ImageView) schoolItem.findViewById(R.id.tuijian_header_img);
        iv.setImageResource(imgRestID);
        return schoolItem;
    }

    /**
     * 获取数据的方法抽象
     */
    private void getData(final String typeNo, final String pageNum) {
        // Shows the loading dialog, then checks the connection on a worker thread and requests the
        // given category and page. The reply reaches the Handler like any other news request.
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                //判断有无网络
                if (!NetWorkUtil.isNetworkConnected(getContext())) {
                    closeDialog();
                    ToastUtil.showToast(getContext(), "网络断开连接!");
                } else {
                    try {
                        RequestToNews("https://iam.company.example/AjaxNews/Get.cspx", typeNo, pageNum);
                    } catch (IOException e) {
                        e.printStackTrace();
                        closeDialog();
                    }

                }
            }
        }).start();
    }

    /**
     * Unselected style: normal text color and a one-pixel divider. setSelected uses the title
     * color for both and a two-pixel divider. TextView.setHeight takes pixels.
     */
    private void setNoSelected(TextView tv, TextView line) {
        tv.setTextColor(getContext().getResources().getColor(R.color.TextColor));
        line.setBackgroundColor(getContext().getResources().getColor(R.color.HintTextColor));
        line.setHeight(1);
    }


    private void setSelected(TextView tv, TextView line) {
        tv.setTextColor(getContext().getResources().getColor(R.color.TitlebackColor));
        line.setBackgroundColor(getContext().getResources().getColor(R.color.TitlebackColor));
        line.setHeight(2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the five view fields through the generated binder once the view hierarchy is gone.
        ButterKnife.unbind(this);
    }

    /**
     * tv设置为空的界面缺省值
     */
    private String getTextIsEmpty(String content) {
        // TextUtils.isEmpty treats null and "" alike, so both get the placeholder text.
        return TextUtils.isEmpty(content) ? "暂无数据" : content;
    }

    private void initData() {

        // The banner request blocks, so it runs off the main thread. An IOException is only
        // printed, and no banner is shown.
        new Thread(() -> {
            try {
                getBanners();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    private void getBanners() throws IOException {
        // execute() blocks and returns the okhttp3.Response directly. The tag ties the call to
        // this fragment, and the cache key is fixed for banners.
        okhttp3.Response execute = OkHttpUtils.post("http://www.company.example/api/Hero")//
                .tag(this)//
                .cacheKey("news_banner")//
                .cacheMode(CacheMode.DEFAULT)//
                .execute();
        // On success, the whole body is read as one string and handed to the Handler as OK_BANNER.
        // Otherwise the body is closed to release the connection, and the loading dialog is
        // dismissed.
        if (execute.isSuccessful()) {
            String Result = execute.body().string();
            mHandler.obtainMessage(OK_BANNER, Result).sendToTarget();
        } else {
            execute.body().close();
            closeDialog();
        }
    }

    /**
     * 按指定的宽度与高度对位图进行缩放
     */
    public static Bitmap FitTheScreenSizeImage(Bitmap bitmap, int newWidth, int newHeight) {
        // Each scale factor is the target size over the source size on that axis. Example: fitting
        // a 200×100 bitmap to 400×50 gives fw 2.0 and fh 0.5, and the result is 400×50.
        float fw = (float) newWidth / (float) bitmap.getWidth();//缩放系数
        float fh = (float) newHeight / (float) bitmap.getHeight();
        Matrix matrix = new Matrix();
        /**
         * 缩放矩阵，它将使用该矩阵所包含
         * 的缩放系数对位图对象进行缩放
         */
        matrix.postScale(fw, fh);
        // The matrix is applied to the whole source area. With filter set to true, the scaled
        // pixels are smoothed.
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap,
                0,
                0,
                bitmap.getWidth(),
                bitmap.getHeight(),
                matrix,
                true);
        return bitmap1;
    }


    /**
     * 获取侧拉菜单对应类型的新闻
     */

    private void RequestToNews(String url, String typeNo, String pageNum) throws IOException {
        // Sends typeNo and pageIndex as request parameters on a blocking POST; callers run this on
        // worker threads. A successful body goes to the Handler as OK_NEWS, and PageNum is
        // advanced there.
        Response okHttpResp = OkHttpUtils.post(url)//
                .tag(this)//
                .cacheKey("news")//
                .params("typeNo", typeNo)//
                .params("pageIndex", pageNum)//
                .cacheMode(CacheMode.DEFAULT)//
                .execute();
        if (okHttpResp.isSuccessful()) {
            String Result = okHttpResp.body().string();
            mHandler.obtainMessage(OK_NEWS, Result).sendToTarget();
        } else {
            // On failure the body is closed and no message is sent. PageNum is therefore
            // unchanged, and the same page is requested next time.
            okHttpResp.body().close();
            closeDialog();
        }
    }

    /**
     * 轮播监听类
     */
    private class mAdCycleViewListener implements CycleViewPager.ImageCycleViewListener {

        @Override
        public void onImageClick(Advert info, int position, View imageView) {

        }
    }

    private ArrayList<ImageView> views = new ArrayList<>();

    /**
     * Pads the advert images at both ends. With adverts A, B and C, the views are C, A, B, C, A,
     * so views holds two more entries than list.
     */
    private void initialize(List<Advert> list) {
        // A reply can arrive after the fragment is detached. With no activity, there is no pager
        // to look up, so nothing is built.
        if (getActivity() == null) {
            return;
        }

        // The pager is looked up by id in the activity's platform fragment manager, not in this
        // fragment's child manager.
        cycleViewPager = (CycleViewPager) getActivity().getFragmentManager().findFragmentById(R.id.tuijian_pager);
        if (views != null) {
            // Clearing first keeps a repeated call from stacking old images in front of the new
            // ones.
            views.clear();
        }
        views.add(ViewFactory.getImageViews(mContext, list.get(list.size() - 1).getBase64Image()));
        for (int i = 0; i < list.size(); i++) {
            views.add(ViewFactory.getImageViews(mContext, list.get(i).getBase64Image()));
        }
        views.add(ViewFactory.getImageViews(mContext, list.get(0).getBase64Image()));
        // 将最后一个ImageView添加进来
        // 将第一个ImageView添加进来
        cycleViewPager.setCycle(true);
        // 在加载数据前设置是否循环
        cycleViewPager.setData(views, list, new mAdCycleViewListener());
        //设置轮播
        cycleViewPager.setScrollable(true);
        //设置手动影响--设置了轮播要执行此方法
        cycleViewPager.setWheel(true);
        // 设置轮播-------与setScrollable(true)一起使用
        cycleViewPager.setTime(3000);
        //设置轮播时间为3s
        cycleViewPager.setIndicatorCenter();
        //设置圆点指示图标组居中显示

    }

    private int mCurrentItem = 0;
    private boolean isFrist = true;

    //主界面的listviewApater内部
    public class MyAdapterofLast extends BaseAdapter {

        /**
         * The adapter keeps the caller's list object itself, so rows the Handler appends to it
         * appear after notifyDataSetChanged.
         */
        private final ArrayList<CompanyNews> list;

        public MyAdapterofLast(ArrayList<CompanyNews> list) {
            this.list = list;
        }


        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are simply the positions.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Row views are recycled. A new one is inflated, with its three TextViews cached in a
            // ViewHolder tag, only when convertView is null.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(getContext(), R.layout.home_new_item, null);
                viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                viewHolder.tv_text = (TextView) convertView.findViewById(R.id.tv_text);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            //新闻数据
            CompanyNews mLastProject = list.get(position);
            if (mLastProject != null) {
                viewHolder.tv_title.setText((fragment_home_demo.this.getTextIsEmpty(mLastProject.getTitle())));
                String newText = getTextIsEmpty(mLastProject.getOverview());
                // Overviews longer than 40 characters keep their first 39. Every text gets four
                // leading tabs and a trailing "...", so a 50-character overview shows as 39
                // characters plus "...".
                if (newText.length() > 40) {
                    newText = newText.substring(0, 39);
                }
                String text = "\t\t\t\t"
                        + newText + "...";
                viewHolder.tv_text.setText((text));
                // A non-empty time is cut at its first space and only the part before it is shown.
                // An empty time shows the placeholder instead.
                if (!TextUtils.isEmpty(mLastProject.getTime())) {
                    //获取年月日
                    String[] str = mLastProject.getTime().split(" ");
                    viewHolder.tv_time.setText((str[0]));
                } else {
                    viewHolder.tv_time.setText((fragment_home_demo.this.getTextIsEmpty(mLastProject.getTime())));
                }
            }
            return convertView;
        }

        private class ViewHolder {
            TextView tv_title;
            TextView tv_time;
            TextView tv_text;
        }
    }


    //显示加载dialog
    private void initDialog() {
        //初始化弹窗
        mMySelfDialog = new MySelfDialog(getContext());
        // Each call creates a new dialog and keeps only the latest one in mMySelfDialog, so
        // closeDialog can only dismiss that one.
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    //关闭dialog
    private void closeDialog() {
        // mMySelfDialog is null until initDialog has run; before that, closing does nothing.
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

}
