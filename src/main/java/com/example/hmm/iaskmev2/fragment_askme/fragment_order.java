/*
 * Shows the order management screen inside a host activity that supplies the logged-in user's
 * identity, permission flags and role ids. onAttach copies those values into fields, then
 * onCreateView binds the views, builds a grid of order tiles filtered by role and hides rows the
 * user may not use. When Wi-Fi is up, a background thread posts the server's version reply to a
 * main-thread Handler, which may offer an update dialog. Taps on shortcut views reach onClick and
 * taps on tiles reach ManagerView; both start other activities and pass user data along as intent
 * extras.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.activity_askme.Activity_Data_Analysis;
import com.example.hmm.iaskmev2.activity_askme.Activity_Reset_Pwd_Admin;
import com.example.hmm.iaskmev2.activity_askme.Activity_all_saleroom;
import com.example.hmm.iaskmev2.activity_askme.Activity_baogao_search;
import com.example.hmm.iaskmev2.activity_askme.Activity_choose_AjaxOrderType;
import com.example.hmm.iaskmev2.activity_askme.Activity_dingdanfenxi_demo;
import com.example.hmm.iaskmev2.activity_askme.Activity_express_search;
import com.example.hmm.iaskmev2.activity_askme.Activity_fast_order_demo;
import com.example.hmm.iaskmev2.activity_askme.Activity_order_analyzing;
import com.example.hmm.iaskmev2.activity_askme.Activity_project_maintenance;
import com.example.hmm.iaskmev2.activity_askme.Activity_project_search_demo;
import com.example.hmm.iaskmev2.activity_askme.Activity_review_order;
import com.example.hmm.iaskmev2.activity_askme.Activity_review_order_cancel;
import com.example.hmm.iaskmev2.activity_askme.Activity_summary;
import com.example.hmm.iaskmev2.activity_askme.Activity_view_with_time;
import com.example.hmm.iaskmev2.activity_askme.Activity_web;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.adapter_askme.OrderManagerAdapter;
import com.example.hmm.iaskmev2.bean_askme.OrderManager;
import com.example.hmm.iaskmev2.bean_askme.VersionBean;
import com.example.hmm.iaskmev2.bean_askme.VersionJson;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Response;

/**
 * Needs to be attached to MainActivity_fragment_demo_view, since onAttach casts its host to that
 * type, and serves as the tile adapter's click listener through ManagerView.
 */
public class fragment_order extends Fragment implements OrderManagerAdapter.OnOrderItemClickListener {
    /**
     * The what value of the version reply, tested in handleMessage.
     */
    private static final int OK_VER = 1;
    /**
     * Filled by the binder in bind and cleared in unbind, so they are valid only between
     * onCreateView and onDestroyView.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ImageView mIvAnalyzeOrder;
    TextView mTvAnalyzeOrder;
    ImageView mIvSearchProject;
    TextView mTvSearchProject;
    ImageView mIvSearchSaleroom;
    TextView mTvSearchSaleroom;
    ImageView mIvCheckAllSaleroom;
    TextView mTvCheckAllSaleroom;
    LinearLayout mLlCheckAllSaleroom;
    ImageView mIvResetPwdAdmin;
    TextView mTvResetPwdAdmin;
    LinearLayout mLlResetPwdAdmin;
    ImageView mIvSearchRepository;
    TextView mTvSearchRepository;
    LinearLayout mLlShilifenxi;
    ImageView mIvHelp;
    TextView mTvHelp;
    LinearLayout mLlPeixun;
    ImageView mIvDingdanFenxi;
    TextView mTvDingdanFenxi;
    LinearLayout mLlDingdanFenxi;
    ImageView mIvDataAnalysis;
    TextView mTvDataAnalysis;
    LinearLayout mLlDataAnalysis;
    ImageView mIvXiangmuguanli;
    TextView mTvXiangmuguanli;
    LinearLayout mLlSearchSaleroomr;
    RecyclerView orderManager;
    /**
     * Identity values copied from the host in onAttach and passed to later screens as intent
     * extras.
     */
    private String mUsername;
    private String mUsercompany;
    private String mUserId;
    private String mUsername_cos;
    /**
     * Permission flags from the host; initUI uses some of them to show or hide rows, and
     * ManagerView forwards mShowAgency and mIsAgency as strings.
     */
    private boolean mShowPerson;
    private boolean mShowAgency;
    private boolean mShowALLorder;
    private boolean mIsAgency;
    private boolean mShowAll;
    /**
     * Comma-joined text of four flags, built in onAttach but not read again in this class.
     */
    private String mShoworder;
    /**
     * Both are handed unchanged to the order creation and editing screens; the map travels in a
     * Bundle as a Serializable.
     */
    private SerializableMap mTreeMap;
    private ArrayList<String> mList;
    /**
     * Display name, company and user id joined with commas, for example "Li,ACME,42".
     */
    private String mUserxinxi;
    private int mVersionCode;//本地版本号
    private boolean mGetmCanreset;
    /**
     * Local version name; it stays null unless a network connection was seen in initwifi, and the
     * update check compares it with the server's version name.
     */
    private String mVersion;
    private boolean mShowCentre;
    /**
     * Created in initVer before the request thread starts, so requestToVer always has a target to
     * post to.
     */
    private Handler mHandler;
    private boolean mShowDingDanFenXI;
    /**
     * Comma-separated role ids from the host; getOrderManager splits them to decide which extra
     * tiles appear.
     */
    private String roleIds;
    private OrderManagerAdapter managerAdapter;

