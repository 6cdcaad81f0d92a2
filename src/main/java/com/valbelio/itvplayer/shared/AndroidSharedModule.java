/*
 * Dagger module with no bindings of its own; it only pulls in the image-loader and threading
 * modules.
 */
package com.valbelio.itvplayer.shared;

import com.valbelio.itvplayer.shared.threading.ThreadingModule;
import com.valbelio.itvplayer.ui.di.common.ImageLoaderModule;

import dagger.Module;

@Module(includes = {ImageLoaderModule.class, ThreadingModule.class})
public class AndroidSharedModule {}
