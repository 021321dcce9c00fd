package app.ui.provider;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.ui.adapter.IrBrandAdapter;
import com.valtaza.more.about.DefAboutItemAdapter;
import com.valtaza.more.entity.AboutItem;

import flc.ast.R;
import flc.ast.adapter.BrandAdapter;
import flc.ast.adapter.RemoteAdapter;
import flc.ast.adapter.TabAdapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

/**
 * Binds one of five item kinds chosen by type. Inside convert the shared adapter is cast to a
 * concrete adapter class, so the adapter passed in must match the type. Type 0 needs
 * IrBrandAdapter, 1 DefAboutItemAdapter, 2 BrandAdapter, 3 RemoteAdapter, and any other value
 * TabAdapter. A mismatch throws ClassCastException.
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
      case 0:
        // 0 and 8 are View.VISIBLE and View.GONE, so the letter header starts out visible.
        int prefixVisibility = 0;
        IrBrand irBrand = (IrBrand)obj;
        TextView prefixView = (TextView)baseViewHolder.getView(R.id.tv_name_prefix);
        TextView nameView = (TextView)baseViewHolder.getView(R.id.tv_name);
        TextView nameEnView = (TextView)baseViewHolder.getView(R.id.tv_name_en);
        prefixView.setText(irBrand.getPinYinFirstChar());
        // The header is compared only with the item just above it, ignoring case, so the list must
        // be grouped by first letter. For example, A, a, B shows headers on positions 0 and 2
        // only. Position 0 always shows its header.
        int adapterPosition = baseViewHolder.getAdapterPosition();
        // Hide the letter header when the previous brand starts with the same letter
        if (adapterPosition != 0) {
          if (((IrBrandAdapter)this.adapter).getItem(adapterPosition - 1).getPinYinFirstChar().equalsIgnoreCase(irBrand.getPinYinFirstChar())) {
            prefixVisibility = 8;
          }
        }
        prefixView.setVisibility(prefixVisibility);
        nameView.setText(irBrand.name);
        nameEnView.setText(irBrand.nameEn);
        break;
      case 1:
        AboutItem aboutItem = (AboutItem)obj;
        baseViewHolder.setText(R.id.tv_title, aboutItem.getTitle());
        // The divider is hidden only on the last real data row, at position getRealDataCount() -
        // 1.
        baseViewHolder.setVisible(R.id.view_line, baseViewHolder.getAdapterPosition() != 
            ((DefAboutItemAdapter)this.adapter).getRealDataCount() - 1);
        break;
      case 2:
        IrBrand brand = (IrBrand)obj;
        baseViewHolder.setText(R.id.tvFirstChar, brand.getPinYinFirstChar());
        int brandPosition = baseViewHolder.getAdapterPosition();
        // Same grouping rule as type 0, but the previous item is read from BrandAdapter.
        boolean showPrefix = true;
        if (brandPosition != 0) {
          showPrefix = !((BrandAdapter)this.adapter).getItem(brandPosition - 1).getPinYinFirstChar().equalsIgnoreCase(brand.getPinYinFirstChar());
        }
        baseViewHolder.getView(R.id.tvFirstChar).setVisibility(showPrefix ? 0 : 8);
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
          baseViewHolder.getView(R.id.subLayoutTv).setVisibility(0);
          baseViewHolder.getView(R.id.subLayoutAc).setVisibility(8);
        } else {
          baseViewHolder.setImageResource(R.id.iv_next, R.drawable.ic_app_arrow_right);
          baseViewHolder.setImageResource(R.id.ivRemoteIcon, R.drawable.ic_app_remote_control_ac);
          baseViewHolder.getView(R.id.subLayoutTv).setVisibility(8);
          baseViewHolder.getView(R.id.subLayoutAc).setVisibility(0);
        }
        baseViewHolder.setText(R.id.tvRemoteName, irRemote.name);
        // selectMode is read only at bind time, so rows change only after they are rebound. Both
        // branches set the checkbox and background because holders are recycled. The transparent
        // color clears the tint left over from select mode.
        if (((RemoteAdapter)this.adapter).selectMode) {
          baseViewHolder.getView(R.id.cb_check).setVisibility(0);
          baseViewHolder.setBackgroundColor(R.id.tvRemoteName, Color.parseColor("#304A72FF"));
        } else {
          baseViewHolder.getView(R.id.cb_check).setVisibility(8);
          baseViewHolder.setBackgroundColor(R.id.tvRemoteName, Color.parseColor("#00000000"));
        }
        break;
      default:
        StkResourceBean stkResourceBean = (StkResourceBean)obj;
        // Badges follow adapter position, not the item. Positions 0 to 3 map to ic_vip_1 through
        // ic_vip_4, and later positions hide the badge.
        int templatePosition = baseViewHolder.getAdapterPosition();
        if (((TabAdapter)this.adapter).selectMode) {
          baseViewHolder.getView(R.id.clLayout).setVisibility(8);
          baseViewHolder.getView(R.id.clLayoutPrivate).setVisibility(0);

          Glide.with(getContext()).load(stkResourceBean.getThumbnail_url()).into((ImageView)baseViewHolder.getView(R.id.ivPrivateBg));
          baseViewHolder.setText(R.id.tvPrivateTitle, stkResourceBean.getName());
          baseViewHolder.setText(R.id.tvPrivateDesc, stkResourceBean.getDesc());
          // Only the first four items get a badge
          if (templatePosition != 0) {
            if (templatePosition != 1) {
              if (templatePosition != 2) {
                if (templatePosition != 3) {
                  baseViewHolder.getView(R.id.iv_vip).setVisibility(View.GONE);
                } else {
                  baseViewHolder.setImageResource(R.id.iv_vip, R.drawable.ic_vip_4);
                  baseViewHolder.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
                }
              } else {
                baseViewHolder.setImageResource(R.id.iv_vip, R.drawable.ic_vip_3);
                baseViewHolder.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
              }
            } else {
              baseViewHolder.setImageResource(R.id.iv_vip, R.drawable.ic_vip_2);
              baseViewHolder.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
            }
          } else {
            baseViewHolder.setImageResource(R.id.iv_vip, R.drawable.ic_vip_1);
            baseViewHolder.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
          }
        } else {
          baseViewHolder.getView(R.id.clLayout).setVisibility(View.VISIBLE);
          baseViewHolder.getView(R.id.clLayoutPrivate).setVisibility(View.GONE);

          Glide.with(getContext()).load(stkResourceBean.getThumbnail_url()).into((ImageView)baseViewHolder.getView(R.id.ivBg));
          baseViewHolder.setText(R.id.tvTitle, stkResourceBean.getName());
          baseViewHolder.setText(R.id.tvDesc, stkResourceBean.getDesc());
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
      case 0:
        return 1;
      case 1:
        return 1;
      case 2:
        return 1;
      case 3:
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
      case 0:
        return R.layout.item_ir_brand;
      case 1:
        return R.layout.item_about_page;
      case 2:
        return R.layout.item_brand;
      case 3:
        return R.layout.item_remote_layout;
      default:
        return R.layout.item_template_home_layout;
    }
  }
}
