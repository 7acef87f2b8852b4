/*
 * Registers FactsActivity with dagger.android. Its Facts-scoped subcomponent combines
 * FactsAuthenticationModule and ViewModelFactoryModule, and the subcomponent's builder goes into
 * the injector-factory map under the FactsActivity class key.
 */
package com.renbera.di.builder;

import com.renbera.di.modules.FactsAuthenticationModule;
import com.renbera.di.modules.ViewModelFactoryModule;
import com.renbera.di.scopes.Facts;
import com.renbera.modules.factsfamily.auth.FactsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_FactsActivity.FactsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_FactsActivity {

    private ActivityBuilderModule_FactsActivity() {}

    @Binds
    @IntoMap
    @ClassKey(FactsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FactsActivitySubcomponent.Builder builder);

    @Facts
    @Subcomponent(modules = {FactsAuthenticationModule.class, ViewModelFactoryModule.class})
    public interface FactsActivitySubcomponent extends AndroidInjector<FactsActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FactsActivity> {
        }
    }


}