    /**
     * Takes all user data from the host before any view exists, since initUI needs roleIds and the
     * flags. If the host reports no user name, the user is sent to MainActivity and the host
     * instance is finished, but the values copied above are kept.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        MainActivity_fragment_demo_view activity_fragment_demo_view = (MainActivity_fragment_demo_view) activity;
        mUsername = activity_fragment_demo_view.getUsername();
        mUsercompany = activity_fragment_demo_view.getUsercompany();
        mUserId = activity_fragment_demo_view.getUserId_2();
        mUsername_cos = activity_fragment_demo_view.getUsername_cos();
        // A null part becomes the text "null", because string concatenation is used.
        mUserxinxi = mUsername_cos + "," + mUsercompany + "," + mUserId;
        mShowAll = activity_fragment_demo_view.getShowAll();
        mShowALLorder = activity_fragment_demo_view.getmShowALLorder();
        mShowAgency = activity_fragment_demo_view.getmShowAgency();
        mShowPerson = activity_fragment_demo_view.getmShowPerson();
        mShowCentre = activity_fragment_demo_view.getmmShowCentre();
        mGetmCanreset = activity_fragment_demo_view.getmCanreset();
        mIsAgency = activity_fragment_demo_view.getmIsAgency();//是否为代理账号
        roleIds = activity_fragment_demo_view.getRoleIds();
        mShowDingDanFenXI = activity_fragment_demo_view.getmShowDingDanFenXI();
        // With the four flags true, true, false and true this gives "true,true,false,true".
        mShoworder = mShowPerson + "," + mShowCentre + "," + mShowAgency + "," + mShowALLorder;
        mTreeMap = activity_fragment_demo_view.getTreeMap();
        mList = activity_fragment_demo_view.getList();
        // TextUtils.isEmpty treats null and "" alike, so both cases leave this screen for
        // MainActivity.
        if (TextUtils.isEmpty(mUsername_cos)) {
            Intent intent =new Intent(getContext(), MainActivity.class);
            intent.putExtra("one","one");
            intent.putExtra("fragmentNum", "二");
            getContext().startActivity(intent);
            //将上一层的activity杀死
            if(MainActivity_fragment_demo_view.instance!=null){
                MainActivity_fragment_demo_view.instance.finish();
            }
        }
    }

    /**
     * ButterKnife.bind has to run before initUI, because initUI writes to the bound fields at
     * once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    /**
     * Sets the title and hides the back controls, fills the tile grid for the user's roles,
     * applies the permission flags, then starts the network and version checks.
     */
    private void initUI() {
        //UI显示
        mTvTitlename.setText("订单管理中心");
        mTvBack.setVisibility(View.GONE);
        mTvBackText.setVisibility(View.GONE);
        // Four tiles per row, so seven tiles fill one full row and three places of a second.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        orderManager.setLayoutManager(layoutManager);
        // The adapter gets a list built once here; if the roles change later, the grid does not
        // update.
        managerAdapter = new OrderManagerAdapter(getContext(),getOrderManager(roleIds));
        orderManager.setAdapter(managerAdapter);
        managerAdapter.setOrderItemClickListener(this);
//权限是否可见
        if (mShowAll)
            mLlCheckAllSaleroom.setVisibility(View.VISIBLE);
        else
            mLlCheckAllSaleroom.setVisibility(View.INVISIBLE);

        if (mIsAgency) {//代理账号的财务报表像培训这一项屏蔽
            mLlPeixun.setVisibility(View.INVISIBLE);
        } else {
            mLlPeixun.setVisibility(View.VISIBLE);
        }

        // GONE collapses the reset row, while the rows above use INVISIBLE and so keep their place
        // in the layout.
        if (mGetmCanreset)
            mLlResetPwdAdmin.setVisibility(View.VISIBLE);
        else mLlResetPwdAdmin.setVisibility(View.GONE);

        initwifi();
    }

