/*
 * Walks the user through three steps on one screen: province, then city, then operator, each in
 * its own RecyclerView filled by an IRext list request. The position field holds the current step
 * (0, 1 or 2) and decides what back does. A province tap stores its code and loads cities. A city
 * tap loads operators for that city's code. An operator tap hands the operator to
 * RemoteJdhActivity through its static fields and opens it in add mode. Each request shows a
 * loading dialog that its callback dismisses; a failure only toasts the message and leaves the
 * list as it was.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.net.IRextReqManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelCityAdapter;
import flc.ast.adapter.SelOperatorAdapter;
import flc.ast.adapter.SelProvincesAdapter;
import flc.ast.databinding.ActivitySelAddressBinding;

public class SelAddressActivity extends BaseAc<ActivitySelAddressBinding> {

    private SelProvincesAdapter provincesAdapter;
    private SelOperatorAdapter operatorAdapter;
    private SelCityAdapter cityAdapter;
    /**
     * Code of the picked province. getCity trims it in place to its first two characters.
     */
    private String code;
    /**
     * Current step: 0 for provinces, 1 for cities, 2 for operators. Each get method sets it before
     * its request, and onBackPressed lowers it by one.
     */
    private int position = 0;

    /**
     * The three static getters expose the adapters to code outside the class.
     */
    public static SelProvincesAdapter getProvincesAdapter(SelAddressActivity activity) {
        return activity.provincesAdapter;
    }

    public static SelCityAdapter getCityAdapter(SelAddressActivity activity) {
        return activity.cityAdapter;
    }

    public static SelOperatorAdapter getOperatorAdapter(SelAddressActivity activity) {
        return activity.operatorAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_address;
    }

    @Override
    public void initData() {
        getProvinces();
    }

    @Override
    public void initView() {
        mDataBinding.ivSelAddressBack.setOnClickListener(v -> finish());
        
        mDataBinding.rvSelProvince.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        provincesAdapter = new SelProvincesAdapter();
        mDataBinding.rvSelProvince.setAdapter(provincesAdapter);
        provincesAdapter.setOnItemClickListener(this);
        
        mDataBinding.rvSelCity.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        cityAdapter = new SelCityAdapter();
        mDataBinding.rvSelCity.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(this);
        
        mDataBinding.rvSelOperator.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        operatorAdapter = new SelOperatorAdapter();
        mDataBinding.rvSelOperator.setAdapter(operatorAdapter);
        operatorAdapter.setOnItemClickListener(this);
    }

    private void getProvinces() {
        position = 0;
        mDataBinding.tvSelAddressTitle.setText(R.string.home_select_province);
        mDataBinding.rvSelProvince.setVisibility(View.VISIBLE);
        mDataBinding.rvSelCity.setVisibility(View.GONE);
        mDataBinding.rvSelOperator.setVisibility(View.GONE);
        showDialog(getString(R.string.waiting_ing));
        IRextReqManager.irextApi().listProvinces(this, (isOk, message, provinceList) -> {
            dismissDialog();
            if (isOk) {
                provincesAdapter.setList(provinceList);
            } else {
                ToastUtils.showShort(message);
            }
        });
    }

    private void getCity() {
        position = 1;
        mDataBinding.tvSelAddressTitle.setText(R.string.home_select_city);
        mDataBinding.rvSelProvince.setVisibility(View.GONE);
        mDataBinding.rvSelCity.setVisibility(View.VISIBLE);
        mDataBinding.rvSelOperator.setVisibility(View.GONE);
        // For example, "110000" becomes "11". A null code, or one of two characters or fewer, is
        // sent unchanged.
        if (code != null && code.length() > 2){
            code = code.substring(0, 2);
        }
        showDialog(getString(R.string.waiting_ing));
        IRextReqManager.irextApi().listCities(this, code, (isOk, message, cityList) -> {
            dismissDialog();
            if (isOk) {
                cityAdapter.setList(cityList);
            } else {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Takes the city's code as a parameter, so the code field keeps the trimmed province code.
     */
    private void getOperator(String code) {
        position = 2;
        mDataBinding.tvSelAddressTitle.setText(R.string.home_select_operator);
        mDataBinding.rvSelProvince.setVisibility(View.GONE);
        mDataBinding.rvSelCity.setVisibility(View.GONE);
        mDataBinding.rvSelOperator.setVisibility(View.VISIBLE);
        showDialog(getString(R.string.waiting_ing));
        IRextReqManager.irextApi().listOperators(this, code, (isOk, message, operatorList) -> {
            dismissDialog();
            if (isOk) {
                operatorAdapter.setList(operatorList);
            } else {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back moves up one level without a new request, so the earlier list shows the items it
        // last loaded. Only the province step closes the screen.
        if (position == 0) {
            super.onBackPressed();
        } else if (position == 1) {
            position = 0;
            mDataBinding.tvSelAddressTitle.setText(R.string.home_select_province);
            mDataBinding.rvSelProvince.setVisibility(View.VISIBLE);
            mDataBinding.rvSelCity.setVisibility(View.GONE);
        } else {
            position = 1;
            mDataBinding.tvSelAddressTitle.setText(R.string.home_select_city);
            mDataBinding.rvSelProvince.setVisibility(View.GONE);
            mDataBinding.rvSelCity.setVisibility(View.VISIBLE);
        }
        // Runs on every path, so the operator list is hidden even when the activity is closing.
        mDataBinding.rvSelOperator.setVisibility(View.GONE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == provincesAdapter) {
            code = provincesAdapter.getItem(position).code;
            getCity();
        } else if (adapter == cityAdapter) {
            getOperator(cityAdapter.getItem(position).code);
        } else if (adapter == operatorAdapter) {
            // isAdd true makes RemoteJdhActivity fetch code sets for this operator. This screen
            // stays open underneath it.
            RemoteJdhActivity.isAdd = true;
            RemoteJdhActivity.bean = operatorAdapter.getItem(position);
            startActivity(RemoteJdhActivity.class);
        }
    }
}
