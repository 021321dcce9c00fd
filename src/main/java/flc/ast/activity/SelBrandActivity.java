/*
 * Shows the brands of one IR remote category beside a 26-letter index. Tapping a letter scrolls
 * the brand list to the first brand whose pinyin initial matches, and tapping a brand opens
 * RemoteDsActivity for it. The category comes from the static bean, which must be set before this
 * screen starts. initData requests the brands with a callback that is given this activity, and the
 * static accessors expose listBrand and brandAdapter to it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;

import alphabet.AlphabetHolder;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BrandAdapter;
import flc.ast.adapter.LetterAdapter;
import flc.ast.databinding.ActivitySelBrandBinding;

import java.util.ArrayList;
import java.util.List;

public class SelBrandActivity extends BaseAc<ActivitySelBrandBinding> {
    public static IrCategory bean;

    private BrandAdapter brandAdapter;
    private LetterAdapter letterAdapter;

    private List<String> listLetter = new ArrayList<>();
    private List<IrBrand> listBrand = new ArrayList<>();

    // 供外部回调类访问
    public static List getListBrand(SelBrandActivity activity) {
        return activity.listBrand;
    }

    public static BrandAdapter getBrandAdapter(SelBrandActivity activity) {
        return activity.brandAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_brand;
    }

    @Override
    public void initData() {
        // Dereferences bean.id, so a null bean fails here. letterAdapter is built in initView, so
        // initView must run before this method.
        IRextReqManager.irextApi().listBrands(this, bean.id, new RemoteIndexResultCallback(this, 2));
        String[] letters = AlphabetHolder.letters;
        // Takes only the first 26 entries of AlphabetHolder.letters, so that array needs at least
        // 26 elements.
        for (int i = 0; i < 26; i++) {
            listLetter.add(letters[i]);
        }
        letterAdapter.setList(listLetter);
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(v -> finish());
        mDataBinding.brandRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        brandAdapter = new BrandAdapter();
        mDataBinding.brandRecycleView.setAdapter(brandAdapter);
        // Both adapters report taps to this one callback, which tells them apart by object
        // identity.
        brandAdapter.setOnItemClickListener(this);

        mDataBinding.modelRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        letterAdapter = new LetterAdapter();
        mDataBinding.modelRecycleView.setAdapter(letterAdapter);
        letterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == letterAdapter) {
            // Scroll the brand list to the first brand starting with the tapped letter
            String letter = listLetter.get(position);
            List data = brandAdapter.getData();
            int index = -1;
            if(data != null && data.size() != 0){
                for (int i=0; i<data.size(); i++) {
                    IrBrand brand = (IrBrand) data.get(i);
                    // Case-insensitive, first match wins. For example, with brand initials "A",
                    // "B", "B", tapping "b" gives index 1.
                    if(brand.getPinYinFirstChar().equalsIgnoreCase(letter)){
                        index = i;
                        break;
                    }

                }

                // If no brand starts with the letter, or the list is empty, nothing scrolls.
                if(index == -1) return;
                brandAdapter.getRecyclerView().scrollToPosition(index);
                return;
            }
        }else{
            if(adapter == brandAdapter){

                // Both static fields are written before startActivity, so they are in place when
                // RemoteDsActivity starts.
                RemoteDsActivity.isAdd = true;
                RemoteDsActivity.bean = brandAdapter.getItem(position);
                startActivity(RemoteDsActivity.class);
            }
        }
    }


}