    /**
     * Reads Wi-Fi and mobile data states from ConnectivityManager; either one counts as connected
     * when it is connected or still connecting.
     */
    private void initwifi() {
        ConnectivityManager manager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean isWifiConnect, isDataConnect;
            /*获取wifi连接状态*/
        NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        isWifiConnect = wifiInfo != null && wifiInfo.isConnectedOrConnecting();
            /*获取移动数据连接状态*/
        NetworkInfo dataInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        isDataConnect = dataInfo != null && dataInfo.isConnectedOrConnecting();


        // The update check runs only on Wi-Fi, while the local version is read on Wi-Fi or mobile
        // data; with no network neither happens and mVersion stays null.
        if (isWifiConnect||isDataConnect) {
            if (isWifiConnect) {
                initVer();
            }
            mVersion=getVersion();
        }
    }

    /**
     * Called on the background thread from initVer, since execute blocks until the server answers.
     * A successful body is read in full as text and posted with what OK_VER; a failed one is only
     * closed, so the Handler never hears of it.
     */
    private void requestToVer(String ver) throws IOException {
        Response response = OkHttpUtils.post(ver)
                .tag(this)
                .cacheKey("ver")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // The body can be read only once, so it is turned into a string here and then passed on as
        // the message object.
        if (response.isSuccessful()) {
            String msg = response.body().string();
            //okhttp请求成功 发送一个消息主线程刷新页面
            mHandler.obtainMessage(OK_VER, msg).sendToTarget();
        } else {
            response.body().close();
        }
    }

