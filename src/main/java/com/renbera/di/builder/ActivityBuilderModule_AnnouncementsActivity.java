/*
 * Registers AnnouncementsActivity with dagger.android. Its PerActivity subcomponent draws bindings
 * from AnnouncementsActivityModule, and the subcomponent's builder goes into the injector-factory
 * map keyed by the activity class.
 */
package com.renbera.di.builder;

import com.renbera.di.modules.announcements.AnnouncementsActivityModule;
import com.renbera.di.scopes.PerActivity;
import com.renbera.modules.factsfamily.announcements.AnnouncementsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that binds the subcomponent of the {@link AnnouncementsActivity}
 */

@Module(subcomponents = ActivityBuilderModule_AnnouncementsActivity.AnnouncementsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_AnnouncementsActivity {

    /**
     * Private constructor keeps this binding-only holder from being instantiated.
     */
    private ActivityBuilderModule_AnnouncementsActivity() {}

    @Binds
    @IntoMap
    @ClassKey(AnnouncementsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnnouncementsActivitySubcomponent.Builder builder);

    @PerActivity
    @Subcomponent(modules = AnnouncementsActivityModule.class)
    public interface AnnouncementsActivitySubcomponent extends AndroidInjector<AnnouncementsActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AnnouncementsActivity> {
        }
    }
}
