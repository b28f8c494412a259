/*
 * Lets the user fill in a list of named attribute values for a grade and returns them to the
 * calling screen as parallel key, value and name arrays. The rows come either from a server call
 * whose JSON reply reaches taskFinish or, when the flag extra is false, from arrays passed in the
 * starting intent. Each path builds its own adapter for the main list and, when the title is "玉米",
 * for a second, optional list. Row EditTexts write edits straight into values and values_best
 * through bindValue, so the save handler reads those arrays rather than the views. It checks them
 * against the grade bounds up and down and the numeric-name rule before finishing with result code
 * 1235.
 */
package com.ralravia.lntf.activity.transaction_center2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.transation_center_fragment.Basicdimensionattrlist;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.StringTool;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings("all")

public class FoodIndexActivity2 extends ImmerseActivity implements
		HttpHelper.TaskListener {

	/**
	 * Parallel arrays indexed by row position: attribute id, entered text and display name. values
	 * is rewritten by the row TextWatchers, and the save handler checks and returns all three.
	 */
	private String[] keys, values, names;

	private TextView titleText, saveText;

	/**
	 * True fetches the rows from the server; false rebuilds them from arrays carried in the
	 * starting intent.
	 */
	private boolean flag = true;

	/**
	 * Same layout for the optional second list; these stay null unless that list is built, and are
	 * then left out of the result.
	 */
	private String[] keys_best, values_best, names_best;

	private ListView listView, best_listView;

	/**
	 * Inclusive bounds for a "容重" value, set in initView from level: 720 to 760 for "一等品" and 685
	 * to 719 for "二等品". Under any other grade they stay 0, and the range check is skipped.
	 */
	private int up = 0, down = 0;

	/**
	 * Grade text from the "国标等级" extra; initView calls contains on it directly, so that extra has
	 * to be present.
	 */
	private String level;

	private TextView dialogText;

	private View line;

	/**
	 * Shown in initView before either path starts, and dismissed once a list adapter is set or the
	 * request fails.
	 */
	private LoadingDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.food_index_activity2);
		initView();
	}

	private void initView() {
		saveText = (TextView) findViewById(R.id.save);
		findViewById(R.id.food_back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FoodIndexActivity2.this.finish();
			}
		});
		findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 获取listview的数据
				if (listView.getAdapter() != null && listView != null) {
					// Values are taken from the array kept in step with the row EditTexts, in the
					// same order as names.
					values = Arrays.copyOf(values, listView.getAdapter().getCount());
					for (int i = 0; i < listView.getAdapter().getCount(); i++) {
						// Rows are walked by position, but only on-screen rows have a view;
						// getChildAt, offset by the first visible position, returns null for the
						// rest, and the checks still run on the array.
						View row = listView.getChildAt(i - listView.getFirstVisiblePosition());
						EditText view = row == null ? null : (EditText) row.findViewById(R.id.value);
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						if (imm.isActive() && view != null) {
							imm.hideSoftInputFromWindow(
									view.getWindowToken(), 0);
						}
						// A null slot, such as padding added by the copyOf resize, counts as
						// empty, so every main field is required.
						values[i] = values[i] == null ? "" : values[i].trim();
						if (values[i].equals("")) {
							CustomToast.show(FoodIndexActivity2.this, "请填写完整所有信息");
							return;
						} else {
							// Example: under "二等品", 700 lies in 685 to 719 and passes, while 680
							// fails and the toast shows that range. Under any other grade a "容重"
							// row skips both this and the numeric check below.
							if (names[i].contains("容重")) {
								if (level.contains("一等品")
										|| level.contains("二等品")) {
									int numb = Integer.parseInt(values[i]);
									if (numb < down || numb > up) {
										if (level.contains("一等品")) {
											CustomToast.show(
													FoodIndexActivity2.this,
													"一等品玉米容重需在" + down + "以上");
										} else if (level.contains("二等品")) {
											CustomToast.show(
													FoodIndexActivity2.this,
													"二等品玉米容重需要在" + down + "--"
															+ up + "之间");
										}
										return;
									}
								}
							} else {
								// Any other name containing "=", "<" or ">" must pass
								// StringTool.isDouble(0, value); names without them accept any
								// non-empty text.
								if (names[i].contains("=")
										|| names[i].contains("<")
										|| names[i].contains(">")) {
									if (!StringTool.isDouble(0,values[i])) {
										CustomToast
												.show(FoodIndexActivity2.this,
														"\"" + names[i]
																+ "\"填写错误");
										// The failing row gets focus only while it is on screen;
										// otherwise the toast alone points to it.
										if (view != null) {
											view.setFocusable(true);
											view.setFocusableInTouchMode(true);
											view.requestFocus();
											view.findFocus();
											// 弹出软键盘
											InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
											// The keyboard opens on the field that failed.
											inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
										}
										return;
									}
								}
							}
						}
					}
				}
				// 获取最佳指标ListView中填写的数据
				if (best_listView.getAdapter() != null
						&& best_listView != null) {
					// Resized to the adapter count, as values was, so each index matches a row.
					values_best = Arrays.copyOf(values_best, best_listView.getAdapter()
							.getCount());
					for (int i = 0; i < best_listView.getAdapter().getCount(); i++) {
						View row = best_listView.getChildAt(i - best_listView.getFirstVisiblePosition());
						EditText view = row == null ? null : (EditText) row.findViewById(R.id.value);
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						if (imm.isActive() && view != null) {
							imm.hideSoftInputFromWindow(
									view.getWindowToken(), 0);
						}
						// Unlike the main list, an empty entry is allowed here; only the
						// numeric-name rule applies.
						values_best[i] = values_best[i] == null ? "" : values_best[i].trim();
						if (names_best[i].contains("=")
								|| names_best[i].contains("<")
								|| names_best[i].contains(">")) {
							if (!StringTool.isDouble(0,values_best[i])) {
								CustomToast.show(FoodIndexActivity2.this,
										"\"" + names_best[i] + "\"填写错误");
								if (view != null) {
									view.setFocusable(true);
									view.setFocusableInTouchMode(true);
									view.requestFocus();
									view.findFocus();
									// 弹出软键盘
									InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
									inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
								}
								return;
							}
						}
					}
				}
				// These extra names match the ones initView reads when flag is false, so the
				// returned arrays can be passed in again to reopen this screen with the entered
				// values.
				Intent intent = new Intent();
				intent.putExtra("keys", keys);
				intent.putExtra("values", values);
				intent.putExtra("names", names);
				// The three best arrays are added only together, mirroring the three hasExtra
				// checks in initView.
				if (keys_best != null && values_best != null
						&& names_best != null) {
					intent.putExtra("keys_best", keys_best);
					intent.putExtra("values_best", values_best);
					intent.putExtra("names_best", names_best);
				}
				// setResult is called only here, so leaving through food_back returns no data.
				setResult(1235, intent);
				finish();
			}
		});
		titleText = (TextView) findViewById(R.id.title);
		Intent food_intent = this.getIntent();
		titleText.setText(food_intent.getStringExtra("title"));
		flag = food_intent.getBooleanExtra("flag", true);
		dialog = new LoadingDialog(FoodIndexActivity2.this,
				"正在加载中...", R.anim.frame2);
		dialog.show();
		listView = (ListView) findViewById(R.id.food_listview);
		line = findViewById(R.id.line);
		best_listView = (ListView) findViewById(R.id.best_food_listview);
		dialogText = (TextView) findViewById(R.id.dialog_text);
		level = food_intent.getStringExtra("国标等级");
		// Fixes the "容重" bounds for the save check before either path builds rows.
		if (level.contains("一等品")) {
			up = 760;
			down = 720;
		} else if (level.contains("二等品")) {
			up = 719;
			down = 685;
		}
		// On this path the reply is handled in taskFinish or taskError below.
		if (flag) {
			HttpHelper.getInstance(FoodIndexActivity2.this);
			HttpHelper.getFoodstuffIndex(food_intent.getStringExtra("国标等级value"));
		} else {
			saveText.setVisibility(View.VISIBLE);
			dialogText.setVisibility(View.VISIBLE);
			keys = food_intent.getStringArrayExtra("keys");
			values = food_intent.getStringArrayExtra("values");
			names = food_intent.getStringArrayExtra("names");
			// The best arrays are taken only when all three extras exist; otherwise they stay null
			// and the second list stays hidden.
			if (food_intent.hasExtra("keys_best")
					&& food_intent.hasExtra("values_best")
					&& food_intent.hasExtra("names_best")) {
				keys_best = food_intent.getStringArrayExtra("keys_best");
				values_best = food_intent.getStringArrayExtra("values_best");
				names_best = food_intent.getStringArrayExtra("names_best");
			}
			updateUI();
		}
	}

	@Override
	public void taskFinish(String flag, String jsonString) {
		try {
			// Replies carrying any other tag are ignored.
			if (flag.equalsIgnoreCase("getFoodstuffIndex_success")) {
				Gson gsons = new Gson();
				FoodstuffIndex2 datas = gsons.fromJson(jsonString,
						FoodstuffIndex2.class);
				if (dialog != null) {
					dialog.dismiss();
				}
				// A null parse result or an opflag of false counts as a failed request.
				if (datas != null && datas.getOpflag()) {
					listView.setVisibility(View.VISIBLE);
					saveText.setVisibility(View.VISIBLE);
					// All three arrays are sized from the server list, so positions line up with
					// the adapter rows.
					keys = new String[datas.getBasicdimensionattrlist().size()];
					values = new String[datas.getBasicdimensionattrlist()
							.size()];
					names = new String[datas.getBasicdimensionattrlist().size()];
					// Best arrays are created only for the title "玉米" with a non-empty best list;
					// otherwise they keep their earlier value, which is null on first load.
					if (datas.getCornbestattrlist() != null
							&& titleText.getText().toString().trim()
									.equals("玉米")
							&& datas.getCornbestattrlist().size() > 0) {
						keys_best = new String[datas.getCornbestattrlist()
								.size()];
						values_best = new String[datas.getCornbestattrlist()
								.size()];
						names_best = new String[datas.getCornbestattrlist()
								.size()];
					}
					for (int i = 0; i < datas.getBasicdimensionattrlist()
							.size(); i++) {
						keys[i] = datas.getBasicdimensionattrlist().get(i)
								.getAttrid();
						// Server defaults seed values, so fields the user never touches are saved
						// with those defaults.
						values[i] = datas.getBasicdimensionattrlist().get(i)
								.getDefaultvalue();
						names[i] = datas.getBasicdimensionattrlist().get(i)
								.getAttrname();
					}
					updateUI(datas.getBasicdimensionattrlist());
					// A "玉米" title with an empty best list shows the list and divider but sets no
					// adapter, so save skips it and leaves the best extras out.
					if (titleText.getText().toString().trim().equals("玉米")
							&& datas.getCornbestattrlist() != null) {
						best_listView.setVisibility(View.VISIBLE);
						line.setVisibility(View.VISIBLE);
						if (datas.getCornbestattrlist().size() > 0) {
							updateUI_best(datas.getCornbestattrlist());
						}
					} else {
						best_listView.setVisibility(View.GONE);
						line.setVisibility(View.GONE);
					}
					dialogText.setVisibility(View.VISIBLE);
				} else {
					CustomToast.show(FoodIndexActivity2.this, "网络请求失败，请您稍后重试");
					saveText.setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			// Any exception while parsing or building the rows lands here, such as a null
			// attribute list.
			e.printStackTrace();
			if (dialog != null) {
				dialog.dismiss();
			}
			CustomToast.show(FoodIndexActivity2.this, "网络请求失败，请您稍后重试");
		}
	}

	/**
	 * Shows the stored value in the field and keeps the array slot in step with what is typed.
	 */
	private void bindValue(EditText view, final boolean best, final int position) {
		// The watcher from the view's previous binding is kept as a tag. Removing it before
		// setText stops a recycled row from writing this position's text into the old position's
		// slot.
		Object old = view.getTag(R.id.value);
		if (old instanceof TextWatcher) {
			view.removeTextChangedListener((TextWatcher) old);
		}
		view.setText(best ? values_best[position] : values[position]);
		// Added only after setText, so filling the field does not write back into the array.
		TextWatcher watcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Writes go through the field, so they reach whichever array values or values_best
				// refers to at edit time, including the copy made on save.
				if (best) {
					values_best[position] = s.toString();
				} else {
					values[position] = s.toString();
				}
			}
		};
		view.addTextChangedListener(watcher);
		view.setTag(R.id.value, watcher);
	}

	/**
	 * Row holder for the two BaseAdapter lists, kept as the row's plain tag; bindValue uses the
	 * keyed tag R.id.value on the EditText, so the two do not clash.
	 */
	class VH {
		public TextView textView;
		public EditText editText;
	}

	/**
	 * 更新指标界面
	 * 
	 * @param basicdimensionattr2s
	 *            指标列表
	 */
	private void updateUI(List<Basicdimensionattrlist> basicdimensionattr2s) {
		// Server-data adapter; convert runs every time a row is bound or rebound while scrolling.
		CommonAdapter<Basicdimensionattrlist> adapter = new CommonAdapter<Basicdimensionattrlist>(
				FoodIndexActivity2.this, basicdimensionattr2s,
				R.layout.food_list_item2, "") {
			@Override
			public void convert(ViewHolder helper, final Basicdimensionattrlist item,
					final int position) {
				// 名称不含"="的可输入文字，容重只能输入整数，其余可输入小数
				if (!item.getAttrname().trim().contains("=")) {
					helper.<EditText> getView(R.id.value).setInputType(
							InputType.TYPE_CLASS_TEXT);
				} else {
					if (item.getAttrname().trim().contains("容重")) {
						helper.<EditText> getView(R.id.value).setInputType(
								InputType.TYPE_CLASS_NUMBER);
					} else {
						helper.<EditText> getView(R.id.value).setInputType(
								InputType.TYPE_NUMBER_FLAG_DECIMAL
										| InputType.TYPE_CLASS_NUMBER);
					}
				}
				helper.setText(R.id.title, item.getAttrname());
				EditText view = helper.<EditText> getView(R.id.value);
				bindValue(view, false, position);
				// Refills keys and names at bind time with the same values taskFinish stored for
				// this position.
				keys[position] = item.getAttrid();
				names[position] = item.getAttrname();
				view.setOnFocusChangeListener(new View.OnFocusChangeListener() {

					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						// On leaving a "容重" field under "一等品", a value above 760 is replaced with
						// 720; for example, 780 becomes 720. setText goes through the watcher, so
						// values changes too. Values below 720 are left for the save check.
						if (!hasFocus) {
							EditText text = (EditText) v;
							if (level.contains("一等品")
									&& item.getAttrname().trim().contains("容重")) {
								if (!"".equals(text.getText().toString().trim())
										&& Integer.parseInt(text.getText()
												.toString().trim()) > 760) {
									text.setText("720");
								}
							} else {
								// Other numeric fields that do not parse as a double, such as
								// "1.2.3", are cleared after a toast; under "二等品" the "容重" field
								// is checked here too.
								if (text.getInputType() != InputType.TYPE_CLASS_TEXT) {
									String str = text.getText().toString()
											.trim();
									if (!str.equals("")) {
										try {
											Double.parseDouble(str);
										} catch (Exception e) {
											CustomToast.show(
													FoodIndexActivity2.this,
													"信息填写错误");
											text.setText("");
										}
									}
								}
							}
						}
					}
				});
			}
		};
		listView.setAdapter(adapter);
	}

	/**
	 * 初始化最佳指标界面
	 * 
	 * @param cornbestattrs
	 *            最佳指标列表
	 */
	private void updateUI_best(List<Basicdimensionattrlist> cornbestattrs) {
		// Optional list built from server data: the same rows without the "容重" integer case or the
		// focus check, plus an optional-input hint.
		CommonAdapter<Basicdimensionattrlist> adapter = new CommonAdapter<Basicdimensionattrlist>(
				FoodIndexActivity2.this, cornbestattrs,
				R.layout.food_list_item2, "") {
			@Override
			public void convert(ViewHolder helper, final Basicdimensionattrlist item,
					final int position) {
				// 名称不含"="的可输入文字，其余可输入小数
				if (!item.getAttrname().trim().contains("=")) {
					helper.<EditText> getView(R.id.value).setInputType(
							InputType.TYPE_CLASS_TEXT);
				} else {
					helper.<EditText> getView(R.id.value).setInputType(
							InputType.TYPE_NUMBER_FLAG_DECIMAL
									| InputType.TYPE_CLASS_NUMBER);
				}
				helper.setText(R.id.title, item.getAttrname());
				EditText view = helper.<EditText> getView(R.id.value);
				view.setHint("(选填)");
				bindValue(view, true, position);
				// Ids and names are filled here; values_best follows the typed text.
				keys_best[position] = item.getAttrid();
				names_best[position] = item.getAttrname();
			}
		};
		best_listView.setAdapter(adapter);
	}

	/**
	 * Rebuilds the main list from the arrays passed in the intent; rows are recycled through VH
	 * instead of CommonAdapter.
	 */
	private void updateUI() {
		BaseAdapter adapter = new BaseAdapter() {
			@Override
			public View getView(final int position, View convertView,
					ViewGroup parent) {
				final VH vh;
				if (convertView == null) {
					vh = new VH();
					convertView = (LayoutInflater.from(FoodIndexActivity2.this))
							.inflate(R.layout.food_list_item2,
									null);
					vh.textView = (TextView) convertView
							.findViewById(R.id.title);
					vh.editText = (EditText) convertView
							.findViewById(R.id.value);
					convertView.setTag(vh);
				} else {
					vh = (VH) convertView.getTag();
				}
				// 名称不含"="的可输入文字，容重只能输入整数，其余可输入小数
				if (!names[position].trim().contains("=")) {
					vh.editText.setInputType(InputType.TYPE_CLASS_TEXT);
				} else {
					if (names[position].trim().contains("容重")) {
						vh.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
					} else {
						vh.editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL
								| InputType.TYPE_CLASS_NUMBER);
					}
				}
				vh.textView.setText(names[position]);
				// Shows the stored value. Edits are written back into values as they are typed.
				bindValue(vh.editText, false, position);
				// Same focus-loss rule as the server-data adapter, keyed on names[position]
				// instead of the item.
				vh.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						if (!hasFocus) {
							EditText text = (EditText) v;
							if (level.contains("一等品")
									&& names[position].trim().contains(
											"容重")) {
								if (!"".equals(text.getText().toString()
										.trim())
										&& Integer.parseInt(text
												.getText().toString()
												.trim()) > 760) {
									text.setText("720");
								}
							} else {
								if (text.getInputType() != InputType.TYPE_CLASS_TEXT) {
									String str = text.getText()
											.toString().trim();
									if (!str.equals("")) {
										try {
											Double.parseDouble(str);
										} catch (Exception e) {
											CustomToast
													.show(FoodIndexActivity2.this,
															"信息填写错误");
											text.setText("");
										}
									}
								}
							}
						}
					}
				});
				return convertView;
			}

			@Override
			public long getItemId(int position) {
				return names.length;
			}

			@Override
			public Object getItem(int position) {
				return names;
			}

			@Override
			public int getCount() {
				// names.length sets the row count, so keys and values from the intent need at
				// least that length; save resizes values to this count.
				return names.length;
			}

		};
		listView.setAdapter(adapter);
		// Both branches end with the dialog closed: here through updateUI_best(), otherwise
		// directly.
		if (titleText.getText().toString().trim().equals("玉米")
				&& names_best != null && values_best != null) {
			best_listView.setVisibility(View.VISIBLE);
			line.setVisibility(View.VISIBLE);
			updateUI_best();
		} else {
			best_listView.setVisibility(View.GONE);
			line.setVisibility(View.GONE);
			if (dialog != null) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		}

	}

	/**
	 * 设置最佳指标信息
	 */
	private void updateUI_best() {
		// Optional list rebuilt from the intent's best arrays; it closes the loading dialog once
		// its adapter is set.
		BaseAdapter adapter = new BaseAdapter() {
			@Override
			public View getView(final int position, View convertView,
					ViewGroup parent) {
				final VH vh;
				if (convertView == null) {
					vh = new VH();
					convertView = (LayoutInflater.from(FoodIndexActivity2.this))
							.inflate(R.layout.food_list_item2,
									null);
					vh.textView = (TextView) convertView
							.findViewById(R.id.title);
					vh.editText = (EditText) convertView
							.findViewById(R.id.value);
					convertView.setTag(vh);
				} else {
					vh = (VH) convertView.getTag();
				}
				// 名称不含"="的可输入文字，其余可输入小数
				if (!names_best[position].trim().contains("=")) {
					vh.editText.setInputType(InputType.TYPE_CLASS_TEXT);
				} else {
					vh.editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL
							| InputType.TYPE_CLASS_NUMBER);
				}
				vh.textView.setText(names_best[position]);
				vh.editText.setHint("(选填)");
				bindValue(vh.editText, true, position);
				return convertView;
			}

			@Override
			public long getItemId(int position) {
				return names_best.length;
			}

			@Override
			public Object getItem(int position) {
				return names_best[position];
			}

			@Override
			public int getCount() {
				// The row count comes from names_best, so keys_best and values_best must be at
				// least this long.
				return names_best.length;
			}
		};
		best_listView.setAdapter(adapter);
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}

	@Override
	public void taskError(String flag, String customString) {
		// Only the foodstuff-index error tag is handled; hiding save keeps a failed load from
		// returning a result.
		if ("getFoodstuffIndex_error".equals(flag)) {
			if (dialog != null) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
			saveText.setVisibility(View.GONE);
			CustomToast.show(FoodIndexActivity2.this, "网络请求失败，请您稍后重试");
		}
	}
}
