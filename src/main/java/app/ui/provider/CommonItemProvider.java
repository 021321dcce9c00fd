package app.ui.provider;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.B;
import com.blankj.utilcode.util.E_2;
import com.blankj.utilcode.util.f_2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.valtaza.camera.kit.height.AltimeterRetItem;
import com.valtaza.camera.kit.height.AltimeterSettingItem;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;
import com.valtaza.irremote.lib.ui.util.IrUiUtil;
import com.valtaza.picselect.entity.SelectMediaEntity;

import entity.HighlightItem;
import entity.ImageItem;
import entity.RecordEntity;

import flc.ast.R;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Binds many item kinds chosen by type. obj is cast to the class that type expects, so an adapter
 * must hold only that class or convert throws ClassCastException. getLayoutId must return a layout
 * containing the ids that each branch reads.
 */
public final class CommonItemProvider extends BaseItemProvider {

  // Selects which item layout and binding this provider handles
  public final int type;

  public CommonItemProvider(int type) {
    this.type = type;
  }

  @Override
  public void convert(BaseViewHolder baseViewHolder, Object obj) {
    switch (this.type) {
      case 0:
      // Types 0 (IrCategory) and 5 (IrRemote) share one layout. Only the name and category id are
      // taken, and the icon comes from the category id.
      case 5:
        String name;
        int categoryId;
        if (this.type == 0) {
          IrCategory irCategory = (IrCategory)obj;
          name = irCategory.name;
          categoryId = irCategory.id;
        } else {
          IrRemote irRemote = (IrRemote)obj;
          name = irRemote.name;
          categoryId = irRemote.categoryId;
        }
        ImageView iconView = (ImageView)baseViewHolder.getView(R.id.iv_icon);
        TextView nameView = (TextView)baseViewHolder.getView(R.id.tv_name);
        iconView.setImageResource(IrUiUtil.getCategoryImgId(categoryId));
        nameView.setText(name);
        break;
      case 1:
      // Types 1, 3 and 4 write city, set-top operator and province names into the shared title
      // layout.
      case 3:
      case 4:
        String title;
        if (this.type == 1) {
          IrCity irCity = (IrCity)obj;
          title = irCity.name;
        } else if (this.type == 3) {
          IrStbOperator irStbOperator = (IrStbOperator)obj;
          title = irStbOperator.operatorName;
        } else {
          IrProvince irProvince = (IrProvince)obj;
          title = irProvince.name;
        }
        baseViewHolder.setText(R.id.tv_name, title);
        break;
      // Same data as types 1, 3 and 4 (14 city, 15 operator, 18 province), but written to
      // tvSimpleName, which getLayoutId pairs with item_ir_ac_city_simple. Keep the two switches
      // in step.
      case 14:
      case 15:
      case 18:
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
      case 2:
        IrKeyValue irKeyValue = (IrKeyValue)obj;
        TextView keyView = (TextView)baseViewHolder.getView(R.id.tv_name);
        keyView.setText(irKeyValue.name);
        // A key that is not enabled is drawn in the TextView's disabled state.
        keyView.setEnabled(irKeyValue.enabled);
        break;
      case 6:
        AltimeterSettingItem settingItem = (AltimeterSettingItem)obj;
        int adapterPosition = baseViewHolder.getAdapterPosition();
        baseViewHolder.setText(R.id.tv_title, settingItem.title);
        baseViewHolder.setImageResource(R.id.ivSettingIcon, settingItem.iconResId);
        TextView labelView = (TextView)baseViewHolder.getView(R.id.tv_label_height);
        // Numbered tips: two for the first item, three for the others
        int tipCount = adapterPosition == 0 ? 2 : 3;
        E_2 builder = new E_2();
        B spannable = new B();
        builder.s = spannable;
        builder.b = "";
        builder.u = -1;
        builder.c();
        builder.a = labelView;
        for (int tip = 0; tip < tipCount; tip++) {
          int number = tip + 1;
          builder.a(number + "、");
          builder.a(ResUtil.getStr(R.string.altimeter_label_height_air_pressure_1));
          // Resource order per tip: the two-tip item uses pressure_2 with pressure_8, then
          // pressure_3 with pressure_9. The three-tip item starts with pressure_6 and pressure_4,
          // then repeats those same two pairs.
          if (tipCount == 2) {
            if (tip == 0) {
              builder.a(ResUtil.getStr(R.string.altimeter_label_height_air_pressure_2));
            } else {
              builder.a(ResUtil.getStr(R.string.altimeter_label_height_air_pressure_3));
            }
          } else if (tip == 0) {
            builder.a(ResUtil.getStr(R.string.altimeter_label_height_air_pressure_6));
          } else if (tip == 1) {
            builder.a(ResUtil.getStr(R.string.altimeter_label_height_air_pressure_2));
          } else {
            builder.a(ResUtil.getStr(R.string.altimeter_label_height_air_pressure_3));
          }
          builder.d = Color.parseColor("#FF0000");
          builder.a(", ");
          if (tipCount == 2) {
            if (tip == 0) {
              builder.a(ResUtil.getStr(R.string.altimeter_label_height_air_pressure_8));
            } else {
              builder.a(ResUtil.getStr(R.string.altimeter_label_height_air_pressure_9));
            }
          } else if (tip == 0) {
            builder.a(ResUtil.getStr(R.string.altimeter_label_height_air_pressure_4));
          } else if (tip == 1) {
            builder.a(ResUtil.getStr(R.string.altimeter_label_height_air_pressure_8));
          } else {
            builder.a(ResUtil.getStr(R.string.altimeter_label_height_air_pressure_9));
          }
          builder.b();
          builder.u = 1;
          builder.q = R.drawable.ic_top_speed_right;
          // The blank-line gap goes only between tips, so three tips give two gaps and no trailing
          // newline.
          if (tip != tipCount - 1) {
            builder.a("\n\n");
          }
        }
        builder.b();
        B text = builder.s;
        TextView targetView = builder.a;
        if (targetView != null) {
          targetView.setText(text);
        }
        builder.t = true;
        // The more icon appears only on the first item, the one with two tips.
        baseViewHolder.getView(R.id.iv_more).setVisibility(adapterPosition == 0 ? 0 : 8);
        break;
      case 7:
        AltimeterRetItem altimeterRetItem = (AltimeterRetItem)obj;
        baseViewHolder.setText(R.id.tv_name, altimeterRetItem.name);
        baseViewHolder.setText(R.id.tv_value, altimeterRetItem.value);
        break;
      case 8:
        SelectMediaEntity mediaEntity = (SelectMediaEntity)obj;
        Glide.with(getContext()).load(mediaEntity.getPath()).into((ImageView)baseViewHolder.getView(R.id.ivItem));
        baseViewHolder.setText(R.id.tvName, mediaEntity.getMediaName());
        baseViewHolder.setText(R.id.tvTime, TimeUtil.getMmss(mediaEntity.getDuration()));
        baseViewHolder.setText(R.id.tvSize, f_2.d(1, mediaEntity.getSize()));
        break;
      case 9:
        LelinkServiceInfo lelinkServiceInfo = (LelinkServiceInfo)obj;
        baseViewHolder.setText(R.id.tvDevice, lelinkServiceInfo.getName());
        // The icon reflects isConnect at bind time, so a change in connection shows only after a
        // rebind.
        if (lelinkServiceInfo.isConnect()) {
          baseViewHolder.setImageResource(R.id.ivStatus, R.drawable.ic_item_connect_true);
        } else {
          baseViewHolder.setImageResource(R.id.ivStatus, R.drawable.ic_item_connect_false);
        }
        break;
      case 10:
        // Type 10 items are plain Strings.
        baseViewHolder.setText(R.id.tv_choose_title, (String)obj);
        break;
      case 11:
        AudioBean audioBean = (AudioBean)obj;
        baseViewHolder.setText(R.id.tvAudioName, audioBean.getName());
        baseViewHolder.setText(R.id.tvAudioSize, f_2.d(1, audioBean.getSize()));
        // Selected audio shows the check mark in place of the play button. Both views are set on
        // every bind because holders are recycled.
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
        if (imageItem.selected) {
          baseViewHolder.getView(R.id.ivTrue).setVisibility(View.VISIBLE);
        } else {
          baseViewHolder.getView(R.id.ivTrue).setVisibility(View.GONE);
        }
        break;
      case 13:
        RecordEntity recordEntity = (RecordEntity)obj;
        int recordType = recordEntity.type;
        // Type 1 shows the image alone, 2 shows the image plus its label in tvDea, and 3 shows a
        // fixed placeholder with no label.
        if (recordType == 1) {
          String imagePath = recordEntity.imagePath;
          baseViewHolder.getView(R.id.tvDea).setVisibility(View.GONE);
          Glide.with(getContext()).load(imagePath).into((ImageView)baseViewHolder.getView(R.id.imgUrl));
        } else if (recordType == 2) {
          String imagePath = recordEntity.imagePath;
          baseViewHolder.getView(R.id.tvDea).setVisibility(View.VISIBLE);
          baseViewHolder.setText(R.id.tvDea, recordEntity.label);
          Glide.with(getContext()).load(imagePath).into((ImageView)baseViewHolder.getView(R.id.imgUrl));
        } else if (recordType == 3) {
          baseViewHolder.getView(R.id.tvDea).setVisibility(View.GONE);
          baseViewHolder.setImageResource(R.id.imgUrl, R.drawable.ic_no_read);
        }
        baseViewHolder.setText(R.id.tvText, recordEntity.text);
        // Date and time are joined by three spaces.
        baseViewHolder.setText(R.id.tvDate, recordEntity.date + "   " + recordEntity.time);
        break;
      case 16:
        HighlightItem highlightItem = (HighlightItem)obj;
        // A null or empty icon URL hides both the icon and its backdrop.
        if (TextUtils.isEmpty(highlightItem.iconUrl)) {
          baseViewHolder.getView(R.id.iv_ringtone_icon).setVisibility(View.GONE);
          baseViewHolder.getView(R.id.iv_icon_bg).setVisibility(View.GONE);
        } else {
          baseViewHolder.getView(R.id.iv_ringtone_icon).setVisibility(View.VISIBLE);
          baseViewHolder.getView(R.id.iv_icon_bg).setVisibility(View.VISIBLE);
          Glide.with(getContext()).load(highlightItem.iconUrl).into((ImageView)baseViewHolder.getView(R.id.iv_ringtone_icon));
        }
        if (highlightItem.selected) {
          baseViewHolder.setBackgroundResource(R.id.cl_item_layout, R.drawable.drawable_ringtone_layout_bg_selected);
        } else {
          baseViewHolder.getView(R.id.cl_item_layout).setBackground(null);
        }
        // This runs after the selected background so that it overrides it. The first item with no
        // icon always gets the _1 background, whether selected or not.
        if (baseViewHolder.getPosition() == 0 && TextUtils.isEmpty(highlightItem.iconUrl)) {
          baseViewHolder.setBackgroundResource(R.id.cl_item_layout, R.drawable.drawable_ringtone_layout_bg_selected_1);
        }
        break;
      case 17:
        // Types 8, 17 and the default branch all take SelectMediaEntity but bind different layouts
        // and view ids.
        SelectMediaEntity imageEntity = (SelectMediaEntity)obj;
        Glide.with(getContext()).load(imageEntity.getPath()).into((ImageView)baseViewHolder.getView(R.id.ivSelectImg));
        if (imageEntity.isChecked()) {
          baseViewHolder.getView(R.id.ivCheck).setVisibility(View.VISIBLE);
        } else {
          baseViewHolder.getView(R.id.ivCheck).setVisibility(View.GONE);
        }
        break;
      default:
        // Any type not listed above binds a video SelectMediaEntity, paired with item_select_video
        // in getLayoutId.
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

  /**
   * Fixed at 1 whatever the type, so two of these providers cannot be told apart by view type in
   * one adapter.
   */
  @Override
  public int getItemViewType() {
    return 1;
  }

  @Override
  public int getLayoutId() {
    // Types 14, 15 and 18 share the simple city layout, and 0/5 and 1/3/4 also share layouts, so
    // their convert branches must read the same ids.
    switch (this.type) {
      case 0:
      case 5:
        return R.layout.item_ir_category;
      case 1:
      case 3:
      case 4:
        return R.layout.item_common_ui_title;
      case 2:
        return R.layout.item_ir_ac_setting_key;
      case 6:
        return R.layout.item_altimeter_setting;
      case 7:
        return R.layout.item_altimeter;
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
      case 16:
        return R.layout.item_layout_ringtone;
      case 17:
        return R.layout.item_select_img;
      case 18:
        return R.layout.item_ir_ac_city_simple;
      default:
        return R.layout.item_select_video;
    }
  }
}
