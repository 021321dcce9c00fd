package app.ui.provider;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import flc.ast.R;
import flc.ast.adapter.BrandAdapter;
import flc.ast.adapter.RemoteAdapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Binds one of two item kinds chosen by type. Inside convert the shared adapter is cast to a
 * concrete adapter class, so the adapter passed in must match the type: 2 needs BrandAdapter, 3
 * RemoteAdapter. A mismatch throws ClassCastException.
 */
public final class MultiTypeItemProvider extends BaseItemProvider {

  // Selects which item layout and binding this provider handles
  public final int type;
  public final StkProviderMultiAdapter adapter;

  public MultiTypeItemProvider(StkProviderMultiAdapter adapter, int type) {
    this.type = type;
    this.adapter = adapter;
  }

  @Override
  public void convert(BaseViewHolder baseViewHolder, Object obj) {
    switch (this.type) {
      case 2:
        IrBrand brand = (IrBrand)obj;
        baseViewHolder.setText(R.id.tvFirstChar, brand.getPinYinFirstChar());
        int brandPosition = baseViewHolder.getAdapterPosition();
        // The header is compared only with the item just above it, ignoring case, so the list must
        // be grouped by first letter. Position 0 always shows its header.
        boolean showPrefix = true;
        if (brandPosition != 0) {
          showPrefix = !((BrandAdapter)this.adapter).getItem(brandPosition - 1).getPinYinFirstChar().equalsIgnoreCase(brand.getPinYinFirstChar());
        }
        baseViewHolder.getView(R.id.tvFirstChar).setVisibility(showPrefix ? View.VISIBLE : View.GONE);
        baseViewHolder.setText(R.id.tvBrandName, brand.name);
        baseViewHolder.setText(R.id.tvBrandPinYin, brand.pinYin);
        break;
      case 3:
        IrRemote irRemote = (IrRemote)obj;
        // Only the TV category gets the TV sub-layout and the blue arrow. Every other category id
        // falls into the AC sub-layout.
        if (irRemote.categoryId == Category.TV.getId()) {
          baseViewHolder.setImageResource(R.id.iv_next, R.drawable.ic_app_blue_right_arrow);
          baseViewHolder.setImageResource(R.id.ivRemoteIcon, R.drawable.ic_app_remote_control);
          baseViewHolder.getView(R.id.subLayoutTv).setVisibility(View.VISIBLE);
          baseViewHolder.getView(R.id.subLayoutAc).setVisibility(View.GONE);
        } else {
          baseViewHolder.setImageResource(R.id.iv_next, R.drawable.ic_app_arrow_right);
          baseViewHolder.setImageResource(R.id.ivRemoteIcon, R.drawable.ic_app_remote_control_ac);
          baseViewHolder.getView(R.id.subLayoutTv).setVisibility(View.GONE);
          baseViewHolder.getView(R.id.subLayoutAc).setVisibility(View.VISIBLE);
        }
        baseViewHolder.setText(R.id.tvRemoteName, irRemote.name);
        // selectMode is read only at bind time, so rows change only after they are rebound. Both
        // branches set the checkbox and background because holders are recycled. The transparent
        // color clears the tint left over from select mode.
        if (((RemoteAdapter)this.adapter).selectMode) {
          baseViewHolder.getView(R.id.cb_check).setVisibility(View.VISIBLE);
          baseViewHolder.setBackgroundColor(R.id.tvRemoteName, Color.parseColor("#304A72FF"));
        } else {
          baseViewHolder.getView(R.id.cb_check).setVisibility(View.GONE);
          baseViewHolder.setBackgroundColor(R.id.tvRemoteName, Color.parseColor("#00000000"));
        }
        break;
    }
  }

  /**
   * Every type reports view type 1, so two providers of this class cannot be told apart by view
   * type within one adapter.
   */
  @Override
  public int getItemViewType() {
    switch (this.type) {
      case 2:
        return 1;
      default:
        return 1;
    }
  }

  /**
   * Each layout must carry the view ids that the matching branch of convert reads.
   */
  @Override
  public int getLayoutId() {
    switch (this.type) {
      case 2:
        return R.layout.item_brand;
      default:
        return R.layout.item_remote_layout;
    }
  }
}