    /**
     * Reads versionName and versionCode from the PackageManager. It returns the name and stores
     * the code in mVersionCode as a side effect, and returns "" with the code left at 0 if the
     * lookup throws.
     */
    public String getVersion() {
        String version = "";
        try {
            PackageInfo pi = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            version = pi.versionName;
            mVersionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Builds the Handler on the calling thread, which is the main thread when reached from
     * onCreateView, then starts the request thread. The Handler has to exist first, since
     * requestToVer posts to it as soon as the reply arrives.
     */
    private void initVer() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == OK_VER) {
                    try {
                        // A reply whose text is "false" ends handling without a dialog.
                        if (msg.obj.equals(false) || ((msg.obj.toString()).equals("false"))) {
                            return;
                        }
                        VersionJson verjson = new Gson().fromJson(msg.obj.toString(), VersionJson.class);
                        // Only the first row is read; an empty list makes get(0) throw, and the
                        // catch below swallows that.
                        ArrayList<VersionBean> versionBeen = verjson.getRows();//获取到json的行数据
                        String detail=versionBeen.get(0).getDetail();
                        // Every "<br/>" is turned into a newline for the dialog text, and a null
                        // detail becomes "" so the message does not show "null".
                        if(!TextUtils.isEmpty(detail)&&detail.contains("<br/>")){
                            detail = detail.replace("<br/>","\n");//如果内容中存在<br/>则替换成换行符号
                        }else if(TextUtils.isEmpty(detail)){
                            detail="";
                        }
                        // For a ver of "2.1@15" this yields name "2.1" and code 15; a value
                        // without "@" gives one part, and no dialog is shown.
                        String[] ver = versionBeen.get(0).getVer().split("@");//通过@分割版本号和版本号code
                        if (ver.length > 1) {
                            String viersionn = ver[0];//版本名称
                            // A non-numeric code makes parseInt throw, and that is caught below.
                            int vercode = Integer.parseInt(ver[1].toString());//版本序号int
                            final String url = "https://portal.example:8444/download/" + versionBeen.get(0).getUrl();
                            // Both tests must hold: with a local code of 14 and name "2.0", a
                            // server "2.1@15" shows the dialog, while a server "2.0@15" does not,
                            // because the names match.
                            if ((vercode > mVersionCode) && (!mVersion.equals(viersionn))) {//弹框提示
                                // Made non-cancelable, so the user must pick one of the two
                                // buttons.
                                new AlertDialog.Builder(getActivity())
                                        .setTitle("新版本提示").setCancelable(false)
                                        .setMessage("发现新版本,是否现在进行更新?\n" + detail)
                                        .setNegativeButton("下次", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                               // Declining finishes the activity and ends the whole
                                               // process, so the app cannot be used without
                                               // updating.
                                               getActivity().runOnUiThread(new Runnable() {
                                                   @Override
                                                    public void run() {
                                                        getActivity().finish();
                                                        System.exit(0);
                                                    }
                                                });

                                            }
                                        }).setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The download address is opened with ACTION_VIEW, so the
                                        // system picks an app to handle it, and the dialog closes.
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(url);
                                        intent.setData(content_url);
                                        startActivity(intent);
                                    }
                                }).show();
                            }

                        }
                    } catch (Exception e) {
                        // Any failure while parsing or showing the dialog is only printed, so a
                        // bad reply leaves the screen as it was.
                        e.printStackTrace();
                    }
                }
                super.handleMessage(msg);
            }
        };
        // Network I/O must not run on the main thread; this thread performs the blocking request,
        // and only the Handler touches the UI.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestToVer("https://portal.example/AjaxApp/Android.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Clears the bound fields through the binder's unbind; the fragment may live on after its view
     * is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Shared by all twenty shortcut views through the binder's listeners; the icon and label of
     * each shortcut share one case. Some targets receive the user names as extras, and the others
     * receive none.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_analyze_order:
            case R.id.tv_analyze_order:
                Intent order_analyzing = new Intent(getContext(), Activity_order_analyzing.class);
                getContext().startActivity(order_analyzing);
                break;
            case R.id.iv_search_project:
            case R.id.tv_search_project:
                Intent project_search = new Intent(getContext(), Activity_project_search_demo.class);
                project_search.putExtra("mUsername", mUsername);
                project_search.putExtra("mUsername_cos", mUsername_cos);
                getContext().startActivity(project_search);
                break;
            case R.id.iv_search_saleroom:
            case R.id.tv_search_saleroom:
                Intent search_saleroom = new Intent(getContext(), Activity_summary.class);
                search_saleroom.putExtra("mUsername", mUsername);
                search_saleroom.putExtra("mUsername_cos", mUsername_cos);
                getContext().startActivity(search_saleroom);
                break;
            case R.id.iv_check_all_saleroom:
            case R.id.tv_check_all_saleroom:
                Intent all_saleroom = new Intent(getContext(), Activity_all_saleroom.class);
                getContext().startActivity(all_saleroom);
                break;
            case R.id.iv_ResetPwdAdmin:
            case R.id.tv_ResetPwdAdmin:
                Intent ResetPwdAdmin = new Intent(getContext(), Activity_Reset_Pwd_Admin.class);
                getContext().startActivity(ResetPwdAdmin);
                break;
            case R.id.iv_search_repository:
            case R.id.tv_search_repository:
                // The user name is appended to the page address as a query parameter, and the page
                // is opened in Activity_web.
                Intent search_repository = new Intent(getContext(), Activity_web.class);
                search_repository.putExtra("url", "https://portal.example/train?isApp=1&userName="+mUsername);
                getActivity().startActivity(search_repository);
                break;
            case R.id.iv_help:
            case R.id.tv_help:
                Intent help = new Intent(getContext(), Activity_web.class);
                // Unlike the entry above, this one also passes a typeNo extra, which Activity_web
                // receives along with the address.
                help.putExtra("url", "https://portal.example:8444/help/help.aspx");
                help.putExtra("typeNo", "帮助与支持");
                getContext().startActivity(help);
                break;
            case R.id.iv_dingdan_fenxi:
            case R.id.tv_dingdan_fenxi:
                Intent dingdanfenxi = new Intent(getContext(), Activity_dingdanfenxi_demo.class);
                getContext().startActivity(dingdanfenxi);
                break;
            case R.id.iv_data_analysis:
            case R.id.tv_data_analysis:
                Intent Data_Analysis = new Intent(getContext(), Activity_Data_Analysis.class);
                getContext().startActivity(Data_Analysis);
                break;
            case R.id.iv_xiangmuguanli:
            case R.id.tv_xiangmuguanli:
                Intent project_maintenance = new Intent(getContext(), Activity_project_maintenance.class);
                getContext().startActivity(project_maintenance);
                break;
        }
    }

    /**
     * Called by the adapter when a tile is tapped; the tile's order id, not its position i, picks
     * the screen. Ids match those given in getOrderManager, so a new tile needs a case here too.
     */
    @Override
    public void ManagerView(OrderManager manager,int i) {
        Intent intent;
        switch (manager.getOrderId()){
            // Order creation gets the full user context: the serialized map, the list, the joined
            // user text, the agency flag as a string and the user id.
            case 1:
                intent = new Intent(getContext(), Activity_choose_AjaxOrderType.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("mTreeMap", mTreeMap);
                intent.putExtras(bundle);
                intent.putStringArrayListExtra("list", mList);
                intent.putExtra("mUserxinxi", mUserxinxi);
                intent.putExtra("mIsAgency", "" + mIsAgency);
                intent.putExtra("mUserId", mUserId);
                getContext().startActivity(intent);
                break;
            case 2:
                intent = new Intent(getContext(), Activity_fast_order_demo.class);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("mTreeMap", mTreeMap);//必须序列化
                intent.putExtras(bundle1);
                intent.putExtra("mShowAgency", "" + mShowAgency);
                intent.putExtra("mUserxinxi", mUserxinxi);
                intent.putExtra("mIsAgency", "" + mIsAgency);
                intent.putExtra("mUserId", mUserId);
                intent.putStringArrayListExtra("list", mList);
                getContext().startActivity(intent);
                break;
            // Ids 3, 4 and 5 open the same activity, and the "function" extra of delete, change or
            // search selects its mode; only change also gets the map, the list and the user data.
            case 3:
                intent = new Intent(getContext(), Activity_view_with_time.class);
                intent.putExtra("mUsername", mUsername);
                intent.putExtra("mUsername_cos", mUsername_cos);
                intent.putExtra("function", "delete");
                getContext().startActivity(intent);
                break;
            case 4:
                intent=new Intent(getContext(), Activity_view_with_time.class);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("mTreeMap", mTreeMap);//必须序列化
                intent.putExtras(bundle2);
                intent.putStringArrayListExtra("list", mList);
                intent.putExtra("mUsername", mUsername);
                intent.putExtra("mUsername_cos", mUsername_cos);
                intent.putExtra("function", "change");
                intent.putExtra("mIsAgency", "" + mIsAgency);
                intent.putExtra("mUserId", mUserId);
                intent.putExtra("mUserxinxi", mUserxinxi);
                getContext().startActivity(intent);
                break;
            case 5:
                intent=new Intent(getContext(), Activity_view_with_time.class);
                intent.putExtra("mUsername", mUsername);
                intent.putExtra("mUsername_cos", mUsername_cos);
                intent.putExtra("function", "search");
                getContext().startActivity(intent);
                break;
            case 6:
                intent = new Intent(getContext(), Activity_baogao_search.class);
                getContext().startActivity(intent);
                break;
            case 7:
                intent = new Intent(getContext(), Activity_express_search.class);
                getContext().startActivity(intent);
                break;
            // Ids 8, 10 and 11 share Activity_review_order, told apart by "function"; 10 and 11
            // also send typeNo "8" and "9", the same numbers as the role ids that grant those
            // tiles.
            case 8:
                intent = new Intent(getContext(), Activity_review_order.class);
                intent.putExtra("function", "review");
                getContext().startActivity(intent);
                break;
            case 9:
                intent = new Intent(getContext(), Activity_review_order_cancel.class);
                getContext().startActivity(intent);
                break;
            case 10:
                intent = new Intent(getContext(), Activity_review_order.class);
                intent.putExtra("mUsername", mUsername);
                intent.putExtra("mUsername_cos", mUsername_cos);
                intent.putExtra("function", "receivable");
                intent.putExtra("typeNo", "8");
                getContext().startActivity(intent);
                break;
            case 11:
                intent = new Intent(getContext(), Activity_review_order.class);
                intent.putExtra("mUsername", mUsername);
                intent.putExtra("mUsername_cos", mUsername_cos);
                intent.putExtra("function", "ticket");
                intent.putExtra("typeNo", "9");
                getContext().startActivity(intent);
                break;
        }
    }

    /**
     * Always returns tiles 1 to 7 and adds others by role id, with each token matched as a whole
     * string. For example "1,9" gives tiles 1 to 9 plus 11, while "10" adds nothing, because "10"
     * is not equal to "1".
     */
    private List<OrderManager> getOrderManager(String roleids){
        List<String> roleID =Arrays.asList(roleids.split(","));
        List<OrderManager> orderManagers=new ArrayList<>();
        orderManagers.add(new OrderManager(1,R.mipmap.dingdanxinjian_order,"订单新建",false));
        orderManagers.add(new OrderManager(2,R.mipmap.kuaisuxinjiang_order,"快速新建",false));
        orderManagers.add(new OrderManager(3,R.mipmap.dingdancexiao_order,"订单撤销",false));
        orderManagers.add(new OrderManager(4,R.mipmap.dingdanxiugai_order,"订单修改",false));
        orderManagers.add(new OrderManager(5,R.mipmap.dingdanchaxun_order,"订单查询",false));
        orderManagers.add(new OrderManager(6,R.mipmap.baogaochaxun_order,"报告查询",false));
        orderManagers.add(new OrderManager(7,R.mipmap.kuaidi,"快递单号",false));
        // Any one of roles 1, 4 or 5 adds both review tiles, 8 and 9; a user with several of those
        // roles still gets each tile once.
        if (roleID.contains("1") ||roleID.contains("4") ||roleID.contains("5") ) {
            orderManagers.add(new OrderManager(8, R.mipmap.icon_dingdanshenhe, "订单审核",false));
            orderManagers.add(new OrderManager(9, R.mipmap.icon_dingdanchexiao, "撤销审核",false));
        }

        if (roleID.contains("8")) {
            orderManagers.add(new OrderManager(10, R.mipmap.kaipiaochaxun_order, "收款确认",false));
        }
        if (roleID.contains("9")) {
            orderManagers.add(new OrderManager(11, R.mipmap.kaipiaochaxun_order, "开票确认",false));
        }
        return orderManagers;
    }
}
