/*
 * Empty subclass of Glide's AppGlideModule that changes no registry or options.
 */
package com.brinefen.mobile.bl;

import com.bumptech.glide.module.AppGlideModule;

public class MyGlideAppModule extends AppGlideModule {

}
