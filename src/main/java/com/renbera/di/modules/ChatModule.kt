/*
 * Unscoped binding that builds a new ChatRepository from the app Context on every injection.
 */
package com.renbera.di.modules

import android.content.Context
import com.renbera.modules.chat.ChatRepository
import dagger.Module
import dagger.Provides

@Module
class ChatModule {

    @Provides
    fun getConfigRepository(context: Context): ChatRepository = ChatRepository(context)
}
