package com.renbera.di.modules

import com.renbera.general.Aware3Application
import com.renbera.modules.audio.InternalMediaPlayer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class MediaPlayerModule {

    // the one player of the app, which the navigation drawer's mini player shows too
    @Provides
    @Singleton
    fun getMediaPlayer(): InternalMediaPlayer = Aware3Application.getMediaPlayer()
}
