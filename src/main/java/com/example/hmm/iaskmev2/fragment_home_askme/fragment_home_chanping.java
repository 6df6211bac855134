/*
 * Shows a paged list of news items, first filled from a JSON file cached in app storage, or from
 * the network when that file can't be read. Network requests run on worker threads and hand the
 * raw response body to mHandler. mHandler parses it and either replaces the list and re-caches it
 * (first page) or appends to it (later pages), then clears the loading dialog and the refresh and
 * load-more indicators. Swipe-to-refresh sets PageNum back to 1 and reloads. Reaching the list end
 * requests page PageNum. PageNum is read by the worker threads and advanced each time a page is
 * applied.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.activity_askme.Activity_web;
import com.example.hmm.iaskmev2.bean_askme.CompanyNews;
import com.example.hmm.iaskmev2.bean_askme.CompanyNewsJson;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import okhttp3.Response;

public class fragment_home_chanping extends Fragment {
	private static final int OK_NEWS = 1;
	LoadMoreListView mLvRecently;
	SwipeRefreshLayout mSrl;
	LinearLayout mLlShow;
	/**
	 * Next page index to request. It is set to 1 by initUI and refresh and incremented after each
	 * page taken from the cache or the network.
	 */
	private int PageNum = 1;
	private String typeNo = "3";
	/**
	 * Backs the adapter and item clicks. It stays null until the cache or the first page loads.
	 */
	private ArrayList<CompanyNews> mCompanyNewsArrayList;
	private MyAdapterofLast mYAdapterofLast;
	private MySelfDialog mMySelfDialog;
	/**
	 * The Handler binds to the looper of the thread that constructs the fragment, and
	 * handleMessage updates the views there. Worker threads therefore post results instead of
	 * touching views.
	 */
	Handler mHandler = new Handler() {
		@Override public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case OK_NEWS:
					try {
						Gson gson = new Gson();
						// An empty body or the literal "false" ends loading. The toast depends on
						// whether items are already shown.
						if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
							getActivity().runOnUiThread(new Runnable() {
								@Override public void run() {
									closeDialog();
								}
							});
							if (mCompanyNewsArrayList != null && mCompanyNewsArrayList.size() > 0) {
								ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
								mLvRecently.setLoadCompleted();
								mSrl.setRefreshing(false);
							} else {
								ToastUtil.showToast(getContext(), "暂无数据!");
								ToastUtil.showToast(getContext(), "暂无数据!");
								mLvRecently.setLoadCompleted();
								mSrl.setRefreshing(false);
							}
							return;
						}
						CompanyNewsJson mCompanyNewsJson = gson.fromJson(msg.obj.toString(), CompanyNewsJson.class);
						// An unsuccessful reply or an empty page both end loading. While the list
						// is still null, nothing is toasted.
						if (!mCompanyNewsJson.getSuccess()) {
							mLvRecently.setLoadCompleted();
							mSrl.setRefreshing(false);
							getActivity().runOnUiThread(new Runnable() {
								@Override public void run() {
									closeDialog();
								}
							});
							if (mCompanyNewsArrayList == null) {
								return;
							}
							if (mCompanyNewsArrayList.size() > 0) {
								ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
								mLvRecently.setLoadCompleted();
								return;
							} else {
								ToastUtil.showToast(getContext(), "暂无数据!");
								mLvRecently.setLoadCompleted();
								return;
							}
						} else if (mCompanyNewsJson.getRows().size() == 0) {
							mLvRecently.setLoadCompleted();
							mSrl.setRefreshing(false);
							getActivity().runOnUiThread(new Runnable() {
								@Override public void run() {
									closeDialog();
								}
							});
							if (mCompanyNewsArrayList == null) {
								return;
							}
							if (mCompanyNewsArrayList.size() > 0) {
								ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
								mLvRecently.setLoadCompleted();
								return;
							} else {
								ToastUtil.showToast(getContext(), "暂无数据!");
								mLvRecently.setLoadCompleted();
								return;
							}
						}
						// Any page other than 1 is appended to the existing list and is not
						// cached. For example, with PageNum 2 the rows are appended and PageNum
						// becomes 3.
						if (PageNum != 1) {
							PageNum += 1;
							mCompanyNewsArrayList.addAll(mCompanyNewsJson.getRows());
							mYAdapterofLast.notifyDataSetChanged();
							getActivity().runOnUiThread(new Runnable() {
								@Override public void run() {
									closeDialog();
								}
							});
							mLvRecently.setLoadCompleted();
							mSrl.setRefreshing(false);
							return;
						}
						// First page: the list and adapter are replaced and the raw JSON is
						// written to the cache, so the next view creation can show it without a
						// request.
						PageNum += 1;
						mCompanyNewsArrayList = mCompanyNewsJson.getRows();
						mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);
						mLvRecently.setAdapter(mYAdapterofLast);
						getActivity().runOnUiThread(new Runnable() {
							@Override public void run() {
								closeDialog();
							}
						});
						try {
							saveToRom(getContext(), msg.obj.toString());
						} catch (Exception e) {
							e.printStackTrace();
						}
						mLvRecently.setLoadCompleted();
						mSrl.setRefreshing(false);
					} catch (Exception e) {
						e.printStackTrace();
						closeDialog();
						if (mLvRecently != null && mSrl != null) {
							mLvRecently.setLoadCompleted();
							mSrl.setRefreshing(false);
						}
					}
					break;
			}
		}
	};
	public fragment_home_chanping() {
		// Required empty public constructor
	}
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// inflate the layout for this fragment
		View mView = inflater.inflate(R.layout.list_fragment, container, false);
		// Fills mLvRecently, mSrl and mLlShow. initUI depends on this having run first.
		ButterKnife.bind(this, mView);
		return mView;
	}
	@Override public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initUI();
	}
	/**
	 * PageNum is reset before the cache read, so a successful cache load leaves it at 2 and the
	 * first load-more asks for page 2.
	 */
	private void initUI() {
		PageNum = 1;
		getUserInfo(getContext());
		mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The click position indexes mCompanyNewsArrayList directly, which is the same
				// list the adapter shows.
				String Url = mCompanyNewsArrayList.get(position).getLink();
				String overview = mCompanyNewsArrayList.get(position).getOverview();
				String title = mCompanyNewsArrayList.get(position).getTitle();
				String time = mCompanyNewsArrayList.get(position).getTime();
				Intent mIntent = new Intent(getContext(), Activity_web.class);
				mIntent.putExtra("url", Url);
				mIntent.putExtra("category", "home");
				mIntent.putExtra("text", overview);
				mIntent.putExtra("title", title);
				mIntent.putExtra("time", time);
				mIntent.putExtra("typeNo", typeNo);
				mIntent.putExtra("isShow", "gone");
				getContext().startActivity(mIntent);
			}
		});
		// PageNum is read when the worker thread builds the request. No loading dialog is shown on
		// this path, unlike getData.
		mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
			@Override public void onloadMore() {
				new Thread(new Runnable() {
					@Override public void run() {
						try {
							RequestToNews("https://news.example/AjaxNews/Get.cspx", typeNo, PageNum + "");
						} catch (IOException e) {
							e.printStackTrace();
							getActivity().runOnUiThread(new Runnable() {
								@Override public void run() {
									closeDialog();
								}
							});
						}
					}
				}).start();
			}
		});
		mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override public void onRefresh() {
				// 设置刷新颜色
				mSrl.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_orange_light);
				// Resetting to 1 makes mHandler replace the list rather than append to it.
				PageNum = 1;
				getData(typeNo, PageNum + "");
			}
		});
	}
	/**
	 * The dialog is shown on the calling thread before the worker starts. Network state is checked
	 * on the worker, and the dialog and toast are handled back on the UI thread.
	 */
	private void getData(String typeNo, String PageNumber) {
		initDialog();
		new Thread(new Runnable() {
			@Override public void run() {
				if (!NetWorkUtil.isNetworkConnected(getContext())) {
					getActivity().runOnUiThread(new Runnable() {
						@Override public void run() {
							closeDialog();
							ToastUtil.showToast(getContext(), "网络断开连接!");
						}
					});
					return;
				}
				try {
					RequestToNews("https://news.example/AjaxNews/Get.cspx", typeNo, PageNumber);
				} catch (IOException e) {
					e.printStackTrace();
					getActivity().runOnUiThread(new Runnable() {
						@Override public void run() {
							closeDialog();
						}
					});
				}
			}
		}).start();
	}
	/**
	 * Replaces each "<br/>" with a space and returns the placeholder "暂无数据" for null or empty
	 * text. For example, "a<br/>b" becomes "a b".
	 */
	private String getTextIsEmpty(String text) {
		if (!TextUtils.isEmpty(text)) {
			if (text.contains("<br/>")) {
				text = text.replace("<br/>", " ");
			}
		}
		return TextUtils.isEmpty(text) ? "暂无数据" : text;
	}
	/**
	 * request.execute() blocks, so this runs only on worker threads. A successful response posts
	 * its body to mHandler. Other status codes only close the body and the dialog.
	 */
	private void RequestToNews(String url, String typeno, String pageindex) throws IOException {
		if (!NetWorkUtil.isNetworkConnected(getContext())) {
			ToastUtil.showToast(getContext(), "网络断开连接!");
			getActivity().runOnUiThread(new Runnable() {
				@Override public void run() {
					closeDialog();
				}
			});
			return;
		}
		PostRequest request = OkHttpUtils.post(url)
				.tag(this)
				.cacheKey("news")
				.params("typeNo", typeno)
				.params("pageIndex", pageindex)
				.cacheMode(CacheMode.DEFAULT);
		Response response = request.execute();
		if (response.isSuccessful()) {
			// The body is read here on the worker, because mHandler receives only the string.
			String result = response.body().string();
			mHandler.obtainMessage(OK_NEWS, result).sendToTarget();
		} else {
			response.body().close();
			getActivity().runOnUiThread(new Runnable() {
				@Override public void run() {
					closeDialog();
				}
			});
		}
	}

	//写文件
	private void saveToRom(Context context, String data) throws Exception {
		File file = new File(context.getFilesDir(), "chanping.txt"); //在 files 目录下创建 chanping.txt 用来缓存新闻数据
		// Each save overwrites the whole file. getBytes uses the default charset, the same one the
		// InputStreamReader in getUserInfo reads with.
		FileOutputStream fos = new FileOutputStream(file);
		fos.write(data.getBytes());
		fos.flush();
		fos.close();
	}
	//读文件
	private void getUserInfo(Context context) {
		File file = new File(context.getFilesDir(), "chanping.txt");
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
			// Only the first line is parsed, so the cached JSON must sit on a single line.
			String userInfo = br.readLine();
			Gson gson = new Gson();
			CompanyNewsJson mCompanyNewsJson = gson.fromJson(userInfo, CompanyNewsJson.class);
			// Counts the cached page as page 1, so the next request is for page 2.
			PageNum += 1;
			mCompanyNewsArrayList = mCompanyNewsJson.getRows();
			mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);
			mLvRecently.setAdapter(mYAdapterofLast);
		} catch (Exception e) {
			e.printStackTrace();
			initDialog();
			new Thread(new Runnable() {
				@Override public void run() {
					try {
						RequestToNews("https://news.example/AjaxNews/Get.cspx", typeNo, PageNum + "");
					} catch (IOException e) {
						e.printStackTrace();
						// Posting through mHandler runs closeDialog on the handler's thread rather
						// than on this worker.
						mHandler.post(new Runnable() {
							@Override public void run() {
								closeDialog();
							}
						});
					}
				}
			}).start();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	/**
	 * Each call creates a new dialog and replaces the reference, so closeDialog acts only on the
	 * most recent one.
	 */
	private void initDialog() {
		mMySelfDialog = new MySelfDialog(getContext());
		mMySelfDialog.show();
		mMySelfDialog.setCancelable(true);
	}
	private void closeDialog() {
		// The null check covers calls made before any dialog was created.
		if (mMySelfDialog != null) {
			mMySelfDialog.stopAnim();
			mMySelfDialog.dismiss();
		}
	}
	/**
	 * Holds the row's child views so a recycled row skips findViewById.
	 */
	private class ViewHolder {
		TextView tv_title;
		TextView tv_time;
		TextView tv_text;
	}
	public class MyAdapterofLast extends BaseAdapter {
		/**
		 * This is the same list object the fragment appends to, so notifyDataSetChanged picks up
		 * appended rows without a new adapter.
		 */
		private final ArrayList<CompanyNews> list;
		public MyAdapterofLast(ArrayList<CompanyNews> list) {
			this.list = list;
		}
		@Override public int getCount() {
			return list.size();
		}
		@Override public Object getItem(int position) {
			return list.get(position);
		}
		@Override public long getItemId(int position) {
			return position;
		}
		@Override public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			View view;
			// A null convertView means a fresh row must be inflated and its holder tagged on it.
			// Otherwise the holder is taken from the recycled row's tag.
			if (convertView == null) {
				holder = new ViewHolder();
				view = View.inflate(getContext(), R.layout.list_item_card_main, null);
				holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
				holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
				holder.tv_text = (TextView) view.findViewById(R.id.tv_text);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			}
			CompanyNews mCompanyNews = list.get(position);
			if (mCompanyNews != null) {
				holder.tv_title.setText(getTextIsEmpty(mCompanyNews.getTitle()));
				// An overview longer than 40 characters is cut to its first 39. For example, 50
				// characters show as 39 followed by "...". The "..." is always appended, even to
				// short text.
				String text_last = getTextIsEmpty(mCompanyNews.getOverview()).length() > 40 ? getTextIsEmpty(mCompanyNews.getOverview()).substring(0, 39) : getTextIsEmpty(mCompanyNews.getOverview());
				holder.tv_text.setText("\t\t\t\t" + text_last + "...");
				if (!TextUtils.isEmpty(mCompanyNews.getTime())) {
					// Only the text before the first space is shown, so "x y" displays "x".
					String[] split = mCompanyNews.getTime().split(" ");
					holder.tv_time.setText(split[0]);
				} else {
					// An empty time shows the "暂无数据" placeholder.
					holder.tv_time.setText(getTextIsEmpty(mCompanyNews.getTime()));
				}
			}
			return view;
		}
	}
}
