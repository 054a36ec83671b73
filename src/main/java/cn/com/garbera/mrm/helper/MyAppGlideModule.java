/*
 * Registers the app's Glide module, which overrides nothing, so Glide keeps its default options.
 */
package cn.com.garbera.mrm.helper;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

}
