/*
 * Builds view models for the license screen. Every create overload ends in the Class form, which
 * ignores the requested class. It returns a new LicenseViewModel built from the stored context,
 * LibsConfig and LibsLoader, and any extras passed in are dropped.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import license.LibsConfig;
import license.LibsLoader;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;

    public final LibsConfig repository;

    public final LibsLoader settings;

    public ViewModelFactory(Context context, LibsConfig repository, LibsLoader settings) {
        this.context = context;
        this.repository = repository;
        this.settings = settings;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        LibsConfig repo = this.repository;
        LibsLoader settings = this.settings;
        Context context = this.context;
        return new LicenseViewModel(context, repo, settings);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        return create(cls);
    }

    /** The KClass form of lifecycle 2.8's Factory, for Kotlin callers: the same as the Class form. */
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
