/*
 * Shows a searchable, paged list of follow-up records loaded from a CRM server, with edit, add and
 * delete actions. onCreate binds the views, initUI wires the list, adapter and listeners, and then
 * page 1 is requested unfiltered. Each list request runs a blocking GET on a new thread. The body
 * is posted to mHandler on the main thread along with the key it was searched for, and the handler
 * parses it with Gson and appends unseen rows. The shared state (the record list, page, SearchKey,
 * mPosition and mCrmFollow) is changed only on the main thread. Deletion stores the chosen record,
 * confirms in a dialog, deletes in the background, and removes the row once the server reports
 * success.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.FollowAdapter;
import com.example.hmm.iaskmev2.bean_askme.CrmFollow;
import com.example.hmm.iaskmev2.bean_askme.CrmJson;
import com.google.gson.Gson;
import com.hsy.refershloading.view.OrdinaryPDLView;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;

public class FollowUpActivity extends AppCompatActivity {

    /**
     * Backs the adapter: the same instance is handed to setList after every change, and rows keep
     * the server's order across pages.
     */
    private List<CrmFollow.CrmFollowJson> mCrmFollowJsons;
    private FollowAdapter followAdapter;

    /**
     * Message codes that tell mHandler whether msg.obj holds a list reply or a delete reply.
     */
    private final int FOLLOW_LIST = 899;
    private final int FOLLOW_DELETE = 898;
    /**
     * The current search text. Empty means unfiltered, and list replies for any other key are
     * dropped.
     */
    private String SearchKey = "";
    /**
     * page is the 1-based page last requested. mPosition is the row last tapped to open for
     * editing.
     */
    private int page = 1, mPosition;
    public static final int FOLLOW_REQUEST = 896, FOLLOW_REQUESTADD = 897;
    /**
     * The record picked for deletion. It stays set after the dialog closes so the delete reply can
     * remove it by equals.
     */
    private CrmFollow.CrmFollowJson mCrmFollow;

    TextView followUpCancel;
    TextView followUpAdd;
    EditText followUpEdt;
    RecyclerView followUpRecyclerView;
    OrdinaryPDLView followUpOrdinary;
    ImageView etSearchClear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_up);
        // The views must be bound before initUI, because the view fields stay null until bind
        // runs.
        ButterKnife.bind(this);
        initUI();
        getFollowList(SearchKey, 1);
    }

    private void initUI() {
        followUpOrdinary.setMoveDistanceTop(-1);
        followUpOrdinary.setMoveDistanceBtn(-2);
        // The list is created before the first request starts, because mHandler appends replies
        // into it.
        this.mCrmFollowJsons = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        followUpRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        followUpRecyclerView.addItemDecoration(decoration);

        followAdapter = new FollowAdapter(this);
        followUpRecyclerView.setAdapter(followAdapter);

        followUpOrdinary.setOnRefreshListener(new OrdinaryPDLView.onRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh empties the list and restarts at page 1, so the reply fills an
                // empty list.
                mCrmFollowJsons.clear();
                page = 1;
                getFollowList(SearchKey, page);
            }

            @Override
            public void onLoadMore() {
                // Advances before requesting; for example page 2 becomes 3, and if page 3 fails,
                // onSearchFailed moves it back to 2.
                page++;
                getFollowList(SearchKey, page);
            }
        });

        followAdapter.setClickListener(new FollowAdapter.OnItemClickListener() {
            @Override
            public void gc(int position) {
                mPosition = position;
                // The position indexes mCrmFollowJsons, so the adapter must show this list in the
                // same order.
                CrmFollow.CrmFollowJson mCrmFollowJson = mCrmFollowJsons.get(position);
                Intent intent = new Intent(FollowUpActivity.this, AddFollowUpActivity.class);
                intent.putExtra("follow", mCrmFollowJson);
                startActivityForResult(intent, FOLLOW_REQUESTADD);
            }
        });

        followAdapter.setClearListener(new FollowAdapter.OnItemClearListener() {
            @Override
            public void clear_item(int position) {
                // Stores the record itself rather than its position, because the reply later
                // removes it with remove(Object).
                mCrmFollow = mCrmFollowJsons.get(position);
                showDelete();
            }
        });

        followUpEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SearchKey = followUpEdt.getText().toString();
                // The clear icon shows for two or more characters while the field has focus. For
                // example, "ab" with focus shows it and "a" hides it. "ab" without focus matches
                // neither branch and leaves the icon as it was.
                if (SearchKey.length() >= 2 && followUpEdt.hasFocus()) {
                    etSearchClear.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(SearchKey) || SearchKey.length() < 2) {
                    etSearchClear.setVisibility(View.GONE);
                }

                // Every text change restarts the search at page 1; replies to earlier keys are
                // discarded by the handler's key check.
                mCrmFollowJsons.clear();
                page = 1;
                getFollowList(SearchKey, 1);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Handles clicks from the three views given debounced listeners in the view binder.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.follow_up_cancel:
                finish();
                break;
            case R.id.follow_up_add:
                startActivityForResult(new Intent(FollowUpActivity.this,AddFollowUpActivity.class),FOLLOW_REQUEST);
                break;
            case R.id.et_search_clear:
                // setText("") fires onTextChanged, which itself resets SearchKey, hides the clear
                // icon and reloads page 1 unfiltered.
                followUpEdt.setText("");
                SearchKey = "";
                break;
        }
    }

    /**
     * Runs the request off the main thread. searchKey and page are passed as values, so later
     * changes to the fields do not alter a request already started.
     */
    private void getFollowList(final String searchKey, final int page) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadFollowList(searchKey, page);
            }
        }).start();
    }

    /**
     * Chooses the filter from the key: empty lists everything, digits only filter by tel, and
     * anything else filters by URI-encoded company. For example, "138" gives tel=138 and "Acme Co"
     * gives company=Acme%20Co. Each page holds 30 rows.
     */
    private void ThreadFollowList(String searchKey, int page) {
        String url;
        if (TextUtils.isEmpty(searchKey)) {
            url = "https://crm.example:8666/crm/Contact/CRM_follow.grid.xhd?page=" + page + "&pagesize=30";
        } else if (isNumeric(searchKey)) {
            url = "https://crm.example:8666/crm/Contact/CRM_follow.grid.xhd?tel=" + searchKey + "&page=" + page + "&pagesize=30";
        } else {
            url = "https://crm.example:8666/crm/Contact/CRM_follow.grid.xhd?company=" + Uri.encode(searchKey) + "&page=" + page + "&pagesize=30";
        }
        try {
            // execute() blocks this worker thread until the response arrives or an IOException is
            // thrown.
            Response response = OkHttpUtils.get(url)
                    .tag(this)
                    .cacheKey("CrmFollowList")
                    .cacheMode(CacheMode.DEFAULT)
                    .execute();
            if (response.isSuccessful()) {
                String result = response.body().string();
                // The message targets mHandler and carries the raw body in obj. The key goes into
                // the Bundle under "skey" so the handler can drop stale replies.
                Message message = mHandler.obtainMessage(FOLLOW_LIST, result);
                Bundle data = new Bundle();
                data.putString("skey", searchKey);
                message.setData(data);
                message.sendToTarget();
                // Success returns here. A non-success status falls through to close the body, and
                // both it and an IOException end in onSearchFailed.
                return;
            }
            response.body().close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        onSearchFailed(page);
    }

    /**
     * Posts to the main thread because it touches views and page. The rollback happens only if the
     * failed page is above 1 and is still current. For example, a failed load of page 3 returns
     * page to 2, but if a refresh has already reset page to 1 it is left alone.
     */
    private void onSearchFailed(final int failedPage) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (failedPage > 1 && page == failedPage) {
                    page--;
                }
                followUpOrdinary.stopRefresh();
                followUpOrdinary.stopLoadMore();
            }
        });
    }

    /**
     * Matches the whole string against [0-9]*, so "" and "0123" count as numeric and "12a" does
     * not. ThreadFollowList handles the empty key before calling this.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    private void deleteFollow(final String id) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadDeleteFollow(id);
            }
        }).start();
    }

    /**
     * A non-success status is turned into an IOException so both failure kinds share the same
     * error toast.
     */
    private void ThreadDeleteFollow(String id) {
        try {
            Response response = OkHttpUtils.get("https://crm.example:8666/crm/Contact/CRM_follow.del.xhd")
                    .tag(this)
                    .cacheKey("CrmFollowDelete")
                    .params("id", id)
                    .cacheMode(CacheMode.DEFAULT)
                    .execute();
            if (response.isSuccessful()) {
                String result = response.body().string();
                mHandler.obtainMessage(FOLLOW_DELETE, result).sendToTarget();
            } else {
                response.body().close();
                throw new IOException("Unexpected code " + response.code());
            }
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(FollowUpActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Created with the no-argument constructor while the activity is being constructed, so it uses
     * that thread's looper and handleMessage runs on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case FOLLOW_LIST:
                    // Ignores a reply whose key is not the current text; for example, after typing
                    // "ab" then "abc", the reply for "ab" is dropped.
                    if (!SearchKey.equals(msg.getData().getString("skey"))) {
                        break;
                    }
                    try {
                        Gson mGson = new Gson();
                        CrmFollow mCrmFollow = mGson.fromJson(msg.obj.toString(), CrmFollow.class);
                        List<CrmFollow.CrmFollowJson> Items = null;
                        if (mCrmFollow != null) {
                            Items = mCrmFollow.getRows();
                            // A row is appended only if the list does not already contain an equal
                            // row, so overlapping pages or repeated replies add no duplicates.
                            for (CrmFollow.CrmFollowJson crmFollow : Items) {
                                if (!mCrmFollowJsons.contains(crmFollow)) {
                                    mCrmFollowJsons.add(crmFollow);
                                }
                            }
                            followAdapter.setList(mCrmFollowJsons);
                        }
                        // Both indicators are stopped whichever gesture started the request.
                        followUpOrdinary.stopRefresh();
                        followUpOrdinary.stopLoadMore();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        followUpOrdinary.stopRefresh();
                        followUpOrdinary.stopLoadMore();
                    }
                    break;

                case FOLLOW_DELETE:

                    try {
                        Gson mGson = new Gson();
                        CrmJson mCrmJosn = mGson.fromJson(msg.obj.toString(), CrmJson.class);
                        boolean success = mCrmJosn.isSuccess();
                        if (success) {
                            Toast.makeText(FollowUpActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            // Removes, by equals, whatever record mCrmFollow holds when the reply
                            // is handled.
                            mCrmFollowJsons.remove(mCrmFollow);
                            followAdapter.setList(mCrmFollowJsons);
                        } else {
                            Toast.makeText(FollowUpActivity.this, mCrmJosn.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the code the child activity returns. One branch replaces the row at
        // mPosition with the record returned under "follow"; the other clears the search.
        switch (resultCode){
            case FOLLOW_REQUEST:
                if (data != null) {
                    CrmFollow.CrmFollowJson mCrmFollowJsonData =  (CrmFollow.CrmFollowJson) data.getSerializableExtra("follow");
                    mCrmFollowJsons.set(mPosition,mCrmFollowJsonData);
                    followAdapter.setList(mCrmFollowJsons);
                }
                break;

            case FOLLOW_REQUESTADD:
                SearchKey = "";
                page = 1;
                // Clearing the text fires the text watcher, which reloads page 1 unfiltered.
                followUpEdt.setText("");
                break;
        }
    }

    /**
     * Asks for confirmation. The positive button deletes by the id of mCrmFollow, and the negative
     * button only dismisses the dialog.
     */
    private void showDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(FollowUpActivity.this);
        builder.setTitle("温馨提示").setMessage("是否删除？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteFollow(mCrmFollow.getId());
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }
}
