/*
 * Lets the user type an address and pick one from Baidu map suggestions, then returns the chosen
 * text to the calling activity as the "address" extra with RESULT_OK. Each text change sends a new
 * suggestion query scoped to the optional "city" extra, and every result replaces the list shown.
 * Tapping a suggestion returns its key, and confirm returns the typed text unless it is empty. The
 * SuggestionSearch instance created in initView is destroyed in onDestroy.
 */
package com.mall.trade.mod_user_register.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.mod_user_register.adapter.AddressSelectAdapter;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RegisterAddressActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private EditText address_edit;
    private View clear_button;

    private SuggestionSearch mSuggestionSearch;
    private AddressSelectAdapter addressSelectAdapter;
    private String city;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, RegisterAddressActivity.class);
        // The caller receives the result under request code 1001. This launch adds no extras, so
        // city read in initData is null when the screen is started this way.
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_address);
        transparentStatusBar();
        switchStatusColor(true);
        initTitleBar("地址选择");
        // SDK initialisation runs before initView creates the SuggestionSearch instance.
        SDKInitializer.initialize(getApplicationContext());
        // initData runs first so city is set before the text watcher can send any query.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        // With no intent, city stays null and the suggestion queries go out without a city.
        if (intent == null) {
            return;
        }
        city = intent.getStringExtra("city");
    }

    private void initView() {
        address_edit = (EditText) findViewById(R.id.address_edit);
        clear_button = findViewById(R.id.clear_button);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        addressSelectAdapter = new AddressSelectAdapter();
        addressSelectAdapter.setItemClickListener(new ItemClickListener<SuggestionResult.SuggestionInfo>() {
            @Override
            public void onItemClick(String tag, int position, SuggestionResult.SuggestionInfo suggestionInfo) {
                Intent intent = new Intent();
                intent.putExtra("address", suggestionInfo.key);
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        });
        recyclerView.setAdapter(addressSelectAdapter);
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                // Each result set replaces the adapter data, so only the latest response is
                // listed.
                addressSelectAdapter.setData(suggestionResult.getAllSuggestions());
            }
        });
        address_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only while there is text. Each non-empty edit sends a
                // fresh query, for example typing "ab" sends one for "a" then one for "ab", and
                // emptying the field clears the list without a query.
                clear_button.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
                if (editable.length() > 0) {
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                            .city(city).keyword(editable.toString()));
                } else {
                    addressSelectAdapter.clearData();
                }
            }
        });
        clear_button.setOnClickListener(this);
        findViewById(R.id.confirm_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear_button:
                address_edit.setText("");
                break;
            case R.id.confirm_button:
                String address = address_edit.getText().toString();
                // An empty field returns no result and keeps the screen open. The click is tracked
                // before the early return, so the tracking call at the end is not skipped.
                if (address.length() <= 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("address", address);
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
        }
        // Each click passes through SensorsData click tracking once, on either path.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the suggestion search after the base teardown. mSuggestionSearch is always set
        // because onCreate calls initView.
        mSuggestionSearch.destroy();
    }

}
