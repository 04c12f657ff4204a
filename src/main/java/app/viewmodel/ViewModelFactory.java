package app.viewmodel;

import W7.m_2;

import android.content.Context;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import license.LibsConfig;
import license.LibsLoader;

/**
 * Factory that always builds a LicenseViewModel from the three stored objects.
 */
public final class ViewModelFactory implements i0_2 {
    public final Context context;

    public final LibsConfig repository;

    public final LibsLoader settings;

    public ViewModelFactory(Context context, LibsConfig repository, LibsLoader settings) {
        this.context = context;
        this.repository = repository;
        this.settings = settings;
    }

    @Override
    public final g0_2 a(Class modelClass) {
        LibsConfig repo = this.repository;
        LibsLoader settings = this.settings;
        Context context = this.context;
        return new LicenseViewModel(context, repo, settings);
    }

    @Override
    public final g0_2 b(Class cls, z0.c_2 extras) {
        return a(cls);
    }

    @Override
    public final g0_2 c(y7.e_2 modelClass, z0.c_2 extras) {
        return m_2.b(this, modelClass, extras);
    }
}
