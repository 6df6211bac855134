/*
 * Lets the user start an order by picking items from two server-provided lists, one of
 * most-ordered items and one of recently ordered items, then forwards the picks and the caller's
 * extras to Activity_PDinfo. onCreate reads the extras and checks connectivity. When online,
 * initUI fills both ListViews with a placeholder row, and two worker threads post to the same URL
 * with isMost "1" and "0" and hand the JSON to mHandler. mHandler parses the JSON on the main
 * thread and swaps in real adapters. Each tap toggles a row in two lists per side: an id list the
 * adapters read to draw the tick icon, and a bean list sent to the next screen.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.bean_askme.LastProject;
import com.example.hmm.iaskmev2.bean_askme.LastProjectJson;
import com.example.hmm.iaskmev2.bean_askme.MostProject;
import com.example.hmm.iaskmev2.bean_askme.MostProjectJson;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_fast_order extends AppCompatActivity
{
    /**
     * Package-private rather than private so the generated ViewBinder in this package can assign
     * them. They are set by ButterKnife.bind in onCreate and must not be used before it.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    Button mBtMostOrder;
    ListView mLvRecently;
    Button mBtLastOrder;
    ListView mLvMaxmum;
    ImageView mIvNowifi;
    LinearLayout mLlShow;
    LinearLayout mLlShowNowifi;


    /**
     * Selected ids: the Most list holds getItemId values, the Last list holds getCode values. The
     * adapters test these with contains to pick the selected or unselected icon, so each must
     * change together with its matching mCheck bean list.
     */
    private ArrayList<String> mMostpositionlist;
    private ArrayList<String> mLastpositionlist;
    private MyAdapterofMost mMyAdapterofMost;
    private MyAdapterofLast mMyAdapterofLast;
    /**
     * Beans of the selected rows, in tap order, sent to Activity_PDinfo by onClick.
     */
    private ArrayList<MostProject> mCheckMostProject;
    private ArrayList<LastProject> mCheckLastProject;
    /**
     * Values from the starting Intent, kept only to be forwarded unchanged to Activity_PDinfo.
     */
    private SerializableMap mSerializableMap;
    private ArrayList<String> mList1;
    private String mUserxinxi;
    private String mIsAgency;
    private String mUserId;
    /**
     * Current rows of each list. Each is assigned only after a successful non-empty reply, and the
     * click listeners index it with the tapped position.
     */
    private ArrayList<MostProject> mMostProject;
    private ArrayList<LastProject> mLastProject;
    private MySelfDialog mMySelfDialog;
    /**
     * Message.what codes telling mHandler which reply a message carries.
     */
    private static final int OK_MOST = 1;
    private static final int OK_LAST = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_order_askme);
        ButterKnife.bind(this);
        mMostpositionlist = new ArrayList<String>();
        mLastpositionlist = new ArrayList<String>();
        mCheckMostProject = new ArrayList<MostProject>();
        mCheckLastProject = new ArrayList<LastProject>();

        //接收值
        Intent intent = getIntent();
        // The caller must supply extras. A missing key only leaves the matching field null.
        mSerializableMap = (SerializableMap) intent.getExtras().get("mTreeMap");
        mList1 = (ArrayList<String>) intent.getSerializableExtra("list");
        mUserxinxi = intent.getStringExtra("mUserxinxi");
        mIsAgency = intent.getStringExtra("mIsAgency");
        mUserId = intent.getStringExtra("mUserId");


        hasWifi();
    }

    /**
     * Offline, this shows the no-network panel and returns, so the dialog, handler, requests and
     * list listeners are never set up. Online, it shows the main panel and starts loading.
     */
    private void hasWifi()
    {
        mTvTitlename.setText("快速新建订单");
        if (!NetWorkUtil.isNetworkConnected(Activity_fast_order.this))
        {
            ToastUtil.showToast(Activity_fast_order.this, "网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
            mLlShowNowifi.setVisibility(View.VISIBLE);
            mLlShow.setVisibility(View.GONE);
            return;
        } else
        {
            mLlShow.setVisibility(View.VISIBLE);
            mIvNowifi.setVisibility(View.GONE);
            mLlShowNowifi.setVisibility(View.GONE);
            initDialog();
            initUI();
        }
    }

    /**
     * Created in initUI on the main thread, so messages sent from the worker threads are handled
     * there. It stays null when the screen opened offline.
     */
    Handler mHandler = null;

    /**
     * Shows the loading dialog. closeDialog dismisses it when a reply, error or empty result
     * arrives.
     */
    private void initDialog()
    {
        mMySelfDialog = new MySelfDialog(Activity_fast_order.this);  // 缓冲条Dialog
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }   // 缓冲条Dialog

    private void initUI()
    {
        // Each list starts with a single placeholder row so something shows while loading. The
        // failure paths below put the same placeholder back.
        mostNoData();
        lastNoData();
        mHandler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                Gson gson = new Gson();
                MostProjectJson mMostProjectJson;
                LastProjectJson mLastProjectJson;
                // msg.obj is the raw JSON string from requestForMost or requestForLast. A reply
                // with success false, no rows, or JSON that fails to parse (caught below) leaves
                // the placeholder row. Every reply closes the dialog, whichever list it belongs
                // to.
                if (msg.what == OK_MOST)
                {
                    try
                    {
                        mMostProjectJson = gson.fromJson(msg.obj.toString(), MostProjectJson.class);
                        if (mMostProjectJson.getSuccess() == false || mMostProjectJson.getRows().size() == 0)
                        {
                            mostNoData();
                            closeDialog();
                        } else
                        {
                            // The click listener reads beans by position from mMostProject, so the
                            // rows are kept there and the adapter is given the same list.
                            mMostProject = new ArrayList<MostProject>();
                            for (int i = 0; i < mMostProjectJson.getRows().size(); i++)
                            {
                                MostProject project = mMostProjectJson.getRows().get(i);
                                mMostProject.add(project);
                            }
                            mMyAdapterofMost = new MyAdapterofMost(mMostProject);
                            mLvMaxmum.setAdapter(mMyAdapterofMost);
                            closeDialog();
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                        mostNoData();
                        closeDialog();
                    }

                } else if (msg.what == OK_LAST)
                {
                    try
                    {
                        mLastProjectJson = gson.fromJson(msg.obj.toString(), LastProjectJson.class);
                        // Same flow as the OK_MOST branch with the test inverted: data is shown
                        // only when success is true and there is at least one row.
                        if (mLastProjectJson.getSuccess() && mLastProjectJson.getRows().size() != 0)
                        {
                            mLastProject = new ArrayList<LastProject>();
                            for (int i = 0; i < mLastProjectJson.getRows().size(); i++)
                            {
                                LastProject project = mLastProjectJson.getRows().get(i);
                                mLastProject.add(project);
                            }
                            mMyAdapterofLast = new MyAdapterofLast(mLastProject);
                            mLvRecently.setAdapter(mMyAdapterofLast);
                            closeDialog();
                        } else
                        {
                            lastNoData();
                            closeDialog();
                        }

                    } catch (Exception e)
                    {
                        lastNoData();
                        closeDialog();
                        e.printStackTrace();
                    }
                }
                try
                {
                } catch (Exception e)
                {
                    e.printStackTrace();
                    mostNoData();
                    closeDialog();

                }
            }
        };
        // OkHttp's execute() blocks, so each request runs on its own thread. The two requests run
        // at the same time, and their replies can reach mHandler in either order.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Runs on the main thread because the dialog must be shown there.
                            // hasWifi already called initDialog, so this only creates a dialog if
                            // none exists.
                            if (mMySelfDialog == null)
                            {
                                initDialog();
                            }
                        }
                    });
                    String url = "https://orders.askme.example/AjaxOrder/GetMostLastItems.cspx";
                    // isMost "1" asks for the most-ordered items; the request below uses "0" on
                    // the same URL.
                    requestForMost(url, "1");
                } catch (IOException e)
                {
                    e.printStackTrace();
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            closeDialog();
                            ToastUtil.showToast(Activity_fast_order.this, "当前无数据");
                        }
                    });
                }
            }
        }).start();

        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if (mMySelfDialog == null)
                            {
                                initDialog();
                            }
                        }
                    });
                    String url = "https://orders.askme.example/AjaxOrder/GetMostLastItems.cspx";
                    requestForLast(url, "0");
                } catch (IOException e)
                {
                    // Unlike the first thread, an IOException here is only logged; no toast is
                    // shown and the dialog is not closed here.
                    e.printStackTrace();
                }
            }
        }).start();

        // Toggles the tapped recent item. The first tap adds its bean to mCheckLastProject and its
        // code to mLastpositionlist; a second tap removes both. The redraw then flips the icon.
        // Example: tapping row 2 with code "A" twice leaves both lists as they were before.
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                TextView tv_project = (TextView) view.findViewById(R.id.tv_project);
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_isselect);
                // The placeholder row is recognised by its text and ignores taps. This also keeps
                // mLastProject, which is null until data arrives, from being read.
                if(tv_project.getText().toString().equals("当前无数据")){

                }else {
                    if (mLastpositionlist.contains(mLastProject.get(position).getCode()))
                    {
                        mLastpositionlist.remove(mLastProject.get(position).getCode());
                        //step2 删除筛选集合中改position的数据
                        mCheckLastProject.remove(mLastProject.get(position));
                    } else
                    {
                        //step1  List存产品Id
                        //step2  List存产品Bean  用筛选集合
                        mCheckLastProject.add(mLastProject.get(position));
                        mLastpositionlist.add(mLastProject.get(position).getCode());
                    }
                    mMyAdapterofLast.notifyDataSetChanged();
                }

            }
        });

        mLvMaxmum.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                TextView tv_project = (TextView) view.findViewById(R.id.tv_project);
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_isselect);
                if(tv_project.getText().toString().equals("当前无数据")){

                }else {
                    // Same toggle as the recent list but keyed by getItemId. Two rows that share
                    // an id share one selection state and one icon.
                    if (mMostpositionlist.contains(mMostProject.get(position).getItemId()))
                    {
                        mMostpositionlist.remove(mMostProject.get(position).getItemId());
                        //step2 删除筛选集合中改position的数据
                        mCheckMostProject.remove(mMostProject.get(position));
                    } else
                    {
                        //step1  List存产品Id
                        //step2  List存产品Bean  用筛选集合
                        mCheckMostProject.add(mMostProject.get(position));
                        mMostpositionlist.add(mMostProject.get(position).getItemId());
                    }
                    mMyAdapterofMost.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * The null check covers calls made before initDialog. stopAnim runs before dismiss.
     */
    private void closeDialog()
    {
        if (mMySelfDialog != null)
        {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    /**
     * Every constructor argument is the placeholder text, which the adapter and click listener
     * check for to recognise this row.
     */
    private void lastNoData()
    {
        ArrayList list = new ArrayList<>();
        list.add(new LastProject("当前无数据", "当前无数据", "当前无数据", "当前无数据", "当前无数据", "当前无数据"));
        mLvRecently.setAdapter(new MyAdapterofLast((ArrayList<LastProject>) list));
    }

    private void mostNoData()
    {
        ArrayList list = new ArrayList<>();
        list.add(new MostProject("当前无数据", "当前无数据", "当前无数据"));
        mLvMaxmum.setAdapter(new MyAdapterofMost((ArrayList<MostProject>) list));
    }

    /**
     * Runs on a worker thread and blocks until the POST completes. On a success status the body
     * string goes to mHandler as OK_MOST. Otherwise the body is closed and the dialog is dismissed
     * with a no-data toast. Network errors reach the calling thread as IOException.
     */
    private void requestForMost(String netRoad, String ismost) throws IOException
    {
        // The cache keys "most" and "last" keep the two replies from the shared URL apart in
        // okhttputils' cache.
        Response execute = OkHttpUtils.post(netRoad)
                .tag(this)
                .cacheKey("most")
                .params("isMost", ismost)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (execute.isSuccessful())
        {
            String json = execute.body().string();
            mHandler.obtainMessage(OK_MOST, json).sendToTarget();
        } else
        {
            execute.body().close();
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    closeDialog();
                    ToastUtil.showToast(Activity_fast_order.this, "当前无数据");
                }
            });
        }
    }

    /**
     * Same as requestForMost, but caches under "last" and sends its reply as OK_LAST.
     */
    private void requestForLast(String netRoad, String ismost) throws IOException
    {
        Response execute = OkHttpUtils.post(netRoad)
                .tag(this)
                .cacheKey("last")
                .params("isMost", ismost)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (execute.isSuccessful())
        {
            String json = execute.body().string();
            mHandler.obtainMessage(OK_LAST, json).sendToTarget();
        } else
        {
            execute.body().close();
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    closeDialog();
                    ToastUtil.showToast(Activity_fast_order.this, "当前无数据");
                }
            });
        }
    }


    /**
     * The back key finishes the activity directly and returns false rather than passing the key
     * on.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            finish();
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }


    /**
     * Handles the four views wired by the ViewBinder. Each order button checks only its own side's
     * selections, so picks in the other list are not sent.
     */
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();

                break;
            case R.id.bt_most_order:
                if(mCheckMostProject.size() == 0)
                    ToastUtil.showToast(this, "请至少选择一个项目");
                else{
                    Intent intent = new Intent(this, Activity_PDinfo.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mTreeMap", mSerializableMap);
                    intent.putExtras(bundle);
                    intent.putExtra("mUserxinxi", mUserxinxi);
                    // Concatenating with "" turns a null mIsAgency into the string "null" instead
                    // of a null extra.
                    intent.putExtra("mIsAgency", ""+mIsAgency);
                    intent.putExtra("mUserId", mUserId);
                    intent.putStringArrayListExtra("list", mList1);
                    // ArrayList is Serializable, so putExtra stores the selected beans that way.
                    // The bean type must also be serializable for the Intent to be delivered.
                    intent.putExtra("mCheckMostProject", mCheckMostProject);
                    startActivity(intent);
                }

                break;
            case R.id.bt_last_order:
                if(mCheckLastProject.size() == 0)
                    ToastUtil.showToast(this, "请至少选择一个项目");
                else {
                    Intent intent1 = new Intent(this, Activity_PDinfo.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("mTreeMap", mSerializableMap);
                    intent1.putExtras(bundle1);
                    intent1.putExtra("mUserxinxi", mUserxinxi);
                    intent1.putExtra("mIsAgency", ""+mIsAgency);
                    intent1.putExtra("mUserId", mUserId);
                    intent1.putStringArrayListExtra("list", mList1);
                    intent1.putExtra("mCheckLastProject", mCheckLastProject);
                    startActivity(intent1);
                }
                break;
        }
    }

    /**
     * Adapter for the recent list. It reads mLastpositionlist from the activity at draw time, so
     * notifyDataSetChanged after a toggle is enough to refresh the icons.
     */
    public class MyAdapterofLast extends BaseAdapter
    {

        private final ArrayList<LastProject> list;

        public MyAdapterofLast(ArrayList<LastProject> list)
        {
            this.list = list;
        }

        @Override
        public int getCount()
        {
            return list.size();
        }

        @Override
        public Object getItem(int position)
        {
            return list.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override

        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolder viewHolder;
            // Reuses a recycled row and takes its ViewHolder from the tag. R.layout.recently is
            // inflated only when no view is offered.
            if (convertView == null)
            {
                viewHolder = new ViewHolder();
                convertView = View.inflate(Activity_fast_order.this, R.layout.recently, null);
                viewHolder.tv_project = (TextView) convertView.findViewById(R.id.tv_project);
                viewHolder.iv_isselect = (ImageView) convertView.findViewById(R.id.iv_isselect);
                convertView.setTag(viewHolder);
            } else
            {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv_project.setText(list.get(position).getName());
            // The placeholder row gets no selection icon.
            if (list.get(position).getName().equals("当前无数据"))
            {

            } else
            {
                if (mLastpositionlist.contains(list.get(position).getCode()))
                {
                    viewHolder.iv_isselect.setBackgroundResource(R.mipmap.icon_select);
                } else
                {
                    viewHolder.iv_isselect.setBackgroundResource(R.mipmap.icon_noselect);
                }
            }


            return convertView;
        }
    }

    /**
     * Same as MyAdapterofLast but for the most list, keyed by getItemId and mMostpositionlist.
     * Both adapters share the recently layout and ViewHolder.
     */
    public class MyAdapterofMost extends BaseAdapter
    {
        private final ArrayList<MostProject> list;

        public MyAdapterofMost(ArrayList<MostProject> list)
        {
            this.list = list;
        }

        @Override
        public int getCount()
        {
            return list.size();
        }

        @Override
        public Object getItem(int position)
        {
            return list.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override

        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolder viewHolder;
            if (convertView == null)
            {
                viewHolder = new ViewHolder();
                convertView = View.inflate(Activity_fast_order.this, R.layout.recently, null);
                viewHolder.tv_project = (TextView) convertView.findViewById(R.id.tv_project);
                viewHolder.iv_isselect = (ImageView) convertView.findViewById(R.id.iv_isselect);
                convertView.setTag(viewHolder);
            } else
            {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv_project.setText(list.get(position).getName());
            if(list.get(position).getName().equals("当前无数据")){

            }else {
                if (mMostpositionlist.contains(list.get(position).getItemId()))
                {
                    viewHolder.iv_isselect.setBackgroundResource(R.mipmap.icon_select);
                } else
                {
                    viewHolder.iv_isselect.setBackgroundResource(R.mipmap.icon_noselect);
                }
            }

            return convertView;
        }
    }

    /**
     * Caches a row's text and icon views on the row's tag, so recycled rows skip findViewById.
     */
    private class ViewHolder
    {
        TextView tv_project;
        ImageView iv_isselect;
    }
}
