/*
 * Attaches a SecondPageThemeAdpater row holder to its layout: the constructor finds the theme
 * image and its title and subtitle text views by id, fails if an id is absent or of another type,
 * and stores them on the holder; unbind nulls them so the holder drops the views, and a second
 * unbind throws.
 */
package com.galnovex.ykly.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class SecondPageThemeAdpater$MyViewHolder_ViewBinding implements Unbinder {
  private SecondPageThemeAdpater.MyViewHolder target;

  public SecondPageThemeAdpater$MyViewHolder_ViewBinding(SecondPageThemeAdpater.MyViewHolder target,
      View source) {
    this.target = target;

    target.mImgTheme = Utils.findRequiredViewAsType(source, R.id.img_theme, "field 'mImgTheme'", ImageView.class);
    target.mTvThemeTittle = Utils.findRequiredViewAsType(source, R.id.tv_theme_tittle, "field 'mTvThemeTittle'", TextView.class);
    target.mTvThemeSubtittle = Utils.findRequiredViewAsType(source, R.id.tv_theme_subtittle, "field 'mTvThemeSubtittle'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondPageThemeAdpater.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgTheme = null;
    target.mTvThemeTittle = null;
    target.mTvThemeSubtittle = null;
  }
}
