/*
 * Shows a searchable, paged list of CRM customers and lets the user open, add or delete one. Each
 * search runs on its own background thread and builds a query from the current search text. The
 * JSON reply goes to mHandler on the main thread, which merges the rows into customerJsonList and
 * pushes the list to CustomerAdapter. Pull-to-refresh goes back to page 1, load-more moves to the
 * next page, and typing starts a new search. Deletes pass through a confirmation dialog, a
 * background request and the same handler. Edits come back through onActivityResult and replace
 * the row at the saved position.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.CustomerAdapter;
import com.example.hmm.iaskmev2.bean_askme.CrmCustomer;
import com.example.hmm.iaskmev2.bean_askme.CrmJson;
import com.google.gson.Gson;
import com.hsy.refershloading.view.OrdinaryPDLView;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Response;

public class CustomerActivity extends AppCompatActivity {


    TextView customerCancel;
    TextView customerAdd;
    EditText customerEdt;
    RecyclerView customerRecyclerView;
    OrdinaryPDLView customerOrdinary;
    ImageView etSearchClear;
    /**
     * Message codes that mHandler switches on: one for a search reply and one for a delete reply.
     */
    private final int OK_CUSTOMER = 0X3DB;
    private final int OK_CUSTOMER_DELETE = 0X3D6;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    public static final int OK_RESULTADD = 0X3D7;
    public static final int OK_RESULT = 0X3DC;
    /**
     * Row picked for deletion. The clear listener sets it before the dialog shows, and the handler
     * reads it when the delete reply arrives to remove the row by equality.
     */
    private CrmCustomer.CrmCustomerJson mDetleteCrm;
    /**
     * Index of the row opened for editing; onActivityResult writes the edited customer back at
     * this index.
     */
    private int mPosition;
    /**
     * Current search text. Search replies carrying any other key are thrown away by the handler.
     */
    private String SearchKey = "";
    /**
     * Last page requested. Load-more increments it before searching, and onSearchFailed steps it
     * back.
     */
    private int page = 1;
    private CustomerAdapter customerAdapter;
    /**
     * Rows the adapter shows. Both background paths reach this list only through mHandler, so it
     * is changed only on the main thread.
     */
    private List<CrmCustomer.CrmCustomerJson> customerJsonList;

    /**
     * Made with the no-argument constructor while the activity is built on the main thread, so its
     * messages and posted runnables run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_CUSTOMER_DELETE:
                    CrmJson crmJson;
                    try {
                        // On a successful delete reply, removes the stored row and refreshes the
                        // adapter. Otherwise it shows the server's message.
                        crmJson = new Gson().fromJson(msg.obj.toString(), CrmJson.class);
                        if (crmJson.isSuccess()) {
                            Toast.makeText(CustomerActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            customerJsonList.remove(mDetleteCrm);
                            customerAdapter.setList(customerJsonList);
                        } else {
                            Toast.makeText(CustomerActivity.this, crmJson.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_CUSTOMER:
                    // Drops an outdated reply: if the user typed after this request began, the key
                    // in the message no longer matches SearchKey. For example, a reply for "ab"
                    // that arrives after the text became "abc" is ignored.
                    if (!SearchKey.equals(msg.getData().getString("skey"))) {
                        break;
                    }
                    CrmCustomer crmCustomer;
                    try {
                        crmCustomer = new Gson().fromJson(msg.obj.toString(), CrmCustomer.class);
                        if (crmCustomer != null) {
                            // Rows already in the list by equals are skipped, so repeated or
                            // overlapping pages add no duplicates. New rows are appended in the
                            // order they arrive.
                            for (CrmCustomer.CrmCustomerJson customerJson : crmCustomer.getRows()) {
                                if (customerJsonList.contains(customerJson)) {
                                    continue;
                                } else {
                                    customerJsonList.add(customerJson);
                                }
                            }
                            customerAdapter.setList(customerJsonList);
                        }
                        // Both indicators are stopped whichever action started the request. The
                        // catch below stops them as well if parsing throws.
                        customerOrdinary.stopRefresh();
                        customerOrdinary.stopLoadMore();
                    } catch (Exception e) {
                        e.printStackTrace();
                        customerOrdinary.stopRefresh();
                        customerOrdinary.stopLoadMore();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        ButterKnife.bind(this);
        initUI();
        // Loads page 1 with the empty key, so the unfiltered list shows before any typing.
        getSearch(SearchKey, 1);
    }

    private void initUI() {
        customerOrdinary.setMoveDistanceTop(-1);
        customerOrdinary.setMoveDistanceBtn(-2);
        customerJsonList = new ArrayList<>();
        customerAdapter = new CustomerAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        customerRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration
                .VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        customerRecyclerView.addItemDecoration(decoration);
        customerRecyclerView.setAdapter(customerAdapter);
        // Refresh clears the list before asking for page 1, so the reply rebuilds it. Load-more
        // keeps the existing rows and asks for the next page, whose rows the handler appends.
        customerOrdinary.setOnRefreshListener(new OrdinaryPDLView.onRefreshListener() {
            @Override
            public void onRefresh() {
                customerJsonList.clear();
                page = 1;
                getSearch(SearchKey, page);
            }

            @Override
            public void onLoadMore() {
                page++;
                getSearch(SearchKey, page);
            }
        });
        customerAdapter.setClickListener(new CustomerAdapter.OnItemClickListener() {
            @Override
            public void gc(int p) {
                // Keeps the position so onActivityResult can replace this row. The row is sent to
                // AddCustomerActivity as the "customer" extra.
                mPosition = p;
                Intent intent = new Intent(CustomerActivity.this, AddCustomerActivity.class);
                CrmCustomer.CrmCustomerJson crmCustomerJson = customerJsonList.get(p);
                intent.putExtra("customer", crmCustomerJson);
                startActivityForResult(intent, OK_RESULT);
            }
        });
        customerAdapter.setClearListener(new CustomerAdapter.OnItemClearListener() {
            @Override
            public void clear_item(int p) {
                // Keeps the row itself, not its position, because the handler later removes it by
                // equality.
                CrmCustomer.CrmCustomerJson json = customerJsonList.get(p);
                mDetleteCrm = json;
                showDelete();


            }
        });

        customerEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change clears the list and starts a page-1 search for the new text.
                // Replies to earlier searches are dropped by the key check in mHandler.
                SearchKey = customerEdt.getText().toString();
                // The clear icon shows when the text has at least two characters while the field
                // has focus, and hides below two characters. With two or more characters and no
                // focus, its visibility stays as it was.
                if (SearchKey.length() >= 2 && customerEdt.hasFocus()) {
                    etSearchClear.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(SearchKey) || SearchKey.length() < 2) {
                    etSearchClear.setVisibility(View.GONE);
                }
                customerJsonList.clear();
                getSearch(SearchKey, 1);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.customer_cancel:
                finish();
                break;
            case R.id.customer_add:
                startActivityForResult(new Intent(CustomerActivity.this, AddCustomerActivity.class), OK_RESULTADD);
                break;
            case R.id.et_search_clear:
                // setText fires the TextWatcher, which clears the list and reloads with the empty
                // key before the next line runs.
                customerEdt.setText("");
                SearchKey = "";
                break;
        }
    }


    /**
     * Each call starts its own thread, so several searches can be in flight at once. Results for a
     * key other than the current search text are dropped; the rest are merged in arrival order.
     */
    private void getSearch(final String skey, final int page) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadSearch(skey, page);
            }
        }).start();
    }

    /**
     * Picks the query from the key. An empty key lists everything, an all-digit key searches the
     * tel parameter, and any other key searches company, URL-encoded. For example, "1380" becomes
     * a tel query and "Acme Ltd" becomes company=Acme%20Ltd. Each page holds 30 rows.
     */
    private void ThreadSearch(String skey, int page) {

        String url = "";
        if (TextUtils.isEmpty(skey)) {
            url = "https://crm.example:8666/crm/Customer/CRM_Customer.grid.xhd?page=" + page + "&pagesize=30";
        } else if (isNumeric(skey)) {
            url = "https://crm.example:8666/crm/Customer/CRM_Customer.grid.xhd?tel=" + skey + "&page=" + page + "&pagesize=30";
        } else {
            url = "https://crm.example:8666/crm/Customer/CRM_Customer.grid.xhd?company=" + Uri.encode(skey) + "&page=" + page + "&pagesize=30";
        }

        try {
            // execute() is synchronous, so this must stay off the main thread. Only a successful
            // response posts a message. Failures and IOExceptions stop the indicators and step
            // the page back.
            Response response = OkHttpUtils.get(url).tag(this).cacheKey("CrmCustomer").cacheMode(CacheMode.DEFAULT).execute();
            if (response.isSuccessful()) {
                String json = response.body().string();
                // The key travels with the reply in the message's data bundle, so the handler can
                // discard replies for outdated text.
                Message message = mHandler.obtainMessage(OK_CUSTOMER, json);
                Bundle data = new Bundle();
                data.putString("skey", skey);
                message.setData(data);
                message.sendToTarget();
                return;
            }
            response.body().close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached on a non-success status or an IOException.
        onSearchFailed(page);
    }

    /**
     * Posted to mHandler so it runs on the main thread, where it can touch page and the views. It
     * steps page back only if page is still the one that failed and that page is above 1. For
     * example, load-more moves page to 3 and the request fails, so page goes back to 2 and the
     * next load-more tries 3 again. A failed page 1 leaves page at 1.
     */
    private void onSearchFailed(final int failedPage) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (failedPage > 1 && page == failedPage) {
                    page--;
                }
                customerOrdinary.stopRefresh();
                customerOrdinary.stopLoadMore();
            }
        });
    }

    private void getDelete(final String id) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadDelete(id);
            }
        }).start();
    }

    /**
     * A non-success status is turned into an IOException, so both kinds of failure end in the same
     * failure toast on the main thread.
     */
    private void ThreadDelete(String id) {
        try {
            Response response = OkHttpUtils.get("https://crm.example:8666/crm/Customer/CRM_Customer.AdvanceDelete.xhd").tag(this).cacheKey("CrmCustomerDelete").params("id", id).cacheMode(CacheMode.DEFAULT).execute();
            if (response.isSuccessful()) {
                String json = response.body().string();
                // The handler's delete case reads mDetleteCrm when this message arrives, not when
                // the request was sent.
                mHandler.obtainMessage(OK_CUSTOMER_DELETE, json).sendToTarget();
            } else {
                response.body().close();
                throw new IOException("Unexpected code " + response.code());
            }
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(CustomerActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case OK_RESULTADD:
                SearchKey = "";
                page = 1;
                customerEdt.setText("");
                break;
            case OK_RESULT:
                if (data != null) {
                    CrmCustomer.CrmCustomerJson customer = (CrmCustomer.CrmCustomerJson) data.getSerializableExtra("customer");
                    customerJsonList.set(mPosition, customer);
                    customerAdapter.setList(customerJsonList);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Confirming sends the stored row's id to getDelete; the other button only closes the dialog.
     */
    private void showDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CustomerActivity.this).setMessage("是否删除？").
                setTitle("温馨提示").
                setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getDelete(mDetleteCrm.getId());
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * @param str
     * @return 判断字符串是否是数字
     */
    public boolean isNumeric(String str) {
        // Matches only strings made entirely of ASCII digits. ThreadSearch calls it only for
        // non-empty keys, where true chooses the tel query. The pattern is compiled again on every
        // call.
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!pattern.matcher(str).matches()) {
            return false;
        }
        return true;

    }


}
