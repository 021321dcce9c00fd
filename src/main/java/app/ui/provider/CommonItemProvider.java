/*
 * Binds one list row whose layout and binding are both chosen by an int fixed at construction.
 * getLayoutId maps that int to a layout resource, and convert casts the item to the class that int
 * expects and fills views by id from that layout. An item of the wrong class throws
 * ClassCastException. Images load through Glide, and sizes and durations are formatted with
 * ConvertUtils and TimeUtil. Any unlisted type, for example 16, falls to the video-selection
 * default in both switches.
 */
package app.ui.provider;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;
import com.valtaza.picselect.entity.SelectMediaEntity;

import bean.ImageItem;
import bean.RecordEntity;

import flc.ast.R;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

public final class CommonItemProvider extends BaseItemProvider {

  // Selects which item layout and binding this provider handles
  public final int type;

  /**
   * The type is final, so a provider never changes its layout or binding after it is created.
   */
  public CommonItemProvider(int type) {
    this.type = type;
  }

  @Override
  public void convert(BaseViewHolder baseViewHolder, Object obj) {
    switch (this.type) {
      // 14 city, 15 operator, 18 province, written to tvSimpleName, which getLayoutId pairs with
      // item_ir_ac_city_simple. Keep the two switches in step.
      case 14:
      case 15:
      case 18:
        // Every branch below assigns simpleTitle, so it is always set before setText.
        String simpleTitle;
        if (this.type == 14) {
          IrCity irCity = (IrCity)obj;
          simpleTitle = irCity.name;
        } else if (this.type == 15) {
          IrStbOperator irStbOperator = (IrStbOperator)obj;
          simpleTitle = irStbOperator.operatorName;
        } else {
          IrProvince irProvince = (IrProvince)obj;
          simpleTitle = irProvince.name;
        }
        baseViewHolder.setText(R.id.tvSimpleName, simpleTitle);
        break;
      case 8:
        SelectMediaEntity mediaEntity = (SelectMediaEntity)obj;
        Glide.with(getContext()).load(mediaEntity.getPath()).into((ImageView)baseViewHolder.getView(R.id.ivItem));
        baseViewHolder.setText(R.id.tvName, mediaEntity.getMediaName());
        // byte2FitMemorySize with precision 1 keeps one decimal place, so 1536 bytes show as about
        // 1.5KB.
        baseViewHolder.setText(R.id.tvTime, TimeUtil.getMmss(mediaEntity.getDuration()));
        baseViewHolder.setText(R.id.tvSize, ConvertUtils.byte2FitMemorySize(mediaEntity.getSize(), 1));
        break;
      case 9:
        LelinkServiceInfo lelinkServiceInfo = (LelinkServiceInfo)obj;
        baseViewHolder.setText(R.id.tvDevice, lelinkServiceInfo.getName());
        // Both branches set the icon, so a recycled row never keeps the previous device's
        // connection state.
        if (lelinkServiceInfo.isConnect()) {
          baseViewHolder.setImageResource(R.id.ivStatus, R.drawable.ic_item_connect_true);
        } else {
          baseViewHolder.setImageResource(R.id.ivStatus, R.drawable.ic_item_connect_false);
        }
        break;
      case 10:
        // Type 10 items are plain Strings; any other item class fails this cast.
        baseViewHolder.setText(R.id.tv_choose_title, (String)obj);
        break;
      case 11:
        AudioBean audioBean = (AudioBean)obj;
        baseViewHolder.setText(R.id.tvAudioName, audioBean.getName());
        baseViewHolder.setText(R.id.tvAudioSize, ConvertUtils.byte2FitMemorySize(audioBean.getSize(), 1));
        // The tick and play views are set as a pair on each bind, so exactly one shows and
        // recycled rows stay consistent.
        if (audioBean.isSelected()) {
          baseViewHolder.getView(R.id.ivAudioSelected).setVisibility(View.VISIBLE);
          baseViewHolder.getView(R.id.ivPlay).setVisibility(View.GONE);
        } else {
          baseViewHolder.getView(R.id.ivAudioSelected).setVisibility(View.GONE);
          baseViewHolder.getView(R.id.ivPlay).setVisibility(View.VISIBLE);
        }
        break;
      case 12:
        ImageItem imageItem = (ImageItem)obj;
        Glide.with(getContext()).load(imageItem.path).into((ImageView)baseViewHolder.getView(R.id.ivImage));
        // Both visibilities are written on each bind, so a reused view drops an earlier checked
        // mark.
        if (imageItem.checked) {
          baseViewHolder.getView(R.id.ivTrue).setVisibility(View.VISIBLE);
        } else {
          baseViewHolder.getView(R.id.ivTrue).setVisibility(View.GONE);
        }
        break;
      case 13:
        RecordEntity recordEntity = (RecordEntity)obj;
        int recordType = recordEntity.type;
        // Type 1 shows the image alone, 2 shows the image plus its duration in tvDea, and 3 shows a
        // fixed placeholder with no label.
        if (recordType == 1) {
          String imagePath = recordEntity.path;
          baseViewHolder.getView(R.id.tvDea).setVisibility(View.GONE);
          Glide.with(getContext()).load(imagePath).into((ImageView)baseViewHolder.getView(R.id.imgUrl));
        } else if (recordType == 2) {
          String imagePath = recordEntity.path;
          baseViewHolder.getView(R.id.tvDea).setVisibility(View.VISIBLE);
          baseViewHolder.setText(R.id.tvDea, recordEntity.duration);
          Glide.with(getContext()).load(imagePath).into((ImageView)baseViewHolder.getView(R.id.imgUrl));
        } else if (recordType == 3) {
          baseViewHolder.getView(R.id.tvDea).setVisibility(View.GONE);
          baseViewHolder.setImageResource(R.id.imgUrl, R.drawable.ic_no_read);
        }
        baseViewHolder.setText(R.id.tvText, recordEntity.name);
        // Date and size are joined by three spaces.
        baseViewHolder.setText(R.id.tvDate, recordEntity.date + "   " + recordEntity.size);
        break;
      case 17:
        // Type 17 and the default branch both take SelectMediaEntity but bind different layouts and
        // view ids.
        SelectMediaEntity imageEntity = (SelectMediaEntity)obj;
        Glide.with(getContext()).load(imageEntity.getPath()).into((ImageView)baseViewHolder.getView(R.id.ivSelectImg));
        if (imageEntity.isChecked()) {
          baseViewHolder.getView(R.id.ivCheck).setVisibility(View.VISIBLE);
        } else {
          baseViewHolder.getView(R.id.ivCheck).setVisibility(View.GONE);
        }
        break;
      // This branch reads ivThumb, tvDuration and tvVideoCheck, which must exist in
      // item_select_video, the layout getLayoutId's default returns for the same unlisted types.
      default:
        SelectMediaEntity videoEntity = (SelectMediaEntity)obj;
        Glide.with(getContext()).load(videoEntity.getPath()).into((ImageView)baseViewHolder.getView(R.id.ivThumb));
        baseViewHolder.setText(R.id.tvDuration, TimeUtil.getMmss(videoEntity.getDuration()));
        if (videoEntity.isChecked()) {
          baseViewHolder.getView(R.id.tvVideoCheck).setVisibility(View.VISIBLE);
        } else {
          baseViewHolder.getView(R.id.tvVideoCheck).setVisibility(View.GONE);
        }
        break;
    }
  }

  @Override
  public int getItemViewType() {
    // Returns 1 whatever the type, so every instance reports the same view type to the adapter.
    return 1;
  }

  @Override
  public int getLayoutId() {
    // Types 14, 15 and 18 share the simple city layout, so their convert branches must read the
    // same ids.
    switch (this.type) {
      case 8:
        return R.layout.item_videomp4;
      case 9:
        return R.layout.item_connect;
      case 10:
        return R.layout.adapter_choose_layout;
      case 11:
        return R.layout.item_audio_mp4_layout;
      case 12:
        return R.layout.adapter_selectimg_text_layout;
      case 13:
        return R.layout.adapter_urimyvideo_text_layout;
      case 14:
        return R.layout.item_ir_ac_city_simple;
      case 15:
        return R.layout.item_ir_ac_city_simple;
      case 17:
        return R.layout.item_select_img;
      case 18:
        return R.layout.item_ir_ac_city_simple;
      default:
        return R.layout.item_select_video;
    }
  }
}
